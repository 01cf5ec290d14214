/*
 * Lists news and events grouped by category. onCreate attaches an adapter holding an empty list,
 * then getNewsAndEvents fetches every item with the stored auth token. On success the distinct
 * category names become single-choice chips, and the list is filtered to the checked chip's
 * category, starting with the first chip. The full fetched list is kept in
 * newsAndEventsNewDataItem, so each chip change refilters it without another request. A failed
 * call, a false status or an empty list shows the empty layout instead.
 */
package com.mitavel.mdabali.Activities.NewsAndEvents;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.mitavel.mdabali.Activities.NewsAndEvents.Adapter.NewsAndEventsAdapterNew;
import com.mitavel.mdabali.Activities.NewsAndEvents.Model.NewsAndEventsNewDataItem;
import com.mitavel.mdabali.Activities.NewsAndEvents.Model.NewsAndEventsNewResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.ActivityNewsAndEventsBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsAndEventsActivity extends BaseActivity {
    private ActivityNewsAndEventsBinding binding;
    TransparentProgressDialog progressDialog;
    /**
     * This is only the initial, empty backing list for the adapter; later results reach the
     * adapter through updateData.
     */
    List<NewsAndEventsNewDataItem> arrayList = new ArrayList<>();
    private NewsAndEventsAdapterNew newsAndEventsAdapterNew;
    /**
     * Holds the full unfiltered result of the last successful fetch, which every chip filter
     * reads. It stays null until that response arrives.
     */
    List<NewsAndEventsNewDataItem> newsAndEventsNewDataItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsAndEventsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });
        progressDialog = new TransparentProgressDialog(this);
        newsAndEventsAdapterNew = new NewsAndEventsAdapterNew(this, arrayList);
        binding.newsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.newsRv.setAdapter(newsAndEventsAdapterNew);
        getNewsAndEvents();
    }

    private void getNewsAndEvents() {
        progressDialog.show();
        // Both callbacks dismiss the dialog first, so it closes on every path.
        getRestClient().getNewsAndEvents(getSharedPref().getAuthToken()).enqueue(new Callback<NewsAndEventsNewResponse>() {
            @Override
            public void onResponse(Call<NewsAndEventsNewResponse> call, Response<NewsAndEventsNewResponse> response) {
                progressDialog.dismiss();
                if (response.body() != null && response.body().isStatus()) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        newsAndEventsNewDataItem = response.body().getData();
                        // This local list of names is separate from the field of the same name.
                        // Only items with a non-null category name contribute, and they add to
                        // both name lists.
                        ArrayList<String> arrayList = new ArrayList<>();
                        ArrayList<String> enumList = new ArrayList<>();
                        for (NewsAndEventsNewDataItem newsAndEventsNewDataItem : newsAndEventsNewDataItem) {
                            if(newsAndEventsNewDataItem.getCategoryName() != null){
                                arrayList.add(newsAndEventsNewDataItem.getCategoryName());
                                enumList.add(newsAndEventsNewDataItem.getCategoryNameLoc());
                            }
                        }
                        // LinkedHashSet drops repeats while keeping first-seen order, so
                        // categories News, Events, News become chips News, Events.
                        ArrayList<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(arrayList));
                        ArrayList<String> listEnum = new ArrayList<>(new LinkedHashSet<>(enumList));
                        setUpChipGroup(listWithoutDuplicates, listEnum);
                    } else {
                       binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.newsRv.setVisibility(View.GONE);
                    }
                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.newsRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<NewsAndEventsNewResponse> call, Throwable t) {
                progressDialog.dismiss();
               binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.newsRv.setVisibility(View.GONE);
            }
        });
    }

    private void setUpChipGroup(ArrayList<String> listWithoutDuplicates, ArrayList<String> listEnum) {
        // The user cannot uncheck the current chip, so exactly one category is always filtered.
        binding.chipGroupNews.setSingleSelection(true);
        binding.chipGroupNews.setSelectionRequired(true);
        for (int i = 0; i < listWithoutDuplicates.size(); i++) {
            Chip chip = new Chip(NewsAndEventsActivity.this);
            chip.setChipBackgroundColor(getResources().getColorStateList(R.color.chip_selector));
            chip.setTextColor(getResources().getColorStateList(R.color.chip_text_selector));
            chip.setChipDrawable(ChipDrawable.createFromAttributes(NewsAndEventsActivity.this, null, 0, R.style.customChip));
            chip.setChipStrokeColor(getResources().getColorStateList(R.color.colorPrimary));
            chip.setClickable(true);
            // Chips are appended in list order, so index 0 is the first category seen in the
            // response.
            chip.setText(listWithoutDuplicates.get(i));
            binding.chipGroupNews.addView(chip);

        }
        // Handle the case when the default chip is checked
        Chip defaultChip = (Chip) binding.chipGroupNews.getChildAt(0);
        // No child means no item had a category name, so there is nothing to filter.
        if (defaultChip == null) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.newsRv.setVisibility(View.GONE);
            return;
        }
        // The chip is checked before the listener is attached, so the listener does not fire for
        // it; that is why the default filter below is run by hand.
        defaultChip.setChecked(true);
        String defaultChipText = defaultChip.getText().toString();


        ArrayList<NewsAndEventsNewDataItem> defaultFilteredList = new ArrayList<>();
        for (NewsAndEventsNewDataItem newsAndEventsNewDataItem : newsAndEventsNewDataItem) {
            if (newsAndEventsNewDataItem.getCategoryName() != null) {
                // The match ignores case, so items in news and News both fall under a chip
                // labelled News.
                if (newsAndEventsNewDataItem.getCategoryName().equalsIgnoreCase(defaultChipText)) {
                    defaultFilteredList.add(newsAndEventsNewDataItem);
                }
            }
        }

        newsAndEventsAdapterNew.updateData(defaultFilteredList);
        binding.emptyLayout.setVisibility(View.GONE);

        // Each newly checked chip rebuilds its list from the full fetched data, not from the
        // previous filter.
        binding.chipGroupNews.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = group.findViewById(checkedId);
            if (chip != null) {
                String chipText = chip.getText().toString();
                Log.d("chip_text", chipText);


                ArrayList<NewsAndEventsNewDataItem> filteredList = new ArrayList<>();
                for (NewsAndEventsNewDataItem newsAndEventsNewDataItem : newsAndEventsNewDataItem) {
                    if (newsAndEventsNewDataItem.getCategoryName() != null) {
                        if (newsAndEventsNewDataItem.getCategoryName().equalsIgnoreCase(chipText)) {
                            filteredList.add(newsAndEventsNewDataItem);
                        }
                    }
                }

                // With no match, only the empty layout is shown, and the adapter keeps its
                // previous items.
                if (filteredList.size() == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);

                } else {
                    newsAndEventsAdapterNew.updateData(filteredList);
                    binding.emptyLayout.setVisibility(View.GONE);
                }

            }else{
                // chip is null when checkedId names no child, such as View.NO_ID.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.newsRv.setVisibility(View.GONE);
            }
        });
    }
}
