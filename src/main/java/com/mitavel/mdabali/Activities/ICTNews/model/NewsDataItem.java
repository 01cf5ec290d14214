/*
 * Holds one news entry that Gson fills by reflection from the JSON keys named in each
 * @SerializedName, so the field names need not match the keys. Nothing here sets the fields after
 * parsing, and callers read them only through the getters.
 */
package com.mitavel.mdabali.Activities.ICTNews.model;

import com.google.gson.annotations.SerializedName;

public class NewsDataItem {

  /**
   * Every field is a plain String, so the date, image and link values come back exactly as the
   * JSON sent them and are never parsed or checked here.
   */
  @SerializedName("date")
  private String date;

  @SerializedName("paragraph")
  private String paragraph;

  @SerializedName("img")
  private String img;

  @SerializedName("redirectUrl")
  private String redirectUrl;

  @SerializedName("title")
  private String title;

  @SerializedName("readmore")
  private String readmore;

  public String getDate() {
    return date;
  }

  public String getParagraph() {
    return paragraph;
  }

  public String getImg() {
    return img;
  }

  public String getRedirectUrl() {
    return redirectUrl;
  }

  public String getTitle() {
    return title;
  }

  public String getReadmore() {
    return readmore;
  }

  /**
   * A missing field prints as the word null inside the quotes instead of being left out.
   */
  @Override
  public String toString() {
    return "NewsDataItem{" +
            "date = '" + date + '\'' +
            ",paragraph = '" + paragraph + '\'' +
            ",img = '" + img + '\'' +
            ",redirectUrl = '" + redirectUrl + '\'' +
            ",title = '" + title + '\'' +
            ",readmore = '" + readmore + '\'' +
            "}";
  }
}
