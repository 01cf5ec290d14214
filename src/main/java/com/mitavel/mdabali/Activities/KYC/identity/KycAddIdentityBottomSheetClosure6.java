package com.mitavel.mdabali.Activities.KYC.identity;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.StateItem;

import java.util.ArrayList;

/**
 * Gson type token that keeps the ArrayList element type at runtime, for parsing states.
 */
class KycAddIdentityBottomSheetClosure6 extends TypeToken<ArrayList<StateItem>> {
  final KycAddIdentityBottomSheet sheet;
  
  KycAddIdentityBottomSheetClosure6(KycAddIdentityBottomSheet sheet) {
    this.sheet = sheet;
  }
}
