/*
 * Callbacks through which parts of a family tree entry are handed back to an implementer: lists of
 * photos, identities and documents, and the edited basic details together with an integer passed
 * alongside them.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste;

import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeDocItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeIdentityItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreePhotoItem;

import java.util.List;

public interface KycTinpusteInterface {

    void passTinpustePhoto(List<CustomerFamilyTreePhotoItem> customerFamilyTreePhotoItems);

    void passTinpusteIdentity(List<CustomerFamilyTreeIdentityItem> customerFamilyTreeIdentityItems);

    void passTinpusteDocument(List<CustomerFamilyTreeDocItem> customerFamilyTreeDocItems);

    void passTinpusteBasicChanges(CustomerFamilyTreeItem customerFamilyTreeItem, int identityTyp);
}
