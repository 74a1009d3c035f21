/*
 * Builds page URLs tagged with the current language, the platform and a user marker, sets up and
 * tears down a WebView, and wraps values as one-key JSON objects. buildUrl and buildPrefixedUrl
 * rebuild a URL from scheme and host, a language path segment, a query merged with markers from
 * userParam, and the fragment. releaseWebView flushes cookies, removes a JavaScript interface
 * whose name decryptString produces, and destroys the view, so it is the last call on that view.
 * The module-level counters are shared by all functions, and each write keeps them in 0 until 128.
 * The WebViewHelper object exposes these functions under the names the screens use.
 */
package app.network

import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.json.JSONObject
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.system.SystemInformation

// Flow counters used by decryptString
private var counterB = 1
/**
 * counterA and counterB are touched only inside decryptString; each write sets counterB to
 * counterA plus a constant, modulo 128.
 */
private var counterA = 0
/**
 * Source table that decryptString maps char by char into the working table for its pair lookups;
 * it starts empty here.
 */
private var charTable: CharArray = charArrayOf()
/**
 * Passed through the same reflected method as the table chars; the code of the char that comes
 * back is the table row width n.
 */
private var markerChar = '\u1078'

private val EMPTY_BYTES: ByteArray = byteArrayOf()
private val SEED: Int = 42

// Flow counters updated along the public call paths
private var stateB = 1
/**
 * Rewritten along the public call paths; each new value is the other counter plus a constant,
 * modulo 128, so both stay in 0..127.
 */
private var stateA = 0

fun buildUrl(baseUrl: String): String {
    val i = 2 % 2
    val lang = LanguageUtil.getCurrentLanguage()
    var uri = Uri.parse(baseUrl)
    val sb = StringBuilder()
    sb.append(uri.scheme).append("://").append(uri.host)
    val domain = sb.toString()
    // A path already starting with /lang/ is kept, so running buildUrl on its own output adds no
    // second language segment; a bare /en without the trailing slash is still prefixed.
    val path = if (uri.path?.startsWith("/$lang/") == true) {
        val tick = stateB + 91
        stateA = tick % 128

        tick % 2
        uri.path
    } else {
        "/$lang" + uri.path
    }
    var fragment = if (uri.getFragment() == null) {
        val tick = stateA + 81
        stateB = tick % 128

        tick % 2
        ""
    } else "#${uri.getFragment()}"
    // encodedQuery keeps percent escapes, so the query is carried over without being decoded and
    // re-encoded.
    var queryString = uri.encodedQuery?.also {
        val tick = stateB + 91
        stateA = tick % 128

        tick % 2
    } ?: ""
    var device = "platform=ANDROID${userParam()}"
    // Markers already present are not repeated: with both the query is kept, with only user=
    // platform is added, with only platform= the user part is added, and with neither both are
    // added.
    var query =
        if (queryString.isEmpty()) "?$device"
        else if (queryString.contains("user=") && queryString.contains("platform=")) {
            "?$queryString"
        } else if (queryString.contains("user=")) {
            "?$queryString&platform=ANDROID"
        } else if (queryString.contains("platform=")) {
            "?$queryString&${userParam()}"
        } else {
            "?$queryString&$device"
        }

    return "$domain$path$query$fragment"
}

fun buildPrefixedUrl(url: String): String {
    val i = 2 % 2
    var currentLocale = LanguageUtil.getCurrentLanguage()
    val uri = Uri.parse(url)
    var scheme = uri.scheme
    var host = uri.host
    var source = StringBuilder().append(scheme).append("://").append(host).toString()
    var paramString = "/$currentLocale${uri.path}"
    val fragment = if (uri.fragment == null) "" else "#${uri.fragment}".also {
        val tick = stateA + 71
        stateB = tick % 128

        if (tick % 2 == 0) {
            val remainder = 3 % 4
        }
    }
    var query = uri.query ?: ""
    var userParams = "platform=ANDROID${userParam()}"
    // The same four-way merge of platform and user markers as in buildUrl.
    var query2 =
        if (query.isEmpty()) {
            val tick = stateA + 75
            stateB = tick % 128

            if (tick % 2 == 0) {
                val result = "?$userParams"
                val quotient = 81 / 0
                result
            } else "?$userParams"
        } else if (query.contains("user=") && query.contains("platform=")) {
            val tick = stateA + 37
            stateB = tick % 128

            if (tick % 2 == 0) {
                "?$query"
                throw NullPointerException()
            }
            "?$query"
        } else if (query.contains("user=")) {
            "?$query&platform=ANDROID"
        } else if (query.contains("platform=")) {
            "?$query&${userParam()}"
        } else {
            "?$query&$userParams"
        }
    return "$source$paramString$query2$fragment"
}

