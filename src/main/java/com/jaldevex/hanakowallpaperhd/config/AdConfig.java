package com.jaldevex.hanakowallpaperhd.config;

/**
 * The app's settings: which tabs show, the redirect, and the ad networks with their unit ids.
 * Where the screens read one setting under two names, the second name takes the first one's
 * value. The ids are placeholders, not real accounts.
 */
public class AdConfig {

    // "1" shows the tab; "0" also hides its drawer entry.
    public static String showCategoryTab = "1";
    public static String showMoreTab = "1";

    // "1" opens redirectUrl and closes the app.
    public static String redirectEnabled = "0";
    public static String redirectUrl = "";

    public static String mainAdNetwork = "ADMOB";
    public static String adNetwork = mainAdNetwork;
    public static String backupAdNetwork = "APPLOVIN-M";
    public static String secondaryAdNetwork = backupAdNetwork;

    public static String mainInitId = "placeholder-main-init";
    public static String backupInitId = "placeholder-backup-init";
    public static String mainAdUnitId = "placeholder-main-open";
    public static String backupAdUnitId = "placeholder-backup-open";

    public static String interstitialId = "placeholder-interstitial";
    public static String interstitialAdId = interstitialId;
    public static String mainInterstitialId = interstitialId;
    public static String backupInterstitialId = "placeholder-backup-interstitial";
    public static String secondaryInterstitialAdId = backupInterstitialId;

    public static String bannerId = "placeholder-banner";
    public static String bannerAdId = bannerId;
    public static String mainBannerId = bannerId;
    public static String backupBannerId = "placeholder-backup-banner";
    public static String secondaryBannerAdId = backupBannerId;

    public static String admobExtraUnitId1 = "placeholder-extra-1";
    public static String admobExtraUnitId2 = "placeholder-extra-2";
    public static String admobExtraUnitId3 = "placeholder-extra-3";
    public static String admobExtraUnitId4 = "placeholder-extra-4";
    public static String admobExtraUnitId5 = "placeholder-extra-5";
    public static String admobExtra1 = admobExtraUnitId1;
    public static String admobExtra2 = admobExtraUnitId2;
    public static String admobExtra3 = admobExtraUnitId3;
    public static String admobExtra4 = admobExtraUnitId4;
    public static String admobExtra5 = admobExtraUnitId5;
}
