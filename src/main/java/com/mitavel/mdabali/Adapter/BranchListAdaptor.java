/*
 * Backs a ListView-style widget with BranchInfo items. It inflates a row only when no recycled
 * view is offered and caches the row's three TextViews in a ViewHolder stored as the view's tag.
 * Each getView call then only fills those views from the item at that position.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitavel.mdabali.Pojo.BranchInfo;
import com.mitavel.mdabali.R;

import java.util.List;

public class BranchListAdaptor extends BaseAdapter {
    LayoutInflater inflater;
    /**
     * Shared scratch slot that getView reassigns on every call before use, so it carries nothing
     * from one row to the next.
     */
    ViewHolder viewHolder;
    Context context;
    List<BranchInfo> branchInfos;

    public BranchListAdaptor(Context context, List<BranchInfo> branchInfos) {
        this.context = context;
        this.branchInfos = branchInfos;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return branchInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return branchInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an item's id changes if items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        BranchInfo branchInfo = branchInfos.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.list_branch_view, parent, false);
            viewHolder.branchname = view.findViewById(R.id.branch_name);
            viewHolder.branchLocation = view.findViewById(R.id.branch_location);
            viewHolder.cantact_address = view.findViewById(R.id.contact_address);
            view.setTag(viewHolder);
        } else {
            // A recycled view carries the ViewHolder that was set as its tag when it was first
            // inflated here.
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.branchname.setText(branchInfo.getBranch_name());
        viewHolder.branchLocation.setText(branchInfo.getBranch_location());
        // The contact_address view shows the branch manager value, not an address.
        viewHolder.cantact_address.setText(branchInfo.getBranch_manager());
        return view;
    }

    class ViewHolder {
        TextView branchname, branchLocation, cantact_address;
    }

}
