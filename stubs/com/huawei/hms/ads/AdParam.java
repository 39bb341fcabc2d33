// Stand-in for the HMS Ads SDK's AdParam (the ad service is not rebuilt): only what hwVideo calls.
package com.huawei.hms.ads;

public class AdParam {

    public static class Builder {

        public AdParam build() {
            return new AdParam();
        }
    }
}
