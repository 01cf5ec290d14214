/*
 * Read-only holder for a single string value returned by getData.
 */
package com.mitavel.mdabali.Activities.GMERemit.model;

public class GmeReceiveResponse {

	private String data;

	public String getData() {
		return data;
	}
}
