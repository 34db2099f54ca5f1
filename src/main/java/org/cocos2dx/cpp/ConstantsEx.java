/*
 * Holds the app's static settings: ad unit IDs, the leaderboard and achievement IDs, and the store
 * this build targets. getUrl builds the store page address from that store choice and the package
 * name that AppActivity holds.
 */
package org.cocos2dx.cpp;

public class ConstantsEx {
    public static boolean bDebug = false;

    public static String getUrl()
    {
        // pkg is copied from AppActivity on every call, so it stays null until getUrl has run at
        // least once.
        pkg = AppActivity.PACKAGE_NAME;
        String url = "";
        // Only the GooglePlay and Amazon addresses include pkg. The CoolApk and TapTap pages are
        // fixed.
        switch (store)
        {
            case GooglePlay:
                url = "https://play.google.com/store/apps/details?id=" + pkg;
                break;
            case CoolApk:
                url = "https://www.coolapk.com/game/154961";
                break;

            case Amazon:
                url = "http://www.amazon.com/gp/mas/dl/android?p=" + pkg;
                break;
            case TapTap:
                url = "https://www.taptap.com/app/63196";
                break;
        }
        return url;
    }
    public static String pkg;
    public static final String APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String AD_UNIT_ID_banner = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static final String AD_UNIT_ID_FullAds = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String AD_UNIT_ID_video = "YOUR_ADMOB_REWARDED_UNIT_ID";

    public static final String leaderBoard_id = "paihangbang";// 排行榜
    public static final String achievement_id = "";// 成就

    public static enum StoreType{
        GooglePlay,
        CoolApk,
        Amazon,
        TapTap,
    }
    /**
     * Because store is final and set to TapTap, getUrl currently always returns the TapTap page.
     */
    public static final StoreType store = StoreType.TapTap;

    public static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

}
