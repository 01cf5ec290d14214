package com.mitavel.mdabali.Activities.GMERemit.model;

/**
 * One district option: value is the name shown in the spinner, id the code sent on. The blank
 * placeholder built with the no-argument constructor shows as an empty row.
 */
public class ProductFieldItem {

	private String id;

	private String value;

	/**
	 * Leaves id and value null. This is the placeholder row, and it has no id to send.
	 */
	public ProductFieldItem() {
	}

	public String getId(){
		return id;
	}

	public String getValue(){
		return value;
	}

	@Override
	public String toString(){
		return value == null ? "" : value;
	}
}
