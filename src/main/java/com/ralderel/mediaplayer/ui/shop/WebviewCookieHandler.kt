/*
 * An OkHttp CookieJar backed by the process-wide WebView CookieManager. Responses store their
 * cookies there, and requests read back whatever it holds for the URL.
 */
package com.ralderel.mediaplayer.ui.shop

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the HTTP clients' cookies in the WebView's cookie store, so a cart made through the API
 * is the one the shop's web checkout shows.
 */
class WebviewCookieHandler : CookieJar {
    val webviewCookieManager: CookieManager = CookieManager.getInstance()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { webviewCookieManager.setCookie(url.toString(), it.toString()) }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // getCookie gives null when nothing is stored; otherwise it gives one "a=1; b=2" string.
        // Each piece is parsed against the request URL, and pieces that fail to parse are dropped.
        val cookies = webviewCookieManager.getCookie(url.toString()) ?: return emptyList()
        return cookies.split(";").mapNotNull { Cookie.parse(url, it.trim()) }
    }

    fun clearCookies() {
        // Passing null means no completion callback, so the removal is not awaited.
        webviewCookieManager.removeAllCookies(null)
    }
}
