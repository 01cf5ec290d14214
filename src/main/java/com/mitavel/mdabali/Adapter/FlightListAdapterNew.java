/*
 * Shows flight search results in a RecyclerView, one row per OutboundItem. onCreateViewHolder
 * inflates list_flight_v2, and the holder's constructor binds its views through ButterKnife.
 * onBindViewHolder hands the item at that position to setData, which fills the texts, loads the
 * airline logo with Glide and sets two click listeners. The select button reports the flight to
 * the Activity passed in, which must implement FlightItemClickedInterface. Tapping elsewhere on
 * the row shows or hides its details section. updateData swaps the whole list and redraws it.
 */
package com.mitavel.mdabali.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.OutboundItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.List;

public class FlightListAdapterNew extends RecyclerView.Adapter<FlightListAdapterNew.ViewHolder> {
    List<OutboundItem> dataArrayList;
    private Activity context;


    public FlightListAdapterNew(Activity context, List<OutboundItem> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_flight_v2, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OutboundItem item = dataArrayList.get(position);
        holder.setData(item, position);
    }

    @Override
    public int getItemCount() {
        // A null list, whether from the constructor or from updateData, is shown as an empty list
        // instead of throwing.
        if (dataArrayList != null) {
            return dataArrayList.size();
        }
        return 0;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list appear
     * on the next redraw. notifyDataSetChanged rebinds every visible row.
     */
    public void updateData(List<OutboundItem> arrayList) {
        dataArrayList = arrayList;
        notifyDataSetChanged();
    }

    public interface FlightItemClickedInterface {
        void click(OutboundItem outboundItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Per-holder state of the details section. It starts collapsed and is flipped by each tap
         * on the row.
         */
        boolean isExpanded = false;


        // list item initialization ...
        @BindView(R.id.list_flight_layout_arrtime_text_view)
        TextView mArrTime;

        @BindView(R.id.list_flight_layout_deptime_text_view)
        TextView mDepTime;

        @BindView(R.id.list_flight_layout_airlines_logo_image_view)
        ImageView mAirlinesLogo;

        @BindView(R.id.list_flight_layout_total_text_view)
        TextView mTotalAmount;

        @BindView(R.id.list_flight_layout_reward_text_view)
        TextView mFlightClass;

        @BindView(R.id.select_flight_btn)
        Button mSelectFlightBtn;

        @BindView(R.id.list_flight_layout_airlines_flight_number_text_view)
        TextView mFlightNumber;

        @BindView(R.id.list_flight_layout_airlines_name_text_view)
        TextView mAirlinesName;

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


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setData(OutboundItem fare, int position) {
            Glide.with(context).load(fare.getAirlineLogo()).into(mAirlinesLogo);

            //binding data to the layout ..
            mTotalAmount.setText(context.getResources().getString(R.string.rs) + " " + fare.getFareTotal());
            // Shows the absolute value of the total after the rs string resource. A negative fare
            // prints without a minus sign, so a total of -1234.5 appears as "1,234.50".
            mTotalAmount.setText(context.getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(fare.getFareTotal())));
            mArrTime.setText(fare.getArrivalTime());
            mDepTime.setText(fare.getDepartureTime());
            mAirlinesName.setText(fare.getAirlineName());
            mFlightNumber.setText(fare.getFlightNo() + " Flight");
            mFlightClass.setText(fare.getFlightClassCode() + " Class");
            mAdultFare.setText(context.getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(fare.getAdultFare())));
            mChildFare.setText(context.getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(fare.getChildFare())));
            mServiceCharge.setText(context.getResources().getString(R.string.rs) + " " + (formatDecimal(Math.abs(fare.getFuelSurcharge()))));
            mTax.setText(context.getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(fare.getTax())));
            mBaggageLimit.setText(fare.getFreeBaggage());

            if (fare.isRefundable()) {
                mRefundable.setText("Refundable");
            } else {
                mRefundable.setText("Non refundable");
            }

            // The listener is set again on each bind, so a click reports the item currently shown.
            // The cast throws ClassCastException if the Activity does not implement
            // FlightItemClickedInterface.
            mSelectFlightBtn.setOnClickListener(view -> {
                // sending the data to the calling method thorugh Interface ....
                ((FlightItemClickedInterface) context).click(fare);
            });

            //  click the entire row for the details of the flights, like baggage limit etc ....
            itemView.setOnClickListener(view -> {
                // Toggles between VISIBLE and GONE. GONE takes the section out of the layout, so
                // the row shrinks back.
                if (!isExpanded) {
                    mDetailsLayout.setVisibility(View.VISIBLE);
                    isExpanded = true;
                } else {
                    mDetailsLayout.setVisibility(View.GONE);
                    isExpanded = false;
                }
            });


        }
    }

    /**
     * DecimalFormat uses only the last grouping interval of a pattern, here three digits, and
     * always prints two decimals with half-even rounding. For example, 1234567.5 becomes
     * "1,234,567.50" and 0 becomes "0.00".
     */
    public String formatDecimal(double value) {
        DecimalFormat df = new DecimalFormat("#,##,##,##,##,##0.00");
        return df.format(value);
    }

    /**
     * IDs equal positions, so an item's ID changes whenever items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Each position is its own view type, so RecyclerView reuses a recycled holder only for the
     * same position. A holder's isExpanded state therefore stays with that position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
