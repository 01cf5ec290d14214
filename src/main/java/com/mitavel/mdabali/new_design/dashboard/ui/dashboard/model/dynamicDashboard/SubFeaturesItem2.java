/*
 * Holds the third and last typed level of dashboard features, the children handed to the
 * fund-transfer bottom sheet, with the same JSON fields as SubFeaturesItem.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no toString, so printing a SubFeaturesItem shows these entries only as class name and hash
 * code.
 */
public class SubFeaturesItem2{

	@SerializedName("feature_name_np")
	private String featureNameNp;

	@SerializedName("file")
	private Object file;

	@SerializedName("is_active")
	private boolean isActive;

	@SerializedName("feature_name")
	private String featureName;

	@SerializedName("parent_id")
	private int parentId;

	@SerializedName("logo")
	private String logo;

	@SerializedName("id")
	private int id;

	@SerializedName("key")
	private String key;

	/**
	 * Deeper levels are typed List<Object>, so Gson parses any nested features into untyped maps
	 * rather than records.
	 */
	@SerializedName("sub_features")
	private List<Object> subFeatures;

	@SerializedName("isEnable")
	private boolean isEnable;

	public String getFeatureNameNp(){
		return featureNameNp;
	}

	public Object getFile(){
		return file;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public String getFeatureName(){
		return featureName;
	}

	public int getParentId(){
		return parentId;
	}

	public String getLogo(){
		return logo;
	}

	public int getId(){
		return id;
	}

	public String getKey(){
		return key;
	}

	public List<Object> getSubFeatures(){
		return subFeatures;
	}

	public boolean isIsEnable(){
		return isEnable;
	}
}
