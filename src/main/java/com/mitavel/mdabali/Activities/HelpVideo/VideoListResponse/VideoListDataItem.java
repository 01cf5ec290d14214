/*
 * Gson model for one help video in the list reply. It carries titles, a link, a length, an active
 * flag, and creation and modification stamps. It has getters and no setters, so Gson fills the
 * values and callers read them through the getters.
 */
package com.mitavel.mdabali.Activities.HelpVideo.VideoListResponse;

import com.google.gson.annotations.SerializedName;

public class VideoListDataItem{

	/**
	 * Gson fills each field from the JSON key named in its annotation; a key missing from the
	 * reply leaves the field at its Java default of null, false or 0.
	 */
	@SerializedName("video_title_np")
	private String videoTitleNp;

	@SerializedName("video_url")
	private String videoUrl;

	@SerializedName("is_active")
	private boolean isActive;

	@SerializedName("video_title")
	private String videoTitle;

	/**
	 * Date stamps arrive as JSON numbers and are kept as long; an int field would overflow on any
	 * value past 2,147,483,647.
	 */
	@SerializedName("last_modified_date")
	private long lastModifiedDate;

	@SerializedName("video_length")
	private String videoLength;

	@SerializedName("id")
	private int id;

	@SerializedName("last_modified_by")
	private int lastModifiedBy;

	@SerializedName("created_date")
	private long createdDate;

	@SerializedName("created_by")
	private int createdBy;

	public String getVideoTitleNp(){
		return videoTitleNp;
	}

	public String getVideoUrl(){
		return videoUrl;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public String getVideoTitle(){
		return videoTitle;
	}

	public long getLastModifiedDate(){
		return lastModifiedDate;
	}

	public String getVideoLength(){
		return videoLength;
	}

	public int getId(){
		return id;
	}

	public int getLastModifiedBy(){
		return lastModifiedBy;
	}

	public long getCreatedDate(){
		return createdDate;
	}

	public int getCreatedBy(){
		return createdBy;
	}

	@Override
 	public String toString(){
		// Labels itself ContentItem and prints every field under its JSON key name, for logging.
		return 
			"ContentItem{" + 
			"video_title_np = '" + videoTitleNp + '\'' + 
			",video_url = '" + videoUrl + '\'' + 
			",is_active = '" + isActive + '\'' + 
			",video_title = '" + videoTitle + '\'' + 
			",last_modified_date = '" + lastModifiedDate + '\'' + 
			",video_length = '" + videoLength + '\'' + 
			",id = '" + id + '\'' + 
			",last_modified_by = '" + lastModifiedBy + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			",created_by = '" + createdBy + '\'' + 
			"}";
		}
}
