// Stand-in for the base UI library's common utilities: the log call the app makes.
package com.appmysite.baselibrary.utils

import android.util.Log

object CommonUtils {
    fun showLogs(message: String) {
        Log.d("AMS", message)
    }
}
