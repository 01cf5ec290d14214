package com.mitavel.mdabali.Activities.ICTNews.model;

import com.google.gson.annotations.SerializedName;

/**
 * One page of ICT news. A missing "status" key reads as false.
 */
public class ICTNewsResponse {

  @SerializedName("data")
  private Data data;

  @SerializedName("message")
  private String message;

  /**
   * A missing or null key leaves this false, so check it before reading data.
   */
  @SerializedName("status")
  private boolean status;

  public Data getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public boolean isStatus() {
    return status;
  }
}
