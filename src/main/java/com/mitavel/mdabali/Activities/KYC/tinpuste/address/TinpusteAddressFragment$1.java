package com.mitavel.mdabali.Activities.KYC.tinpuste.address;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.AddressTypeItem;

import java.util.ArrayList;

/**
 * Carries the generic type ArrayList<AddressTypeItem> so Gson can parse the "Address Type" setup
 * value into a typed list.
 */
class TinpusteAddressFragment$1 extends TypeToken<ArrayList<AddressTypeItem>> {
    final TinpusteAddressFragment fragment;

    TinpusteAddressFragment$1(TinpusteAddressFragment this$0) {
        super();
        this.fragment = this$0;
    }
}
