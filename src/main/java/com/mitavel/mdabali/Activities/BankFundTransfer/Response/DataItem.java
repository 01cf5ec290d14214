/*
 * Bank entry holding a code and a name. Gson fills it from BANK_CODE and BANK_NAME, and it can
 * pass between Android components as a Parcelable. The Parcel constructor reads the strings in the
 * same order writeToParcel writes them, code then name. Changing one order without the other swaps
 * the values. toString returns only the name.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DataItem implements Parcelable {

	@SerializedName("BANK_CODE")
	private String bANKCODE;

	@SerializedName("BANK_NAME")
	private String bANKNAME;


	protected DataItem(Parcel in) {
		bANKCODE = in.readString();
		bANKNAME = in.readString();
	}

	public void setBANKCODE(String bANKCODE){
		this.bANKCODE = bANKCODE;
	}

	public String getBANKCODE(){
		return bANKCODE;
	}

	public void setBANKNAME(String bANKNAME){
		this.bANKNAME = bANKNAME;
	}

	public String getBANKNAME(){
		return bANKNAME;
	}

	@Override
	public String toString() {
		return bANKNAME;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(bANKCODE);
		parcel.writeString(bANKNAME);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcelable requires this field so the platform can rebuild single items and arrays from a
	 * Parcel.
	 */
	public static final Creator<DataItem> CREATOR = new Creator<DataItem>() {
		@Override
		public DataItem createFromParcel(Parcel in) {
			return new DataItem(in);
		}

		@Override
		public DataItem[] newArray(int size) {
			return new DataItem[size];
		}
	};
}
