// Stand-in for the HMS Ads SDK's RewardAd (the ad service is not rebuilt): every load fills,
// and show plays the loaded ad to its end, which spends it.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {

    private boolean loaded;

    /**
     * Context and ad ID are ignored here, unlike the SDK's RewardAd, which loads that unit.
     */
    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        loaded = true;
        listener.onRewardedLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        loaded = false;
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
