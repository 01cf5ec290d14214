/*
 * Gates the screen behind a PIN dialog and offers a second, menu-opened dialog for a from date, a
 * to date and a PIN. onCreate binds views through ButterKnife, reads a SIM identifier into imei,
 * then opens the PIN dialog at once. Both dialogs are non-cancelable, validate only when Done is
 * tapped, and clear a field's error once it has text; each failed check sets an error and shakes
 * the field through showError. Cancel or Back on the PIN dialog finishes the activity, while the
 * date dialog's cancel icon closes only that dialog.
 */
package com.mitavel.mdabali.Activities.Booking.flight;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.Receive.MyBookingsModel;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class FlightBookingActivity extends BaseActivity {

    FlightBookingAdapter flightBookingAdapter;

    @BindView(R.id.activity_my_bookings_recyclerview)
    RecyclerView mRecyclerView;
   @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.iv_back_flightBooking)
    AppCompatImageView ivBack;

    @BindView(R.id.activity_flight_booking_empty_layout)
    TextView mEmptyLayout;
    List<MyBookingsModel.Data> list = new ArrayList<>();
    TransparentProgressDialog transparentProgressDialog;
    /**
     * SIM identifier read in onCreate; stays null if the lookup throws.
     */
    String imei;
    /**
     * Shared by both date fields in fetchFlights; each tap on either field replaces it with a
     * fresh picker.
     */
    DatePickerDialog mDatePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_booking);
        // Locates FlightBookingActivity_ViewBinding by name and fills the @BindView fields; it
        // must run after setContentView, since the views are looked up in the inflated layout, and
        // before ivBack is used below.
        butterknife.ButterKnife.bind(this);


        transparentProgressDialog = new TransparentProgressDialog(FlightBookingActivity.this);

        // The toolbar back icon and hardware Back both end in onBackPressed, which finishes the
        // activity.
        ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // Any exception from the lookup is printed and swallowed, so the screen still opens with
        // imei left null.
        try {
            imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Opened on every creation, including when a configuration change recreates the activity.
        displayBookingFilterDialog();

    }


    /**
     * Builds and shows the PIN dialog; Done closes the dialog alone only once the PIN is present
     * and at least five characters long, while cancel and Back leave the screen.
     */
    private void displayBookingFilterDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View view = getLayoutInflater()
                .inflate(R.layout.dialog_my_bookings_filter, null);

        builder.setView(view);
        LinearLayout layout = view.findViewById(R.id.bookingLayout);
        AppCompatEditText pinET = view.findViewById(R.id.dialog_my_bookings_filter_pin);
        TextInputLayout pinTIP = view.findViewById(R.id.pin_TIP);
        Button button = view.findViewById(R.id.dialog_my_bookings_filter_done_btn);
        AppCompatImageView cancelIcon = view.findViewById(R.id.dialog_my_booking_cancel);

        final AlertDialog dialog = builder.create();
        dialog.show();

        // With cancelable off, Back and outside taps no longer dismiss the dialog, so Back is
        // handled by the key listener below instead.
        dialog.setCancelable(false);

        pinET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the error only when text appears; deleting back to empty shows nothing
                // until Done is tapped again.
                if (!pinET.getText().toString().isEmpty()) {
                    pinTIP.setError(null);
                    pinTIP.setErrorEnabled(false);
                }
            }
        });
        // Unlike the date dialog, cancel here leaves the whole screen through onBackPressed, not
        // just the dialog.
        cancelIcon.setOnClickListener(v -> {
            onBackPressed();

        });

        button.setOnClickListener(v -> {
            // Checks run in order and only the first failure is shown: empty gives "Please enter
            // pin", then fewer than five characters, such as "1234", gives "Please enter correct
            // pin"; "12345" passes and closes the dialog.
            if (pinET.getText().toString().isEmpty()) {
                pinTIP.setError("Please enter pin");
                showError(pinTIP);
            } else if (pinET.length() < 5) {
                pinTIP.setError("Please enter correct pin");
                showError(pinTIP);

            } else {
                dialog.dismiss();
            }
        });

        // Back arrives as a down and an up event; acting only on ACTION_UP finishes the activity
        // once per press.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        onBackPressed();
                    }
                    // Returning true consumes Back, press and release, so the dialog's own
                    // handling does not run as well.
                    return true;
                } else {
                    return false;
                }
            }
        });
    }



    /**
     * Builds the date-range dialog for the fetchFlight menu item; each menu tap builds and shows a
     * new dialog with its own listeners.
     */
    private void fetchFlights() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = getLayoutInflater()
                .inflate(R.layout.dialog_fetch_flight, null);

        builder.setView(view);
        LinearLayout layout = view.findViewById(R.id.bookingLayout);
        AppCompatEditText fromDateET = view.findViewById(R.id.dialog_fetch_flight_pin_fromDate);
        AppCompatEditText toDateET = view.findViewById(R.id.dialog_fetch_flight_toDate);
        AppCompatEditText pinET = view.findViewById(R.id.dialog_fetch_flight_pin);
        Button button = view.findViewById(R.id.dialog_fetch_flight_Done);
        TextInputLayout pinTIP = view.findViewById(R.id.pin_TIP);
        TextInputLayout fromdateTIP = view.findViewById(R.id.fromdate_TIP);
        TextInputLayout todateTIP = view.findViewById(R.id.todate_TIP);
        AppCompatImageView cancelIcon = view.findViewById(R.id.dialog_my_booking_cancel);

        final AlertDialog dialog = builder.create();
        dialog.show();


        dialog.setCancelable(false);

        // Each tap opens a picker starting on the current day.
        fromDateET.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            // date picker dialog
            mDatePicker = new DatePickerDialog(FlightBookingActivity.this, (view1, year, monthOfYear, dayOfMonth) -> {
                // set day of month , month and year value in the edit text
                int tempMonth = monthOfYear + 1;
                // DatePicker months count from 0, so one is added; months below 10 get a leading
                // zero: monthOfYear 2 becomes 3 and is written "-03-", while monthOfYear 10
                // becomes 11 and is written as is. The day is appended as given.
                if (tempMonth < 10) {
                    fromDateET.setText(year + "-0" + (tempMonth) + "-" + dayOfMonth);
                } else {
                    fromDateET.setText(year + "-" + (tempMonth) + "-" + dayOfMonth);
                }
            }, mYear, mMonth, mDay);
            mDatePicker.setTitle("Select from date");
            mDatePicker.show();

        });

        // Mirrors the from-date picker, with the same month padding, but writes into toDateET.
        toDateET.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            // date picker dialog
            mDatePicker = new DatePickerDialog(FlightBookingActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    int tempMonth = monthOfYear + 1;
                    if (tempMonth < 10) {
                        toDateET.setText(year + "-0" + (tempMonth) + "-" + dayOfMonth);
                    } else {
                        toDateET.setText(year + "-" + (tempMonth) + "-" + dayOfMonth);
                    }
                }
            }, mYear, mMonth, mDay);
            mDatePicker.setTitle("Select to date");
            mDatePicker.show();


        });

        // Runs once while the dialog is being set up, before any date can have been picked, so it
        // logs the field's initial text.
        Log.d("snkaksankas",toDateET.getText().toString());



        // Each watcher clears its own field's error once text is present; choosing a date triggers
        // it because setText fires afterTextChanged.
        fromDateET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!fromDateET.getText().toString().isEmpty()) {
                    fromdateTIP.setError(null);
                    fromdateTIP.setErrorEnabled(false);
                }
            }
        });
        toDateET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!toDateET.getText().toString().isEmpty()) {
                    todateTIP.setError(null);
                    todateTIP.setErrorEnabled(false);
                }
            }
        });

        pinET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!pinET.getText().toString().isEmpty()) {
                    pinTIP.setError(null);
                    pinTIP.setErrorEnabled(false);
                }
            }
        });

        // Closes only this dialog; the activity stays open.
        cancelIcon.setOnClickListener(v -> {
            dialog.dismiss();

        });

        // Fields are checked top to bottom and only the first failure is reported: from date, to
        // date, empty PIN, then a PIN shorter than five characters.
        button.setOnClickListener(v -> {
            if (fromDateET.getText().toString().isEmpty()) {

                fromdateTIP.setError("Please select from date");
                showError(fromdateTIP);
            } else if (toDateET.getText().toString().isEmpty()) {

                todateTIP.setError("Please select to date");
                showError(todateTIP);

            } else if (pinET.getText().toString().isEmpty()) {

                pinTIP.setError("Please enter pin");
                showError(pinTIP);
            } else if (pinET.length() < 5) {
                pinTIP.setError("Please enter correct pin");
                showError(pinTIP);

            } else {
                dialog.dismiss();
            }


        });

    }

    private void hideProgressDialog() {
    }

    /**
     * Finishes the activity directly; the PIN dialog, its Back handling, the back icon and the
     * home menu item all call it to close the screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the fetchFlight item; returning true lets it be shown.
        getMenuInflater().inflate(R.menu.fetch_flights, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // home closes the screen and consumes the event; fetchFlight opens the date dialog and
        // then, having no return, falls out of the switch to the superclass call.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            case R.id.fetchFlight: {
                fetchFlights();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a picker that asks for spinners and cannot go past the moment it opened, then writes
     * the choice as year-month-day with month and day zero-padded.
     */
    private void showCalender(AppCompatEditText text) {
        final Calendar calendar = Calendar.getInstance(Locale.ENGLISH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {

                    // Copies the picked values into a fresh GregorianCalendar; the
                    // first-day-of-week setting has no effect on the fields read below.
                    final Calendar gregorianCalendar = new GregorianCalendar();
                    gregorianCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                    gregorianCalendar.set(Calendar.MONTH, view.getMonth());
                    gregorianCalendar.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
                    gregorianCalendar.set(Calendar.YEAR, view.getYear());

                    // "00" pads to two digits: month index 2 is shown as 03 and day 5 as 05.
                    DecimalFormat decimalFormat = new DecimalFormat("00");

                    String day = decimalFormat.format(gregorianCalendar.get(Calendar.DAY_OF_MONTH));
                    String month1 = decimalFormat.format(gregorianCalendar.get(Calendar.MONTH) + 1);

                    // %S uppercases its argument, which changes nothing for a month made only of
                    // digits.
                    text.setText(String.format("%s-%S-%s", gregorianCalendar.get(Calendar.YEAR), month1, day));

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setTitle("Select Date:");
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        // Limits choices to today or earlier, measured when the dialog opens.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Only animates; callers set the error text on the layout first. The shake animation is loaded
     * again on each call.
     */
    public void showError(TextInputLayout textInputLayout) {

        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        textInputLayout.startAnimation(shakeAnimation);
    }


}
