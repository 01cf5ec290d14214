/*
 * Bottom sheet that lets the user pick one deposit account and hands its account number and access
 * code to a caller-supplied callback. onCreateView reads the saved deposit account list as JSON,
 * splits it into parallel access-code and account-number lists, and loads them into an
 * AccountNumberAdapter. The adapter reports the selected pair through passAccountNumber on every
 * bind, which keeps account_number and access_code current. Continue forwards those fields to
 * AccountNumberCallback and closes the sheet, while Cancel only closes it.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.SharedPrefUtil;

import java.util.ArrayList;

public class AccountNumberDialog extends BottomSheetDialogFragment implements AccountNumberAdapter.AccountNumberInterface {

    @BindView(R.id.btn_continue)
    Button mContinueBtn;
    @BindView(R.id.btn_cancel)
    Button mCancelBtn;
    @BindView(R.id.access_code_rv)
    RecyclerView mAccessCodeRv;
    @BindView(R.id.header_tv)
    TextView mHeaderTv;

    AccountNumberAdapter accountNumberAdapter;
    SharedPrefUtil sharedPrefUtil;
    ArrayList<String> accessCodeList2 = new ArrayList<>();
    ArrayList<String> accNumList2 = new ArrayList<>();
    ArrayList<String> arrayList = new ArrayList();
    ArrayList<String> dummy_arrayList = new ArrayList();
    ArrayList<String> dummy_arrayList2 = new ArrayList();
    /**
     * Set only through the one-argument constructor; a sheet built with the no-argument
     * constructor has no callback, and Continue then just closes it.
     */
    AccountNumberCallback accountNumberCallback;
    int index = 0;
    /**
     * Both hold the last pair reported by the adapter and stay null if no row has been bound.
     */
    String account_number;
    String access_code;


    public static AccountNumberDialog newInstance(AccountNumberCallback accountNumberCallback2) {
        Bundle args = new Bundle();
        AccountNumberDialog fragment = new AccountNumberDialog(accountNumberCallback2);
        fragment.setArguments(args);
        return fragment;
    }

    public AccountNumberDialog() {
    }

    public AccountNumberDialog(AccountNumberCallback accountNumberCallback2) {
        this.accountNumberCallback = accountNumberCallback2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pin_dialog_new, container);
        ButterKnife.bind(this, view);

        mHeaderTv.setText("Select A/C No.");


        dummy_arrayList.add("a");
        dummy_arrayList.add("b");
        dummy_arrayList.add("c");


        dummy_arrayList2.add("00100000001");
        dummy_arrayList2.add("00100000002");
        dummy_arrayList2.add("00100000003");

        // The adapter starts on the empty field list for both columns; the local lists declared
        // below shadow that field.
        accountNumberAdapter = new AccountNumberAdapter(getActivity(), arrayList, arrayList, this);
        mAccessCodeRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAccessCodeRv.setAdapter(accountNumberAdapter);

        Gson gson = new Gson();

        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();

        sharedPrefUtil = new SharedPrefUtil(getActivity());
        // The stored JSON is read as a list of AccountDetailsItem; each item adds its account
        // number and access code at the same index of the two local lists.
        ArrayList<AccountDetailsItem> sendObjects = gson.fromJson(sharedPrefUtil.getDepositAccountDetail(), new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType());

        for (AccountDetailsItem accountDetailsItem : sendObjects) {
            arrayList2.add(accountDetailsItem.getAccountNo());
            arrayList.add(accountDetailsItem.getAccessCode());
        }
        // When the list is empty or its first access code is null, the adapter shows the three
        // placeholder codes with no account list, so number rows are hidden and the reported
        // account number is empty.
        if (!arrayList.isEmpty()) {
            if (arrayList.size() > 0 && arrayList.get(0) != null) {
                if (arrayList.get(0) != null) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        // Accounts with a null or empty access code are skipped; indexes into
                        // arrayList2 stay aligned because both lists were filled in the same loop.
                        if (arrayList.get(i) != null && !arrayList.get(i).isEmpty()) {
                            // Access codes are shown in upper case.
                            accessCodeList2.add(arrayList.get(i).toUpperCase());
                            accNumList2.add(arrayList2.get(i));
                        }
                    }
                } else {
                    accountNumberAdapter.updateData(dummy_arrayList, null);
                }
            } else {
                accountNumberAdapter.updateData(dummy_arrayList, null);
            }
        } else {
            accountNumberAdapter.updateData(dummy_arrayList, null);
        }

        Log.d("accessCodeList2", String.valueOf(accessCodeList2.size()));
        Log.d("accNumList2", String.valueOf(accNumList2.size()));

        // Only a non-empty filtered list replaces the adapter's data; if filtering left nothing
        // after a non-null first code, the adapter keeps its empty starting list, no row binds,
        // and Continue passes nulls.
        if (accessCodeList2 != null && accessCodeList2.size() != 0) {
            accountNumberAdapter.updateData(accessCodeList2, accNumList2);
        }

        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDataToCallback();
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    private void requestFocus(View view) {
        // If the view takes focus, the activity's window is asked to keep the soft keyboard shown.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    private void sendDataToCallback() {
        if (accountNumberCallback != null) {
            // Passes whatever pair the adapter last reported, account number first.
            accountNumberCallback.passData(account_number, access_code);
        }
        this.dismiss();
    }

    public interface AccountNumberCallback {
        void passData(String accountNumber, String accessCode);
    }

    @Override
    public void passAccountNumber(String number, String accessCode) {
        // Called from the adapter's bind, so it runs again after each selection change.
        this.account_number = number;
        this.access_code = accessCode;
    }
}
