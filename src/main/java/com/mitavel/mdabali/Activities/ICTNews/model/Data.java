/*
 * Holds one page of news that Gson fills from the JSON keys named in each @SerializedName: the
 * list of items and the page size, read back through getters.
 */
package com.mitavel.mdabali.Activities.ICTNews.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

  @SerializedName("newsData")
  private List<NewsDataItem> newsData;

  @SerializedName("pageSize")
  private int pageSize;

  /**
   * Gson leaves a field absent from the JSON at its default, so this returns null if the response
   * had no "newsData" key.
   */
  public List<NewsDataItem> getNewsData() {
    return newsData;
  }

  public int getPageSize() {
    return pageSize;
  }

  @Override
  public String toString() {
    return "Data{" +
            "newsData = '" + newsData + '\'' +
            ",pageSize = '" + pageSize + '\'' +
            "}";
  }
}
