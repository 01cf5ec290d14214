/*
 * Stand-in for the unserved androidx data binding runtime (androidx.databinding:databinding-runtime),
 * written from the app's calls: the methods com.mitavel.mdabali.DataBinderMapperImpl overrides.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout root into its generated binding. One mapper per module; a mapper may
 * name the mappers of the modules it depends on.
 */
public abstract class DataBinderMapper {

    /** The binding for a root view inflated from layoutId, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Same, for a layout whose top level is a merge (several roots). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The variable name for a binding-resource id, or null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
