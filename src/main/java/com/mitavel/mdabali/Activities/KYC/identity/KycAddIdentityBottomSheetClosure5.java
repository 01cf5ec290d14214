package com.mitavel.mdabali.Activities.KYC.identity;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyItem;

import java.util.ArrayList;

/**
 * Gson type token that keeps the ArrayList element type at runtime, for parsing local bodies.
 */
class KycAddIdentityBottomSheetClosure5 extends TypeToken<ArrayList<LocalBodyItem>> {
  final KycAddIdentityBottomSheet sheet;
  
  KycAddIdentityBottomSheetClosure5(KycAddIdentityBottomSheet sheet) {
    this.sheet = sheet;
  }
}
