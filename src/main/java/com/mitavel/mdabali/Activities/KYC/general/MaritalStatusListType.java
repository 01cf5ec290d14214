/*
 * Gson type token capturing ArrayList<MaritalStatusItem>; the TypeToken constructor reads this
 * type argument from the subclass declaration.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.MaritalStatusItem;

import java.util.ArrayList;

class MaritalStatusListType extends TypeToken<ArrayList<MaritalStatusItem>> {
    final KycGeneralFragment fragment;

    MaritalStatusListType(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
