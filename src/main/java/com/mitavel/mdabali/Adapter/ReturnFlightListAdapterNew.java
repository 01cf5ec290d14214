/*
 * Fills a RecyclerView with inbound flight options, one row from list_flight_v2 per InboundItem.
 * onCreateViewHolder inflates a row and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder passes the item to ViewHolder.setData, which writes times, airline, fares and
 * baggage and attaches two click listeners. The select button casts the Activity given to the
 * constructor to FlightItemClickedInterface, so that Activity has to implement it. updateData
 * swaps the whole list and redraws every row.
 */
package com.mitavel.mdabali.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.InboundItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.List;

public class ReturnFlightListAdapterNew extends RecyclerView.Adapter<ReturnFlightListAdapterNew.ViewHolder> {

    /**
     * Held by reference, not copied; it may be null, and then getItemCount reports zero rows.
     */
    List<InboundItem> dataArrayList;
    private Activity context;

    public ReturnFlightListAdapterNew(Activity context, List<InboundItem> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public ReturnFlightListAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_flight_v2, parent, false);
        return new ReturnFlightListAdapterNew.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReturnFlightListAdapterNew.ViewHolder holder, int position) {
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

    /**
     * Replaces the list reference and redraws all rows. Passing null shows an empty list rather
     * than failing.
     */
    public void updateData(List<InboundItem> dataArrayList) {
        this.dataArrayList = dataArrayList;
        notifyDataSetChanged();
    }

    /**
     * Java's DecimalFormat uses only the last grouping size in the pattern, here three digits, and
     * always prints two decimals, so 1234567.5 becomes "1,234,567.50".
     */
    public String formatDecimal(double val) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(val);
    }

    /**
     * The stable id is simply the row position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Callback the hosting Activity implements to receive the flight chosen with the select
     * button.
     */
    public interface FlightItemClickedInterface {
        void click(InboundItem inboundItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_flight_layout_airlines_logo_image_view)
        ImageView mAirlinesLogo;
        @BindView(R.id.list_flight_layout_deptime_text_view)
        TextView mDepTime;
        @BindView(R.id.list_flight_layout_arrtime_text_view)
        TextView mArrTime;
        @BindView(R.id.list_flight_layout_total_text_view)
        TextView mTotalAmount;
        @BindView(R.id.list_flight_layout_reward_text_view)
        TextView mFlightClass;
        @BindView(R.id.list_flight_layout_airlines_name_text_view)
        TextView mAirlinesName;
        @BindView(R.id.list_flight_layout_airlines_flight_number_text_view)
        TextView mFlightNumber;
        @BindView(R.id.tv_refundable)
        TextView mRefundable;
        @BindView(R.id.adult_fare)
        TextView mAdultFare;
        @BindView(R.id.child_fare)
        TextView mChildFare;
        @BindView(R.id.service_charge)
        TextView mServiceCharge;
        @BindView(R.id.tax)
        TextView mTax;
        @BindView(R.id.baggage_limit)
        TextView mBaggageLimit;

        @BindView(R.id.flight_details_layout)
        ConstraintLayout mDetailsLayout;

        @BindView(R.id.select_flight_btn)
        Button mSelectFlightBtn;

        /**
         * Stored on the holder, not on the item, and not reset by setData, so it follows the last
         * toggle made on this row view.
         */
        boolean isExpanded = false;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads every display field from the item. Fares go through Math.abs and formatDecimal, so
         * a fare of -1500 shows as the rs string followed by "1,500.00".
         */
        public void setData(InboundItem details, int position) {

            Glide.with(context)
                    .load(details.getAirlineLogo())
                    .into(mAirlinesLogo);

            mTotalAmount.setText(context.getResources().getString(R.string.rs) + " " + details.getFareTotal());
            // This replaces the text set just above, so the amount shown is the absolute,
            // formatted total.
            mTotalAmount.setText(context.getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(details.getFareTotal())));
            mArrTime.setText(details.getArrivalTime());
            mDepTime.setText(details.getDepartureTime());
            mAirlinesName.setText(details.getAirlineName());
            mFlightNumber.setText(details.getFlightNo() + " Flight");
            mFlightClass.setText(details.getFlightClassCode() + " Class");

            if (details.isRefundable()) {
                mRefundable.setText("Refundable");
            } else {
                mRefundable.setText("Non refundable");
            }

            mAdultFare.setText(context.getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(details.getAdultFare())));
            mChildFare.setText(context.getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(details.getChildFare())));
            // The service charge view shows the item's fuel surcharge.
            mServiceCharge.setText(context.getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(details.getFuelSurcharge())));
            mTax.setText(context.getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(details.getTax())));

            mBaggageLimit.setText(details.getFreeBaggage());

            // The cast happens on each click, so an Activity that does not implement
            // FlightItemClickedInterface fails with ClassCastException only when the button is
            // pressed.
            mSelectFlightBtn.setOnClickListener(v->{
                ((FlightItemClickedInterface) context).click(details);
            });

            // A tap anywhere on the row flips the details panel between VISIBLE and GONE and
            // records the new state.
            itemView.setOnClickListener(v -> {

                if (isExpanded == false) {
                    mDetailsLayout.setVisibility(View.VISIBLE);
                    isExpanded = true;
                } else {
                    mDetailsLayout.setVisibility(View.GONE);
                    isExpanded = false;
                }
            });
        }

    }
}
