package com.jaldevex.hanakowallpaperhd.config;

/**
 * The app's settings: which tabs show, the redirect, and the ad networks with their unit ids.
 * The ids are placeholders, not real accounts.
 */
public class AdConfig {

    // "1" shows the tab; "0" also hides its drawer entry.
    public static String showCategoryTab = "1";
    public static String showMoreTab = "1";

    // "1" opens redirectUrl and closes the app.
    public static String redirectEnabled = "0";
    public static String redirectUrl = "";

    public static String mainAdNetwork = "ADMOB";
    public static String backupAdNetwork = "APPLOVIN-M";

    public static String mainInitId = "placeholder-main-init";
    public static String backupInitId = "placeholder-backup-init";
    public static String mainAdUnitId = "placeholder-main-open";
    public static String backupAdUnitId = "placeholder-backup-open";

    public static String mainInterstitialId = "placeholder-interstitial";
    public static String backupInterstitialId = "placeholder-backup-interstitial";

    public static String mainBannerId = "placeholder-banner";
    public static String backupBannerId = "placeholder-backup-banner";

    public static String admobExtra1 = "placeholder-extra-1";
    public static String admobExtra2 = "placeholder-extra-2";
    public static String admobExtra3 = "placeholder-extra-3";
    public static String admobExtra4 = "placeholder-extra-4";
    public static String admobExtra5 = "placeholder-extra-5";
}
