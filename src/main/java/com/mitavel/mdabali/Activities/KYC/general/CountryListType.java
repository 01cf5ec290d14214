/*
 * Gson type token describing ArrayList<CountryItem>, so a JSON array parses into a list of
 * CountryItem objects.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.CountryItem;

import java.util.ArrayList;

class CountryListType extends TypeToken<ArrayList<CountryItem>> {
    final KycGeneralFragment fragment;

    CountryListType(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
