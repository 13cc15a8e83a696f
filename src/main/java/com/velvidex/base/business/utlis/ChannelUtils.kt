/*
 * Reads this app's CHANNEL manifest meta-data, returning empty when there is no meta-data or no
 * such key.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager

import com.velvidex.base.business.base.BaseApp

object ChannelUtils {
    fun getChannel(): String = BaseApp.app.run {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL") ?: ""
    }
}
