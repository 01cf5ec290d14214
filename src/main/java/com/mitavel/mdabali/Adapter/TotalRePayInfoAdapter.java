/*
 * Shows repayment detail rows in a RecyclerView in one of two layouts, loan or deposit, chosen by
 * the tag string passed at construction and applied to every row. onCreateViewHolder inflates the
 * layout for that tag, and onBindViewHolder casts the holder back to the matching type, so both
 * rely on the same tag. Binding reads the selected language from GlobalState each time and formats
 * amounts with two decimals through decimalNum or doubleNum. For Nepali, it swaps ASCII digits for
 * Devanagari ones through nepalIConversion.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.Receive.LoanTotalRepayment;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TotalRePayInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<LoanTotalRepayment.data.RepaymentDetl> repaymentDetlArrayList = new ArrayList<>();
    Context context;
    /**
     * Overwritten with the stored language at the start of each bind, so the "en" default is only
     * seen before the first bind.
     */
    String selectedLanguage = "en";
    /**
     * Matched case-sensitively against "Loan" and "Deposit" in both switches, and a switch on a
     * null String throws NullPointerException.
     */
    String tag =null ;

    public TotalRePayInfoAdapter(String tag, ArrayList<LoanTotalRepayment.data.RepaymentDetl> repaymentDetlArrayList, Context context) {
        this.repaymentDetlArrayList = repaymentDetlArrayList;
        this.context = context;
        this.tag = tag ;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Because tag picks both the layout here and the cast in onBindViewHolder, a holder built
        // for one tag is bound by the matching configure method.
        switch (tag) {
            case "Loan":
                View v = layoutInflater.inflate(R.layout.item_view_loan_total_repayment, parent, false);
                viewHolder = new MyViewHolderLOAN(v);
                break;
            case "Deposit":
                View v1 = layoutInflater.inflate(R.layout.item_view_deposite_total_repayment, parent, false);
                viewHolder = new MyViewHolderDeposite(v1);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (tag) {
            case "Loan":
                configureViewHolderLoan((MyViewHolderLOAN) holder, position);
                break;
            case "Deposit":
                configureViewHolderDeposite((MyViewHolderDeposite) holder, position);
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView's default id handling.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return repaymentDetlArrayList.size();
    }

    //loan
    public class MyViewHolderLOAN extends RecyclerView.ViewHolder {
        /**
         * These are the four loan fields. The configure method hides all four together for an
         * empty row and shows them together otherwise.
         */
        TextView acountNumberLoan, instAmtLoan, totalDueAmountLoan, overDueToInstNoLoan;
        LinearLayout linearLayout;

        public MyViewHolderLOAN(View itemView) {
            super(itemView);

            acountNumberLoan = (TextView) itemView.findViewById(R.id.item_view_loan_total_repayment_account_number);
            overDueToInstNoLoan = (TextView) itemView.findViewById(R.id.item_view_loan_total_repayment_over_due_inst_number);
            instAmtLoan = (TextView) itemView.findViewById(R.id.item_view_loan_total_repayment_over_due_inst_ampount);
            totalDueAmountLoan = (TextView) itemView.findViewById(R.id.item_view_loan_total_repayment_total_due_amount);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout_loan_total_repayment);

        }
    }


    //deposite
    public class MyViewHolderDeposite extends RecyclerView.ViewHolder {
        /**
         * Deposit rows carry no overdue instalment count, and configureViewHolderDeposite fills
         * only the account number and the instalment amount.
         */
        TextView acountNumberDeposite, instAmtDeposite, totalDueAmountDeposite;
        LinearLayout linearLayout;

        public MyViewHolderDeposite(View itemView) {
            super(itemView);

            acountNumberDeposite = (TextView) itemView.findViewById(R.id.item_view_deposite_total_repayment_account_number);
            instAmtDeposite = (TextView) itemView.findViewById(R.id.item_view_deposite_total_repayment_over_due_inst_ampount);
            totalDueAmountDeposite = (TextView) itemView.findViewById(R.id.item_view_deposite_total_repayment_total_due_amount);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout_deposite_total_repayment);

        }
    }

    //configure loan
    private void configureViewHolderLoan(MyViewHolderLOAN loanViewHolder, int position) {
        // Read on every bind, so a language switch shows on rows bound afterwards.
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        LoanTotalRepayment.data.RepaymentDetl model = repaymentDetlArrayList.get(position);
        if (model != null) {
            // A row with no instalment, no overdue count and zero due has its fields hidden.
            // Other rows show them again, since a holder may be recycled.
            if (model.getInstAmount().equals("0") && model.getOverdueInstNo().equals("") &&
                    model.getTotalDueAmount().equals(0.0)) {
                Log.d("testpritthnt", "khkkkkgnhbhg");
                loanViewHolder.acountNumberLoan.setVisibility(View.GONE);
                loanViewHolder.instAmtLoan.setVisibility(View.GONE);
                loanViewHolder.totalDueAmountLoan.setVisibility(View.GONE);
                loanViewHolder.overDueToInstNoLoan.setVisibility(View.GONE);

            } else {
                loanViewHolder.acountNumberLoan.setVisibility(View.VISIBLE);
                loanViewHolder.instAmtLoan.setVisibility(View.VISIBLE);
                loanViewHolder.totalDueAmountLoan.setVisibility(View.VISIBLE);
                loanViewHolder.overDueToInstNoLoan.setVisibility(View.VISIBLE);
            }
            loanViewHolder.acountNumberLoan.setText(model.getAccountNumber());
            //for inst amount
            if (selectedLanguage.equals("ne")) {
                // decimalNum only accepts whole numbers: "1500" becomes "1500.00" and then
                // "१५००.००". "1500.5" makes parseInt throw, so the raw string is converted digit
                // by digit instead.
                try {
                    loanViewHolder.instAmtLoan.setText(nepalIConversion(decimalNum(model.getInstAmount())));
                } catch (Exception e) {
                    loanViewHolder.instAmtLoan.setText(nepalIConversion(model.getInstAmount()));
                }
            } else {
                // A non-integer instalment amount is shown as given.
                try {
                    loanViewHolder.instAmtLoan.setText(decimalNum(model.getInstAmount()));
                } catch (Exception e) {
                    loanViewHolder.instAmtLoan.setText(model.getInstAmount());
                }
                Log.d("checkforinstamtLoan", model.getInstAmount());
            }


            //for total due amount
            if (selectedLanguage.equals("ne")) {
                // Total due is a Double formatted to two decimals, so 2450.5 becomes "2450.50"
                // before any digit swap.
                loanViewHolder.totalDueAmountLoan.setText((nepalIConversion(doubleNum(model.getTotalDueAmount()))));
            } else {
                loanViewHolder.totalDueAmountLoan.setText(doubleNum(model.getTotalDueAmount()));
            }

            //for overdue inst number
            if (selectedLanguage.equals("ne")) {
                // The overdue count is shown as received, with only its digits swapped.
                loanViewHolder.overDueToInstNoLoan.setText((nepalIConversion(model.getOverdueInstNo())));
            } else {
                loanViewHolder.overDueToInstNoLoan.setText((model.getOverdueInstNo()));
                Log.d("overDueToInstNoLoan", model.getOverdueInstNo());
            }
        }
    }


    //on configure deposite
    private void configureViewHolderDeposite(MyViewHolderDeposite depoViewHolder, int position) {
        // Uses the same language read and instalment formatting as the loan path, but without the
        // rule that hides empty rows.
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        LoanTotalRepayment.data.RepaymentDetl model = repaymentDetlArrayList.get(position);
        if (model != null) {
            depoViewHolder.acountNumberDeposite.setText(model.getAccountNumber());
            //for inst amount
            if (selectedLanguage.equals("ne")) {
                try {
                    depoViewHolder.instAmtDeposite.setText(nepalIConversion(decimalNum(model.getInstAmount())));
                } catch (Exception e) {
                    depoViewHolder.instAmtDeposite.setText(nepalIConversion(model.getInstAmount()));
                }
            } else {
                try {
                    depoViewHolder.instAmtDeposite.setText(decimalNum(model.getInstAmount()));
                } catch (Exception e) {
                    depoViewHolder.instAmtDeposite.setText(model.getInstAmount());
                }
            }
        }
    }

    /**
     * Replaces each ASCII digit with its Devanagari counterpart and leaves other characters, such
     * as the decimal point, as they are. The replacements contain no ASCII digits, so their order
     * does not matter. A null input throws NullPointerException.
     */
    public static String nepalIConversion(String input) {
        String output = "";
        output = input.replaceAll("1", "१");
        output = output.replaceAll("2", "२");
        output = output.replaceAll("3", "३");
        output = output.replaceAll("4", "४");
        output = output.replaceAll("5", "५");
        output = output.replaceAll("6", "६");
        output = output.replaceAll("7", "७");
        output = output.replaceAll("8", "८");
        output = output.replaceAll("9", "९");
        output = output.replaceAll("0", "०");

        return output;
    }

    public static String decimalNum(String input) {
        // The pattern "#.00" prints two decimals, so 1500 gives "1500.00". Integer.parseInt throws
        // NumberFormatException for text with a decimal point or empty text, and the callers catch
        // it to fall back to the raw string.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        int valu = Integer.parseInt(input);
        String inp = decimalFormat.format(valu);
        Log.d("enooope", input);
        return inp;


    }

    public static String doubleNum(Double input) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // Round-trips the Double through its string form before formatting, so 1234.567 gives
        // "1234.57". A null input becomes the string "null", and parseDouble then throws
        // NumberFormatException.
        double valu = Double.parseDouble(String.valueOf(input));
        String inp = decimalFormat.format(valu);
        return inp;
    }

}
