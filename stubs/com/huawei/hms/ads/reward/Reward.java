// Stand-in for the HMS Ads SDK's Reward (the ad service is not rebuilt).
package com.huawei.hms.ads.reward;

public class Reward {
}
