/*
 * Shows a list of payment request codes in a RecyclerView, one row per model, and reports codes
 * that have reached their expiry back to the caller. Each bind fills the row from the model and
 * formats the amount. It then works out the whole days left until the expiry date and, when none
 * remain, hands the model to the DeleteInterface supplied at construction. The copy icon puts the
 * row's code on the clipboard and shows a success toast. updateData swaps the whole list and
 * redraws every row.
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

import com.mitavel.mdabali.Activities.ETeller.Data.PaymentRequestCodeModel;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ETellerPaymentCodesAdapter extends RecyclerView.Adapter<ETellerPaymentCodesAdapter.ViewHolder> {
    private Activity context;
    DeleteInterface deleteInterface;
    /**
     * May be null, in which case the list shows no rows; updateData replaces it as a whole.
     */
    List<PaymentRequestCodeModel> dataArrayList;

    public ETellerPaymentCodesAdapter(Activity context, List<PaymentRequestCodeModel> dataArrayList, DeleteInterface deleteInterface) {
        this.context = context;
        this.dataArrayList = dataArrayList;
        this.deleteInterface = deleteInterface;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        @BindView(R.id.copy_icon)
        ImageView mCopyIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(PaymentRequestCodeModel model, int position) {
            mName.setText(model.getBeneficiary_name());
            mNumber.setText(model.getBeneficiary_num());
            mCode.setText(model.getPayment_request_code());
            mDate.setText(model.getDate());
            mAccNum.setText(context.getResources().getString(R.string.account_number) + " " + model.getAcc_num());
            // The amount is text parsed as a double, and Math.abs drops any minus sign, so "-1500"
            // shows as the rs string, a space and 1,500.00.
            mAmount.setText(context.getResources().getString(R.string.rs) + " " +formatDecimal(Math.abs(Double.parseDouble(model.getAmount()))));

            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
            String  systemDate;
            String expiryDate = model.getExpiry_date();

            try {
                Date date = Calendar.getInstance().getTime();
                // Formatting today and parsing it back through the same pattern cuts off the time
                // of day, so both dates sit at midnight and the difference is in whole days; an
                // expiry three days ahead gives 259,200,000 ms and diffDays 3.
                systemDate = new SimpleDateFormat("yyyy/MM/dd").format(date);
                Date d1 = f.parse(systemDate);
                Date d2 = f.parse(expiryDate);
                long diff = d2.getTime() - d1.getTime();
                long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                mExpiryText.setText("Expires in "+diffDays+" days");

                // A code that expires today or has already expired is handed back for deletion
                if (diffDays <= 0){
                    deleteInterface.delete(model);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.e_teller_payment_code_list_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,  final int position) {
        viewHolder.setData(dataArrayList.get(position), position);


        // The click reads the list at the captured position only when tapped, so it copies the
        // code of whatever item then sits at that index.
        viewHolder.mCopyIcon.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Activity.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", dataArrayList.get(position).getPayment_request_code());
            clipboard.setPrimaryClip(clip);
            CustomToastNew customToast = new CustomToastNew(context);
            customToast.showSuccessToast("Code copied to clipboard");
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (dataArrayList != null) {
            return dataArrayList.size();
        }
        return 0;
    }

    public void updateData(List<PaymentRequestCodeModel> listModels) {
        this.dataArrayList = listModels;
        notifyDataSetChanged();
    }

    public String formatDecimal(double number) {
        // With several grouping commas only the last interval, three digits, is used, so 1234567.5
        // formats as 1,234,567.50 with the default locale's separators.
        DecimalFormat myFormatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return myFormatter.format(number);

    }
    public interface DeleteInterface {
        void delete(PaymentRequestCodeModel model);
    }

}
