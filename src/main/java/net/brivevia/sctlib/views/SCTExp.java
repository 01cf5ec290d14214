package net.brivevia.sctlib.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import java.util.Calendar;

import net.brivevia.sctlib.R;

/**
 * The type Sct exp.
 */
public class SCTExp extends SCTMasterEditText {

    /**
     * Two month digits, the slash and two year digits, e.g. "05/25".
     */
    private static final int maxLength = 5;
    private static final int dateLimit = 4;
    private static final String TAG = "SCTExp";
    private SCTCardValidateListener validateListener;
    private Boolean valid = false;
    private SCTExpTextWatcher watcher;
    private Context context;

    /**
     * Gets valid.
     *
     * @return the valid
     */
    public Boolean getValid() {
        return valid;
    }

    /**
     * Instantiates a new Sct exp.
     *
     * @param context the context
     */
    public SCTExp(Context context) {
        this(context, null);

    }

    /**
     * Instantiates a new Sct exp.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public SCTExp(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    /**
     * Instantiates a new Sct exp.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public SCTExp(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setMaxLength(maxLength);
        watcher = new SCTExpTextWatcher();
        this.addTextChangedListener(watcher);
    }


    /**
     * Sets sct card validate listener.
     *
     * @param listener the listener
     */
    public void setSCTCardValidateListener(SCTCardValidateListener listener) {
        this.validateListener = listener;
    }

    private String applyChange(String month, String year) {

        if (TextUtils.isEmpty(month)) {
            return "";

        }
        if (year == null || year.isEmpty()) {
            return month.concat("/");
        }
        return month.concat("/").concat(year);

    }

    private Boolean check(String month, String year) {
        if (TextUtils.isEmpty(month) || TextUtils.isEmpty(year)) { //Making sure we have both month and year as they are needed for further checks
            return false;
        }

        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so month2 > currentMonth accepts the current calendar
        // month, e.g. in May (4) month 5 is valid.
        int currentMonth = c.get(Calendar.MONTH);
        // The year is read as two digits in the 2000s; non-numeric text throws.
        int year2 = Integer.valueOf(year) + 2000;
        int month2 = Integer.valueOf(month);

        if (year2 < currentYear) { //Year is in the past
            return false;
        }
        if (currentYear == year2) { //The year being checked is the same as the current year, so we need to verify the month
            if (month2 > currentMonth) {
                return true;
            } else {
                return false;
            }
        } else {
            // For a future year, month 0 also passes, because only the upper bound is checked.
            return month2 < 13;
        }
    }

    /**
     * Gets date year as 05/15
     *
     * @return expiration time
     */
    public String getDateYear() {

        return this.getText().toString();
    }


    private class SCTExpTextWatcher implements TextWatcher {

        String month = "";
        String year = "";

        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Removed so that the setText calls below do not call this method again.
            SCTExp.this.removeTextChangedListener(watcher);
            Log.i(TAG, "onTextChanged: s: " + s);
            int slashIndex = s.toString().indexOf("/");
            String unMaskedDate = s.toString().replace("/", "");

            if (before < count) {
                // Typing: month and year are split again from the digits with the slash taken out.
                manageYearAndMonth(unMaskedDate, slashIndex, start);

                Log.i(TAG, "onTextChanged: month: " + month);
                Log.i(TAG, "onTextChanged: year: " + year);
                String formatted = applyChange(month, year);
                SCTExp.this.setText(formatted);
                if (!TextUtils.isEmpty(formatted)) {
                    /**
                     * places the cursor after the typed character, skipping the slash when needed
                     * */
                    SCTExp.this.setSelection(!(convert(month) <= 1 && !unMaskedDate.startsWith("0")) && slashIndex > start ? start + 2 : start + 1);

                    /**
                     * blocking the user to write more than 4 characters until the month is complete
                     * */
                    SCTExp.this.setMaxLength(month.length() == 2 ? maxLength : maxLength - 1);
                }


            } else {
                manageYearAndMonth(unMaskedDate, slashIndex, start);
                boolean isYearEmpty = year.isEmpty(); //Check if year is empty
                if ((unMaskedDate.startsWith("12") || unMaskedDate.startsWith("11") || unMaskedDate.startsWith("10") || unMaskedDate.startsWith("0")) & isYearEmpty) {
                    try {
                        // This substring returns the whole month unchanged.
                        month = month.substring(0, month.length());
                        year = ""; //Year is empty
                    } catch (Exception e) {
                        e.printStackTrace();
                        month = "";
                        year = "";
                    }

                    // A lone "0" left after deleting clears the field.
                    if (month.equalsIgnoreCase("0"))
                        month = "";

                    if (month.equalsIgnoreCase("01")) {
                        String formatted = applyChange(month, year);
                        SCTExp.this.setText(formatted);
                        SCTExp.this.setSelection(start);
                    } else {
                        String formatted = applyChange(month, year);
                        SCTExp.this.setText(formatted);
                        SCTExp.this.setSelection(Math.max(0, start - 1));
                    }
                } else {
                    String formatted = applyChange(month, year);
                    SCTExp.this.setText(formatted);
                    SCTExp.this.setSelection(start);
                }
            }

            valid = check(month, year);
            if (valid && validateListener != null) {
                // The listener is told only when one has been set.
                validateListener.onSuccess(SCTExp.this);
            }
            SCTExp.this.addTextChangedListener(watcher);
        }

        private void manageYearAndMonth(String unMaskedDate, int slashIndex, int start) {
            if (unMaskedDate.length() == 1) {
                month = unMaskedDate;
                year = "";
            } else if (unMaskedDate.startsWith("12") || unMaskedDate.startsWith("11") || unMaskedDate.startsWith("10") || unMaskedDate.startsWith("0")) {

                if (slashIndex > start && TextUtils.isEmpty(year) || unMaskedDate.length() > 2) {
                    month = unMaskedDate.substring(0, 2);
                    year = unMaskedDate.substring(2, unMaskedDate.length());
                } else {
                    // The month found earlier is kept and the rest becomes the year.
                    year = unMaskedDate.substring(month.length(), unMaskedDate.length());
                }

            } else if (unMaskedDate.length() == 0) {
                month = year = "";
            } else {
                month = unMaskedDate.substring(0, 1);
                year = unMaskedDate.substring(1, unMaskedDate.length());
            }
        }

        private int convert(String s) {
            try {
                return Integer.valueOf(s);
            } catch (Exception ignore) {
                // Text that is not a number counts as 0.
                return 0;
            }
        }
    }
}
