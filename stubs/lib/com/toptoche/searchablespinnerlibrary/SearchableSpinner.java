/*
 * Stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner (searchablespinnerlibrary),
 * which no registry serves. Written from the app's calls: it is declared in layouts and used only
 * through the Spinner API (setAdapter, setOnItemSelectedListener, setSelection, getSelectedItem).
 * A tap opens a dialog listing the adapter's items with a search box; picking one selects it.
 */
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Replaces the Spinner dropdown with a search dialog. performClick copies each adapter item's
 * string form, refilters it case-insensitively on every keystroke, and uses shown to map a tapped
 * row back to its adapter position before calling setSelection.
 */
public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return super.performClick();
        }
        final List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add(String.valueOf(adapter.getItem(i)));
        }
        // shown[i] is the adapter position of the i-th row currently listed
        final List<Integer> shown = new ArrayList<>();
        final List<String> shownLabels = new ArrayList<>();

        Context context = getContext();
        EditText search = new EditText(context);
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        ListView list = new ListView(context);
        final ArrayAdapter<String> listAdapter =
                new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shownLabels);
        list.setAdapter(listAdapter);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .create();

        Runnable filter = new Runnable() {
            @Override
            public void run() {
                String query = search.getText().toString().trim().toLowerCase(Locale.ROOT);
                shown.clear();
                shownLabels.clear();
                for (int i = 0; i < labels.size(); i++) {
                    if (labels.get(i).toLowerCase(Locale.ROOT).contains(query)) {
                        shown.add(i);
                        shownLabels.add(labels.get(i));
                    }
                }
                listAdapter.notifyDataSetChanged();
            }
        };
        filter.run();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter.run();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(shown.get(position));
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }
}
