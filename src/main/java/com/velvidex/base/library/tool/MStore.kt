/*
 * Wraps the private MStore preferences file, fetched on every call; putInt uses apply, which
 * updates memory at once and disk later.
 */
package com.velvidex.base.library.tool

import android.content.Context

import com.velvidex.base.business.base.BaseApp

object MStore {
    private val sp get() = BaseApp.app.getSharedPreferences("MStore", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0) = sp.getInt(key, default)

    fun getString(key: String, default: String) = sp.getString(key, default) ?: default

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
}
