package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.CountryItem;

import java.util.ArrayList;

/**
 * Gson type token that keeps the generic ArrayList<CountryItem> type at runtime; the held fragment
 * is never read here.
 */
class KycGeneralFragmentClosure10 extends TypeToken<ArrayList<CountryItem>> {
    final KycGeneralFragment fragment;

    KycGeneralFragmentClosure10(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
