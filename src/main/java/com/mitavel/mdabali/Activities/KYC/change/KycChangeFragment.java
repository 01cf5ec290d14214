/*
 * Shows seven KYC section pages in tabs and lets the user move between them, in a mode that
 * depends on a server approval check. When the view is created, getApprovalStatus fetches the
 * status for the stored customer code. setApprovalUI then picks CHANGE or PENDING mode and shows
 * or hides the pending card, and only after that does setViewPager build the pager, so every page
 * is created in the chosen mode. Each page gets this fragment as its KycChangeInterface and calls
 * moveToNextFragment to switch tabs. If the user is approved and their info was already uploaded,
 * local KYC data and flags are reset and the activity relaunches itself.
 */
package com.mitavel.mdabali.Activities.KYC.change;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.KYC.address.KycAddressFragment;
import com.mitavel.mdabali.Activities.KYC.document.KycDocumentFragment;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Activities.KYC.general.KycGeneralFragment;
import com.mitavel.mdabali.Activities.KYC.guardian.KycGuardianFragment;
import com.mitavel.mdabali.Activities.KYC.identity.KycIdentityFragment;
import com.mitavel.mdabali.Activities.KYC.nominee.KycNomineeFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.KycTinpusteFragment;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.FragmentKycChangeBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.model.kycmodel.kycStatus.KycStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KycChangeFragment extends BaseFragment implements KycChangeInterface {

    private FragmentKycChangeBinding binding;
    /**
     * Host callback, set by the constructor or by onAttach; it is used only when a page passes -1.
     */
    private KycChangeInterface kycChangeInterface;
    private boolean isApproved = true;
    private TransparentProgressDialog mProgressDialog;
    private KycInformationViewModel kycInformationViewModel;
    /**
     * Shared with myAdapter, which reads it as each page is created; it is null until the status
     * answer arrives, which is why the pager is built only after setApprovalUI.
     */
    private FragmentMode fragmentMode;

    public KycChangeFragment() {
    }

    public KycChangeFragment(KycChangeInterface kycChangeInterface) {
        this.kycChangeInterface = kycChangeInterface;
    }

    /**
     * A fragment the framework re-creates takes its callback from the activity that hosts it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A callback given to the constructor is kept; if neither source gives one, the field
        // stays null.
        if (kycChangeInterface == null && context instanceof KycChangeInterface) {
            kycChangeInterface = (KycChangeInterface) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKycChangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressDialog = new TransparentProgressDialog(requireContext());
        // Scoped to this fragment; it is used only to clear the local KYC table after approval.
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);

        // The pager is not built here but in the network callback, once the mode is known.
        getApprovalStatus();

    }

    private void setViewPager(boolean isApproved) {
        binding.changeViewPager.setAdapter(new myAdapter(getChildFragmentManager()));
        binding.changeTabLayout.setupWithViewPager(binding.changeViewPager);
        // With seven pages in total, a limit of 7 keeps every page alive once created, so
        // switching tabs does not rebuild them.
        binding.changeViewPager.setOffscreenPageLimit(7);
        binding.changeViewPager.disableScroll(isApproved);

        // Tab views sit inside the TabLayout's first child, one per tab; each gets a 20-pixel
        // right margin, and when approved its clicks are turned off so tapping a tab does not
        // switch pages.
        for (int i = 0; i <= binding.changeTabLayout.getTabCount() - 1; i++) {
            ViewGroup vg = (ViewGroup) binding.changeTabLayout.getChildAt(0);
            View tabView = vg.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            p.setMargins(0, 0, 20, 0);
            tabView.requestLayout();
            if (isApproved) {
                tabView.setClickable(false);
            }
        }
    }

    @Override
    public void moveToNextFragment(int id) {
        // Pages pass -1 to hand control back to the host, which receives 2; any other id selects
        // that tab index, e.g. 1 shows Address.
        if (id == -1) {
            kycChangeInterface.moveToNextFragment(2);
        } else {
            binding.changeViewPager.setCurrentItem(id);
        }
    }

    private void getApprovalStatus() {
        mProgressDialog.show();
        // The customer code comes from the user info JSON in GlobalState, and the auth token from
        // shared preferences.
        RegisterReturn registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        Call<KycStatusResponse> call = getRestClient().getApprovalStatus(getSharedPref().getAuthToken(), registerReturn.getCustomercode());
        call.enqueue(new Callback<KycStatusResponse>() {
            @Override
            public void onResponse(Call<KycStatusResponse> call, Response<KycStatusResponse> response) {
                // The dialog is dismissed before the activity check, so it is closed even when the
                // screen is gone.
                mProgressDialog.dismiss();
                // The screen may have been left or re-created before the answer came.
                if (getActivity() == null) {
                    return;
                }
                // Retrofit gives a null body for non-success HTTP codes; that case is shown as a
                // network error and falls back to change mode.
                if (response.body() != null) {
                    setApprovalUI(response.body().isStatus());
                    // For example, status true with the uploaded flag set clears the table and
                    // resets both flags. The activity then finishes and restarts with its own
                    // intent, so it opens again with no local KYC data.
                    if (response.body().isStatus() && getSharedPref().isKycUserInfoUploaded()) {
                        kycInformationViewModel.clearTable();
                        getSharedPref().setIsKycUserInfoDownloaded(false);
                        getSharedPref().setIsKycUserInfoUploaded(false);
                        requireActivity().finish();
                        startActivity(requireActivity().getIntent());
                    }
                } else {
                    new CustomToastNew(requireContext()).showErrorToast("Server/Network Issue");
                    // With no usable answer, the screen behaves as if approved: CHANGE mode and
                    // tabs that cannot be clicked.
                    setApprovalUI(true);
                }
            }

            @Override
            public void onFailure(Call<KycStatusResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                if (getActivity() == null) {
                    return;
                }
                new CustomToastNew(requireContext()).showErrorToast("Server/Network Issue");
                // A failed call falls back the same way as a missing body.
                setApprovalUI(true);
            }
        });
    }

    /**
     * For example, false sets PENDING, shows the pending card and leaves the tabs clickable. The
     * mode must be set before setViewPager, because the adapter reads it when it creates the
     * pages.
     */
    private void setApprovalUI(boolean isSuccess) {
        if (isSuccess) {
            fragmentMode = FragmentMode.CHANGE;
            binding.cvApprovalPending.setVisibility(View.GONE);
        } else {
            fragmentMode = FragmentMode.PENDING;
            binding.cvApprovalPending.setVisibility(View.VISIBLE);
        }
        setViewPager(isSuccess);

    }

    /**
     * Non-static so that getItem can read fragmentMode and pass this fragment as each page's
     * callback.
     */
    class myAdapter extends FragmentPagerAdapter {
        String []fragments = {"General","Address","Identity","Tinpuste","Nominee","Guardian","Document"};
        public myAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // The index order must stay aligned with the titles array, since that array sets both
            // the count and the tab labels.
            if (i==0)
            {
                return new KycGeneralFragment(fragmentMode,KycChangeFragment.this);
            }else if (i==1)
            {
                return new KycAddressFragment(fragmentMode,KycChangeFragment.this);
            }else if (i==2)
            {
                return new KycIdentityFragment(fragmentMode,KycChangeFragment.this);
            }else if (i==3)
            {
                return new KycTinpusteFragment(fragmentMode,KycChangeFragment.this);
            }else if (i==4)
            {
                return new KycNomineeFragment(fragmentMode,KycChangeFragment.this);
            }else if (i==5)
            {
                return new KycGuardianFragment(fragmentMode,KycChangeFragment.this);
            }else if (i==6)
            {
                return new KycDocumentFragment(fragmentMode,KycChangeFragment.this);
            }
            return null;
        }

        @Override
        public int getCount() {
            // The count is the seven titles, so indices 0 to 6 reach getItem.
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return fragments[position];
        }
    }

}
