package com.mitavel.mdabali.Activities.KYC.tinpuste.basicinformation;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.GenderItem;

import java.util.ArrayList;

/**
 * Gson reads the element type through this anonymous-style subclass, so ArrayList<GenderItem>
 * survives erasure and parsed items come back as GenderItem, not maps.
 */
class TinpusteBasicInformationFragmentClosure4 extends TypeToken<ArrayList<GenderItem>> {
    final TinpusteBasicInformationFragment fragment;

    TinpusteBasicInformationFragmentClosure4(TinpusteBasicInformationFragment tinpusteBasicInformationFragment) {
        super();
        fragment = tinpusteBasicInformationFragment;
    }
}
