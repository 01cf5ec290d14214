/*
 * Renders a list of form field descriptions as rows, giving drop-down fields a spinner row and
 * every other field a text row, and records what the user picks or types. getItemViewType picks
 * the layout that onCreateViewHolder inflates. onBindViewHolder fills the row and attaches a
 * listener that writes into hashMap under the field's id and logs the whole map as JSON through
 * Gson. Text rows keep their watcher on the holder, so a recycled holder swaps its watcher instead
 * of stacking a second one. getItems returns the list given to the constructor.
 */
package com.mitavel.mdabali.Activities.School.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.School.Model.MerchantFieldsItem;
import com.mitavel.mdabali.Activities.School.Model.MerchantFieldsOptionsItem;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchoolRecyclerAdapter extends RecyclerView.Adapter<SchoolRecyclerAdapter.MyViewHolder> {

    Context context;
    List<MerchantFieldsItem> merchantFieldsItems;

    ArrayList<MerchantFieldsOptionsItem> spinnerList;
    ArrayAdapter<MerchantFieldsOptionsItem> spinnerArrayAdapter;

    // Entered values keyed by field id, kept for the adapter's lifetime.
    HashMap<String, String> hashMap = new HashMap<>();


    public SchoolRecyclerAdapter(Context context, List<MerchantFieldsItem> merchantFieldsItems) {
        this.context = context;
        this.merchantFieldsItems = merchantFieldsItems;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType for "DropDown" fields; any other value, including
        // 2, inflates the text layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_dynamic_list_single_layout_2, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_dynamic_list_single_layout, parent, false);
            return new MyViewHolder(view);
        }

    }

    // Drop-down fields use the spinner layout (type 1), all others the text layout (type 2)
    @Override
    public int getItemViewType(int position) {
        // equals is case sensitive, so a type named "dropdown" gets type 2 and the text layout.
        if (merchantFieldsItems.get(position).getFieldType().getName().equals("DropDown")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Values gathered here go into the adapter-wide map, so they outlive this bind.
        MerchantFieldsItem merchantFieldsItem = merchantFieldsItems.get(position);
        if (merchantFieldsItem.getFieldType().getName().equals("DropDown")) {

            spinnerList = new ArrayList<>();
            // The cast needs the options list to be an ArrayList at runtime, or it throws
            // ClassCastException; the list created on the previous line is discarded.
            spinnerList = (ArrayList<MerchantFieldsOptionsItem>) merchantFieldsItem.getMerchantFieldsOptions();


            // ArrayAdapter shows each option through its toString(), in both the closed spinner
            // and its drop-down.
            spinnerArrayAdapter = new ArrayAdapter<MerchantFieldsOptionsItem>(context, R.layout.spinner_item_layout, spinnerList);

            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);

            holder.mSpinner.setAdapter(spinnerArrayAdapter);

            holder.mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The stored value is the option's toString() text, not its position or any
                    // id, so choosing position 2 stores item 2's text under this field's id.
                    String text = adapterView.getItemAtPosition(i).toString();

                    // The listener captures this bind's field, and the next bind of the holder
                    // replaces it through setOnItemSelectedListener.
                    hashMap.put(String.valueOf(merchantFieldsItem.getId()), text);
                    Log.d("hash_map", new Gson().toJson(hashMap));

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

        } else if (merchantFieldsItem.getFieldType().getName().equals("FreeText")) {

            // A recycled holder drops its earlier watcher and shows this field's stored text
            // before the new watcher is added.
            holder.mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            // mWatcher is null on a holder's first bind, so there is nothing to remove yet.
            if (holder.mWatcher != null) {
                holder.mEditText.removeTextChangedListener(holder.mWatcher);
            }
            // No watcher is attached while this runs, so restoring the text does not write back
            // into the map; a field with no entry gets null, which TextView shows as empty text.
            holder.mEditText.setText(hashMap.get(String.valueOf(merchantFieldsItem.getId())));
            holder.mWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each change overwrites the entry with the full current text, so clearing the
                    // box stores "" rather than removing the key.
                    hashMap.put(String.valueOf(merchantFieldsItem.getId()), s.toString());
                    Log.d("hash_map", new Gson().toJson(hashMap));

                }
            };
            holder.mEditText.addTextChangedListener(holder.mWatcher);

        } else if (merchantFieldsItem.getFieldType().getName().equals("NumericText")) {

            // The numeric input type only changes the keyboard; the value is still stored as a
            // string.
            holder.mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (holder.mWatcher != null) {
                holder.mEditText.removeTextChangedListener(holder.mWatcher);
            }
            holder.mEditText.setText(hashMap.get(String.valueOf(merchantFieldsItem.getId())));
            holder.mWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    hashMap.put(String.valueOf(merchantFieldsItem.getId()), s.toString());
                    Log.d("hash_map", new Gson().toJson(hashMap));
                }
            };
            holder.mEditText.addTextChangedListener(holder.mWatcher);

        }

    }


    @Override
    public int getItemCount() {
        // One row per field, so the list passed to the constructor must not be null.
        return merchantFieldsItems.size();
    }

    /**
     * Inner, non-static class; mWatcher remembers the watcher from the last bind so the next bind
     * can remove it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextInputEditText mEditText;
        AppCompatSpinner mSpinner;
        TextWatcher mWatcher;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // findViewById returns null for an id the inflated layout lacks, so one of the two
            // views may stay null depending on the row type.
            mEditText = (TextInputEditText) itemView.findViewById(R.id.school_single_layout_edt);
            mSpinner = (AppCompatSpinner) itemView.findViewById(R.id.school_single_layout_spinner);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes to it reach the adapter.
     */
    public List<MerchantFieldsItem> getItems() {
        return merchantFieldsItems;
    }


}
