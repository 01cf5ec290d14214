package com.mitavel.mdabali.Activities.KYC.tinpuste.basicinformation;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyItem;

import java.util.ArrayList;

/**
 * Subclassing TypeToken captures ArrayList<LocalBodyItem> at runtime so Gson builds LocalBodyItem
 * objects instead of generic maps.
 */
class TinpusteBasicInformationFragmentClosure5 extends TypeToken<ArrayList<LocalBodyItem>> {
    final TinpusteBasicInformationFragment fragment;

    TinpusteBasicInformationFragmentClosure5(TinpusteBasicInformationFragment tinpusteBasicInformationFragment) {
        super();
        fragment = tinpusteBasicInformationFragment;
    }
}
