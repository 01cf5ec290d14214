/*
 * Gson type token that carries ArrayList<EducationItem> past erasure so fromJson returns typed
 * education entries.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.EducationItem;

import java.util.ArrayList;

class EducationListType extends TypeToken<ArrayList<EducationItem>> {
    final KycGeneralFragment fragment;

    EducationListType(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
