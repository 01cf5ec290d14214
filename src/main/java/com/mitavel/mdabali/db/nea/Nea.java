package com.mitavel.mdabali.db.nea;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "nea")
public class Nea {
	/**
	 * A uid of 0 means the row is not yet stored. On insert the DAO turns 0 into NULL so SQLite
	 * picks the next id, and reads set the id back through setUid.
	 */
	@PrimaryKey(autoGenerate = true)
	private int uid;
	@ColumnInfo(name = "counter")
	private String counter;
	@ColumnInfo(name = "consumer_id")
	private String consumerId;
	@ColumnInfo(name = "sc_no")
	private String scNo;
	@ColumnInfo(name = "office_code")
	private String officeCode;
	/**
	 * Stored as an integer column, taken as given with no range check.
	 */
	@ColumnInfo(name = "spinner_pos")
	private int spinnerPos;

	/**
	 * Leaves uid at 0, so a new Nea inserts as a fresh row. The DAO also reads rows back through
	 * this constructor and then sets uid.
	 */
	public Nea(String counter, String consumerId, String scNo, String officeCode, int spinnerPos) {
		this.counter = counter;
		this.consumerId = consumerId;
		this.scNo = scNo;
		this.officeCode = officeCode;
		this.spinnerPos = spinnerPos;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getCounter() {
		return counter;
	}

	public void setCounter(String counter) {
		this.counter = counter;
	}

	public String getConsumerId() {
		return consumerId;
	}

	public void setConsumerId(String consumerId) {
		this.consumerId = consumerId;
	}

	public String getScNo() {
		return scNo;
	}

	public void setScNo(String scNo) {
		this.scNo = scNo;
	}

	public String getOfficeCode() {
		return officeCode;
	}

	public void setOfficeCode(String officeCode) {
		this.officeCode = officeCode;
	}

	public int getSpinnerPos() {
		return spinnerPos;
	}

	public void setSpinnerPos(int spinnerPos) {
		this.spinnerPos = spinnerPos;
	}

	@Override
	public String toString() {
		return "Nea{" +
				"uid=" + uid +
				", counter='" + counter + '\'' +
				", consumerId='" + consumerId + '\'' +
				", scNo='" + scNo + '\'' +
				", officeCode='" + officeCode + '\'' +
				", spinnerPos=" + spinnerPos +
				'}';
	}
}
