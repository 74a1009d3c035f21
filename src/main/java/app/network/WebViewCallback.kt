package app.network

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * Receives page load and error events from a web view.
 */
interface WebViewCallback {
    fun onPageFinished(view: WebView?, url: String?)

    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    /**
     * Error code and description may be null when the source gives no details.
     */
    fun onReceivedError(url: String?, errorCode: Int?, description: String?)

    fun onNetworkError()

    fun onReceivedHttpError(url: String?, statusCode: Int?, reasonPhrase: String?)
}
