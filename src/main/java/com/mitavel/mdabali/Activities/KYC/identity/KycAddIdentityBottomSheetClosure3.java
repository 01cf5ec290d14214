package com.mitavel.mdabali.Activities.KYC.identity;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeIssueOfficeTypeItem;

import java.util.ArrayList;

/**
 * Gson type token that keeps the ArrayList element type, for parsing issue office types, at
 * runtime.
 */
class KycAddIdentityBottomSheetClosure3 extends TypeToken<ArrayList<IdentityTypeIssueOfficeTypeItem>> {
  final KycAddIdentityBottomSheet sheet;
  
  KycAddIdentityBottomSheetClosure3(KycAddIdentityBottomSheet sheet) {
    this.sheet = sheet;
  }
}
