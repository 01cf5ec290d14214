/*
 * Shows the document list fetched with the stored auth token. onCreate builds the view binding,
 * fills the shared empty layout with no-documents texts, wires the back button, then requests the
 * list once. The Retrofit callback chooses between two states: a vertical RecyclerView fed by
 * DocumentAdapter, or the empty layout, and each failure path also shows an error toast. The
 * progress dialog is shown before the request and dismissed on each callback or exception path.
 */
package com.mitavel.mdabali.Activities.documents;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.documents.DocumentListResponse.DocumentListResponse;
import com.mitavel.mdabali.Activities.documents.adapter.DocumentAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityDocumentListBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocumentListActivity extends BaseActivity implements View.OnClickListener {

    ActivityDocumentListBinding binding;
    TransparentProgressDialog progressDialog;
    TextView emptyLayoutDescription, emptyLayoutHeading;
    String selectedLanguage;
    String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDocumentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The language is read once here and handed to DocumentAdapter when the list arrives.
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        // Must exist before getDocumentsList runs, since that method shows it straight away.
        progressDialog = new TransparentProgressDialog(this);

        // The empty layout is generic, so its heading and description are overridden here with the
        // no-documents strings.
        emptyLayoutDescription = (TextView) binding.emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutDescription.setText(R.string.no_documents_desc);
        emptyLayoutHeading = (TextView) binding.emptyLayout.findViewById(R.id.emptyHeadingTV);
        emptyLayoutHeading.setText(R.string.no_documents);
        initUi();
        getDocumentsList();
    }


    private void getDocumentsList() {
        progressDialog.show();
        try {
            // Asynchronous call authorized with the stored token; enqueue returns at once and the
            // result arrives in one of the two callbacks below.
            getRestClient().getDocumentList(getSharedPref().getAuthToken()).
                    enqueue(new Callback<DocumentListResponse>() {
                        @Override
                        public void onResponse(Call<DocumentListResponse> call, Response<DocumentListResponse> response) {
                            progressDialog.dismiss();

                            // Retrofit leaves the body null when it has no parsed payload, as on a
                            // non-2xx status, so the HTTP reason phrase from response.message()
                            // becomes the toast.
                            if (response.body() != null) {
                                // status false is handled as a refusal from the server: the empty
                                // layout is shown and the server's message becomes the toast.
                                if (response.body().isStatus()) {
                                    //empty layout , manage visibility according to size of documents list;
                                    if (response.body().getData().getContent().size() > 0) {
                                        binding.emptyLayout.setVisibility(View.GONE);
                                        binding.documentsRv.setVisibility(View.VISIBLE);
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DocumentListActivity.this, RecyclerView.VERTICAL, false);
                                        binding.documentsRv.setLayoutManager(linearLayoutManager);
                                        // The adapter sorts this content list in place, so the
                                        // list held by the response body is reordered too.
                                        DocumentAdapter documentAdapter = new DocumentAdapter(DocumentListActivity.this, response.body().getData().getContent(), selectedLanguage);
                                        binding.documentsRv.setAdapter(documentAdapter);
                                    } else {
                                        binding.emptyLayout.setVisibility(View.VISIBLE);
                                        binding.documentsRv.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.emptyLayout.setVisibility(View.VISIBLE);
                                    binding.documentsRv.setVisibility(View.GONE);
                                    new CustomToastNew(DocumentListActivity.this).showErrorToast(response.body().getMessage());
                                }
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.documentsRv.setVisibility(View.GONE);
                                new CustomToastNew(DocumentListActivity.this).showErrorToast(response.message());
                            }
                        }

                        // Called when no HTTP reply arrived; the Throwable is not reported, only a
                        // fixed message.
                        @Override
                        public void onFailure(Call<DocumentListResponse> call, Throwable t) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.documentsRv.setVisibility(View.GONE);
                            progressDialog.dismiss();
                            new CustomToastNew(DocumentListActivity.this).showErrorToast("Server/Network Issue");
                        }
                    });

        } catch (Exception e) {
            // Reached only for exceptions thrown while building or enqueueing the call, not for
            // ones raised later inside the callbacks; it falls back to the same empty state.
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.documentsRv.setVisibility(View.GONE);
            progressDialog.dismiss();
            new CustomToastNew(DocumentListActivity.this).showErrorToast("Server/Network Issue");
        }


    }


    private void initUi() {
        binding.backView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Only the back view is handled; clicks from other views are ignored.
        if (view.getId() == R.id.backView) {
            onBackPressed();
        }
    }


}
