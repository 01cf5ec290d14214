/*
 * Type token for Gson: the superclass's type argument gives getType() the full
 * ArrayList<ConstitutionItem> for parsing constitution lists.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.ConstitutionItem;

import java.util.ArrayList;

class ConstitutionListType extends TypeToken<ArrayList<ConstitutionItem>> {
    final KycGeneralFragment fragment;

    ConstitutionListType(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
