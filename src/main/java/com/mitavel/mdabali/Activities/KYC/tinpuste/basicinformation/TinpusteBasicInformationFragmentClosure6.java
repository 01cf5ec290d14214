package com.mitavel.mdabali.Activities.KYC.tinpuste.basicinformation;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.DistrictItem;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps ArrayList<DistrictItem> visible after erasure, letting Gson
 * deserialize each element as DistrictItem rather than a map.
 */
class TinpusteBasicInformationFragmentClosure6 extends TypeToken<ArrayList<DistrictItem>> {
    final TinpusteBasicInformationFragment fragment;

    TinpusteBasicInformationFragmentClosure6(TinpusteBasicInformationFragment tinpusteBasicInformationFragment) {
        super();
        fragment = tinpusteBasicInformationFragment;
    }
}
