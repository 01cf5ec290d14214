/*
 * Lists branch records from a branch-list response in a RecyclerView, one row per item, showing
 * the category name, the branch name and a phone number that is hidden when empty. Rows inflate
 * the CBS branch layout, and ButterKnife binds their views in MyViewHolder.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.AboutInstitution.BranchListResponse.DataListItem;
import com.mitavel.mdabali.R;

import java.util.List;

public class CBSBranchesAdapter extends RecyclerView.Adapter<CBSBranchesAdapter.MyViewHolder> {
    List<DataListItem> dataArrayList;
    Context context;

    public CBSBranchesAdapter(Context context, List<DataListItem> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cbs_branches, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        DataListItem dataListItem = dataArrayList.get(i);

        // The view named branchName shows the category name, and districtName shows the branch
        // name.
        myViewHolder.branchName.setText(dataListItem.getBranchCategoryName());
        myViewHolder.districtName.setText(dataListItem.getBranchName());
        // The phone number must not be null, since isEmpty is called on it directly; an empty
        // string hides the view.
        if (dataListItem.getPhoneNo().isEmpty()) {
            myViewHolder.phoneNo.setVisibility(View.GONE);
        } else {
            // Visibility is reset to VISIBLE because a recycled holder may have hidden this view
            // for an earlier row with no phone number.
            myViewHolder.phoneNo.setVisibility(View.VISIBLE);
            myViewHolder.phoneNo.setText(dataListItem.getPhoneNo());
        }
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cbs_branches_branch_name)
        TextView branchName;
        @BindView(R.id.item_cbs_branches_district_name)
        TextView districtName;
        @BindView(R.id.item_cbs_branches_phone_no)
        TextView phoneNo;
        @BindView(R.id.item_cbs_branches_email)
        TextView mEmail;
        @BindView(R.id.item_cbs_branches_vdcmunname)
        TextView mVDCMunName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
