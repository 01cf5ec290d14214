/*
 * Fieldless class whose toString always returns "Data{}", whatever the instance.
 */
package com.mitavel.mdabali.model.kycmodel.kycStatus;

public class Data{

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"}";
		}
}
