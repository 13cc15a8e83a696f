/*
 * Publishes itself and the shared info singletons, counts opens in MStore, and times background
 * stays for adInfo. appInfo and adInfo are lateinit, so reading either before it is set throws.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

open class BaseApp : Application(), Application.ActivityLifecycleCallbacks {
    private var startedCount = 0
    private var backgroundSince = 0L

    override fun onCreate() {
        super.onCreate()
        app = this
        MStore.putInt("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the 0-to-1 step reports, and backgroundSince is 0 until the first full stop, so a
        // cold start skips it. Stop at 5000 ms and start at 6200 ms: it reports 1200.
        if (startedCount++ == 0 && backgroundSince > 0) {
            adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - backgroundSince)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // A new activity starts before the old one stops, so the count reaches zero only when the
        // whole app leaves the foreground.
        if (--startedCount == 0) backgroundSince = SystemClock.elapsedRealtime()
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        lateinit var app: Application
        lateinit var appInfo: IAppInfo
        lateinit var adInfo: IAdInfo
        var topActivity: Activity? = null

        fun isDebug(): Boolean = appInfo.isDebug()
    }
}
