// Stand-in for the HMS Ads SDK's RewardAdLoadListener (the ad service is not rebuilt).
package com.huawei.hms.ads.reward;

public abstract class RewardAdLoadListener {

    public abstract void onRewardedLoaded();

    public abstract void onRewardAdFailedToLoad(int errorCode);
}
