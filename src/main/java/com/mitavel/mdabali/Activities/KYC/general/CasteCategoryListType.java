/*
 * Gson type token whose superclass type argument lets fromJson rebuild an ArrayList of
 * CasteCategoryItem, keeping the element type despite erasure.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.CasteCategoryItem;

import java.util.ArrayList;

class CasteCategoryListType extends TypeToken<ArrayList<CasteCategoryItem>> {
    final KycGeneralFragment fragment;

    CasteCategoryListType(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
