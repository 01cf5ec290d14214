package com.mitavel.mdabali.Utils.ConfirmationDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.ConfirmationDialog.Adapter.BaseConfirmationAdapter;
import com.mitavel.mdabali.databinding.BaseConfirmationDialogBinding;

import java.util.ArrayList;

/**
 * Bottom sheet listing slip rows with confirm and cancel buttons; the host activity, callback and
 * rows come in through the constructor. Re-created, it takes the rows from its saved state and
 * the host and callback from the activity it is attached to.
 */
public class BaseConfirmationDialog extends BottomSheetDialogFragment {
    Activity context;
    private OkayBtnInterface okayBtnInterface;
    BaseConfirmationDialogBinding binding;
    ArrayList<BaseSlipModel> arrayList;

    /**
     * Required by the framework to re-create the dialog; the rows come back from the saved state,
     * the host and callback from the activity it is attached to.
     */
    public BaseConfirmationDialog() {
    }

    public BaseConfirmationDialog(Activity context, OkayBtnInterface okayBtnInterface, ArrayList<BaseSlipModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        this.okayBtnInterface=okayBtnInterface;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = (Activity) context;
            okayBtnInterface = (OkayBtnInterface) context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("slip_rows", new Gson().toJson(arrayList));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            arrayList = new Gson().fromJson(savedInstanceState.getString("slip_rows"), new TypeToken<ArrayList<BaseSlipModel>>() {
            }.getType());
        }
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme2);
    }

    /**
     * Called when the user taps confirm, before the sheet is dismissed.
     */
    public interface OkayBtnInterface {
        void confirm();
    }
    /**
     * Hosts that also need to know about a cancel implement this interface.
     */
    public interface ScannerOkayInterface extends OkayBtnInterface {
        void cancel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BaseConfirmationDialogBinding.inflate(getLayoutInflater(), container, false);

        binding.cancelBtn.setOnClickListener(v -> {
            // Only the host activity is checked for this interface, not the callback passed in, so
            // cancel() is called only when the activity implements ScannerOkayInterface.
            if (context instanceof ScannerOkayInterface) {
                ((ScannerOkayInterface) context).cancel();
            }
            dismiss();
        });
        binding.confirmBtn.setOnClickListener(v -> {
            // The callback runs before dismiss(), while the dialog is still attached.
            okayBtnInterface.confirm();
            dismiss();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL,false);
        binding.baseConfirmationRv.setLayoutManager(linearLayoutManager);
        BaseConfirmationAdapter baseConfirmationAdapter = new BaseConfirmationAdapter(context,arrayList);
        binding.baseConfirmationRv.setAdapter(baseConfirmationAdapter);
        return binding.getRoot();
    }
}
