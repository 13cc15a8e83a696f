/*
 * Process-wide state held only in memory: the group config, the login token and two lock flags,
 * which callers read live on each check.
 */
package com.velvidex.base.business.cache

/** hotTime is in ms. */
class GroupConfig(private val hotTime: Long = 0, private val showAd: Int = 0, private val customerId: String = "") {
    fun getHotTime() = hotTime

    fun isShowAd() = showAd

    fun getCustomerId() = customerId
}

object AppCache {
    object Group {
        private var data = GroupConfig()

        fun getData() = data

        fun setData(config: GroupConfig) {
            data = config
        }
    }

    object User {
        var token = ""

        /**
         * Any non-empty token counts, even one made only of spaces.
         */
        fun isLogin() = token.isNotEmpty()
    }

    object Lock {
        var lockOne = false
        var lockTwo = false

        fun isLock() = lockOne || lockTwo
    }
}
