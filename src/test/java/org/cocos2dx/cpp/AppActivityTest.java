/*
 * Robolectric tests that drive AppActivity through JniTestHelper's static entry points and check
 * the intents it starts, the ad readiness and the purchase flag. Each test gets a fresh activity
 * from start(). The ad loads posted in onCreate have run by the time a test begins, as the first
 * ready checks expect. Later posted work, such as the callbacks after an ad is shown, runs only
 * when idle() drains the main looper.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import billing.Billing;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    private Intent started() {
        // Each call takes the next recorded started intent, so successive calls see the
        // startActivity calls in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void start_joinsTheNativeSide() {
        assertEquals("com.calteto.number", JniTestHelper.getPackageName());
        assertEquals(100, JniTestHelper.getNumberSteps());
        assertEquals("p", JniTestHelper.payForProductId("p"));
        assertEquals("a", JniTestHelper.func4("a"));
        idle();
        JniTestHelper.callJni("");
        // An empty queue reports Duration.ZERO, so a non-zero time means callJni left a task
        // queued after idle() had drained it.
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void weChatBroadcast_reachesAppRegister() {
        // only the manifest registers AppRegister: WeChat's SDK logs its answer
        activity.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        idle();
        assertTrue(logged("register app"));
    }

    @Test
    public void shareAndRate() {
        JniTestHelper.share("hi");
        // createChooser wraps the send intent in EXTRA_INTENT, so it is unwrapped before its text
        // is read.
        assertEquals("hi", started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        JniTestHelper.share(new String[] {"t", "m", "u", "/f.png"}, 0);
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("t", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("m u", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("file:///f.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // A three-element array throws, so the helper is expected to read a fourth slot for the
        // file.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> JniTestHelper.share(new String[3], 0));

        JniTestHelper.rate();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.taptap.com/app/63196", view.getDataString());
    }

    @Test
    public void leaderboard_showsTheHighestScore() {
        String[] board = {ConstantsEx.leaderBoard_id};
        JniTestHelper.submitScores(board, 30);
        // The lower score arrives second; merging with max keeps 30, which the shown intent
        // carries.
        JniTestHelper.submitScores(board, 20);
        JniTestHelper.showLeaderBoard("");
        Intent shown = started();
        assertEquals(ConstantsEx.leaderBoard_id, shown.getStringExtra("board"));
        assertEquals(30, shown.getLongExtra("score", 0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> JniTestHelper.submitScores(new String[0], 1));
    }

    @Test
    public void interstitial_isReadyUntilShownThenReloads() {
        assertTrue(JniTestHelper.bInterstitialReady(""));
        JniTestHelper.showInterstitialAds("");
        // show() clears the loaded flag at once, before any posted callback runs.
        assertFalse(JniTestHelper.bInterstitialReady(""));
        // Runs the posted onClosed, whose load() posts another task that idle() also runs, so the
        // ad is ready again.
        idle();
        assertTrue(JniTestHelper.bInterstitialReady(""));
    }

    @Test
    public void rewardedVideo_callsBackTheNativeSide() {
        assertTrue(JniTestHelper.bRewordAdsReady(""));
        JniTestHelper.showReWardedVideo("");
        assertFalse(JniTestHelper.bRewordAdsReady(""));
        idle();
        assertTrue(JniTestHelper.bRewordAdsReady(""));
    }

    @Test
    public void pay_isBoughtOnlyWhenBillingAnswersPaid() {
        String[] msg = {"noads", "6", "No ads"};
        for (int index = 0; index < 3; index++) {
            // Billing still answers unpaid here, so no index sets the flag.
            JniTestHelper.getPayInfo(msg, index);
        }
        assertFalse(JniTestHelper.bBuyed("noads"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> JniTestHelper.getPayInfo(new String[2], 0));

        Billing.setPaid(true);
        JniTestHelper.getPayInfo(msg, 1);
        assertTrue(JniTestHelper.bBuyed("noads"));
        // A new activity seeds its flag from Billing's bought set, which now holds "noads".
        start();
        assertTrue(JniTestHelper.bBuyed("noads"));
    }
}
