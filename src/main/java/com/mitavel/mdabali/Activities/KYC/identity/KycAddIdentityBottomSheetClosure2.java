package com.mitavel.mdabali.Activities.KYC.identity;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeItem;

import java.util.ArrayList;

/**
 * Gson type token that keeps the generic ArrayList element type at runtime, for parsing identity
 * types.
 */
class KycAddIdentityBottomSheetClosure2 extends TypeToken<ArrayList<IdentityTypeItem>> {
  final KycAddIdentityBottomSheet sheet;
  
  KycAddIdentityBottomSheetClosure2(KycAddIdentityBottomSheet sheet) {
    this.sheet = sheet;
  }
}
