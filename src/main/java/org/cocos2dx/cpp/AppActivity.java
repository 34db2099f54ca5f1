/*
 * Serves as the single Activity that native game code reaches through getInstance(), so every call
 * lands on the instance saved in the latest onCreate. onCreate loads the native library and passes
 * a Handler and the package name to JniTestHelper. It then creates an interstitial Ad and a
 * rewarded Ad and starts loading both, and sets the purchase flag from Billing's set of bought
 * products. The share, rate and leaderboard methods start activities through intents. The ad
 * listener callbacks report rewarded loads and rewards back through JniTestHelper, and each ad is
 * loaded again when it closes.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.io.File;

import ads.Ad;
import billing.Billing;
import games.Leaderboards;

public class AppActivity extends Activity implements Ad.Listener {
    public static String PACKAGE_NAME;
    /**
     * Null until the first onCreate; each later onCreate replaces it.
     */
    private static AppActivity instance;

    private Ad mInterstitial;
    private Ad mRewarded;
    private boolean mBuyed;

    public static AppActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        PACKAGE_NAME = getPackageName();
        System.loadLibrary("MyGame");
        // The no-argument Handler binds to the calling thread's looper, which for onCreate is the
        // main thread.
        JniTestHelper.init(new Handler());
        JniTestHelper.setPackageName(PACKAGE_NAME);

        mInterstitial = new Ad(ConstantsEx.AD_UNIT_ID_FullAds, false, this);
        mInterstitial.load();
        mRewarded = new Ad(ConstantsEx.AD_UNIT_ID_video, true, this);
        mRewarded.load();
        // True if any product at all was bought, whichever product is later asked about.
        mBuyed = !Billing.getBought().isEmpty();
    }

    public void share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, null));
    }

    public void share(String title, String message, String url, String file) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, message + " " + url);
        if (file != null && !file.isEmpty()) {
            send.setType("*/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
        }
        startActivity(Intent.createChooser(send, title));
    }

    public void rate() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConstantsEx.getUrl())));
    }

    public void submitScores(String leaderBoardId, int scores) {
        Leaderboards.submitScore(leaderBoardId, scores);
    }

    public void onShowLeaderboard() {
        startActivity(Leaderboards.getLeaderboardIntent(ConstantsEx.leaderBoard_id));
    }

    public boolean bInterstitialReady() {
        return mInterstitial.isLoaded();
    }

    public void showInterstitial() {
        mInterstitial.show();
    }

    public boolean bRewardedReady() {
        return mRewarded.isLoaded();
    }

    public void showRewardedVideo() {
        mRewarded.show();
    }

    @Override
    public void onLoaded(Ad ad) {
        // Only rewarded loads reach the native side; interstitial loads pass silently.
        if (ad == mRewarded) {
            JniTestHelper.rewardAdsLoadedCallback(ad.getUnitId());
        }
    }

    @Override
    public void onRewarded(Ad ad, String reward) {
        JniTestHelper.viewAdsInfo(ad.getUnitId(), reward);
    }

    @Override
    public void onClosed(Ad ad) {
        // Reloading here is what makes isLoaded() true again after a show, once the posted load
        // runs.
        ad.load();
    }

    public void payForStore(String productID) {
        // With |= one successful payment keeps the flag true, and an unpaid answer never clears
        // it.
        mBuyed |= Billing.pay(productID, null, null);
    }

    public void payV2(String productID, String price, String name) {
        mBuyed |= Billing.pay(productID, price, name);
    }

    public boolean bBuyed() {
        return mBuyed;
    }
}
