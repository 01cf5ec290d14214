/*
 * Wraps one private SharedPreferences store, opened at construction, with typed save and get
 * methods over the fixed keys in SharedPrefConstants. Each setter opens an editor, writes one or
 * more keys and calls apply, which updates the in-memory values at once and writes to disk in the
 * background. Getters read a key back, falling to an empty string, 0 or false when it was never
 * stored. Some keys have two writers: saveInitData and saveLatestMessage both write
 * LATEST_MESSAGES_NEW, and saveInitData and setPrimaryAccessCode both write PRIMARY_ACCESS_CODE,
 * so the later call wins.
 */
package com.mitavel.mdabali.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtil {
    /**
     * Each instance opens the store once. Instances built with the same name share the same
     * underlying store within the process, so a write through one is seen by the others.
     */
    SharedPreferences sharedpreferences;

    public SharedPrefUtil(Context context) {
        // MODE_PRIVATE limits the file to this app. Changing SHARED_PREF_NAME would point at a
        // new, empty store and leave every saved value behind.
        sharedpreferences = context.getSharedPreferences(SharedPrefConstants.SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveAuthToken(String authToken) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // The token is stored with the scheme already prefixed, so saving abc stores Bearer abc
        // and getAuthToken returns a header-ready value. Callers must pass the bare token or the
        // prefix appears twice.
        editor.putString(SharedPrefConstants.AUTH_TOKEN, "Bearer " + authToken);
        editor.apply();
    }

    public void saveRefreshToken(String refreshToken) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(SharedPrefConstants.REFRESH_TOKEN, refreshToken);
        editor.apply();
    }

    public String getAuthToken() {
        // Returns an empty string, not null, when nothing has been saved; otherwise it returns the
        // Bearer-prefixed value written by saveAuthToken.
        return sharedpreferences.getString(SharedPrefConstants.AUTH_TOKEN, "");
    }

    public String getRefreshToken() {
        // Returns an empty string when no refresh token has been saved. Unlike the auth token,
        // this value is kept exactly as given, with no prefix.
        return sharedpreferences.getString(SharedPrefConstants.REFRESH_TOKEN, "");
    }

    public void saveInitData(int newsCount,
                             int internalMessagesCount, int externalMessagesCount, int offersCount,
                             String depositAccountDetail, String bannerImages, String latestMessages,
                             String latestMessageNew, String accountDetailsForFt, String securityTips,
                             String primaryAccessCode) {

        // All eleven values go through one editor and one apply, so they land together rather than
        // as separate writes. A null String argument removes that key, and its getter then falls
        // back to the empty string.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(SharedPrefConstants.NEWS_COUNT, newsCount);
        editor.putInt(SharedPrefConstants.INTERNAL_MESSAGES_COUNT, internalMessagesCount);
        editor.putInt(SharedPrefConstants.EXTERNAL_MESSAGES_COUNT, externalMessagesCount);
        editor.putInt(SharedPrefConstants.OFFERS_COUNT, offersCount);
        editor.putString(SharedPrefConstants.DEPOSIT_ACCOUNT_DETAIL, depositAccountDetail);
        editor.putString(SharedPrefConstants.BANNER_IMAGES, bannerImages);
        editor.putString(SharedPrefConstants.LATEST_MESSAGES, latestMessages);
        editor.putString(SharedPrefConstants.LATEST_MESSAGES_NEW, latestMessageNew);
        editor.putString(SharedPrefConstants.ACCOUNT_DETAILS_FOR_FT, accountDetailsForFt);
        editor.putString(SharedPrefConstants.SECURITY_TIPS, securityTips);
        editor.putString(SharedPrefConstants.PRIMARY_ACCESS_CODE, primaryAccessCode);

        editor.apply();
    }

    /**
     * Overwrites only LATEST_MESSAGES_NEW, the same key saveInitData writes, and leaves the other
     * init values as they are.
     */
    public void saveLatestMessage(String latestMessageNew) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(SharedPrefConstants.LATEST_MESSAGES_NEW, latestMessageNew);
        editor.apply();
    }

    /**
     * The three flags are written together in one apply. Each matching getter defaults to false,
     * so a QR option reads as off until this has been called.
     */
    public void saveQrData(boolean fonepayEnabled, boolean smartQrEnabled, boolean bankQrEnabled) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(SharedPrefConstants.FONEPAY_ENABLED, fonepayEnabled);
        editor.putBoolean(SharedPrefConstants.SMART_QR_ENABLED, smartQrEnabled);
        editor.putBoolean(SharedPrefConstants.BANK_QR_ENABLED, bankQrEnabled);
        editor.apply();
    }

    public boolean isFonepayEnabled() {
        return sharedpreferences.getBoolean(SharedPrefConstants.FONEPAY_ENABLED, false);
    }

    public boolean isSmartQrEnabled() {
        return sharedpreferences.getBoolean(SharedPrefConstants.SMART_QR_ENABLED, false);
    }

    public boolean isBankQrEnabled() {
        return sharedpreferences.getBoolean(SharedPrefConstants.BANK_QR_ENABLED, false);
    }

    /**
     * This and the other count getters return 0 until saveInitData has stored a value.
     */
    public int getNewsCount() {
        return sharedpreferences.getInt(SharedPrefConstants.NEWS_COUNT, 0);
    }

    public int getInternalMessagesCount() {
        return sharedpreferences.getInt(SharedPrefConstants.INTERNAL_MESSAGES_COUNT, 0);
    }

    public int getExternalMessagesCount() {
        return sharedpreferences.getInt(SharedPrefConstants.EXTERNAL_MESSAGES_COUNT, 0);
    }

    public int getOffersCount() {
        return sharedpreferences.getInt(SharedPrefConstants.OFFERS_COUNT, 0);
    }

    /**
     * Writes the four image values in one apply. Their getters return an empty string until this
     * has been called.
     */
    public void saveInitImagesData(String loginImage, String registerImage, String reRegisterImage, String mainImage) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(SharedPrefConstants.LOGIN_IMAGE, loginImage);
        editor.putString(SharedPrefConstants.REGISTER_IMAGE, registerImage);
        editor.putString(SharedPrefConstants.RE_REGISTER_IMAGE, reRegisterImage);
        editor.putString(SharedPrefConstants.MAIN_IMAGE, mainImage);

        editor.apply();
    }

    public String getLoginImage() {
        return sharedpreferences.getString(SharedPrefConstants.LOGIN_IMAGE, "");
    }

    public String getRegisterImage() {
        return sharedpreferences.getString(SharedPrefConstants.REGISTER_IMAGE, "");
    }

    public String getReRegisterImage() {
        return sharedpreferences.getString(SharedPrefConstants.RE_REGISTER_IMAGE, "");
    }

    public String getMainImage() {
        return sharedpreferences.getString(SharedPrefConstants.MAIN_IMAGE, "");
    }

    public String getDepositAccountDetail() {
        return sharedpreferences.getString(SharedPrefConstants.DEPOSIT_ACCOUNT_DETAIL, "");
    }

    public String getBannerImages() {
        return sharedpreferences.getString(SharedPrefConstants.BANNER_IMAGES, "");
    }

    public String getLatestMessages() {
        return sharedpreferences.getString(SharedPrefConstants.LATEST_MESSAGES, "");
    }

    public String getLatestMessageNew() {
        return sharedpreferences.getString(SharedPrefConstants.LATEST_MESSAGES_NEW, "");
    }

    public String getAccountDetailsForFt() {
        return sharedpreferences.getString(SharedPrefConstants.ACCOUNT_DETAILS_FOR_FT, "");
    }

    public String getSecurityTips() {
        return sharedpreferences.getString(SharedPrefConstants.SECURITY_TIPS, "");
    }

    /**
     * Stores the filter options as a single string, exactly as given. getDfsFilterOptions returns
     * it unchanged, or an empty string if it was never saved.
     */
    public void saveDfsFilterOptions(String dfsFilterOptions) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(SharedPrefConstants.DFS_FILTER_OPTIONS, dfsFilterOptions);
        editor.apply();
    }

    public String getPrimaryAccessCode() {
        return sharedpreferences.getString(SharedPrefConstants.PRIMARY_ACCESS_CODE, "");
    }

    /**
     * Replaces only the access code, the same key that saveInitData sets, so whichever apply runs
     * last decides the stored value.
     */
    public void setPrimaryAccessCode(String primaryAccessCode) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(SharedPrefConstants.PRIMARY_ACCESS_CODE, primaryAccessCode);
        editor.apply();
    }

    public String getDfsFilterOptions() {
        return sharedpreferences.getString(SharedPrefConstants.DFS_FILTER_OPTIONS, "");
    }

    /**
     * Each of the three KYC flags has its own setter with its own apply, and each reads false
     * until it is set to true.
     */
    public void setIsKycSetupDownloaded(boolean isKycSetupDownloaded) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(SharedPrefConstants.IS_KYC_SETUP_DOWNLOADED, isKycSetupDownloaded);
        editor.apply();
    }

    public boolean isKycSetupDownloaded() {
        return sharedpreferences.getBoolean(SharedPrefConstants.IS_KYC_SETUP_DOWNLOADED, false);
    }

    public void setIsKycUserInfoDownloaded(boolean isKycUserInfoDownloaded) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(SharedPrefConstants.IS_KYC_USER_INFO_DOWNLOADED, isKycUserInfoDownloaded);
        editor.apply();
    }

    public boolean isKycUserInfoDownloaded() {
        return sharedpreferences.getBoolean(SharedPrefConstants.IS_KYC_USER_INFO_DOWNLOADED, false);
    }

    public void setIsKycUserInfoUploaded(boolean isKycUserInfoUploaded) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(SharedPrefConstants.IS_KYC_USER_INFO_UPLOADED, isKycUserInfoUploaded);
        editor.apply();
    }

    public boolean isKycUserInfoUploaded() {
        return sharedpreferences.getBoolean(SharedPrefConstants.IS_KYC_USER_INFO_UPLOADED, false);
    }

    /**
     * Removes every key in this store, including the tokens, QR flags and KYC flags, so every
     * getter falls back to its default afterwards.
     */
    public void clearSharedPrefs() {
        sharedpreferences.edit().clear().apply();
    }

    /**
     * These string values, not the field names, are the keys on disk, so changing a value orphans
     * data saved under the old one. Because they are compile-time constants, they can be read as
     * static fields even though this is an inner class.
     */
    public class SharedPrefConstants {
        public static final String SHARED_PREF_NAME = "MDABALI_V2";
        public static final String AUTH_TOKEN = "AUTH_TOKEN";
        public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
        public static final String FONEPAY_ENABLED = "FONEPAY_ENABLED";
        public static final String SMART_QR_ENABLED = "SMART_QR_ENABLED";
        public static final String BANK_QR_ENABLED = "BANK_QR_ENABLED";
        public static final String NEWS_COUNT = "NEWS_COUNT";
        public static final String INTERNAL_MESSAGES_COUNT = "INTERNAL_MESSAGES_COUNT";
        public static final String EXTERNAL_MESSAGES_COUNT = "EXTERNAL_MESSAGES_COUNT";
        public static final String OFFERS_COUNT = "OFFERS_COUNT";
        public static final String LOGIN_IMAGE = "LOGIN_IMAGE";
        public static final String REGISTER_IMAGE = "REGISTER_IMAGE";
        public static final String RE_REGISTER_IMAGE = "RE_REGISTER_IMAGE";
        public static final String MAIN_IMAGE = "MAIN_IMAGE";
        public static final String DEPOSIT_ACCOUNT_DETAIL = "DEPOSIT_ACCOUNT_DETAIL";
        public static final String BANNER_IMAGES = "BANNER_IMAGES";
        public static final String LATEST_MESSAGES = "LATEST_MESSAGES";
        public static final String LATEST_MESSAGES_NEW = "LATEST_MESSAGES_NEW";
        public static final String ACCOUNT_DETAILS_FOR_FT = "ACCOUNT_DETAILS_FOR_FT";
        public static final String SECURITY_TIPS = "SECURITY_TIPS";
        public static final String DFS_FILTER_OPTIONS = "DFS_FILTER_OPTIONS";
        public static final String PRIMARY_ACCESS_CODE = "PRIMARY_ACCESS_CODE";
        public static final String IS_KYC_SETUP_DOWNLOADED = "IS_KYC_SETUP_DOWNLOADED";
        public static final String IS_KYC_USER_INFO_DOWNLOADED = "IS_KYC_USER_INFO_DOWNLOADED";
        public static final String IS_KYC_USER_INFO_UPLOADED = "IS_KYC_USER_INFO_UPLOADED";
    }


}
