// Stand-in for the Umeng share SDK's PlatformConfig: sharing goes through Android's own share
// sheet here, so the platform keys are not needed and are ignored.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
