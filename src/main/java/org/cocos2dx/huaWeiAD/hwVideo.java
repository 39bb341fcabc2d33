/*
 * Loads a Huawei HMS rewarded video ad and shows it as soon as loading succeeds, calling
 * AppActivity.reward only after the ad closes and only if the reward was earned. One shared
 * instance holds the RewardAd and three flags: couldLoadAD, couldShowAD (blocks another show until
 * close or show failure) and couldReward (set by onRewarded, used on close). loadRewardAd starts
 * the flow, and its success callback calls rewardAdShow, which is also gated by a 500 ms debounce.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import org.cocos2dx.javascript.AppActivity;

public class hwVideo {

    private final String TAG = "shiPin";

    private Boolean couldLoadAD = true;
    private Boolean couldReward = false;
    private Boolean couldShowAD = true;
    private RewardAd rewardAd;

    /**
     * Starts at 0, so the first isFastClick call always passes.
     */
    private static long mLastClickTime;

    private static final long CLICK_INTERVAL = 500;

    /**
     * Creates the object on first call and returns that same object afterward.
     */
    public static hwVideo getInstance(){
        if(instance == null){
            instance = new hwVideo();
        }

        return instance;
    }

    public static hwVideo instance;


    public void init() {
        rewardAd = new RewardAd(AppActivity.instance, "g2tnm86x3e");
    }

    public void loadRewardAd() {
        // Creates the ad object here when init was never called, so loading works either way.
        if (rewardAd == null) {
            rewardAd = new RewardAd(AppActivity.instance, "g2tnm86x3e");
        }
        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {

            // 激励广告加载成功后回调。
            @Override
            public void onRewardedLoaded() {
                couldLoadAD = false;
                Log.e(TAG, "视频加载成功");
                // A successful load leads straight to display without a separate call.
                rewardAdShow();

            }

            // 激励广告加载失败后回调。
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                couldLoadAD = true;
                Log.e(TAG, "视频加载失败 errorCode = " + errorCode);
            }
        };
        // 发起激励广告请求。
        rewardAd.loadAd(new AdParam.Builder().build(), rewardAdLoadListener);


    }


    public void rewardAdShow(){
        // 在前后两次广告展示操作时，不能同时展示广告
        if (isFastClick()) {
            return;
        }
        if(couldShowAD) {
            if (rewardAd.isLoaded()) {
                // Cleared before show so further calls during playback do nothing until
                // onRewardAdClosed or onRewardAdFailedToShow sets it back to true.
                couldShowAD = false;
                rewardAd.show(AppActivity.instance, new RewardAdStatusListener() {

                    //激励广告被关闭时回调。
                    @Override
                    public void onRewardAdClosed() {
                        couldShowAD = true;
                        couldLoadAD = true;

                        // 激励广告被关闭后检查是否获得奖励
                        if (couldReward) {
                            couldReward = false;
                            AppActivity.reward();
                        }
                        Log.e(TAG, "激励广告被关闭  ");
                    }

                    //激励广告被打开时回调。
                    @Override
                    public void onRewardAdOpened() {
                        Log.e(TAG, "激励广告被打开  ");
                    }

                    //激励广告展示失败时回调。
                    @Override
                    public void onRewardAdFailedToShow(int errorCode) {
                        Log.e(TAG, "激励广告展示失败 errorCode   " + errorCode);
                        couldShowAD = true;
                    }

                    //激励广告奖励达成时回调。
                    @Override
                    public void onRewarded(Reward reward) {
                        couldReward = true;
                        Log.e(TAG, "激励广告奖励达成  ");
                    }
                });
            } else {
                Log.e(TAG, "视频展示失败 请先加载游戏");
                // A Toast must be shown from the UI thread.
                AppActivity.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppActivity.instance, "广告请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
    protected static boolean isFastClick() {
        // 两次点击的间隔
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        // With mLastClickTime 1000, a call at 1300 gives 300 < 500, so it is rejected and the time
        // is not updated; a call at 1600 gives 600, passes, and stores 1600.
        if ((currentClickTime - mLastClickTime) < CLICK_INTERVAL) {
            flag = true;
            Log.e("shiPin", "点击过快");
        } else {
            mLastClickTime = System.currentTimeMillis();
        }
        return flag;
    }

}
