/*
 * Gson type token for ArrayList<OccupationsItem>, letting fromJson turn a JSON array into
 * occupation entries.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.OccupationsItem;

import java.util.ArrayList;

class OccupationListType extends TypeToken<ArrayList<OccupationsItem>> {
    final KycGeneralFragment fragment;

    OccupationListType(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
