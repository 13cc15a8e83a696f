/*
 * oaid is set by callers; androidId reads the secure setting on each access and gives empty when
 * it is null.
 */
package com.velvidex.base.library.tool

import android.provider.Settings

import com.velvidex.base.business.base.BaseApp

object MDevice {
    var oaid = ""

    val androidId: String
        get() = Settings.Secure.getString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
