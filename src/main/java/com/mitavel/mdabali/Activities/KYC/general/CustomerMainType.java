/*
 * Gson type token for a single CustomerMain object; getType() returns the type captured from the
 * superclass declaration.
 */
package com.mitavel.mdabali.Activities.KYC.general;

import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerMain;

class CustomerMainType extends TypeToken<CustomerMain> {
    final KycGeneralFragment fragment;

    CustomerMainType(KycGeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
