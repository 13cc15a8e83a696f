/*
 * Runs the app under Robolectric and reads DebugActivity's rows back as text; AppTest shares
 * debugRows.
 */
package com.velvidex

import android.view.ViewGroup
import android.widget.TextView

import com.velvidex.base.R
import com.velvidex.base.debug.page.DebugActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rows that DebugActivity shows, as "key = value". */
fun debugRows(): List<String> {
    // setup() runs create, start and resume, so the tab is built and attached before its rows are
    // read.
    val list = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        .findViewById<ViewGroup>(R.id.debug_plugin_list_layout)!!
    return (0 until list.childCount).map {
        // Each row must be a ViewGroup with the key as its first child and the value as its
        // second; any other layout throws ClassCastException.
        val row = list.getChildAt(it) as ViewGroup
        "${(row.getChildAt(0) as TextView).text} = ${(row.getChildAt(1) as TextView).text}"
    }
}

/** The app's start here: Robolectric creates App and opens DebugActivity, whose rows are printed. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() = debugRows().forEach(::println)
}
