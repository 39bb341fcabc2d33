/*
 * Robolectric tests of hwVideo's rewarded-video flow, run against the stub SDK and bridge. Each
 * test starts a fresh AppActivity, whose onCreate initialises a new hwVideo singleton, then calls
 * loadRewardAd or rewardAdShow. Results are checked by counting log lines: the bridge stub logs
 * every script it gets, so each logged reward emit counts one reward. Each matching line under the
 * shiPin tag counts one opened ad.
 */
package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class hwVideoTest {

    /**
     * Keeps the listener given to the overriding show, so the test can close the ad itself later.
     */
    private static RewardAdStatusListener shown;

    @Before
    public void startGame() throws InterruptedException {
        // Clearing the singleton makes getInstance build a new hwVideo, so no state carries over
        // from an earlier test.
        hwVideo.instance = null;
        Thread.sleep(600); // lets the 500 ms click window of an earlier test pass
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static long logged(String tag, String msg) {
        // Counts only entries under the tag whose message equals msg exactly.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(msg)).count();
    }

    private static long rewards() {
        return logged("Cocos2dxJavascriptJavaBridge", "cc.game.emit(\"reward\");");
    }

    private static long adsOpened() {
        return logged("shiPin", "激励广告被打开  ");
    }

    @Test
    public void watchingRewardedVideoRewardsGameOnce() {
        // One call is expected to load and then show: the stub fills at once and plays the ad
        // through, giving one open and one reward.
        hwVideo.getInstance().loadRewardAd();

        assertEquals(1, adsOpened());
        assertEquals(1, rewards());
    }

    @Test
    public void showWithNothingLoadedToastsAndGivesNoReward() {
        hwVideo.getInstance().rewardAdShow();

        assertEquals("广告请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rewards());
    }

    @Test
    public void secondShowWithin500msIsDropped() {
        hwVideo.getInstance().loadRewardAd();
        // This call falls inside the 500 ms window of the first, so it is expected to be dropped
        // silently, with no toast.
        hwVideo.getInstance().loadRewardAd();

        assertEquals(1, adsOpened());
        assertEquals(1, rewards());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openAdBlocksAnotherShowAndClosingItBeforeItsRewardGivesNone() throws Exception {
        Field rewardAd = hwVideo.class.getDeclaredField("rewardAd");
        rewardAd.setAccessible(true);
        // Swaps the private rewardAd for one whose show only opens the ad, so the ad stays open
        // and onRewarded never fires.
        rewardAd.set(hwVideo.getInstance(), new RewardAd(AppActivity.instance, "g2tnm86x3e") {
            @Override
            public void show(Activity activity, RewardAdStatusListener listener) {
                shown = listener;
                listener.onRewardAdOpened();
            }
        });

        hwVideo.getInstance().loadRewardAd();
        // Waits past the 500 ms window, so only the open ad can block the second call.
        Thread.sleep(600);
        hwVideo.getInstance().loadRewardAd();
        shown.onRewardAdClosed();

        assertEquals(1, adsOpened());
        assertEquals(0, rewards());
    }
}
