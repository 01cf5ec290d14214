/*
 * Gson TypeToken subclass whose getType() gives ArrayList<DocTypeItem>, which the document
 * fragment passes to fromJson when parsing the Doc Type setup value.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste.document;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.DocTypeItem;

import java.util.ArrayList;

class DocTypeItemListType extends TypeToken<ArrayList<DocTypeItem>> {
    final TinpusteDocumentFragment fragment;

    DocTypeItemListType(TinpusteDocumentFragment tinpusteDocumentFragment) {
        super();
        fragment = tinpusteDocumentFragment;
    }
}
