/*
 * Holds a second-level dashboard feature, the item the adapter renders as a tile. It carries the
 * key string the adapter dispatches on, the English and Nepali names it shows, and a further level
 * of SubFeaturesItem2 children.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubFeaturesItem{

	@SerializedName("feature_name_np")
	private String featureNameNp;

	@SerializedName("file")
	private Object file;

	@SerializedName("is_active")
	private boolean isActive;

	@SerializedName("feature_name")
	private String featureName;

	/**
	 * Unlike the top-level record, parent_id is an int here, so a missing or null value reads as
	 * 0.
	 */
	@SerializedName("parent_id")
	private int parentId;

	@SerializedName("logo")
	private String logo;

	@SerializedName("id")
	private int id;

	/**
	 * Matched case-sensitively against the fixed strings in the adapter's onBindViewHolder; an
	 * unknown key gives a tile with no icon and no action.
	 */
	@SerializedName("key")
	private String key;

	/**
	 * Passed whole to FundTransferBottomSheet when the fund-transfer tile is clicked.
	 */
	@SerializedName("sub_features")
	private List<SubFeaturesItem2> subFeatures;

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

	public List<SubFeaturesItem2> getSubFeatures(){
		return subFeatures;
	}

	public boolean isIsEnable(){
		return isEnable;
	}

	@Override
 	public String toString(){
		return 
			"SubFeaturesItem{" + 
			"feature_name_np = '" + featureNameNp + '\'' + 
			",file = '" + file + '\'' + 
			",is_active = '" + isActive + '\'' + 
			",feature_name = '" + featureName + '\'' + 
			",parent_id = '" + parentId + '\'' + 
			",logo = '" + logo + '\'' + 
			",id = '" + id + '\'' + 
			",key = '" + key + '\'' + 
			",sub_features = '" + subFeatures + '\'' + 
			",isEnable = '" + isEnable + '\'' + 
			"}";
		}
}
