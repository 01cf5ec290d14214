/*
 * Adapts a list of AccountDetailsItem to a spinner, with each row showing the item's access code
 * and account number. The closed spinner face and the drop-down rows are built by one private
 * method. The only difference is a down-arrow, which shows on the face and is hidden in the list.
 */
package com.mitavel.mdabali.Activities.FundTransfer.myqr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.R;

import java.util.List;

public class CustomSpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The list passed to the constructor is held as given, and getCount and getCustomView read it
     * directly.
     */
    private List<AccountDetailsItem> accountDetailsItems;

    public CustomSpinnerAdapter(Context context, List<AccountDetailsItem> spinnerData) {
        this.context = context;
        this.accountDetailsItems = spinnerData;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count follows the list's current size, so a null list fails here on the first
        // layout pass.
        return accountDetailsItems.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, false);
    }

    private View getCustomView(int position, View breedView, ViewGroup parent, Boolean isDropDown) {
        // A fresh row is inflated on every call, and the recycled view passed in is replaced
        // rather than reused.
        breedView = inflater.inflate(R.layout.item_custom_spinner, null, false);
        AccountDetailsItem accountDetailsItem = accountDetailsItems.get(position);


        // The view with id tv_access_code receives the access code, and the view with id
        // tv_account_no receives the account number, whatever the local variable names say.
        TextView tv_title = breedView.findViewById(R.id.tv_access_code);
        tv_title.setText(accountDetailsItem.getAccessCode());

        TextView tv_access_code = breedView.findViewById(R.id.tv_account_no);
        tv_access_code.setText(accountDetailsItem.getAccountNo());

        // The arrow marks the closed spinner as tappable, so it is shown only on the face and
        // removed from the drop-down rows.
        breedView.findViewById(R.id.down_arrow).setVisibility(isDropDown ? View.GONE : View.VISIBLE);
        return breedView;
    }

}
