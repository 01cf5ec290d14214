/*
 * Read-only holder for a list of ProductFieldItem entries, exposed through one getter.
 */
package com.mitavel.mdabali.Activities.GMERemit.model;

import java.util.List;

public class GmeDistrictListResponse {

	private List<ProductFieldItem> productField;

	public List<ProductFieldItem> getProductField(){
		return productField;
	}
}
