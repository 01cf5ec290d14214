/*
 * Edits one family-tree entry across four pager tabs and returns it to the caller. The entry
 * arrives as JSON in the launching intent as a nominee, a guardian or a tinpuste record, and
 * nominee and guardian records are first converted to a CustomerFamilyTreeItem so that every tab
 * works on that one type. Each tab hands its part back through a KycTinpusteInterface callback,
 * which copies it into the activity's item and moves the pager to the next tab. The document
 * callback ends the chain: it writes the whole item into the result intent with the list position
 * it came with, then finishes. In change mode swiping is disabled and tab clicks are switched off.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.KYC.change.KycChangeInterface;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Activities.KYC.tinpuste.basicinformation.TinpusteBasicInformationFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.document.TinpusteDocumentFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.identity.TinpusteIdentityFragment;
import com.mitavel.mdabali.Activities.KYC.tinpuste.photo.TinpustePhotoFragment;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.ActivityTinpusteBinding;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeDocItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeIdentityItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreePhotoItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineeItem;

import java.util.List;

public class TinpusteActivity extends BaseActivity implements KycTinpusteInterface, KycChangeInterface {

    private ActivityTinpusteBinding binding;
    private myAdapter adapter;
    private CustomerGuardianItem customerGuardianItem;

    private CustomerNomineeItem customerNomineeItem;
    private CustomerFamilyTreeItem customerFamilyTreeItem;

    /**
     * Replaced in onCreate by the "from_fragment" extra. It selects which extra holds the record
     * and the toolbar title, and it is handed to the basic information tab.
     */
    private String FRAGMENT_TAG = "tinpuste";
    /**
     * Null when the intent has no "fragment_mode" extra, in which case isChange stays false.
     */
    FragmentMode fragmentMode;
    boolean isChange;
    /**
     * Index of this entry in the caller's list, 0 when the extra is absent. It is given to every
     * tab and sent back unchanged as "adapter_position".
     */
    private int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTinpusteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            fragmentMode = (FragmentMode) getIntent().getSerializableExtra("fragment_mode");
            isChange = fragmentMode == FragmentMode.CHANGE;
            FRAGMENT_TAG = getIntent().getStringExtra("from_fragment");
            switch (FRAGMENT_TAG) {

                case "nominee":
                    // Gson returns null for a missing extra. The conversion is then skipped, and
                    // the item stays null until the fallback below.
                    customerNomineeItem = new Gson().fromJson(getIntent().getStringExtra("customer_nominee_item"), new TypeToken<CustomerNomineeItem>() {
                    }.getType());
                    if (customerNomineeItem != null) {
                        customerFamilyTreeItem = GeneralUtils.convertNomineeToCommonPojo(customerNomineeItem);
                    }

                    binding.toolbarTitle.setText(getString(R.string.nominee));
                    break;
                case "guardian":
                    customerGuardianItem = new Gson().fromJson(getIntent().getStringExtra("customer_guardian_item"), new TypeToken<CustomerGuardianItem>() {
                    }.getType());
                    if (customerGuardianItem != null) {
                        customerFamilyTreeItem = GeneralUtils.convertGuardianToCommonPojo(customerGuardianItem);
                    }
                    binding.toolbarTitle.setText(getString(R.string.guardian));
                    break;
                case "tinpuste":
                    // A tinpuste record is already in the common shape, so it is parsed straight
                    // into customerFamilyTreeItem.
                    customerFamilyTreeItem = new Gson().fromJson(getIntent().getStringExtra("family_tree_data"), new TypeToken<CustomerFamilyTreeItem>() {
                    }.getType());
                    binding.toolbarTitle.setText(getString(R.string.tinpuste));
                    break;

                default:
                    // Any other tag starts from an empty entry and leaves the toolbar title as the
                    // layout set it.
                    customerFamilyTreeItem = new CustomerFamilyTreeItem();
            }
            position = getIntent().getIntExtra("position", 0);
        }
        if (isChange)
            binding.viewPager.disableScroll(true);

        // A re-created activity goes on with the item as edited so far, not the one its intent
        // brought.
        if (savedInstanceState != null) {
            customerFamilyTreeItem = new Gson().fromJson(savedInstanceState.getString("customer_family_tree_item"), CustomerFamilyTreeItem.class);
        }
        // The item must be non-null before the pager is built, because every tab receives this
        // reference and the identity, photo and document callbacks call setters on it without a
        // check.
        if (customerFamilyTreeItem == null) {
            customerFamilyTreeItem = new CustomerFamilyTreeItem();
        }
        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });
        adapter = new myAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Keeping all four pages alive means every fragment holds the same item instance and its
        // entered state while the user moves between tabs (tabs the framework re-creates hold the
        // copy they saved, and hand their part back through the callbacks).
        binding.viewPager.setOffscreenPageLimit(5);

        //add space between tabs; tabs are not clickable in change mode
        for (int i = 0; i <= binding.tabLayout.getTabCount() - 1; i++) {
            // The tab views sit inside the TabLayout's first child, one per tab, so child i is tab
            // i.
            View tab = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // The 20 is in pixels, not dp, so the gap between tabs varies with screen density.
            p.setMargins(0, 0, 20, 0);
            if (isChange)
                tab.setClickable(false);
            else tab.setClickable(true);
            tab.requestLayout();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back. The JSON therefore holds every tab's
        // edits made through the shared reference or copied in by the callbacks.
        outState.putString("customer_family_tree_item", new Gson().toJson(customerFamilyTreeItem));
    }

    @Override
    public void moveToNextFragment(int index) {
        // Jumps directly to the given tab without checking that the index is in range.
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void passTinpusteBasicChanges(CustomerFamilyTreeItem customerFamilyTreeItem, int position) {
        if (this.customerFamilyTreeItem == null) {
            this.customerFamilyTreeItem = new CustomerFamilyTreeItem();
        }

        this.customerFamilyTreeItem.setRelationCode(customerFamilyTreeItem.getRelationCode());
        this.customerFamilyTreeItem.setFullName(customerFamilyTreeItem.getFullName());
        this.customerFamilyTreeItem.setFullNameLocal(customerFamilyTreeItem.getFullNameLocal());
        this.customerFamilyTreeItem.setBirthDate(customerFamilyTreeItem.getBirthDate());
        this.customerFamilyTreeItem.setGenderCode(customerFamilyTreeItem.getGenderCode());
        this.customerFamilyTreeItem.setOccupationCode(customerFamilyTreeItem.getOccupationCode());
        this.customerFamilyTreeItem.setMaritalStatusCode(customerFamilyTreeItem.getMaritalStatusCode());
        this.customerFamilyTreeItem.setDistrictCode(customerFamilyTreeItem.getDistrictCode());
        this.customerFamilyTreeItem.setLocalBodyId(customerFamilyTreeItem.getLocalBodyId());
        this.customerFamilyTreeItem.setWardNo(customerFamilyTreeItem.getWardNo());
        this.customerFamilyTreeItem.setToleName(customerFamilyTreeItem.getToleName());
        this.customerFamilyTreeItem.setMobileNo(customerFamilyTreeItem.getMobileNo());
        this.customerFamilyTreeItem.setEmailId(customerFamilyTreeItem.getEmailId());
        this.customerFamilyTreeItem.setStreetName(customerFamilyTreeItem.getStreetName());
        Log.i("TAG", "passTinpusteBasicChanges");
        binding.viewPager.setCurrentItem(1, true);
    }

    @Override
    public void passTinpusteIdentity(List<CustomerFamilyTreeIdentityItem> customerFamilyTreeIdentitiesList) {
        // Replaces the whole identity list, then moves to the photo tab at index 2.
        this.customerFamilyTreeItem.setCustomerFamilyTreeIdentity(customerFamilyTreeIdentitiesList);
        Log.i("TAG", "passTinpusteIdentity");
        binding.viewPager.setCurrentItem(2, true);

    }

    @Override
    public void passTinpustePhoto(List<CustomerFamilyTreePhotoItem> customerFamilyTreePhotosList) {
        // Replaces the whole photo list, then moves to the document tab at index 3.
        this.customerFamilyTreeItem.setCustomerFamilyTreePhoto(customerFamilyTreePhotosList);
        Log.i("TAG", "passTinpustePhoto");
        binding.viewPager.setCurrentItem(3, true);
    }


    @Override
    public void passTinpusteDocument(List<CustomerFamilyTreeDocItem> customerFamilyTreeDocsList) {
        this.customerFamilyTreeItem.setCustomerFamilyTreeDoc(customerFamilyTreeDocsList);
        Log.i("TAG", "passTinpusteDocument");
        // The document tab is the last step, so instead of advancing the pager this callback
        // returns the finished item.
        saveData(customerFamilyTreeItem, position);
    }

    public void saveData(CustomerFamilyTreeItem customerFamilyTreeItem, int position) {
        // Reuses the launching intent, so its original extras, such as "from_fragment", travel
        // back together with the two result extras.
        Intent intent = getIntent();
        intent.putExtra("customerFamilyTreeItem", new Gson().toJson(customerFamilyTreeItem));
        intent.putExtra("adapter_position", position);
        // RESULT_OK plus the "customerFamilyTreeItem" JSON and "adapter_position" let the caller
        // put the entry back at the index it sent.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Supplies the four fixed tabs. The titles array sets both the tab count and the tab labels.
     */
    class myAdapter extends FragmentPagerAdapter {


        /**
         * This order must match the cases in getItem and the indices 1, 2 and 3 that the callbacks
         * move to.
         */
        String[] fragments = new String[]{"Basic Information", "Identity", "Photo", "Document"};


        public myAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            // Inside getItem the parameter position shadows the activity field, so each case reads
            // TinpusteActivity.this.position to pass the caller's list index.
            switch (position) {

                case 0:
                    // Every tab gets the same customerFamilyTreeItem reference, so edits made
                    // inside a fragment go straight to the activity's copy (until a re-creation,
                    // after which each tab edits the copy it saved).
                    return new TinpusteBasicInformationFragment(customerFamilyTreeItem, TinpusteActivity.this.position, fragmentMode, FRAGMENT_TAG, TinpusteActivity.this);
                case 1:
                    return new TinpusteIdentityFragment(customerFamilyTreeItem, TinpusteActivity.this.position, fragmentMode, TinpusteActivity.this,TinpusteActivity.this);

                case 2:
                    return new TinpustePhotoFragment(customerFamilyTreeItem, TinpusteActivity.this.position, fragmentMode, TinpusteActivity.this,TinpusteActivity.this);

                case 3:
                    return new TinpusteDocumentFragment(customerFamilyTreeItem, TinpusteActivity.this.position, fragmentMode, TinpusteActivity.this, TinpusteActivity.this);

                default:
                    // getCount returns 4, so only positions 0 to 3 are requested and this case is
                    // not reached.
                    return new Fragment();
            }
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return fragments[position];
        }
    }
}
