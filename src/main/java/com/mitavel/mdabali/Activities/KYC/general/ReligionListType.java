/*
 * Gson type token that lets fromJson parse a JSON array into an ArrayList of ReligionItem objects.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.ReligionItem;

import java.util.ArrayList;

class ReligionListType extends TypeToken<ArrayList<ReligionItem>> {
    final KycGeneralFragment fragment;

    ReligionListType(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
