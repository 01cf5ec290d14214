package com.mitavel.mdabali.Activities.KYC.tinpuste.address;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyItem;

import java.util.ArrayList;

/**
 * Carries ArrayList<LocalBodyItem> for parsing the "Local Body" setup value, which the district
 * listener filters by district code.
 */
class TinpusteAddressFragment$2 extends TypeToken<ArrayList<LocalBodyItem>> {
    final TinpusteAddressFragment fragment;

    TinpusteAddressFragment$2(TinpusteAddressFragment this$0) {
        super();
        this.fragment = this$0;
    }
}
