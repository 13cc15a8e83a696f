package com.velvidex.config

import com.velvidex.base.business.utlis.FlavorUtils

import org.json.JSONObject

/**
 * Builds a new JSON object on each call. It adds isNeedRealNameAuth only for clip-flavor builds,
 * and stores it as the string "false".
 */
object ShellConfig {
    fun shellInfo(): JSONObject {
        return JSONObject().apply {
            if (FlavorUtils.isClipApp()) {
                put("isNeedRealNameAuth", "false")// 剪辑包不需要实名认证
            }
        }
    }
}
