// Placeholder for the ad networks' SDKs: a plain panel where the splash ad would be; a tap closes it.
package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import com.velvidex.base.business.base.BaseApp

/**
 * A bare activity that shows the splash ad position as text.
 */
class SplashHotActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            // Reads BaseApp.adInfo, so the ad info must be installed before this starts.
            text = "AD ${BaseApp.adInfo.adPosSplash()}"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
            // A tap anywhere finishes it, returning to the activity beneath.
            setOnClickListener { finish() }
        })
    }

    companion object {
        fun start(activity: Activity?) {
            // With a null activity nothing starts; the intent has no flags, so it opens in the
            // caller's task.
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }
}
