/*
 * Shows a debug tab that lists build parameters as key/value rows. The parameters are stored as a
 * brace-wrapped key:value string. initView inflates a list layout, sets up a vertical RecyclerView
 * with an InfoAdapter, and fills it from the data property. That property re-parses the constant
 * on every read. If parsing fails, an empty JSONObject is used, so the list is simply empty.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference

import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) :
    BaseView(weakActivity) {
    override fun initView() {
        // If the activity has already been collected, nothing is inflated and mRootView keeps its
        // previous value.
        val activity = weakActivity.get()
        if (activity != null) {
            val rootView =
                LayoutInflater.from(activity).inflate(R.layout.debug_plugin_list, null) as ViewGroup
            mRootView = rootView
            val recyclerView = rootView.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
            recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val adapter = InfoAdapter(activity)
            // The minimum key width is set before the data is handed to the adapter.
            adapter.keyMinWidth = MScreen.dp2px(110)
            adapter.updateData(data)
            recyclerView?.adapter = adapter
        }
    }

    private val data: ArrayList<InfoData>
        get() {
            MLog.d(TAG, "Jenkins打包参数: $JENKINS_PARAM")
            val jsonObject: JSONObject = try {
                // The text is encoded as ISO-8859-1 and decoded as UTF-8. For ASCII-only text,
                // such as this constant, the result is unchanged.
                val param = JENKINS_PARAM.toByteArray(Charsets.ISO_8859_1).toString(Charsets.UTF_8)
                MLog.d(TAG, "转码后Jenkins打包参数: $param")
                // The keys and values in the constant are unquoted, so parsing relies on the
                // lenient tokenizer. Values such as 0 and false become a number and a boolean, and
                // optString later turns them back into "0" and "false".
                JSONObject(param)
            } catch (e: Exception) {
                MLog.e(TAG, "Jenkins参数异常, ${e.message}")
                JSONObject()
            }
            val list = ArrayList<InfoData>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                list.add(InfoData(key, jsonObject.optString(key), 1))
            }
            return list
        }

    override fun release() {}

    companion object {
        private const val TAG = "JenkinsParamView"
        private const val JENKINS_PARAM = "{init_ks_sdk_when_lock:0,BUILD_USER:group10,use_a_launch_theme:false,BRANCH:g10-dishuibulou,PACKAGE_TYPE:toufang,BUILD_TYPE:release,CHANNELS:-ALIYUN_MAN_CHANNEL,version_code:111,version_name:1.1.1,STR_DESC:-,BUILD_NUMBER:846,junkcode:false,market_channel_ui:default,lib_a_include_switch:0}"
    }
}
