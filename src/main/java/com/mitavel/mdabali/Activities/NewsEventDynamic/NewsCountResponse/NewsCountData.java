/*
 * Carries one integer count, read from the JSON key TotalActiveCount, with a setter, a getter and
 * a toString that prints the value in quotes.
 */
package com.mitavel.mdabali.Activities.NewsEventDynamic.NewsCountResponse;

import com.google.gson.annotations.SerializedName;

public class NewsCountData {

	@SerializedName("TotalActiveCount")
	private int totalActiveCount;

	public void setTotalActiveCount(int totalActiveCount){
		this.totalActiveCount = totalActiveCount;
	}

	public int getTotalActiveCount(){
		return totalActiveCount;
	}

	@Override
 	public String toString(){
		return 
			"NewsCountData{" + 
			"totalActiveCount = '" + totalActiveCount + '\'' + 
			"}";
		}
}
