/*
 * Feeds a ListView with news events, showing each item's title and date. It uses the view-holder
 * pattern, keeping each row's holder in the row view's tag. Count and items come straight from the
 * list, and the position serves as the id.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitavel.mdabali.Pojo.NewsEvent;
import com.mitavel.mdabali.R;

import java.util.List;

public class NewsEventAdaptor extends BaseAdapter {
    List<NewsEvent> newsEventList;
    /**
     * A single scratch field that holds the holder of the row getView is filling; it is valid only
     * during that call.
     */
    ViewHolder viewHolder;
    Context context;
    LayoutInflater inflater;

    public NewsEventAdaptor(Context context, List<NewsEvent> newsEvents) {
        this.context = context;
        this.newsEventList = newsEvents;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null list makes this throw, so the constructor needs a real list.
        return newsEventList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsEventList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsEvent newsEvent = newsEventList.get(position);
        // New rows look up their views once, while recycled rows take the holder back from the
        // tag.
        if (convertView == null) {
            // New rows look up their TextViews once; recycled rows get the holder back from the tag.
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_news_event, parent, false);
            viewHolder.title = convertView.findViewById(R.id.newsevents_title);
            viewHolder.date = convertView.findViewById(R.id.newsevents_date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // String.valueOf turns a null title into the text "null" instead of throwing.
        viewHolder.title.setText(String.valueOf(newsEvent.getTitle()));
        // Keeps the first ten characters of the date, so a 16-character value becomes its first
        // 10. A shorter or null date throws.
        viewHolder.date.setText(newsEvent.getDate().substring(0, 10));
        return convertView;
    }


    class ViewHolder {
        TextView title, shortcontent, date;
    }
}