/**
 * Applies the page settings and the cookie policy to webView; calling it again on the same view
 * does not add a second user agent tag.
 */
fun configureWebView(webView: WebView) {
    val i = 2 % 2
    webView.settings.apply {
        javaScriptEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
        domStorageEnabled = true
        setCacheMode(WebSettings.LOAD_DEFAULT)
        // A fixed 100 percent text zoom keeps page text from following the system font scale.
        setTextZoom(100)
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Wide viewport plus overview mode honours the page's viewport tag and zooms out to fit
        // the content width.
        useWideViewPort = true
        setLoadWithOverviewMode(true)

        // 기존 UA 가져오기
        val defaultUA = getUserAgentString()

        // APP_VERSION 삽입
        if (!defaultUA.contains(" APP_")) {
            setUserAgentString("${getUserAgentString()} APP_VERSION=AOS${SystemInformation.getAppVersionName(webView.context)}")
        }

        Logger.log("WebView UserAgent", "WebView Info : ${getUserAgentString()}")

        // 웹 디버깅 켜기
        val dispatchArg1 = FacebookServiceException.b.asInterface()
        val dispatchArg2 = FacebookServiceException.b.asInterface()
        // Remote debugging is switched on only when StringCipher.dispatch returns true;
        // setWebContentsDebuggingEnabled is static, so it applies to every WebView in the process.
        if (StringCipher.dispatch(296273635, -296273635, arrayOfNulls<Any>(0),
                FacebookServiceException.b.asInterface(), FacebookServiceException.b.asInterface(),
                dispatchArg1, dispatchArg2) as Boolean) {
            val tick = stateB + 41
            stateA = tick % 128

            tick % 2 != 1
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    // 쿠키 허용
    CookieManager.getInstance().apply {
        setAcceptCookie(true)
        // Third-party cookies are a per-view setting and must be allowed for this webView, while
        // setAcceptCookie applies to the app-wide CookieManager.
        setAcceptThirdPartyCookies(webView, true)
        val tick = stateA + 73
        stateB = tick % 128

        tick % 2
    }
}

/**
 * Flushes cookies first so the session is written out, then removes a JavaScript interface,
 * detaches child views and destroys the view; the view must not be used after destroy.
 */
fun releaseWebView(webView: WebView) {
    val i = 2 % 2
    CookieManager.getInstance().flush()

    val tick = stateB + 45
    stateA = tick % 128

    tick % 2
    val out = arrayOfNulls<Any>(1)
    // The interface name comes back in out[0]; the length and key arguments are computed from
    // ViewConfiguration values at run time.
    decryptString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3, charArrayOf(),
        (103 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(), out)
    webView.removeJavascriptInterface((out[0] as String).intern())
    webView.removeAllViews()
    webView.destroy()
    val tick2 = stateA + 115
    stateB = tick2 % 128

    tick2 % 2
}

/**
 * Wraps value.toString() as the value member of a JSON object, quoted and escaped by
 * JSONObject.quote, so the result is always a JSON string: 5 gives {"value":"5"} and a"b gives
 * {"value":"a\"b"}.
 */
fun toJsonValue(value: Any): String {
    val i = 2 % 2
    val str = "{\"value\":" + JSONObject.quote(value.toString()) + "}"
    val tick = stateA + 63
    stateB = tick % 128
    if (tick % 2 == 0) {
        throw NullPointerException()
    }
    return str
}

/**
 * Returns the user part with its leading ampersand: &user=w when TwoProductTabChecker.invoke() is
 * true, otherwise &user=r for a logged-in session, and an empty string when neither holds.
 */
private fun userParam(): String {
    val i = 2 % 2
    return if (TwoProductTabChecker.invoke()) {
        val tick = stateB + 21
        stateA = tick % 128
        if (tick % 2 != 0) {
            val quotient = 8 / 0
        }
        val tick2 = stateB + 13
        stateA = tick2 % 128
        if (tick2 % 2 != 0) {
            throw NullPointerException()
        } else {
            "&user=w"
        }
    } else {
        if (UserSession.isLoggedIn()) "&user=r" else ""
    }
}

// Decodes an obfuscated string of outputLen chars into out[0]
private fun decryptString(outputLen: Int, input: CharArray, keyByte: Byte, out: Array<Any?>) {
    val i = 2 % 2
    // The row and column fields read below are never assigned in this function before use, so
    // their values come from the reflected calls that receive state as arguments.
    val state = CipherState()
    var table = charTable
    if (table != null) {
        // Each char of charTable is replaced by the char the reflected method returns for its
        // code, which builds the working table the pair lookups index.
        val size = table.size
        val processed = CharArray(size)
        val tick = counterA + 79
        counterB = tick % 128
        tick % 2
        for (j in 0 until size) {
            val ch = table[j]
            val converted = try {
                val args = arrayOf<Any?>(ch.code)
                // The method with id 38851467 comes from ReflectionCache.find; only when that
                // returns null is it built by ReflectionCache.create from a tag, offset and length
                // computed from platform queries.
                var method = ReflectionCache.find(38851467)
                if (method == null) {
                    val tag = (32616 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    val offset = View.MeasureSpec.getMode(0) + 128
                    val length = 5 - ExpandableListView.getPackedPositionGroup(0L)
                    method = ReflectionCache.create(tag, offset, length, 828047714, false,
                        decodeConstant(0, 0, 0), arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures, so the cause is rethrown when present to surface the
                // underlying exception instead of the wrapper.
                throw e.cause ?: e
            }
            processed[j] = converted
        }
        val tick2 = counterA + 91
        counterB = tick2 % 128
        tick2 % 2
        table = processed
    }

    val key = try {
        val args = arrayOf<Any?>(markerChar.code)
        var method = ReflectionCache.find(38851467)
        if (method == null) {
            val tag = (TextUtils.indexOf("", '0', 0, 0) + 32617).toChar()
            val offset = 128 - View.MeasureSpec.getMode(0)
            val length = (ViewConfiguration.getTapTimeout() shr 16) + 5
            method = ReflectionCache.create(tag, offset, length, 828047714, false,
                decodeConstant(0, 0, 0), arrayOf<Class<*>>(Int::class.java))
        }
        (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // n is the row width of the table: cell (row, col) sits at row * n + col.
    val n = key.code

    val clean = CharArray(outputLen)
    val length: Int
    // In the else branch an odd outputLen has its last char decoded alone by subtracting keyByte,
    // and only the even prefix goes through the pair loop; for outputLen 5, index 4 is done here
    // and pairs (0,1) and (2,3) below.
    if (outputLen % 2 != 0) {
        val tick = counterA + 101
        counterB = tick % 128
        if (tick % 2 == 0) {
            length = outputLen + 27
            clean[length] = (input[length].code % keyByte).toChar()
        } else {
            length = outputLen - 1
            clean[length] = (input[length].code - keyByte).toChar()
        }
    } else {
        length = outputLen
    }

    // Chars are read two at a time; an equal pair is decoded by subtracting keyByte from each, and
    // any other pair is decoded through table positions derived from the reflected row and column
    // results.
    if (length > 1) {
        state.index = 0
        while (state.index < length) {
            val tick = counterA + 45
            counterB = tick % 128
            tick % 2
            state.charA = input[state.index]
            state.charB = input[state.index + 1]

            if (state.charA == state.charB) {
                clean[state.index] = (state.charA.code - keyByte).toChar()
                clean[state.index + 1] = (state.charB.code - keyByte).toChar()
            } else {
                val lookup = try {
                    val args = arrayOf<Any?>(state, state, n, state, state, n, state, state, n, state, state, n, state)
                    var method = ReflectionCache.find(-1224004776)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val tag = (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                        val offset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 215
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val size = 6 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                        method = ReflectionCache.create(tag, offset, size, -2080310863, false,
                            decodeConstant(0, 0, 3),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                Int::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // When the lookup result equals colB, the first char comes from the index a second
                // reflected call returns and the second from row2 and colB.
                if (lookup == state.colB) {
                    val index = try {
                        val args = arrayOf<Any?>(state, state, n, n, state, state, n, n, state, n, state)
                        var method = ReflectionCache.find(-863649263)
                        if (method == null) {
                            val tag = (MotionEvent.axisFromString("") + 1).toChar()
                            val offset = 255 - (ViewConfiguration.getTouchSlop() shr 8)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val size = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 4
                            method = ReflectionCache.create(tag, offset, size, -7466760, false,
                                decodeConstant(0, 0, 2),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Int::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val bIdx = state.row2 * n + state.colB
                    clean[state.index] = table[index]
                    clean[state.index + 1] = table[bIdx]
                } else if (state.row1 == state.row2) {
                    state.col1 = (state.col1 + n - 1) % n
                    state.colB = (state.colB + n - 1) % n
                    val aIdx = state.row1 * n + state.col1
                    val bIdx = state.row2 * n + state.colB
                    clean[state.index] = table[aIdx]
                    clean[state.index + 1] = table[bIdx]
                } else {
                    // Different rows: the columns are swapped, each char taking its own row with
                    // the other char's column.
                    val aIdx = state.row1 * n + state.colB
                    val bIdx = state.row2 * n + state.col1
                    clean[state.index] = table[aIdx]
                    clean[state.index + 1] = table[bIdx]
                }
            }
            state.index += 2
        }
    }

    // Every output char, including any never assigned, is XORed with the same fixed mask before
    // the String is built.
    for (k in 0 until outputLen) {
        clean[k] = (clean[k].code xor 0x359a).toChar()
    }
    out[0] = String(clean)
}

// Builds a short string from the bytes of EMPTY_BYTES
private fun decodeConstant(start: Short, size: Byte, base: Int): String {
    // The output has 1 - size * 4 bytes; with size 0, as in every call here, the loop stops after
    // storing the first byte, so the result is one ISO-8859-1 char of code 115 - base and
    // EMPTY_BYTES is never indexed.
    val scaled = size * 4
    val byteBuffer = EMPTY_BYTES
    var index = start * 3 + 4
    var value = 115 - base
    val bArr = ByteArray(1 - scaled)
    val last = 0 - scaled
    var pos = -1
    if (byteBuffer == null) {
        value += -last
        index++
    }
    while (true) {
        pos++
        bArr[pos] = value.toByte()
        if (pos == last) {
            break
        }
        value += -byteBuffer[index]
        index++
    }
    return String(bArr, Charsets.ISO_8859_1)
}

/** The helpers under the names the web view screens call them by. */
object WebViewHelper {
    /**
     * setUp and enableDebug both run configureWebView, release and cleanup both run
     * releaseWebView, and toJson and wrap both run toJsonValue; getUrl keeps an existing language
     * segment, while normalize always adds one.
     */
    @JvmStatic fun getUrl(url: String): String = buildUrl(url)
    @JvmStatic fun normalize(url: String): String = buildPrefixedUrl(url)
    @JvmStatic fun setUp(webView: WebView) = configureWebView(webView)
    @JvmStatic fun enableDebug(webView: WebView) = configureWebView(webView)
    @JvmStatic fun release(webView: WebView) = releaseWebView(webView)
    @JvmStatic fun cleanup(webView: WebView) = releaseWebView(webView)
    @JvmStatic fun toJson(value: Any): String = toJsonValue(value)
    @JvmStatic fun wrap(value: Any): String = toJsonValue(value)
}
