/*
 * Describes one meeting as three strings (date, place and time), read by Gson from the matching
 * JSON keys or set through the setters. CentreMeetingAdapter shows each value in a row and passes
 * date and time through UnicodeUtils.toNepali in Nepali mode.
 */
package com.mitavel.mdabali.Activities.CentreMeeting.Model;

import com.google.gson.annotations.SerializedName;

public class NextMeetingsItem{

	@SerializedName("meetingDate")
	private String meetingDate;

	@SerializedName("meetingPlace")
	private String meetingPlace;

	@SerializedName("meetingTime")
	private String meetingTime;

	public void setMeetingDate(String meetingDate){
		this.meetingDate = meetingDate;
	}

	public String getMeetingDate(){
		return meetingDate;
	}

	public void setMeetingPlace(String meetingPlace){
		this.meetingPlace = meetingPlace;
	}

	public String getMeetingPlace(){
		return meetingPlace;
	}

	public void setMeetingTime(String meetingTime){
		this.meetingTime = meetingTime;
	}

	public String getMeetingTime(){
		return meetingTime;
	}

	@Override
 	public String toString(){
		return 
			"NextMeetingsItem{" + 
			"meetingDate = '" + meetingDate + '\'' + 
			",meetingPlace = '" + meetingPlace + '\'' + 
			",meetingTime = '" + meetingTime + '\'' + 
			"}";
		}
}
