/*
 * Builds JSON request parameters: with() starts empty, and putDefault copies app and device fields
 * from BaseApp.appInfo, which must be set first.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp

import org.json.JSONObject

class MParams private constructor() {
    val params = JSONObject()

    /**
     * Returns this, so further puts can chain; a repeated key is overwritten.
     */
    fun putDefault() = apply {
        val info = BaseApp.appInfo
        params.put("appId", info.appId())
            .put("pkgId", info.pkgId())
            .put("product", info.product())
            .put("channel", info.channel())
            .put("appVersion", info.appVersion())
            .put("appVersionCode", info.appVersionCode())
            .put("os", info.os())
            .put("deviceId", info.deviceId())
            .put("androidId", info.androidId())
    }

    companion object {
        fun with() = MParams()
    }
}
