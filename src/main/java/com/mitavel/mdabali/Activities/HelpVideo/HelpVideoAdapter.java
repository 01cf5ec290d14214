/*
 * Lists help videos in a RecyclerView with a thumbnail, length and title in the chosen language,
 * paints the selected row with colorGray and filters by title. dataArrayList holds every entry and
 * arrayListFiltered holds those shown. They are the same list after construction or updateData and
 * diverge only when a filter result is published. Row taps update selected_position and are
 * forwarded to the hosting Activity, which must implement VideoClickedInterface because the
 * context is cast to it.
 */
package com.mitavel.mdabali.Activities.HelpVideo;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mitavel.mdabali.Activities.HelpVideo.VideoListResponse.VideoListDataItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class HelpVideoAdapter extends RecyclerView.Adapter<HelpVideoAdapter.ViewHolder> implements Filterable {


    List<VideoListDataItem> dataArrayList;
    List<VideoListDataItem> arrayListFiltered;

    private Activity context;

    /**
     * Row index in the shown list that gets the grey background; it starts on the first row,
     * matching the first video the activity loads.
     */
    int selected_position=0;
    String language, selectedLanguage;



    public HelpVideoAdapter(Activity context, List<VideoListDataItem> dataList) {
        this.context = context;
        this.dataArrayList = dataList;
        this.arrayListFiltered = dataList;
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();


    }

    @Override
    public HelpVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item, parent, false);
        return new HelpVideoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HelpVideoAdapter.ViewHolder holder, int position) {
        holder.setData(arrayListFiltered.get(position),position);

        // Both branches set a colour, so a reused holder that has lost the selection is painted
        // white again.
        if (position==selected_position){

            holder.mParent.setBackgroundColor(context.getResources().getColor(R.color.colorGray));
        }
        else{
            holder.mParent.setBackgroundColor(context.getResources().getColor(R.color.white));

        }
    }


    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return arrayListFiltered != null ? arrayListFiltered.size() : 0;
    }

    public void updateData(List<VideoListDataItem> dataArrayList) {
        this.dataArrayList = dataArrayList;
        this.arrayListFiltered = dataArrayList;
        notifyDataSetChanged();

    }


    public interface VideoClickedInterface {
        void click(VideoListDataItem videoListDataItem, int position);
    }


    /**
     * Called by the activity when playback advances by itself; it redraws all rows so the
     * highlight moves.
     */
    public void passVideoPosition(int video_pos){
            this.selected_position=video_pos;
            notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_thumbnail)
        ImageView mThumbnail;

        @BindView(R.id.video_title)
        TextView mTitle;

        @BindView(R.id.video_length)
        TextView mLength;

        @BindView(R.id.video_item_parent)
        ConstraintLayout mParent;



        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * position is the index in the shown list at bind time; the click passes it on and stores
         * it as the selection.
         */
        public void setData(final VideoListDataItem videoListDataItem, int position) {

            String video_url=videoListDataItem.getVideoUrl();



            // The thumbnail id is the URL text after its first 32 characters, the same cut the
            // activity uses to load the video.
            Glide.with(context).load("http://img.youtube.com/vi/"+video_url.substring(32)+"/default.jpg").into(mThumbnail);
            mLength.setText(videoListDataItem.getVideoLength());
            mTitle.setText(videoListDataItem.getVideoTitle());



            language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

            if (language.equals("NP")) {

                mTitle.setText(videoListDataItem.getVideoTitleNp());

            } else {
                mTitle.setText(videoListDataItem.getVideoTitle());

            }

            // Records the selection before calling the activity, then redraws all rows so the old
            // highlight clears.
            itemView.setOnClickListener(view -> {
                selected_position=position;
                ((VideoClickedInterface) context).click(videoListDataItem,position);
                notifyDataSetChanged();
            });

        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String filterString = charSequence.toString();
                List<VideoListDataItem> result;

                if (filterString.isEmpty()) {
                    result = dataArrayList;
                    Log.d("arrayListFiltered", String.valueOf(result.size()));
                } else {

                    List<VideoListDataItem> filteredList = new ArrayList<>();
                    for (VideoListDataItem transactionData : dataArrayList) {


                        // Case-insensitive substring match on the English title only, so entries
                        // with a null English title never match. For example, the query "UP"
                        // matches a title "Top up guide".
                        if (transactionData.getVideoTitle() != null && transactionData.getVideoTitle().toLowerCase().contains(filterString.toLowerCase())) {
                            filteredList.add(transactionData);

                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }


            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread and replaces only the shown list, leaving dataArrayList
                // intact for the next query.
                arrayListFiltered = (List<VideoListDataItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
