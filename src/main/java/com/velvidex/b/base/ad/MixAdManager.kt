/*
 * Reports whether any ad id is non-blank; the ks id also needs initKsAdSdk() true, called only
 * then.
 */
package com.velvidex.b.base.ad

import com.velvidex.base.business.base.BaseApp

object MixAdManager {
    fun adSdkIsValid_2(): Boolean {
        val info = BaseApp.adInfo
        return info.ttAppId().isNotBlank() || info.gdtAppId().isNotBlank()
                || (info.ksAppId().isNotBlank() && info.initKsAdSdk())
    }
}
