/*
 * Holds one feedback entry as Gson fills it from JSON, mapping the keys image, feedback_text and
 * feedback_type to read-only fields; toString prints all three for logging.
 */
package com.mitavel.mdabali.Activities.viewFeedbacks.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackListDataItem {

	@SerializedName("image")
	private String image;

	@SerializedName("feedback_text")
	private String feedbackText;

	@SerializedName("feedback_type")
	private String feedbackType;

	public String getImage(){
		return image;
	}

	public String getFeedbackText(){
		return feedbackText;
	}

	public String getFeedbackType(){
		return feedbackType;
	}

	@Override
 	public String toString(){
		return 
			"FeedbackListDataItem{" + 
			"image = '" + image + '\'' + 
			",feedback_text = '" + feedbackText + '\'' + 
			",feedback_type = '" + feedbackType + '\'' + 
			"}";
		}
}
