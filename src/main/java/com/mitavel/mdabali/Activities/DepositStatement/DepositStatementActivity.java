/*
 * Shows a deposit account's statement for a date range and exports it as PDF. On create it reads
 * the date system preference, fills a default range from seven days ago to today, takes
 * credentials from the launching intent, and requests the statement with a JWT payload that is
 * then base64-encoded repeatedly. A successful response fills the balance, account and range
 * labels, using Nepali digits in Nepali mode, and the RecyclerView; every failure shows a toast
 * and leaves the screen. The filter bottom sheet calls filterData to fetch again for another range
 * and account. Export waits for storage permission, builds one PDF per 100-row chunk one after
 * another through the callback, combines them, and posts a notification that opens the result.
 */
package com.mitavel.mdabali.Activities.DepositStatement;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.DepositStatement.Model.DepositStatementModelV2;
import com.mitavel.mdabali.Activities.DepositStatement.Utils.PDFCreationUtils;
import com.mitavel.mdabali.Activities.DepositStatement.Utils.PdfBitmapCache;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Adapter.DStatementAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponseAny;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityDepositStatementBinding;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepositStatementActivity extends BaseActivity {
    ActivityDepositStatementBinding binding;
    ConnectionDetector connectionDetector;
    RegisterReturn registerReturn;
    /**
     * language holds "NP" or "EN" and picks the display digits. selectedLanguage keeps the stored
     * code and decides the request's language field: "ne" gives "2", anything else gives "1".
     */
    String language, selectedLanguage;
    String imei;
    TelephonyInfo telephonyInfo;
    TransparentProgressDialog mProgressDialog;
    /**
     * Preferences file read in onCreate for "date_type", which defaults to "AD". Only the exact
     * value "BS" selects Nepali dates in setUpLanguage.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    ArrayList<AccountDetailsItem> depositAccountList = new ArrayList<>();
    SharedPreferences sharedPreferences;
    /**
     * Rows of the latest successful response, replaced on each success. Every export chunk reads
     * this field again, so a fetch that succeeds during an export feeds the later chunks from the
     * new list.
     */
    ArrayList<DepositStatementModelV2.Data.Statement> depositStatementList = new ArrayList<>();
    String accNumKey = "accNumKey";
    String MyPREFERENCES = "MyPrefs";
    private static final String TAG="DepositStatementActivit";
    String dateType;
    String from_date;
    String to_date;
    String account_number;
    /**
     * Both come from the intent. filterData later replaces accessCode with the code of the chosen
     * account.
     */
    String accessCode, pin;

    NepaliDateConverterUtils dateConverter;

    DepositStatementBottomSheetDialogFragment bottomSheetDialogFragment;

    /**
     * Export window: SECTOR rows per file, START inclusive and END exclusive as indexes into
     * depositStatementList, and LIST_SIZE the full row count.
     */
    private int SECTOR = 100,LIST_SIZE, START, END = 100;
    /**
     * NO_OF_FILE is the number of chunks needed. NO_OF_PDF_FILE is the 1-based number of the chunk
     * being built and is passed to PDFCreationUtils.
     */
    private int NO_OF_FILE, NO_OF_PDF_FILE = 1;
    private boolean IS_MANY_PDF_FILE;

    /**
     * Formatted values from the last successful response, passed into every PDF. They stay null
     * until a response succeeds.
     */
    String opening_bal, closing_bal, ac_no;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dateConverter = new NepaliDateConverterUtils();

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        dateType = prefs.getString("date_type", "AD");
        Log.d("date_type==>Cashless", dateType);

        // Must run after binding is inflated and dateType is read. It fills from_date and to_date
        // and writes them into the date TextViews, and the first fetch below sends those dates.
        setUpLanguage();

        // Generation starts from onRequestPermissionsResult under code 111, or directly below API
        // 23.
        binding.downloadBtn.setOnClickListener(view -> requestPermission());

        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        sharedPreferences.getString(accNumKey, null);

        mProgressDialog = new TransparentProgressDialog(DepositStatementActivity.this);

        binding.ivBack.setOnClickListener(view -> DepositStatementActivity.this.onBackPressed());

        if (getIntent() != null) {
            accessCode = getIntent().getStringExtra("access_code");
            pin = getIntent().getStringExtra("pin");
            account_number = getIntent().getStringExtra("account_number");
        }

        Gson gson = new Gson();
        // Stored user info as JSON. Its mobile number is read further down.
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        connectionDetector = new ConnectionDetector(this);

        // Without READ_PHONE_STATE the permission request completes asynchronously. imei stays
        // null until code 1788 is handled, which can be after the first fetch is sent.
        int permissionCheck = ContextCompat.checkSelfPermission(DepositStatementActivity.this, Manifest.permission.READ_PHONE_STATE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            telephonyInfo = TelephonyInfo.getInstance(DepositStatementActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        } else {
            ActivityCompat.requestPermissions(DepositStatementActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1788);
        }

        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

        // Saved deposit accounts as JSON. The filter sheet gets this list, and filterData maps a
        // chosen number back to its access code.
        depositAccountList = new Gson()
                .fromJson(getSharedPref().getDepositAccountDetail(),
                        new TypeToken<ArrayList<AccountDetailsItem>>() {
                        }.getType());

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        Date previousDate = cal.getTime();
        new SimpleDateFormat("yyyy-MM-dd").format(previousDate).split("-");
        new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()).split("-");

        phone_number = registerReturn.getMobile();

        // Only the first load checks connectivity. filterData fetches without this check.
        if (connectionDetector.isConnected()) {
            getDepositStatementDetailsV2(dateType);
        } else {
            Toast.makeText(GlobalState.singleton, "Sorry, No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // A new sheet is built on each click, and the newInstance result is the one shown. The
        // field keeps it so filterData can dismiss it.
        binding.tvFilter.setOnClickListener(view -> {
            Log.d(TAG, new Gson().toJson(depositAccountList));
            bottomSheetDialogFragment = new DepositStatementBottomSheetDialogFragment("Deposit_Statement");
            bottomSheetDialogFragment = DepositStatementBottomSheetDialogFragment.newInstance("Deposit_Statement", depositAccountList);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        });

    }

    private void setUpLanguage() {
        // Both branches set from_date and to_date to seven days ago through today, in Nepali or
        // Gregorian form.
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }
    }

    private void requestPermission() {
        // From API 23 the result of the runtime request arrives under code 111. Older versions
        // grant the permission at install, so generation starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermissions(permission, 111);
        } else {
            generatePdfReport();
        }
    }

    String phone_number;

    private void generatePdfReport() {

        // Resets chunk state for a new export. With 250 rows, 250 / 100 = 2, plus one for the 50
        // left over, gives NO_OF_FILE = 3; IS_MANY_PDF_FILE becomes true and the first window is 0
        // to 100. With 80 rows NO_OF_FILE is 1.
        LIST_SIZE = depositStatementList.size();
        START = 0;
        END = SECTOR;
        NO_OF_PDF_FILE = 1;
        IS_MANY_PDF_FILE = false;
        NO_OF_FILE = LIST_SIZE / SECTOR;

        if ((LIST_SIZE % SECTOR) != 0) {
            NO_OF_FILE++;
        }

        // With 100 rows or fewer, one window covers the whole list and END is cut to LIST_SIZE.
        // With zero rows the window is 0 to 0.
        if (LIST_SIZE > SECTOR) {
            IS_MANY_PDF_FILE = true;
        } else {
            END = LIST_SIZE;
        }

        createPDFFile();
    }

    private void createPDFFile() {
        // A view over the current window. START and END must lie within 0..LIST_SIZE, or subList
        // throws.
        List<DepositStatementModelV2.Data.Statement> maxList = depositStatementList.subList(START, END);

        // The cache is cleared and reinitialised before each chunk, so every file starts with an
        // empty bitmap cache.
        PdfBitmapCache.clearMemory();
        PdfBitmapCache.initBitmapCache(this.getApplicationContext());

        // LIST_SIZE and NO_OF_PDF_FILE give the total rows and the number of this chunk. The
        // range, balances and account number come from the current fields.
        PDFCreationUtils pdfCreationUtils = new PDFCreationUtils(this, maxList, LIST_SIZE, NO_OF_PDF_FILE, from_date, to_date, opening_bal, closing_bal, ac_no);

        pdfCreationUtils.createPDF(new PDFCreationUtils.PDFCallback() {
            @Override
            public void onProgress(int progress) {
                // Shown on each progress report. It is dismissed when the last chunk finishes, on
                // completion, or on error.
                mProgressDialog.show();
            }

            @Override
            public void onCreateEveryPdfFile() {
                // Called once per finished chunk file. The next chunk is started from here, so
                // files are built one after another, not in parallel.
                if (IS_MANY_PDF_FILE) {
                    NO_OF_PDF_FILE++;

                    // NO_OF_PDF_FILE was just advanced, so NO_OF_PDF_FILE - 1 counts the finished
                    // files. When that count reaches NO_OF_FILE, every chunk exists and they are
                    // combined.
                    if (NO_OF_FILE == (NO_OF_PDF_FILE - 1)) {
                        mProgressDialog.dismiss();
                        pdfCreationUtils.downloadAndCombinePDFs();

                    } else {
                        START = END;
                        // Trace for 250 rows: after chunk 1, START = 100 and END = 200. After
                        // chunk 2, NO_OF_PDF_FILE = 3 equals NO_OF_FILE, so END first becomes (200
                        // - 100) + 50 = 150 and then 100 + 150 = 250, the end of the list. When
                        // the rows divide evenly, END just grows by 100.
                        if (LIST_SIZE % SECTOR != 0) {
                            if (NO_OF_FILE == NO_OF_PDF_FILE) {
                                END = (START - SECTOR) + (LIST_SIZE % SECTOR);
                            }
                        }

                        END = SECTOR + END;
                        createPDFFile();
                    }
                } else {
                    // Single-file export: the one chunk is done, so combining starts right away.
                    mProgressDialog.dismiss();
                    pdfCreationUtils.downloadAndCombinePDFs();
                }
            }

            @Override
            public void onComplete(String fileName) {
                mProgressDialog.dismiss();
                // Only a non-null name gets the notification and the success toast. The dialog is
                // dismissed either way.
                if (fileName != null) {
                    showNotificationForPdf(new File(fileName));
                    new CustomToastNew(DepositStatementActivity.this).showSuccessToast("Deposit Statement saved to files" );
                }
            }

            @Override
            public void onError(Exception e) {
                // Dismissing the dialog and showing a toast need the main thread, and this
                // callback is not assumed to arrive there.
                new Handler(Looper.getMainLooper()).post(() -> {
                    mProgressDialog.dismiss();
                    new CustomToastNew(DepositStatementActivity.this).showErrorToast("Failed");
                });
            }
        });
    }

    public void showNotificationForPdf(File file) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = getApplicationContext();

        context.getResources();
        NotificationCompat.Builder notificationBuilder;
        // Channels exist from API 26. Creating an existing channel id again keeps a single
        // channel. Older versions ignore the id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("mdabali_channel", "StatementChannel", importance);
            notificationChannel.setDescription("Statement channel description");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(this, "mdabali_channel");
        } else {
            notificationBuilder = new NotificationCompat.Builder(this, "mdabali_channel");
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        // The authority is the package name plus ".fileprovider" and must match the app's declared
        // provider, or getUriForFile throws. The viewer gets read access through
        // FLAG_GRANT_READ_URI_PERMISSION.
        Uri uri = FileProvider.getUriForFile(DepositStatementActivity.this, getApplicationContext().getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 0 with FLAG_ONE_SHOT, so the pending intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        notificationBuilder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle("Deposit Statement Details")
                .setContentText("Click to view file");
        Notification not = notificationBuilder.build();

        // Ids fall in 0..999, so successive exports normally give separate notifications. A
        // repeated id replaces the earlier notification.
        int random_id = (int) (Math.random() * 1000);
        notificationManager.notify(random_id, not);
    }


    private void getDepositStatementDetailsV2(String dateType) {
        // Dismissed on every response path: success, false status, empty body, exception and
        // failure.
        mProgressDialog.show();

        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("fromDate", from_date);
            // Date type is sent as "1" for "AD" and "2" for anything else. A null value such as an
            // unset imei or date makes JSONObject.put drop that key.
            requestObject.put("dateType", dateType.equals("AD") ? "1" : "2");
            requestObject.put("pin", pin);
            requestObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            requestObject.put("access_code", accessCode);
            requestObject.put("toDate", to_date);
            requestObject.put("IMEI", imei);
            requestObject.put("language", selectedLanguage.equals("ne") ? "2" : "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON becomes a JWT, which is then base64-encoded AppConstant.JWT_ENCODE_DECODE_LOOP
        // times in succession.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(requestObject), AppConstant.JWT_ENCODE_DECODE_LOOP);

        // The stored auth token travels alongside the encoded body.
        Call<BaseResponseAny<DepositStatementModelV2.Data>> call = getRestClient().getDepositStatement(getSharedPref().getAuthToken(), new BaseRequest(encoded));
        call.enqueue(new Callback<BaseResponseAny<DepositStatementModelV2.Data>>() {
            @Override
            public void onResponse(Call<BaseResponseAny<DepositStatementModelV2.Data>> call, Response<BaseResponseAny<DepositStatementModelV2.Data>> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            mProgressDialog.dismiss();
                            depositStatementList = response.body().getData().getStatement();
                            Log.d("Success_Response", new Gson().toJson(response.body().getData()));
                            binding.llContent.setVisibility(View.VISIBLE);
                            // In Nepali mode the balance and account strings kept for the PDF get
                            // Nepali digits. In English mode they keep ASCII digits.
                            if (language.equals("NP")) {
                                // Balances go through String.valueOf and parseDouble whatever type
                                // the getter returns. A null becomes "null", throws, and lands in
                                // the catch below. Math.abs drops the sign, so a negative balance
                                // is shown and exported without it.
                                opening_bal = getResources().getString(R.string.rs) + " " + UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getOpeningBalance())))));
                                closing_bal = getResources().getString(R.string.rs) + " " + UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getClosingBalance())))));
                                binding.tvOpeningBalance.setText(opening_bal);
                                binding.tvClosingBalance.setText(closing_bal);
                                // In Nepali mode the range label puts both dates before
                                // R.string.balance_within. In English mode that string comes
                                // first.
                                binding.tvDStatementWithin.setText(UnicodeUtils.toNepali(from_date) + " " + getResources().getString(R.string.balance_within_to) + " " + UnicodeUtils.toNepali(to_date) + " " + getResources().getString(R.string.balance_within));
                                binding.tvAcNo.setText(UnicodeUtils.toNepali(response.body().getData().getAccountNumber()));
                                ac_no = UnicodeUtils.toNepali(response.body().getData().getAccountNumber());
                            } else {
                                opening_bal = getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getOpeningBalance()))));
                                closing_bal = getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(Double.parseDouble(String.valueOf(response.body().getData().getClosingBalance()))));
                                binding.tvOpeningBalance.setText(opening_bal);
                                binding.tvClosingBalance.setText(closing_bal);
                                binding.tvDStatementWithin.setText(getResources().getString(R.string.balance_within) + " " + from_date + " " + getResources().getString(R.string.balance_within_to) + " " + to_date);
                                binding.tvAcNo.setText(response.body().getData().getAccountNumber());
                                ac_no = (response.body().getData().getAccountNumber());
                            }

                            // A new adapter and layout manager are set on every success, so a
                            // filtered fetch replaces the list shown.
                            DStatementAdapter DstatementAdapter = new DStatementAdapter(DepositStatementActivity.this, depositStatementList);
                            binding.rvDstatement.setLayoutManager(new LinearLayoutManager(DepositStatementActivity.this));
                            binding.rvDstatement.setAdapter(DstatementAdapter);
                        } else {
                            mProgressDialog.dismiss();
                            new CustomToastNew(DepositStatementActivity.this).showErrorToast(response.body().getMessage());
                            // Every failure path leaves the screen after its toast.
                            DepositStatementActivity.this.onBackPressed();
                        }
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(DepositStatementActivity.this).showErrorToast(response.message());
                        DepositStatementActivity.this.onBackPressed();
                    }
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    new CustomToastNew(DepositStatementActivity.this).showErrorToast("Server/Network Issue");
                    DepositStatementActivity.this.onBackPressed();
                }
            }


            @Override
            public void onFailure(Call<BaseResponseAny<DepositStatementModelV2.Data>> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(DepositStatementActivity.this).showErrorToast(t.getLocalizedMessage());
                DepositStatementActivity.this.onBackPressed();
            }
        });
    }

    public String formatDecimal(double value) {
        // Always two decimals and at least one integer digit, so 0.5 gives "0.50".
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(value);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1788: {
                // Only a granted first result counts. On denial imei keeps its value and no new
                // request is made.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    telephonyInfo = TelephonyInfo.getInstance(DepositStatementActivity.this);
                    imei = telephonyInfo.getImsiSIM1();
                }
            }
            break;
            case 111:
                // If storage permission is denied, the export is skipped with no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    generatePdfReport();
                }
                break;
            default:

        }

    }

    /**
     * Entry point for the filter sheet. It stores the new range and account and fetches with the
     * given dateType, which affects only the request, not the dateType field or the from/to
     * TextViews.
     */
    public void filterData(String fromDate, String toDate, String accountName, String dateType) {
        this.from_date = fromDate;
        this.to_date = toDate;
        this.account_number = accountName;
        // The request names the account by its access code, so the chosen number is mapped to it.
        for (AccountDetailsItem item : depositAccountList) {
            // With no match, accessCode keeps its previous value. With duplicate numbers, the last
            // match wins.
            if (item.getAccountNo().equals(accountName)) {
                accessCode = item.getAccessCode();
            }
        }
        getDepositStatementDetailsV2(dateType);
        // Relies on bottomSheetDialogFragment having been set by the filter click. The fetch is
        // asynchronous, so the sheet closes before results arrive.
        bottomSheetDialogFragment.dismiss();

    }

    private void getNepaliDate() {
        // Seven days ago and today are formatted as yyyy-MM-dd and split, so each array holds
        // year, month and day as text for the conversions below.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        Date previousDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(previousDate);

        String[] dateData = date.split("-");

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        date = formatter.format(calendar.getTime());
        String[] dateData_2 = date.split("-");


        /** Convert English date to Nepali Date*/
        convertFromDate(Integer.parseInt(dateData[0]), Integer.parseInt(dateData[1]), Integer.parseInt(dateData[2]));
        convertToDate(Integer.parseInt(dateData_2[0]), Integer.parseInt(dateData_2[1]), Integer.parseInt(dateData_2[2]));
    }


    private void convertFromDate(int year, int month, int day) {
        try {
            Model nepaliDate = dateConverter.getNepaliDate(year, month, day);

            // The day is zero-padded with Locale.US, so 5 becomes "05", and the month text comes
            // from getNepaliMonth. On an out-of-range date only the toast appears and from_date
            // keeps its previous value, which is null on first load.
            from_date = nepaliDate.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "-" + String.format(Locale.US, "%02d", nepaliDate.getDay());
            binding.tvFromDate.setText(from_date);
        } catch (IllegalArgumentException illegalArgumentException) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    private void convertToDate(int toYear, int toMonth, int toDay) {
        try {
            /**toDate is Today's Date*/
            Model nepali_todate = dateConverter.getNepaliDate(toYear, toMonth, toDay);

            // Same layout as convertFromDate, for today. A failed conversion leaves to_date
            // unchanged.
            to_date = nepali_todate.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepali_todate.getMonth())) + "-" + String.format(Locale.US, "%02d", nepali_todate.getDay());
            binding.tvToDate.setText(to_date);

        } catch (IllegalArgumentException illegalArgumentException) {
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    private void getEnglishDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        // Adding -7 to DAY_OF_WEEK moves the date back seven days, the same span as the Nepali
        // path. Locale.US keeps the digits ASCII.
        cal.add(Calendar.DAY_OF_WEEK, -7);
        Date previousDate = cal.getTime();
        from_date = formatter.format(previousDate);
        to_date = formatter.format(Calendar.getInstance().getTime());
        binding.tvFromDate.setText(from_date);
        binding.tvToDate.setText(to_date);
    }



}
