/*
 * Shows e-teller transaction history rows in a RecyclerView. onBindViewHolder passes each item to
 * ViewHolder.setData, which fills the names and account and formats the amount with formatDecimal.
 * setData also reformats the transaction timestamp and maps the type and status strings to labels
 * and coloured backgrounds. The phone number shown comes from the logged-in user's JSON in
 * GlobalState, which is parsed again on every bind into the adapter-wide registerReturn field.
 */
package com.mitavel.mdabali.Activities.ETeller.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.ETeller.Model.ETellerHistory.ETellerHistoryDataItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ETellerHistoryAdapter extends RecyclerView.Adapter<ETellerHistoryAdapter.ViewHolder> {
    private Activity context;
    List<ETellerHistoryDataItem> dataArrayList;
    /**
     * Shared by all holders and overwritten by each setData call, it holds the user record
     * deserialized from the stored JSON.
     */
    RegisterReturn registerReturn;

    public ETellerHistoryAdapter(Activity context, List<ETellerHistoryDataItem> dataArrayList)
    {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public ETellerHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Create a new view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_teller_history_list_item, parent, false);
        return new ETellerHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ETellerHistoryAdapter.ViewHolder holder, final int position)
    {
        holder.setData(dataArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (dataArrayList != null) {
            return dataArrayList.size();
        } else {
            return 0;
        }
    }

    public void updateData(List<ETellerHistoryDataItem> dataArrayList) {
        this.dataArrayList = dataArrayList;
        notifyDataSetChanged();    // Refreshing the RecyclerView
    }

    public String formatDecimal(double inputAmt)
    {
        // Only the last grouping size counts in DecimalFormat, so 98765.4 becomes 98,765.40.
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(inputAmt);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Position doubles as the view type, so a recycled holder only ever returns to the row
        // index it was created for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.beneficiary_name)
        TextView mName;
        @BindView(R.id.beneficiary_num)
        TextView mNumber;
        @BindView(R.id.acc_num)
        TextView mAccNum;
        @BindView(R.id.amount)
        TextView mAmount;
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.branch_name)
        TextView mBranchName;



        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(ETellerHistoryDataItem eTellerHistoryDataItem, int pos)
        {
            Gson gson = new Gson();
            // The stored user JSON must be present and parse to RegisterReturn, because getMobile
            // is called on the result right after.
            registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

            mName.setText(eTellerHistoryDataItem.getCustomerName());
            // Shows the logged-in user's mobile rather than a number taken from the history item.
            mNumber.setText(registerReturn.getMobile());
            mBranchName.setText(eTellerHistoryDataItem.getBranchName());
            mAccNum.setText(context.getResources().getString(R.string.account_number) + " " + eTellerHistoryDataItem.getAccountNumber());
            // getAmount is used as a number directly, and Math.abs turns a stored -1500 into
            // 1,500.00.
            mAmount.setText(context.getResources().getString(R.string.rs) + " " +
                    formatDecimal(Math.abs(eTellerHistoryDataItem.getAmount())));

            // Converts a 24-hour timestamp to 12-hour with AM/PM, so a time of 14:05:00 becomes
            // 02:05 PM with the seconds dropped. If parsing fails, the date view keeps its earlier
            // text.
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
            try {
                Date date1 = input.parse( eTellerHistoryDataItem.getTransactionDate());
                String formattedDate = output.format(date1);

                mDate.setText(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The type is matched ignoring case. Any value other than Withdraw or Deposit leaves
            // mType untouched, and a null type throws.
            if (eTellerHistoryDataItem.getTransactionType().equalsIgnoreCase("Withdraw"))
            {
                mType.setText(context.getString(R.string.withdraw_text));
            }
            else if (eTellerHistoryDataItem.getTransactionType().equalsIgnoreCase("Deposit"))
            {
                mType.setText(context.getString(R.string.deposit_text));
            }
            // Success and Pending are compared ignoring case, but Failure is a case-sensitive
            // substring test. So "Payment Failure" is shown in red, while "failure" falls through
            // to the grey N/A badge.
            if (eTellerHistoryDataItem.getStatus().equalsIgnoreCase("Success"))
            {
                mStatus.setText(eTellerHistoryDataItem.getStatus());
                mStatus.setBackground(context.getResources().getDrawable(R.drawable.green_status));
            }
            else if (eTellerHistoryDataItem.getStatus().contains("Failure"))
            {
                mStatus.setText(eTellerHistoryDataItem.getStatus());
                mStatus.setBackground(context.getResources().getDrawable(R.drawable.red_status));
            }
            else if (eTellerHistoryDataItem.getStatus().equalsIgnoreCase("Pending"))
            {
                mStatus.setText(eTellerHistoryDataItem.getStatus());
                mStatus.setBackground(context.getResources().getDrawable(R.drawable.yellow_status));
            }
            else
            {
                // Any other status, including an empty string, is replaced by N/A on a grey
                // background.
                mStatus.setText("N/A");
                mStatus.setBackground(context.getResources().getDrawable(R.drawable.grey_status));
            }
        }
    }
}
