/*
 * Shows a customer's identity documents as list rows, each with its type name, issue and expiry
 * dates, number and a thumbnail of its first attached document. onBindViewHolder finds the type
 * name in identityTypeItemList by matching ids and sets the buttons by FragmentMode. It loads the
 * thumbnail directly through Glide when GeneralUtils reports the guid as local, and otherwise
 * through getImageByGuid, which fetches a Base64 image from the server using authToken. Edit and
 * delete clicks go back to the ItemClicked owner with the whole list and the row's current
 * position, and removeAt and updateData are the adapter's ways of changing what it shows.
 */
package com.mitavel.mdabali.Activities.KYC.identity.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.databinding.ItemKycIdentityBinding;
import com.mitavel.mdabali.model.kycmodel.kycCustomerPhoto.CustomerPhotoResponse;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class KycIdentityAdapter extends RecyclerView.Adapter<KycIdentityAdapter.ViewHolder> {

    /**
     * Recomputed from fragmentMode at the start of every bind, so it carries nothing from one row
     * to the next.
     */
    boolean isChange;
    private Activity context;
    /**
     * Held by reference: removeAt removes from this same list, and both click callbacks hand this
     * list back to the owner.
     */
    ArrayList<CustomerIdentityItem> customerIdentityItemList ;
    List<IdentityTypeItem> identityTypeItemList ;
    ItemClicked itemClicked;
    String authToken ;
    FragmentMode fragmentMode;
    public KycIdentityAdapter(Activity context, ArrayList<CustomerIdentityItem> customerIdentityItemList, List<IdentityTypeItem> identityTypeItemList, ItemClicked itemClicked, String authToken, FragmentMode fragmentMode) {
        this.context =context;
        this.customerIdentityItemList = customerIdentityItemList;
        this.identityTypeItemList = identityTypeItemList;
        this.itemClicked = itemClicked;
        this.authToken = authToken;
        this.fragmentMode=fragmentMode;

    }


    /**
     * Both callbacks receive the live list plus the position the row holds at click time.
     */
    public interface ItemClicked {
        void onItemClicked(List<CustomerIdentityItem> customerIdentityItemList,int pos);
        void onItemDeleted(List<CustomerIdentityItem> customerIdentityItemList,int pos);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemKycIdentityBinding binding;

        public ViewHolder(@NonNull ItemKycIdentityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @NonNull
    @Override
    public KycIdentityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKycIdentityBinding binding = ItemKycIdentityBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new KycIdentityAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KycIdentityAdapter.ViewHolder holder, int position) {
        CustomerIdentityItem customerIdentityItem = customerIdentityItemList.get(position);
        isChange = fragmentMode == FragmentMode.CHANGE;
        // Linear search by type id that stops at the first match; if no type matches, the type
        // text is not set in this bind.
        for (IdentityTypeItem identityTypeItem : identityTypeItemList){
            if (identityTypeItem.getIdentityTypeId().equals(customerIdentityItem.getIdentityTypeId())){
                holder.binding.identityType.setText(identityTypeItem.getIdentityTypeName());
                break;
            }
        }
        // In CHANGE mode, rows whose tranId is 0 show the new marker. Any other mode hides delete
        // and labels the button as view instead of edit.
        if(isChange){
            holder.binding.editBtn.setText(R.string.edit_details);
            if(customerIdentityItem.getTranId()==0) {
                holder.binding.txtNew.setVisibility(View.VISIBLE);
                holder.binding.newView.setVisibility(View.VISIBLE);
            }
        }else{
            holder.binding.editBtn.setText(R.string.view_details);
            holder.binding.deleteBtn.setVisibility(View.GONE);
        }
        holder.binding.issuedDate.setText(customerIdentityItem.getIssueDate());
        holder.binding.expiryDate.setText(String.valueOf(customerIdentityItem.getExpiryDate()));
        holder.binding.identityNo.setText(customerIdentityItem.getIdentityNo());

        // The listener reads the holder's current adapter position at click time, so rows shifted
        // by removeAt still act on their own item.
        holder.binding.editBtn.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            itemClicked.onItemClicked(customerIdentityItemList,pos);
        });
        holder.binding.deleteBtn.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            itemClicked.onItemDeleted(customerIdentityItemList,pos);
        });

        // Only the first attached document is shown; a null or empty document list hides the image
        // view.
        if (customerIdentityItem.getCustomerIdentityDocument() != null && !customerIdentityItem.getCustomerIdentityDocument().isEmpty()){
            String guid = customerIdentityItem.getCustomerIdentityDocument().get(0).getDocumentGuid();
            if(GeneralUtils.isLocalImage(guid)){
                Glide.with(context).load(guid).into(holder.binding.image);
            }else{
                getImageByGuid(guid,holder);
            }
        }else{
            holder.binding.image.setVisibility(View.GONE);
        }

    }
    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call, with two-minute connect,
     * read and write timeouts and Stetho's network interceptor. It then requests the photo or
     * document for this guid with authToken. The reply arrives asynchronously and is drawn into
     * whatever row the holder shows at that moment.
     */
    private void getImageByGuid(String guid, KycIdentityAdapter.ViewHolder holder) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES);
        httpClient.addNetworkInterceptor(new StethoInterceptor());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(new EncryptionUtil().getUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client( httpClient.build()).build();
        RestClient.RetroApiInterface service = retrofit.create(RestClient.RetroApiInterface.class);
        Call<CustomerPhotoResponse> getCall = service.getCustomerPhotoOrDocument(authToken,guid);

        getCall.enqueue(new Callback<CustomerPhotoResponse>() {
            @Override
            public void onResponse(Call<CustomerPhotoResponse> call, Response<CustomerPhotoResponse> response) {
                // The list's screen may have been left or re-created before the answer came.
                if (context.isDestroyed()) {
                    return;
                }
                // A reply is used only when it has a body, its status is true and it carries data;
                // anything else leaves the image as it was.
                if (response.body() != null && response.body().isStatus() && response.body().getData() != null) {
                    // The data holds the image as Base64 text, which is decoded to bytes and then
                    // to a Bitmap for Glide to place in the view.
                    byte[] decodedString = Base64.decode(response.body().getData().getImageBase64(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0,   decodedString.length);
                    Glide.with(context).load(decodedByte).into(holder.binding.image);

                }

            }
            @Override
            public void onFailure(Call<CustomerPhotoResponse> call, Throwable t) {

            }
        });

    }
    /**
     * Removes in place and reports only that row, so later rows move up by one. For example,
     * removing 1 from three items makes the old item 2 sit at position 1.
     */
    public void removeAt(int position) {
        customerIdentityItemList.remove(position);
        notifyItemRemoved(position);
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if(customerIdentityItemList != null)
            return customerIdentityItemList.size();
        else
            return 0;
    }
    /**
     * Swaps the list reference and redraws every row; later removeAt calls and click callbacks
     * work on this new list.
     */
    public void updateData(ArrayList<CustomerIdentityItem> customerIdentityItemList){
        this.customerIdentityItemList = customerIdentityItemList;
        notifyDataSetChanged();
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows above it are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so the recycled view pool only
     * reuses a holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }




}
