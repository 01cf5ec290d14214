/*
 * Gson type token for ArrayList<GenderItem>, so a stored JSON array parses into GenderItem
 * objects.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.GenderItem;

import java.util.ArrayList;

class GenderListType extends TypeToken<ArrayList<GenderItem>> {
    final KycGeneralFragment fragment;

    GenderListType(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
