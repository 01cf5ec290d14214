/*
 * Gson model for the "data" object of the help-video list reply, holding the items of its
 * "content" array.
 */
package com.mitavel.mdabali.Activities.HelpVideo.VideoListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("content")
	private List<VideoListDataItem> content;

	public List<VideoListDataItem> getContent(){
		return content;
	}

	@Override
 	public String toString(){
		return 
			"Data{" +
			",content = '" + content + '\'' + 
			"}";
		}
}
