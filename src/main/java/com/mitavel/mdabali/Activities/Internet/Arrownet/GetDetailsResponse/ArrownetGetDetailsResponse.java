/*
 * Gson target for the decoded details payload, with each SerializedName mapping a server
 * snake_case key onto a field. The activity reads the full name, current plan, days remaining and
 * plan list from it to fill the screen and the spinner.
 */
package com.mitavel.mdabali.Activities.Internet.Arrownet.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArrownetGetDetailsResponse{

	@SerializedName("has_due")
	private String hasDue;

	@SerializedName("full_name")
	private String fullName;

	@SerializedName("current_plan")
	private String currentPlan;

	@SerializedName("days_remaining")
	private String daysRemaining;

	/**
	 * The list order becomes the spinner's item order, so a spinner position indexes this list
	 * directly.
	 */
	@SerializedName("plan_details")
	private List<PlanDetailsItem> planDetails;

	@SerializedName("accept_advance_payment")
	private String acceptAdvancePayment;

	@SerializedName("status")
	private String status;

	public String getHasDue() {
		return hasDue;
	}

	public String getFullName(){
		return fullName;
	}

	public String getCurrentPlan(){
		return currentPlan;
	}

	public String getDaysRemaining(){
		return daysRemaining;
	}

	public List<PlanDetailsItem> getPlanDetails(){
		return planDetails;
	}

	public String getAcceptAdvancePayment(){
		return acceptAdvancePayment;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Includes every field, and the plan list is rendered through each item's toString, which is
	 * its info text.
	 */
	@Override
 	public String toString(){
		return 
			"ArrownetGetDetailsResponse{" + 
			"has_due = '" + hasDue + '\'' +
			",full_name = '" + fullName + '\'' + 
			",current_plan = '" + currentPlan + '\'' + 
			",days_remaining = '" + daysRemaining + '\'' + 
			",plan_details = '" + planDetails + '\'' +
			",accept_advance_payment = '" + acceptAdvancePayment + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
