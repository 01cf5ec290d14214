package com.mitavel.mdabali.Activities.KYC.tinpuste.address;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.DistrictItem;

import java.util.ArrayList;

/**
 * Carries ArrayList<DistrictItem> so Gson can parse the "District" setup value into the list
 * backing the district spinner.
 */
class TinpusteAddressFragment$3 extends TypeToken<ArrayList<DistrictItem>> {
    final TinpusteAddressFragment fragment;

    TinpusteAddressFragment$3(TinpusteAddressFragment this$0) {
        super();
        this.fragment = this$0;
    }
}
