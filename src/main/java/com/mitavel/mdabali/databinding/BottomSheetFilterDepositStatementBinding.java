/*
 * Gives typed access to the eight views of bottom_sheet_filter_deposit_statement: a submit button,
 * a chip group, two EditText fields, two spinners, a LinearLayout and one view held as a plain
 * View. Static factories either inflate that layout or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on. The deprecated ones
 * hand the layout id to the data binding library, which returns the concrete class. Reading the
 * fields and wiring listeners is left to the caller; the binding itself holds no data.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.mitavel.mdabali.R;

public abstract class BottomSheetFilterDepositStatementBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final EditText etFromDate;
    @NonNull
    public final EditText etToDate;
    /**
     * Declared as View rather than a widget type, so only View methods are reachable through it.
     */
    @NonNull
    public final View imageView;
    @NonNull
    public final LinearLayout llLoanBalance;
    @NonNull
    public final Spinner spAcNo;
    @NonNull
    public final Spinner spLanguage;

    /**
     * Arguments arrive in the same order as the fields, matching the slots the subclass fills 1 to
     * 8.
     */
    protected BottomSheetFilterDepositStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, ChipGroup chipGroup, EditText etFromDate, EditText etToDate,
            View imageView, LinearLayout llLoanBalance, Spinner spAcNo, Spinner spLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.chipGroup = chipGroup;
        this.etFromDate = etFromDate;
        this.etToDate = etToDate;
        this.imageView = imageView;
        this.llLoanBalance = llLoanBalance;
        this.spAcNo = spAcNo;
        this.spLanguage = spLanguage;
    }

    @NonNull
    public static BottomSheetFilterDepositStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFilterDepositStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BottomSheetFilterDepositStatementBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_deposit_statement, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetFilterDepositStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFilterDepositStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the root is returned detached and without parent layout parameters.
        return ViewDataBinding.<BottomSheetFilterDepositStatementBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_deposit_statement, null, false, component);
    }

    public static BottomSheetFilterDepositStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetFilterDepositStatementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Valid only for a view inflated from bottom_sheet_filter_deposit_statement, the layout id
        // that decides the class.
        return (BottomSheetFilterDepositStatementBinding)bind(component, view, R.layout.bottom_sheet_filter_deposit_statement);
    }
}
