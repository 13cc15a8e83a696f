/*
 * Provides the app's ad settings: fixed SDK app id strings, fixed integer ad position ids for each
 * ad format, and a switch for one SDK. It also decides whether to show the hot-start splash ad
 * when the app returns from the background. Every value is a constant except that decision, which
 * reads AppCache, MStore, BaseApp and MixAdManager on each call.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {
    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // The splash starts only if all four checks pass, evaluated left to right with
        // short-circuiting. For example, with a background duration of 5000 and a hot time of
        // 3000, the first check passes, and the open count from MStore must then exceed
        // isShowAd().
        if (appInBackgroundDuration > AppCache.Group.getData().getHotTime()
            && MStore.getInt("key_open_app_times") > AppCache.Group.getData().isShowAd()
            && !BaseApp.appInfo.isLockTwo()
            && MixAdManager.adSdkIsValid_2()) {
            // The activity is launched from BaseApp.topActivity, whatever activity that holds at
            // the moment of the call.
            SplashHotActivity.start(BaseApp.topActivity)
        }
    }

    override fun ttAppId(): String {
        return "YOUR_TT_APP_ID"
    }

    override fun gdtAppId(): String {
        return "YOUR_GDT_APP_ID"
    }

    override fun ksAppId(): String {
        return "YOUR_KS_APP_ID"
    }

    override fun adPosBanner(): Int {
        return 1006760
    }

    override fun adPosFixedPosition(): Int {
        return 1006757
    }

    /**
     * Fullscreen is the only ad position here that returns 0; every other position returns a
     * nonzero id.
     */
    override fun adPosFullscreen(): Int {
        return 0
    }

    override fun adPosInsertScreen(): Int {
        return 1006759
    }

    override fun adPosRewardVideo(): Int {
        return 1006758
    }

    override fun adPosSplash(): Int {
        return 1006755
    }

    override fun adPosStaticImage(): Int {
        return 1006756
    }

    override fun initKsAdSdk(): Boolean {
        return false
    }

}
