/*
 * Gson TypeToken subclass whose getType() gives ArrayList<IdentityTypeItem>, which the identity
 * fragment passes to fromJson when parsing the Identity Type setup value.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste.identity;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeItem;

import java.util.ArrayList;

class IdentityTypeItemListType extends TypeToken<ArrayList<IdentityTypeItem>> {
    final TinpusteIdentityFragment fragment;

    IdentityTypeItemListType(TinpusteIdentityFragment tinpusteIdentityFragment) {
        super();
        fragment = tinpusteIdentityFragment;
    }
}
