package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.GenderItem;

import java.util.ArrayList;

/**
 * Gson type token for ArrayList<GenderItem>, so fromJson builds GenderItem elements instead of
 * generic maps.
 */
class KycGeneralFragmentClosure3 extends TypeToken<ArrayList<GenderItem>> {
    final KycGeneralFragment fragment;

    KycGeneralFragmentClosure3(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
