/*
 * Gson type token capturing ArrayList<CasteItem> so fromJson builds typed CasteItem elements
 * rather than generic maps.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.CasteItem;

import java.util.ArrayList;

class CasteListType extends TypeToken<ArrayList<CasteItem>> {
    final KycGeneralFragment fragment;

    CasteListType(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
