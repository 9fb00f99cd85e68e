// Stand-in for the base UI library's language utilities: downloads a language pack from the store
// server, reporting real progress, and keeps the language the app applies.
package com.appmysite.baselibrary.utils

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

object AMSLanguageUtils {
    interface LanguageDownloadListener {
        fun onProgress(fraction: Float)
        fun onComplete()
        fun onFailure(message: String)
    }

    /** The store server's address; the app sets it. */
    var baseUrl = ""
    var currentLanguage: String? = null
        private set
    val packs = mutableMapOf<String, Map<String, String>>()
    private val client = OkHttpClient()
    @Volatile private var call: Call? = null

    /** Downloads the pack of [code] on a worker thread; the listener hears from that thread. */
    fun downloadExplicitly(code: String, listener: LanguageDownloadListener) {
        val call = client.newCall(Request.Builder().url(baseUrl + "languages/" + code).build()).also { call = it }
        thread(name = "language-$code") {
            try {
                call.execute().use { response ->
                    val body = response.body!!
                    if (!response.isSuccessful) {
                        return@use listener.onFailure(Gson().fromJson(body.string(), Map::class.java)["message"].toString())
                    }
                    val total = body.contentLength().coerceAtLeast(1)
                    val bytes = ByteArrayOutputStream()
                    val buffer = ByteArray(64)
                    body.byteStream().use { input ->
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            bytes.write(buffer, 0, read)
                            listener.onProgress(bytes.size().toFloat() / total)
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    packs[code] = Gson().fromJson(bytes.toString("UTF-8"), Map::class.java) as Map<String, String>
                    listener.onComplete()
                }
            } catch (e: IOException) {
                if (!call.isCanceled()) listener.onFailure(e.message ?: "Download failed")
            }
        }
    }

    fun cancelDownload() {
        call?.cancel()
    }

    fun applyLanguage(code: String) {
        currentLanguage = code
    }
}
