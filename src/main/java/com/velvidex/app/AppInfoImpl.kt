/*
 * Supplies the app's identity and runtime info through IAppInfo. Names, ids, flavor, group and OS
 * are fixed strings. Device ids, the channel, the customer id, login state and lock state are read
 * from MDevice, ChannelUtils and AppCache on every call. Version name and code come from MStore,
 * with built-in defaults. The shell config and JS params are built fresh on each call.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {

    override fun appName(): String {
        return "滴水不漏"
    }

    override fun product(): String {
        return "dsbl"
    }

    override fun applicationId(): String {
        return "com.yyxh.dsbl"
    }

    override fun appId(): String {
        return "1704"
    }

    override fun pkgId(): String {
        return "1309"
    }

    override fun buglyId(): String {
        return "YOUR_BUGLY_APP_ID"
    }

    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String {
        return "YOUR_JS_KEY"
    }

    override fun companyName(): String {
        return "Example Co."
    }

    /**
     * A value stored under the debug key overrides the default. The defaults "1.1.1" and 111 match
     * version_name and version_code in JenkinsParamView's parameter string.
     */
    override fun appVersion(): String {
        return MStore.getString("key_debug_app_version_name", "1.1.1")
    }

    override fun appVersionCode(): Int {
        return MStore.getInt("key_debug_app_version_code", 111)
    }

    override fun adSdkVersion(): String {
        return "2.1.0.0.3.0"
    }

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }

    override fun wxAppId(): String {
        return "YOUR_WX_APP_ID"
    }

    override fun os(): String {
        return "android"
    }

    override fun oaid(): String {
        return MDevice.oaid
    }

    /**
     * The device id is the same OAID that oaid() returns, so the two methods always agree.
     */
    override fun deviceId(): String {
        return MDevice.oaid
    }

    override fun androidId(): String {
        return MDevice.androidId
    }

    override fun keFuId(): String {
        // isBlank treats an empty or whitespace-only id as missing. For example, a customer id of
        // "  " makes this return "123456789". The cached customer id is read twice: once for the
        // check and once for the result.
        return if (!AppCache.Group.getData().getCustomerId().isBlank()) {
            AppCache.Group.getData().getCustomerId()
        } else "123456789"
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin()
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    /**
     * The combined lock check is delegated to AppCache.Lock.isLock() and is not computed here from
     * the lockOne and lockTwo fields.
     */
    override fun isLock(): Boolean {
        return AppCache.Lock.isLock()
    }

    override fun flavor(): String {
        return "toufang"
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun group(): String {
        return "g10"
    }

    override fun marketChannelUi(): String {
        return "default"
    }

    override fun showGuestLoginButton(): Boolean {
        // The terms are checked left to right and stop at the first true one. The last term goes
        // back through BaseApp.appInfo. When that is this class, it reads ShellConfig.shellInfo(),
        // which never puts a showGuestBtn key, so that term falls back to false.
        return BaseApp.isDebug() || FlavorUtils.isShenHeApp() || (GroupUtils.isG5() && FlavorUtils.isClipApp())
                || BaseApp.appInfo.getAppShellConfig().optBoolean("showGuestBtn", false)
    }

    /**
     * A new JSONObject is built on every call, so changes a caller makes to it are not kept.
     */
    override fun getAppShellConfig(): JSONObject {
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
        return MParams.with().putDefault().params
    }

    override fun getOppoKey(): String {
        return "0"
    }

    override fun getOppoSecret(): String {
        return "0"
    }

    override fun containA(): Boolean {
        return false
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }
}
