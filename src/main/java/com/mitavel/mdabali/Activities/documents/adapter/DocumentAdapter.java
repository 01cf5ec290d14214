/*
 * Lists documents in a RecyclerView, newest first, with a date label that appears only where the
 * day changes. The constructor sorts the given list once, and onBindViewHolder relies on that
 * order when it compares each item's day with the previous one. A tapped item is sent to
 * ViewDocumentActivity as Gson JSON. The list is shared with the caller, so it must be non-null
 * and mutable for Collections.sort.
 */
package com.mitavel.mdabali.Activities.documents.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.documents.DocumentListResponse.ContentItem;
import com.mitavel.mdabali.Activities.viewDocument.ViewDocumentActivity;
import com.mitavel.mdabali.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {
    private Activity context;
    String selectedLanguage;
    List<ContentItem> dataArrayList;


    public DocumentAdapter(Activity context, List<ContentItem> myDataArrayList, String selectedLanguage) {
        this.context = context;
        this.selectedLanguage = selectedLanguage;
        this.dataArrayList = myDataArrayList;
        // Sorts the caller's list in place; items without publishedStartDateAd go last.
        Collections.sort(dataArrayList, new OutcomeDescComparator());
    }

    @NonNull
    @Override
    public DocumentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.documents_rv_single_item, viewGroup, false);
        return new DocumentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only the last row hides its divider, so the list ends without a trailing line.
        if (position == dataArrayList.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        }
        ContentItem datum = dataArrayList.get(position);

        // Reset first because holders are recycled; without it a label shown for one row would
        // stay on the row that reuses its view.
        holder.uploadDate.setVisibility(View.GONE);
        if (position == 0) {
            holder.uploadDate.setVisibility(View.VISIBLE);
        }
        // Shows the label when this item's day differs from the previous item's: with sorted days
        // A, A, B, rows 0 and 2 show it and row 1 does not. TextUtils.equals treats two nulls as
        // equal, so consecutive undated items share one label.
        if (position != 0 && !TextUtils.equals(datePart(datum.getPublishedStartDateAd()), datePart(dataArrayList.get(position - 1).getPublishedStartDateAd()))) {
            holder.uploadDate.setVisibility(View.VISIBLE);
        }

        if (datum.getPublishedStartDateAd() != null) {
            // Keeps at most 19 characters, so a 24-character timestamp is cut to 19 and a
            // 10-character date stays whole; parse reads only the leading yyyy-MM-dd and ignores
            // the rest.
            String input = datum.getPublishedStartDateAd().substring(0, Math.min(datum.getPublishedStartDateAd().length(), 19));
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = null;
            try {
                formattedDate = targetFormat.format(originalFormat.parse(input));
                String finalFormattedDate = formattedDate;
                holder.uploadDate.setText(context.getString(R.string.uploadedON) + " " + finalFormattedDate);
            } catch (ParseException e) {
                // On a parse failure the stack trace is printed and the label text is left as it
                // was.
                e.printStackTrace();
            }
        } else {
            holder.uploadDate.setText("N/A");
        }

        holder.documentTitle.setText(datum.getDocumentTitle());


        if (datum.getSize() != null) {
            holder.size.setText(datum.getSize());
        } else {
            holder.size.setText("N/A");
        }


        // The arrow and the whole row open the same screen, passing this item as JSON under the
        // documentDetails key.
        holder.viewPDF.setOnClickListener(v -> {
            Intent intent = new Intent(holder.viewPDF.getContext(), ViewDocumentActivity.class);
            intent.putExtra("documentDetails", new Gson().toJson(datum));
            holder.viewPDF.getContext().startActivity(intent);
        });

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.viewPDF.getContext(), ViewDocumentActivity.class);
            intent.putExtra("documentDetails", new Gson().toJson(datum));
            holder.viewPDF.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    // The "yyyy-MM-dd" part of a timestamp, or null.
    private String datePart(String timestamp) {
        return timestamp == null ? null : timestamp.substring(0, Math.min(timestamp.length(), 10));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.documents_rv_name)
        TextView documentTitle;
        @BindView(R.id.documents_rv_arrow)
        ImageView viewPDF;
        @BindView(R.id.documents_rv_divider)
        View divider;
        @BindView(R.id.uploadDateTextView)
        TextView uploadDate;
        @BindView(R.id.docuementSizeTV)
        TextView size;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Sorts documents by publish date, newest first.
    public class OutcomeDescComparator implements Comparator<ContentItem> {
        /**
         * Compares the raw strings, so the order follows the calendar only while every value uses
         * the same zero-padded layout; the later of two such strings sorts first.
         */
        @Override
        public int compare(ContentItem data1, ContentItem data2) {
            String d1 = data1.getPublishedStartDateAd();
            String d2 = data2.getPublishedStartDateAd();
            if (d1 == null || d2 == null) {
                // A non-null d1 against a null d2 returns -1, which puts d1 first; two nulls
                // compare equal.
                return d1 == null ? (d2 == null ? 0 : 1) : -1;
            }
            return d2.compareTo(d1);
        }

    }

}
