/*
 * Shows a list of e-teller payment codes in a RecyclerView, one inflated row per model.
 * onBindViewHolder hands the model to ViewHolder.setData, which fills the texts, formats the
 * amount through the adapter's formatDecimal and computes the minutes left until expiry.
 * onBindViewHolder then wires the copy icon to put that item's code on the clipboard. The list,
 * activity and delete callback are shared by every holder, and updateData swaps the list and
 * redraws all rows.
 */
package com.mitavel.mdabali.Activities.ETeller.Adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.ETeller.Data.ETellerCodeModel;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lists e-teller codes. Binding a row whose expiry falls in or before the current minute passes that
 * item to deleteInterface.
 */
public class ETellerCodesAdapter extends RecyclerView.Adapter<ETellerCodesAdapter.ViewHolder> {
    private Activity context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    List<ETellerCodeModel> dataArrayList;
    DeleteInterface deleteInterface;

    /**
     * The activity supplies the clipboard service, the resources and the toast; deleteInterface is
     * called from within binding.
     */
    public ETellerCodesAdapter(Activity context, List<ETellerCodeModel> dataArrayList, DeleteInterface deleteInterface)
    {
        this.context = context;
        this.dataArrayList = dataArrayList;
        this.deleteInterface = deleteInterface;
    }

    @Override
    public ETellerCodesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Create a new view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_teller_code_list_item, parent, false);
        return new ETellerCodesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ETellerCodesAdapter.ViewHolder holder, final int position)
    {
        holder.setData(dataArrayList.get(position), position);
        // The listener captures the bind-time position and reads the code from the list at click
        // time, so it copies whatever item sits at that index when tapped.
        holder.mCopyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", dataArrayList.get(position).getE_teller_code());
                clipboard.setPrimaryClip(clip);
                new CustomToastNew(context).showSuccessToast("Code copied to clipboard");

            }
        });
    }

    @Override
    public int getItemCount()
    {
        if (dataArrayList != null)
        {
            return dataArrayList.size();
        } else
        {
            return 0;
        }
    }

    public void updateData(List<ETellerCodeModel> dataArrayList)
    {
        this.dataArrayList = dataArrayList;
        notifyDataSetChanged();    // Refreshing the RecyclerView
    }

    public String formatDecimal(double inputAmt)
    {
        // DecimalFormat applies only the last grouping interval, three digits, so 1234567.5
        // formats as 1,234,567.50, and two decimals are always shown.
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
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    /**
     * Implemented by the caller, it receives each code whose expiry has been reached when its row
     * is bound.
     */
    public interface DeleteInterface {
        void delete(ETellerCodeModel eTellerCodeModel);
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
        @BindView(R.id.expiry_date)
        TextView mExpiryText;
        @BindView(R.id.payment_code)
        TextView mCode;
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.tran_type)
        TextView mTranType;
        @BindView(R.id.copy_icon)
        ImageView mCopyIcon;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(ETellerCodeModel eTellerCodeModel, int pos)
        {
            mName.setText(eTellerCodeModel.getBeneficiary_name());
            mNumber.setText(eTellerCodeModel.getBeneficiary_num());
            mCode.setText(eTellerCodeModel.getE_teller_code());
            mDate.setText(eTellerCodeModel.getDate());
            mTranType.setText(eTellerCodeModel.getTransaction_type());
            mAccNum.setText(context.getResources().getString(R.string.account_number) + " " + eTellerCodeModel.getAcc_num());
            // The amount must be a numeric string, because parseDouble throws on anything else.
            // Math.abs drops the sign, so -250 shows as 250.00 after the currency string.
            mAmount.setText(context.getResources().getString(R.string.rs) + " " +
                    formatDecimal(Math.abs(Double.parseDouble(eTellerCodeModel.getAmount()))));
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm a");
            String getDate = eTellerCodeModel.getExpiry_date();
            try {

                // Current time truncated to the minute precision of the expiry format
                Date date = Calendar.getInstance().getTime();
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy/MM/dd hh:mm a");
                String currentDate = dateFormat1.format(date);
                date = dateFormat.parse(currentDate);

                // The expiry must match the same pattern; if it fails to parse, the expiry text
                // keeps its previous content and no delete is made.
                Date strDate = dateFormat.parse(getDate);


                // Both times are at minute precision, so the difference is whole minutes. For
                // example, now 10:30:40 truncates to 10:30, and an expiry of 10:45 AM gives 900000
                // ms, which is 15 minutes.
                long different = strDate.getTime() - date.getTime();
                long days = TimeUnit.MINUTES
                        .convert(different, TimeUnit.MILLISECONDS);
                mExpiryText.setText("Expires in " + days + " minutes");

                // Zero when the expiry minute equals the current minute, negative once it has
                // passed; either way the code is deleted.
                if (days <= 0) {
                    deleteInterface.delete(eTellerCodeModel);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
