/*
 * Shows a list of bills, each with a checkbox, and reports every check or uncheck to a
 * NEAPassAmount callback along with that bill's payable amount; combining the amounts is left to
 * the caller. Checked state is kept per position in checkedBills rather than in the recycled
 * views, and getView restores it on every call. Rows are recycled through a ViewHolder kept in the
 * view tag. Both amount fields show the absolute payable amount after the rs string resource.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.model.NEABillDetail;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.NewFormatterUtils;

import java.util.List;

public class NEAOnlineBillAdapter extends BaseAdapter {
    List<NEABillDetail> neaBillsList;
    Context context;
    LayoutInflater inflater;
    ViewHolder viewHolder;
    NEAPassAmount neaPassAmount;
    /**
     * Maps each position to its checked state. Positions never stored read as false, so rows start
     * unchecked. The keys are positions, so the state follows list order rather than bill objects.
     */
    private final SparseBooleanArray checkedBills = new SparseBooleanArray ();

    public NEAOnlineBillAdapter(Context context, List<NEABillDetail> neaBillsList, NEAPassAmount neaPassAmount) {
        this.context = context;
        this.neaBillsList = neaBillsList;
        this.neaPassAmount = neaPassAmount;
        // The inflater is obtained once and used only when no recycled row is passed to getView.
        inflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return neaBillsList.size();
    }

    @Override
    public Object getItem(int i) {
        return neaBillsList.get (i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        NEABillDetail neaBills = neaBillsList.get (position);
        Log.d ("anklshakhsna",new Gson().toJson(neaBills));
        if(view==null) {
            viewHolder = new ViewHolder ( );
            view = inflater.inflate (R.layout.list_nea_bill_new, parent, false);
            viewHolder.mStatus = view.findViewById (R.id.list_nea_bill_layout_status_text_view);
            viewHolder.mNoOfDays = view.findViewById (R.id.no_of_days);
            viewHolder.mDueBillOf = view.findViewById (R.id.due_bill);
            viewHolder.mBillAmount = view.findViewById (R.id.bill_amount_tv);
            viewHolder.mPayableAmount = view.findViewById (R.id.payable_amount_tv);
            viewHolder.mBillDate = view.findViewById (R.id.list_nea_bill_layout_bill_date_text_view);
            viewHolder.mBillCheckbox = view.findViewById (R.id.list_nea_bill_checkox);
            view.setTag (viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag ( );

        }
        // Every displayed field is written on each call, because a recycled row still holds the
        // previous bill's text.
        viewHolder.mDueBillOf.setText (neaBills.getDueBillOf ());
        // If formatting throws NumberFormatException, both amount views keep whatever text they
        // already had.
        try {

            // The bill amount and payable amount fields both show getPayableAmt(); Math.abs means
            // a negative amount displays without its sign.
            viewHolder.mBillAmount.setText (context.getResources ( ).getString (R.string.rs) + " " + NewFormatterUtils.formatDecimal (Math.abs (neaBills.getPayableAmt ( ))));
            viewHolder.mPayableAmount.setText (context.getResources ( ).getString (R.string.rs) + " " + NewFormatterUtils.formatDecimal (Math.abs (neaBills.getPayableAmt ( ))));

        } catch (NumberFormatException message) {
        }
        viewHolder.mBillDate.setText (neaBills.getBillDate ( ));
        // The old listener is cleared and this bill's checked state restored before the new listener is set,
        // so a reused view shows and reports only this bill's own selection.
        viewHolder.mBillCheckbox.setOnCheckedChangeListener (null);
        viewHolder.mBillCheckbox.setChecked (checkedBills.get (position));
        viewHolder.mBillCheckbox.setOnCheckedChangeListener ((buttonView, isChecked) -> {
            // The lambda captures this call's position and bill, so it records and reports the
            // bill the row currently shows, passing the amount as its String value.
            checkedBills.put (position, isChecked);
            neaPassAmount.passNEAAmount (String.valueOf (neaBills.getPayableAmt ( )), isChecked);

        });


        return view;

    }

    class ViewHolder {
        TextView mStatus, mNoOfDays, mDueBillOf, mBillAmount, mPayableAmount, mBillDate;
        CheckBox mBillCheckbox;
    }

    /**
     * Receives the String form of a bill's payable amount, with selection true when the bill's box
     * was checked and false when it was unchecked.
     */
    public interface NEAPassAmount {
        void passNEAAmount(String amount, boolean selection);
    }

}
