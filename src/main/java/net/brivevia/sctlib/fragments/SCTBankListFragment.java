/*
 * Shows the banks passed in its arguments as a selectable list and hands the chosen bank's code to
 * the host activity when Continue is tapped. The fragment field scteBank holds the current choice.
 * The inner adapter's row and radio taps overwrite it and the adapter's lastPosition, then rebind
 * every row so the checked radio follows the tap. Rows whose bank has no bitmap yet start an
 * SCTImageLoadAsync, which stores the downloaded logo or a placeholder on the bank object and
 * refreshes only that row.
 */
package net.brivevia.sctlib.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import net.brivevia.sctlib.R;
import net.brivevia.sctlib.SCTEBank;
import net.brivevia.sctlib.SCTFragment;
import net.brivevia.sctlib.SCTPaymentActivity;

public class SCTBankListFragment extends SCTFragment{

    public static final String TAG = "SCTBankListFragment";

    /**
     * Bundle key under which newInstance stores the parcelable bank list that onViewCreated reads
     * back.
     */
    private static final String EBANK_LIST = "ebankList";
    private SCTPaymentActivity activity;
    /**
     * Current selection. It is written by onViewCreated and by the adapter's click handlers, and
     * read by the Continue listener at tap time.
     */
    private SCTEBank scteBank;

    private Button mContinueBtn;


    /**
     * The list travels in the argument bundle rather than a field, so it comes back with the
     * fragment's arguments when the system recreates the fragment through the empty constructor.
     */
    public static SCTBankListFragment newInstance(
            ArrayList<SCTEBank> bankList
    ){
        Bundle args = new Bundle();
        args.putParcelableArrayList(EBANK_LIST,bankList);

        SCTBankListFragment fragment = new SCTBankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SCTBankListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sctlib_ebanking_list_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires an AppCompatActivity host that has a support action bar set, since the
        // bar is used on the next line.
        ActionBar ab = ((AppCompatActivity)getActivity()).getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setTitle("Select Bank");


        RecyclerView rv = (RecyclerView)view.findViewById(R.id.bankListRecyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));;
        // The adapter starts with an empty list and receives the real banks through updateData
        // below, which calls notifyDataSetChanged.
        BankListAdapter adapter = new BankListAdapter();
        rv.setAdapter(adapter);
        rv.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));

        // The first bank is preselected, matching lastPosition 0 in the adapter, so Continue works
        // without a tap. An empty list leaves no bank preselected.
        ArrayList<SCTEBank> bankList = getArguments().getParcelableArrayList(EBANK_LIST);
        if(bankList != null){
            adapter.updateData(bankList);

            if(!bankList.isEmpty()){
                scteBank = bankList.get(0);
            }
        }

        mContinueBtn = (Button)view.findViewById(R.id.continueBtn);
        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whichever bank the last row or radio tap chose, or else the first bank
                // preselected above.
                activity.openWebFragment(scteBank.getBankCode());
            }
        });
    }


    /**
     * Starts one background download per call; onBindViewHolder calls it on each bind of a row
     * whose bank still has no bitmap.
     */
    private void downloadImageTask(SCTEBank bank,String url,int index,BankListAdapter adapter){
        new SCTImageLoadAsync(this.getActivity(),bank,url,index,adapter).execute();
    }

    /**
     * A static nested task holds no implicit fragment reference; it keeps the context only to
     * decode the placeholder drawable.
     */
    static class SCTImageLoadAsync extends AsyncTask<String,Void,Bitmap>{

        final BankListAdapter adapter;
        final SCTEBank bank;
        final String url;
        final int notifyIndex;
        Context context;

        SCTImageLoadAsync(Context context, SCTEBank bank, String url, int index, BankListAdapter adapter){
            this.adapter = adapter;
            this.bank = bank;
            this.url = url;
            this.notifyIndex = index;
            this.context = context;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap = null;
            try {
                // Only spaces are escaped before opening, e.g. "logos/my bank.png" becomes
                // "logos/my%20bank.png". A failure while opening or decoding is caught below and
                // leaves the result null.
                InputStream in = new URL(url.replace(" ","%20")).openStream();
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A bitmap is stored on the bank in either case, so the rebind from notifyItemChanged
            // takes onBindViewHolder's else branch instead of starting another download.
            if(result != null){
                bank.setImageBitmap(result);
            }else {
                bank.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.sctlib_ic_placeholder));
            }
            // notifyIndex is the row position captured when the download began, and that row is
            // the one rebound.
            adapter.notifyItemChanged(notifyIndex);
        }
    }


    /**
     * A non-static inner class, so its click handlers can write the fragment's scteBank and
     * onBindViewHolder can call downloadImageTask.
     */
    private class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.Holder>{

        ArrayList<SCTEBank> banks = null;
        /**
         * Position whose radio button shows as checked; the starting value 0 matches the bank
         * preselected in onViewCreated.
         */
        int lastPosition = 0;

        BankListAdapter(){
            banks = new ArrayList<>();
        }

        /**
         * Keeps the caller's list reference as given, so later reads go straight to that list.
         */
        void updateData(ArrayList<SCTEBank> mBanks){
            banks = mBanks;
            notifyDataSetChanged();
        }

        class Holder extends RecyclerView.ViewHolder{

            ImageView logo;
            TextView name;
            RadioButton radioBtn;


            Holder(View itemView) {
                super(itemView);
                logo = (ImageView)itemView.findViewById(R.id.logo);
                name = (TextView)itemView.findViewById(R.id.name);
                radioBtn = (RadioButton)itemView.findViewById(R.id.radioBtn);

                // Row and radio taps run the same steps, so either one selects the bank.
                // notifyDataSetChanged rebinds all rows so the previously checked radio is
                // cleared.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lastPosition = getAdapterPosition();
                        scteBank = banks.get(getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
                radioBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lastPosition = getAdapterPosition();
                        scteBank = banks.get(getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });

            }
        }

        @Override
        public BankListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(getActivity()).inflate(R.layout.sctlib_ebanking_view,parent,false));
        }

        @Override
        public void onBindViewHolder(BankListAdapter.Holder holder, int position) {
            // For a bank without a bitmap, this bind only starts the download; the logo and radio
            // state are set on the rebind that follows once the task stores a bitmap.
            SCTEBank objects = banks.get(position);
            holder.name.setText(objects.getBankName());

            if(objects.getImageBitmap() == null){
                downloadImageTask(objects,objects.getImageUrl(),position,this);
            }else {
                holder.logo.setImageBitmap(objects.getImageBitmap());
                holder.radioBtn.setChecked(lastPosition == position);
            }
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an SCTPaymentActivity, or this cast throws; the Continue handler uses
        // this reference.
        activity = (SCTPaymentActivity)context;
    }
}
