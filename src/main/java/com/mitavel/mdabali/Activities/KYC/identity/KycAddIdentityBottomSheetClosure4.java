package com.mitavel.mdabali.Activities.KYC.identity;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.DistrictItem;

import java.util.ArrayList;

/**
 * Gson type token that keeps the generic ArrayList element type at runtime, for parsing districts.
 */
class KycAddIdentityBottomSheetClosure4 extends TypeToken<ArrayList<DistrictItem>> {
  final KycAddIdentityBottomSheet sheet;
  
  KycAddIdentityBottomSheetClosure4(KycAddIdentityBottomSheet sheet) {
    this.sheet = sheet;
  }
}
