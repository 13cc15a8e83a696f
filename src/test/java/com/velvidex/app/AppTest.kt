/*
 * Robolectric tests that start App and check its info objects, the flags driven by the cache, hot
 * splash ads and the debug tab. Tests set BaseApp and AppCache state directly instead of going
 * through app code.
 */
package com.velvidex.app

import android.os.SystemClock
import android.provider.Settings

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.cache.GroupConfig
import com.velvidex.base.debug.page.DebugActivity
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.debugRows

import java.lang.reflect.Proxy

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** [real], but with the members named in [values] answering those. */
inline fun <reified T : Any> overriding(real: T, vararg values: Pair<String, Any>) =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        mapOf(*values)[method.name] ?: method.invoke(real, *(args ?: arrayOf()))
    } as T

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * A getter, so tests that replace BaseApp.appInfo read the new object.
     */
    private val info get() = BaseApp.appInfo
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun startSetsInfoAndCountsOpens() {
        // Robolectric has already started App, whose onCreate installed the info objects.
        assertTrue(app is App && BaseApp.adInfo is AdInfoImpl)
        assertEquals("1704 toufang g10 false", with(info) { "${appId()} ${flavor()} ${group()} ${isDebug()}" })
        // The first startup stored 1, so a second onCreate on the same app raises the count to 2.
        app.onCreate()
        assertEquals(2, MStore.getInt("key_open_app_times"))
    }

    @Test
    fun versionChannelDeviceIdsAndJsParams() {
        val keys = listOf("appVersion", "appVersionCode", "channel", "deviceId", "androidId")
        // deviceId is expected to follow oaid, so oaid is set first.
        MDevice.oaid = "o1"
        // Robolectric's secure settings are writable, so androidId then reads a1.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1")
        assertEquals("o1 o1", "${info.oaid()} ${info.deviceId()}")
        assertEquals("1.1.1 111 ALIYUN_MAN_CHANNEL o1 a1", keys.joinToString(" ") { info.getJsPrams().getString(it) })
        // Mode 0 is MODE_PRIVATE on the same file MStore uses, and commit writes at once, so the
        // version getters are expected to prefer these debug values.
        app.getSharedPreferences("MStore", 0).edit()
            .putString("key_debug_app_version_name", "2.0").putInt("key_debug_app_version_code", 200).commit()
        assertEquals("2.0 200", "${info.appVersion()} ${info.appVersionCode()}")
    }

    @Test
    fun keFuIdLoginAndLocks() {
        // A blank customer id is expected to fall back to a fixed default id.
        AppCache.Group.setData(GroupConfig(customerId = "  "))
        assertEquals("123456789", info.keFuId())
        AppCache.Group.setData(GroupConfig(customerId = "42"))
        assertEquals("42", info.keFuId())
        AppCache.User.token = "t"
        AppCache.Lock.lockOne = true
        assertTrue(info.isLogin() && info.isLockOne() && !info.isLockTwo() && info.isLock())
        AppCache.Lock.lockOne = false
        // lockTwo is still false, so clearing lockOne leaves nothing locked.
        assertFalse(info.isLock())
    }

    @Test
    fun guestButtonAndShellConfig() {
        // With the default build, no guest button is expected and the shell config is expected to
        // be empty.
        assertFalse(info.showGuestLoginButton())
        assertEquals(0, info.getAppShellConfig().length())
        // Forwarded calls run on the real object, so this changes showGuestLoginButton only if
        // that method reads flavor and group through BaseApp.appInfo, as FlavorUtils and
        // GroupUtils do.
        BaseApp.appInfo = overriding(info, "flavor" to "clip", "group" to "g5")
        assertTrue(info.showGuestLoginButton())
        assertEquals("false", info.getAppShellConfig().getString("isNeedRealNameAuth"))
    }

    @Test
    fun hotSplashOnlyWhenAllFourChecksHold() {
        // With a single activity, each stop takes the started count to zero and each restart
        // brings it back to one, which fires the hot-start check.
        val controller = Robolectric.buildActivity(DebugActivity::class.java).setup()
        fun splashAfter(ms: Long): Boolean {
            controller.pause().stop()
            // Under Robolectric this advances elapsedRealtime by exactly ms without waiting, so
            // the reported gap equals ms.
            SystemClock.sleep(ms)
            controller.restart()
            // nextStartedActivity removes the intent it returns, so each check sees only the start
            // made in that round.
            return shadowOf(app).nextStartedActivity?.component?.className == SplashHotActivity::class.java.name
        }
        // With hotTime 1000, a 1001 ms gap shows the splash but exactly 1000 does not, so the gap
        // must be strictly greater.
        AppCache.Group.setData(GroupConfig(hotTime = 1000))
        assertTrue(splashAfter(1001))
        assertFalse(splashAfter(1000))
        // Either lock flag suppresses the splash.
        AppCache.Lock.lockTwo = true
        assertFalse(splashAfter(1001))
        AppCache.Lock.lockTwo = false
        // showAd 1 suppresses the splash, while the default 0 allows it.
        AppCache.Group.setData(GroupConfig(hotTime = 1000, showAd = 1))
        assertFalse(splashAfter(1001))
        AppCache.Group.setData(GroupConfig(hotTime = 1000))
        // Blanking both ids is expected to fail the ad-SDK condition, the fourth check.
        BaseApp.adInfo = overriding(BaseApp.adInfo, "ttAppId" to "", "gdtAppId" to "")
        assertFalse(splashAfter(1001))
    }

    @Test
    fun adConfiguration() {
        assertEquals("1006755 0", "${BaseApp.adInfo.adPosSplash()} ${BaseApp.adInfo.adPosFullscreen()}")
        // True at startup because at least one network id is configured.
        assertTrue(MixAdManager.adSdkIsValid_2())
    }

    @Test
    fun debugTabShowsBuildParametersInOrder() {
        val rows = debugRows()
        // Exactly 14 rows are expected, and rows 0, 7 and 8 fix the order.
        assertEquals(14, rows.size)
        assertEquals(listOf("init_ks_sdk_when_lock = 0", "version_code = 111", "version_name = 1.1.1"), rows.slice(listOf(0, 7, 8)))
    }
}
