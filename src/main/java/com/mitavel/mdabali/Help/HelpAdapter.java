/*
 * Shows a list of HelpModel entries in a RecyclerView, one help_item row per entry. The
 * RecyclerView asks getItemCount for the size. onCreateViewHolder inflates a row, and ButterKnife
 * binds its two TextViews. onBindViewHolder then passes the entry at each position to
 * ViewHolder.setData, which copies the help text and sn string into those views. The adapter keeps
 * the list it was given rather than a copy, so the list must not be null.
 */
package com.mitavel.mdabali.Help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {
    List<HelpModel> helpModels;
    private Context context;

    public HelpAdapter(Context context, List<HelpModel> helpModels) {
        this.context = context;
        this.helpModels = helpModels;
    }

    @NonNull
    @Override
    public HelpAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still gives the row proper layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_item, parent, false);
        return new HelpAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpAdapter.ViewHolder holder, int position) {
        // position indexes helpModels directly, so it stays below getItemCount.
        holder.setData(helpModels.get(position), position);
    }


    @Override
    public int getItemCount() {
        return helpModels.size();
    }


    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.help_text)
        TextView mHelpText;
        @BindView(R.id.help_sn)
        TextView mSn;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(HelpModel helpModel, int position) {
            this.mHelpText.setText(helpModel.getHelp_text());
            this.mSn.setText(helpModel.getSn());
        }
    }
}
