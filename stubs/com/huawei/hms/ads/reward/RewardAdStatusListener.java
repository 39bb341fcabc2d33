// Stand-in for the HMS Ads SDK's RewardAdStatusListener (the ad service is not rebuilt).
package com.huawei.hms.ads.reward;

public abstract class RewardAdStatusListener {

    public abstract void onRewardAdClosed();

    public abstract void onRewardAdOpened();

    public abstract void onRewardAdFailedToShow(int errorCode);

    public abstract void onRewarded(Reward reward);
}
