/*
 * Connects a WebView to a WebViewCallback: page start, page finish and load errors are logged
 * where applicable and forwarded, cookies are flushed after each finished page, and loads with TLS
 * errors are cancelled. shouldOverrideUrlLoading decides whether a URL leaves the WebView. It
 * checks prefixes, two of which are built at runtime by decodeString. It opens intent-scheme URLs
 * as external activities and falls back to goToPlayStore when no activity can take them. The
 * companion's init block sets seedValue before any decodeString call can read it.
 */
package app.network

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.SslError
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Method
import java.net.URISyntaxException
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsLogException

/**
 * activity is used both to start outside activities and to check network transport, and
 * webPageListener receives every forwarded event.
 */
open class CommonWebViewClient(
    val activity: FragmentActivity,
    private val webPageListener: WebViewCallback
) : WebViewClient() {

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Key used by decodeString, both XORed into the unpack seed and passed to the reflected
         * per-character method.
         */
        private var seedValue: Long = 0L

        init {
            initSeed()
        }

        private fun initSeed() {
            seedValue = 8760936631617779465L
        }

        // Decodes an encrypted string and stores the result in out[0].
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val cursor = CipherState()
            // The unpacked array begins with four key characters, so the loop starts at index 4
            // and those four are later dropped from the output.
            val decoded = CipherState.unpack(seedValue xor 0xd76f80549a1406a4UL.toLong(), chars, offset)
            cursor.index = 4
            while (cursor.index < decoded.size) {
                cursor.position = cursor.index - 4
                val target = cursor.index
                // Each payload character is XORed with one of the four leading characters, cycling
                // by index % 4; index 5, for example, uses decoded[1].
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val position = cursor.position.toLong()
                val key = seedValue
                try {
                    // The reflective method is resolved only on a cache miss, with a name from
                    // decodeChunk and parameter types (Long, Long, Long).
                    var charMethod: Any? = MethodCache.lookup(-32949161)
                    if (charMethod == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val marker = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1).toChar()
                        val complex = TypedValue.complexToFloat(0)
                        val lookupIndex = 158 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                        val lookupSize = Process.getGidForName("") + 6
                        charMethod = MethodCache.resolve(
                            marker,
                            lookupIndex,
                            lookupSize,
                            -855445826,
                            false,
                            decodeChunk(0, 0, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    // The result overwrites the character in place, so later output reads the
                    // transformed value.
                    decoded[target] = (charMethod as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real exception.
                    throw e.cause ?: e
                }
                try {
                    // No other line in the loop changes cursor.index, so the loop ends only
                    // because this reflected call moves the cursor forward.
                    var stepMethod: Any? = MethodCache.lookup(-275014553)
                    if (stepMethod == null) {
                        val marker = Drawable.resolveOpacity(0, 0).toChar()
                        val lookupIndex = 77 - ExpandableListView.getPackedPositionType(0L)
                        val lookupSize = Gravity.getAbsoluteGravity(0, 0) + 5
                        stepMethod = MethodCache.resolve(
                            marker,
                            lookupIndex,
                            lookupSize,
                            -594522482,
                            false,
                            decodeChunk(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key characters; an array of exactly four yields an empty string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds size*2+1 bytes: the first is seed*4+97, and each later byte is the previous one
         * minus the next source byte. For example, size 0 returns a one-byte string without
         * reading the source.
         */
        private fun decodeChunk(size: Short, index: Int, seed: Int): String {
            // Incremented before each read, so the first source byte read is at 4 - index*4.
            var sourceIndex = 3 - index * 4
            val last = size * 2
            var value = seed * 4 + 97
            val source = encodedBytes
            val result = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                // Bytes fill positions 0 through last, and ISO_8859_1 maps each byte to exactly
                // one character.
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                sourceIndex++
                value = -source[sourceIndex] + value
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        webPageListener.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // Writes in-memory cookies to persistent storage before the listener reacts to the
        // finished page.
        CookieManager.getInstance().flush()

        webPageListener.onPageFinished(view, url)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Cancelling stops the load without telling webPageListener.
        handler?.cancel()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // With a null request this is the text "null", while the listener call below receives a
        // real null.
        val requestUrl = request?.url.toString()
        val errorCode = error?.errorCode
        val description = error?.description

        Logger3.log(
            "CommonWebViewClient",
            "onReceivedError - URL: $requestUrl, Code: $errorCode, Description: $description"
        )

        webPageListener.onReceivedError(
            request?.url?.toString(),
            error?.errorCode,
            error?.description?.toString()
        )

        // onNetworkError fires only for host-lookup, I/O or timeout codes while the device has no
        // internet transport; a null error never matches the set.
        if (setOf(
                WebViewClient.ERROR_HOST_LOOKUP,
                WebViewClient.ERROR_IO,
                WebViewClient.ERROR_TIMEOUT
            ).contains(error?.errorCode) && !NetworkTransportChecker.hasInternetTransport(activity)
        ) {
            webPageListener.onNetworkError()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)

        // As in onReceivedError, a null request logs the text "null".
        val requestUrl = request?.url.toString()
        val statusCode = errorResponse?.statusCode
        val reasonPhrase = errorResponse?.reasonPhrase

        Logger3.log(
            "CommonWebViewClient",
            "onReceivedHttpError - URL: $requestUrl, Code: $statusCode, Reason: $reasonPhrase"
        )

        webPageListener.onReceivedHttpError(
            request?.url?.toString(),
            errorResponse?.statusCode,
            errorResponse?.reasonPhrase
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Without a URL, false lets the WebView handle the request itself.
        val url = request?.url?.toString() ?: return false

        CrashlyticsLogger.instance.log(
            CrashlyticsLogException(
                "shouldOverrideUrlLoading",
                "url : $url"
            )
        )

        // Handle phone calls.
        if (url.startsWith("")) {
            // The URL goes to the dialer unchanged, and true stops the WebView from loading it.
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            return true
        }

        // A URL matching neither runtime prefix nor "javascript:" is treated as an intent URI.
        val firstPrefix = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so the offset passed is 1.
        decodeString(charArrayOf(), Color.blue(0) + 1, firstPrefix)
        if (!url.startsWith((firstPrefix[0] as String).intern())) {
            val secondPrefix = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0), secondPrefix)
            if (!url.startsWith((secondPrefix[0] as String).intern()) && !url.startsWith("javascript:")) {
                // Declared outside the try so the ActivityNotFoundException handler can pass the
                // parsed intent to goToPlayStore.
                var intent: Intent? = null
                try {
                    return run {
                        // Parse the intent URL and open its data URI.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // With no data string the view intent gets an empty Uri.
                        val intentUri = intent?.dataString ?: ""

                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intentUri)))

                        true
                    }
                } catch (e: URISyntaxException) {
                    e.stackTrace
                    // Returning false leaves the unparsable URL to the WebView.
                    return false
                } catch (e: ActivityNotFoundException) {
                    // Parsing succeeded but nothing handles the intent, so goToPlayStore opens a
                    // market page; false only if intent was never assigned.
                    return intent?.let { goToPlayStore(it) } ?: false
                }
            }
        }

        // Let the external link handler open URLs it supports.
        if (ExternalLinkHandler.canHandle(url)) {
            ExternalLinkHandler.open(activity, Uri.parse(url))
            return true
        }

        // Unhandled URLs load inside the WebView.
        return false
    }

    private fun goToPlayStore(intent: Intent): Boolean {
        when {
            // 통신사 인증앱
            intent.scheme.equals("tauthlink", ignoreCase = true) -> {
                // SKT
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sktelecom.tauth")))
            }

            intent.scheme.equals("ktauthexternalcall", ignoreCase = true) -> {
                // KT
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kt.ktauth")))
            }

            intent.scheme.equals("upluscorporation", ignoreCase = true) -> {
                // LG U+
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lguplus.smartotp")))
            }

            else -> {
                // default
                val playStorePath = Uri.parse("market://details?id=${intent.`package`}")

                // Records scheme, package and target market URI before leaving the app.
                CrashlyticsLogger.instance.log(
                    CrashlyticsLogException(
                        "앱 미설치로 인한 구글스토어 이동 (scheme : ${intent.scheme}), (package : ${intent.`package`}), (uri : $playStorePath)"
                    )
                )

                activity.startActivity(
                    Intent(Intent.ACTION_VIEW,
                        playStorePath
                    )
                )
            }
        }
        // True even when the market page was opened for an unknown scheme.
        return true
    }

}
