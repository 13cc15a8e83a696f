/*
 * Exact, case-sensitive matches of appInfo's flavor and group against fixed names; appInfo must be
 * set.
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object FlavorUtils {
    fun isShenHeApp() = BaseApp.appInfo.flavor() == "shenhe"

    fun isClipApp() = BaseApp.appInfo.flavor() == "clip"
}

object GroupUtils {
    fun isG5() = BaseApp.appInfo.group() == "g5"
}
