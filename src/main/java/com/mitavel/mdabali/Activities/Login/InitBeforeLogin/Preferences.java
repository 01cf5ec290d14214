/*
 * Gson model of per-app display settings from the pre-login reply: theme and font names, footer
 * text, logo, login banner, sub-domain and two app links. Every value is kept as a plain string,
 * with no parsing or checks. Each getter returns its field unchanged, so any key absent from the
 * JSON reads as null.
 */
package com.mitavel.mdabali.Activities.Login.InitBeforeLogin;

import com.google.gson.annotations.SerializedName;

public class Preferences {

    @SerializedName("primaryTheme")
    private String primaryTheme;

    @SerializedName("primaryFont")
    private String primaryFont;

    @SerializedName("footerText")
    private String footerText;

    /**
     * The sub-domain is stored exactly as sent, with no scheme or slash added.
     */
    @SerializedName("subDomain")
    private String subDomain;

    @SerializedName("isoAppLink")
    private String isoAppLink;

    @SerializedName("logo")
    private String logo;

    @SerializedName("secondaryTheme")
    private String secondaryTheme;

    @SerializedName("loginBanner")
    private String loginBanner;

    @SerializedName("secondaryFont")
    private String secondaryFont;

    @SerializedName("androidAppLink")
    private String androidAppLink;

    public String getPrimaryTheme() {
        return primaryTheme;
    }

    public String getPrimaryFont() {
        return primaryFont;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getSubDomain() {
        return subDomain;
    }

    public String getIsoAppLink() {
        return isoAppLink;
    }

    public String getLogo() {
        return logo;
    }

    public String getSecondaryTheme() {
        return secondaryTheme;
    }

    public String getLoginBanner() {
        return loginBanner;
    }

    public String getSecondaryFont() {
        return secondaryFont;
    }

    public String getAndroidAppLink() {
        return androidAppLink;
    }

    /**
     * All ten fields are listed in declaration order with each value in single quotes, so a
     * missing logo prints as "logo = 'null'".
     */
    @Override
    public String toString() {
        return
                "Preferences{" +
                        "primaryTheme = '" + primaryTheme + '\'' +
                        ",primaryFont = '" + primaryFont + '\'' +
                        ",footerText = '" + footerText + '\'' +
                        ",subDomain = '" + subDomain + '\'' +
                        ",isoAppLink = '" + isoAppLink + '\'' +
                        ",logo = '" + logo + '\'' +
                        ",secondaryTheme = '" + secondaryTheme + '\'' +
                        ",loginBanner = '" + loginBanner + '\'' +
                        ",secondaryFont = '" + secondaryFont + '\'' +
                        ",androidAppLink = '" + androidAppLink + '\'' +
                        "}";
    }
}
