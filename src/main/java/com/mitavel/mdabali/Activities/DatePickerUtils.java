package com.mitavel.mdabali.Activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date fields of the KYC forms: a calendar picker that writes the chosen AD date as yyyy-MM-dd
 * into the field.
 */
public class DatePickerUtils {

    private DatePickerUtils() {
    }

    /**
     * Opens on the date already in the field when it parses, otherwise on today. With pastOnly
     * (birth and issue dates) days after today cannot be picked; expiry dates may lie ahead.
     */
    public static void getEnglishDate(TextView textView, Context context, boolean pastOnly) {
        Calendar calendar = Calendar.getInstance();
        String current = textView.getText().toString().trim();
        // Only the first 10 characters are read, so a value with a trailing time still opens on
        // its day.
        if (current.length() >= 10) {
            try {
                String[] parts = current.substring(0, 10).split("-");
                // Calendar months are 0-based, hence -1 here and +1 when writing back. Calendar is
                // lenient by default, so month 13 rolls into the next year instead of failing.
                calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            } catch (RuntimeException e) {
                calendar = Calendar.getInstance();
            }
        }
        // Locale.US keeps ASCII digits whatever the device locale.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) ->
                textView.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (pastOnly) {
            // The limit is the current moment, so today itself can still be picked.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dialog.show();
    }
}
