/*
 * Hosts one tab view: onCreate builds it and shows its root, and onDestroy releases it.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.os.Bundle

import com.velvidex.base.debug.page.tabs.info.JenkinsParamView

import java.lang.ref.WeakReference

class DebugActivity : Activity() {
    private val tab = JenkinsParamView(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mRootView starts null in BaseView, so initView must run before it is read.
        tab.initView()
        setContentView(tab.mRootView)
    }

    override fun onDestroy() {
        tab.release()
        super.onDestroy()
    }
}
