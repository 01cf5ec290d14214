/*
 * Lists KycVerificationModel entries as rows of key name, current value and changed value. Rows
 * whose key name matches the localized photo or document string turn both values into underlined,
 * link-coloured text that opens an image dialog on tap. A current value is treated as an id:
 * fetchImage asks the server through the hosting KycActivity's rest client and auth token, then
 * decodes the Base64 reply into a Bitmap and loads it with Glide. A changed value is handed to
 * Glide as it is. One progress dialog and one dialog builder are shared across rows and recreated
 * on every bind.
 */
package com.mitavel.mdabali.Activities.KYC.verification.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitavel.mdabali.Activities.KYC.KycActivity;
import com.mitavel.mdabali.Activities.KYC.verification.model.KycVerificationModel;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ItemKycVerificationBinding;
import com.mitavel.mdabali.model.kycmodel.kycCustomerPhoto.CustomerPhotoResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KycVerificationAdapter extends RecyclerView.Adapter<KycVerificationAdapter.ViewHolder> {

    private Activity context;
    List<KycVerificationModel> kycVerificationModels;
    /**
     * Holds the bitmap from the most recent successful fetch; each fetch overwrites it.
     */
    Bitmap decodedByte;
    TransparentProgressDialog mProgressDialog;
    AlertDialog.Builder builder;

    public KycVerificationAdapter(Activity context, List<KycVerificationModel> kycVerificationModels) {
        this.context = context;
        this.kycVerificationModels = kycVerificationModels;
    }

    @Override
    public KycVerificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemKycVerificationBinding itemKycVerificationBinding = ItemKycVerificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new KycVerificationAdapter.ViewHolder(itemKycVerificationBinding);
    }

    @Override
    public void onBindViewHolder(KycVerificationAdapter.ViewHolder holder, int position) {


        KycVerificationModel kycVerificationModel = kycVerificationModels.get(position);

        // Both shared objects are rebuilt on every bind, so fetchImage and showImageDialog use
        // whichever instances the last bound row created.
        mProgressDialog = new TransparentProgressDialog(context);

        builder = new AlertDialog.Builder(context);

        holder.binding.keyName.setText(kycVerificationModel.getKey_name());
        holder.binding.currentValue.setText(kycVerificationModel.getCurrent_value());
        holder.binding.changedValue.setText(kycVerificationModel.getChanged_value());

        // The key name is dereferenced here, so it must be non-null; the match is against the
        // app's localized photo and document strings.
        if (kycVerificationModel.getKey_name().equals(context.getString(R.string.photo)) || kycVerificationModel.getKey_name().equals(context.getString(R.string.document))) {
            holder.binding.currentValue.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.link_click_selector)));
            holder.binding.changedValue.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.link_click_selector)));

            // The plain text set above is replaced here by an underlined version of the same
            // value.
            holder.binding.currentValue.setText(Html.fromHtml("<u>" + kycVerificationModel.getCurrent_value() + "</u>"));
            holder.binding.changedValue.setText(Html.fromHtml("<u>" + kycVerificationModel.getChanged_value() + "</u>"));

            holder.binding.currentValue.setOnClickListener(view -> showImageDialog(true, kycVerificationModel.getCurrent_value()));

            holder.binding.changedValue.setOnClickListener(view -> showImageDialog(false, kycVerificationModel.getChanged_value()));

        } else {
            // Other rows restore the colours captured when the holder was created and drop
            // listeners, so a holder once bound as a link row shows plain, untappable text.
            holder.binding.currentValue.setTextColor(holder.currentDefaultColors);
            holder.binding.changedValue.setTextColor(holder.changedDefaultColors);
            holder.binding.currentValue.setOnClickListener(null);
            holder.binding.changedValue.setOnClickListener(null);
        }

        // Only the last row's divider is hidden; INVISIBLE keeps its space so the row height stays
        // the same.
        if (position == kycVerificationModels.size() - 1) {
            holder.binding.divider.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Requires the context to be a KycActivity for the rest client and shared preferences. The
     * progress dialog is shown before the request and dismissed in both callbacks.
     */
    private void fetchImage(String id, ImageView imageView) {
        mProgressDialog.show();
        Call<CustomerPhotoResponse> customerPhotoResponseCall = ((KycActivity) context).getRestClient().getCustomerPhotoOrDocument(((KycActivity) context).getSharedPref().getAuthToken(), id);
        customerPhotoResponseCall.enqueue(new Callback<CustomerPhotoResponse>() {
            @Override
            public void onResponse(Call<CustomerPhotoResponse> call, Response<CustomerPhotoResponse> response) {
                mProgressDialog.dismiss();
                // The screen may have been left or re-created before the answer came.
                if (context.isDestroyed()) {
                    return;
                }
                // A missing body or a false status gives a generic toast; a true status with no
                // data shows the server's own message instead.
                if (response.body() != null && response.body().isStatus()) {
                    if (response.body().getData() != null) {
                        // The Base64 text is decoded to bytes and then to a Bitmap, which Glide
                        // loads into the dialog's ImageView.
                        byte[] decodedString = Base64.decode(response.body().getData().getImageBase64(), Base64.DEFAULT);
                        decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(context).load(decodedByte).into(imageView);
                    } else {
                        CustomToastNew customToastNew = new CustomToastNew(context);
                        customToastNew.showErrorToast(response.body().getMessage());
                    }
                } else {
                    CustomToastNew customToastNew = new CustomToastNew(context);
                    customToastNew.showErrorToast("Server/Network Issue");
                }


            }

            @Override
            public void onFailure(Call<CustomerPhotoResponse> call, Throwable t) {
                mProgressDialog.dismiss();

                CustomToastNew customToastNew = new CustomToastNew(context);
                customToastNew.showErrorToast("Server/Network Issue");

            }
        });
    }

    private void showImageDialog(boolean fromServer, String image) {

        // The dialog is shown before the image arrives, so for server images the progress dialog
        // and then the loaded bitmap appear over an already open dialog.
        AlertDialog dialog = builder.create();
        View dialogLayout = context.getLayoutInflater().inflate(R.layout.custom_image_view, null);
        ImageView imageView = dialogLayout.findViewById(R.id.image);
        dialog.setView(dialogLayout);

        dialog.show();

        // fromServer is true only for the current value; the changed value goes straight to Glide
        // as a string.
        if (fromServer) {
            fetchImage(image, imageView);
        } else {
            Glide.with(context).load(image).into(imageView);
        }
    }

    @Override
    public int getItemCount() {

        if (kycVerificationModels != null) {
            return kycVerificationModels.size();

        } else {
            return 0;
        }
    }

    public void updateData(List<KycVerificationModel> kycVerificationModels) {
        this.kycVerificationModels = kycVerificationModels;

        notifyDataSetChanged();
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemKycVerificationBinding binding;
        ColorStateList currentDefaultColors;
        ColorStateList changedDefaultColors;

        public ViewHolder(ItemKycVerificationBinding util) {
            super(util.getRoot());
            binding = util;
            // The layout's original text colours are saved once per holder so non-link rows can be
            // put back to them after a link row changed them.
            currentDefaultColors = util.currentValue.getTextColors();
            changedDefaultColors = util.changedValue.getTextColors();

        }
    }
}
