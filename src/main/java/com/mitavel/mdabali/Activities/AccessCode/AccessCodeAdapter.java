/*
 * RecyclerView adapter that shows access codes as tappable rows and lets one row be marked as
 * chosen. onBindViewHolder sets the text and attaches a click listener that passes the code to the
 * hosting screen through the AccessCode callback. It also colors the row by comparing its position
 * with row_index. A click updates row_index and redraws every row, so only the newest choice stays
 * highlighted.
 */
package com.mitavel.mdabali.Activities.AccessCode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;

import java.util.List;

public class AccessCodeAdapter extends RecyclerView.Adapter<AccessCodeAdapter.MyViewHolder> {

    /**
     * Position of the chosen row. -1 means nothing is chosen yet, so every row starts in the plain
     * style.
     */
    int row_index = -1;
    Context context;
    private List<AccessCodeModel> accessCodeModelList;
    AccessCode accessCode;
    public AccessCodeAdapter() {
    }

    public AccessCodeAdapter(Context context, List<AccessCodeModel> accessCodeModelList) {
        this.context = context;
        this.accessCodeModelList = accessCodeModelList;

        // The context must implement AccessCode, otherwise this cast throws ClassCastException
        // when the adapter is built.
        accessCode = (AccessCode) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.activity_access_code_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvAccessCode.setText(accessCodeModelList.get(position).getAccessCode());
        // The lambda captures the position from this bind. notifyDataSetChanged rebinds all rows,
        // so fresh listeners and styles follow each click.
        holder.ln.setOnClickListener(view -> {
            accessCode.AccessCode(accessCodeModelList.get(position).getAccessCode());
            row_index=position;
            notifyDataSetChanged();
        });
        // Both branches set the background and the text color, because recycled holders keep the
        // last style they were given.
        if (row_index==position){
            holder.ln.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.linearlayout_border4));
            holder.tvAccessCode.setTextColor(context.getResources().getColor(R.color.white));
        }else
        {
            holder.ln.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.linearlayout_border3));
            holder.tvAccessCode.setTextColor(context.getResources().getColor(R.color.textSecondary));

        }
    }

    @Override
    public int getItemCount() {
        return accessCodeModelList.size();
    }

    public interface AccessCode {
        void AccessCode(String id);
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.tv_accessCode)
        TextView tvAccessCode;
        @BindView(R.id.ln)
        LinearLayout ln;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
