/*
 * Opens the integrated search result screen and the store result screen, each from an Intent aimed
 * at the class ActivityClassResolver.resolve returns for a fully qualified name, then plays the
 * enter animation on the calling activity. Every integrated search path goes through
 * createSearchIntent, which adds the query and an Int sequence value under a key that decodeString
 * assembles at run time from keyChars and seedLong. initKeys fills those two fields when the
 * object is first initialised, so every decode sees them set. Callers choose between startActivity
 * and an ActivityResultLauncher by picking the overload.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * 통합검색 결과 이동.
 */
object SearchResultNavigator {
    /**
     * Source characters that decodeString reads, starting at its start argument; empty until
     * initKeys runs.
     */
    private var keyChars: CharArray = CharArray(0)
    /**
     * Mixed into every decoded character by the C helper method.
     */
    private var seedLong: Long = 0L

    /**
     * Runs after the property initializers above, so the values initKeys assigns are not
     * overwritten by the empty defaults.
     */
    init {
        initKeys()
    }

    /**
     * Fire-and-forget variant: no result comes back to the caller, and the sequence extra is
     * always 0.
     */
    fun openSearchResult(activity: Activity, query: String, requestId: String = "") {
        startSearchResult(activity, query, requestId)
    }

    fun openSearchResult(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        query: String,
        requestId: String
    ) {
        // Passes seq 0, so only a direct call to launchSearchResult can send another sequence
        // value.
        launchSearchResult(activity, launcher, query, requestId, 0)
    }

    /**
     * Sends the search Intent through launcher, so the opened screen's result comes back to the
     * launcher's callback; the animation is applied after the launch.
     */
    fun launchSearchResult(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        query: String,
        requestId: String,
        seq: Int
    ) {
        val intent = createSearchIntent(activity, query, seq)
        // The key is a literal rather than a shared constant, so the receiving screen must read
        // exactly this text.
        intent.putExtra("SomeIntegratedSearchResultIHelper.KEY_REQUEST_ID", requestId)
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /** The store search result for one room of a building floor (the store picked there). */
    fun openSomeSearchResult(
        activity: Activity,
        isRegistered: Boolean,
        snIdx: Long,
        selectedStoreIdx: Long,
        location: String,
        storeName: String,
        tradeStatus: String
    ) {
        // Same target screen as openStoreSearch, but opened from a picked room with its store
        // index and trade status instead of a search text.
        val intent = Intent(activity, ActivityClassResolver.resolve(STORE_RESULT))
        intent.putExtra("SomeSearchDomeResultListIHelper.KEY_IS_REGISTERED", isRegistered)
        intent.putExtra("SomeSearchDomeResultListIHelper.KEY_SN_IDX", snIdx)
        intent.putExtra("SomeSearchDomeResultListIHelper.KEY_SELECTED_STORE_IDX", selectedStoreIdx)
        intent.putExtra("SomeSearchDomeResultListIHelper.KEY_LOCATION", location)
        intent.putExtra("SomeSearchDomeResultListIHelper.KEY_STORE_NAME", storeName)
        intent.putExtra("SomeSearchDomeResultListIHelper.KEY_TRADE_STATUS", tradeStatus)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /** The store search result for a typed store name, or a user id when [byUserId]. */
    fun openStoreSearch(activity: Activity, searchText: String, byUserId: Boolean) {
        // Only the search text and the user id flag are sent; the room extras from
        // openSomeSearchResult are absent here.
        val intent = Intent(activity, ActivityClassResolver.resolve(STORE_RESULT))
        intent.putExtra("SomeSearchDomeResultListIHelper.KEY_SEARCH_TEXT", searchText)
        intent.putExtra("SomeSearchDomeResultListIHelper.KEY_SEARCH_BY_USER_ID", byUserId)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Compile-time constant, so it is available before the init block runs.
     */
    private const val STORE_RESULT = "net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListActivity"

    private fun startSearchResult(
        activity: Activity,
        query: String,
        requestId: String
    ) {
        val intent = createSearchIntent(activity, query, 0)
        // With the default requestId the extra is still put, holding an empty string.
        intent.putExtra("SomeIntegratedSearchResultIHelper.KEY_REQUEST_ID", requestId)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun createSearchIntent(activity: Activity, query: String, seq: Int): Intent {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity")
        val oldIntent = Intent(activity, cls)
        oldIntent.putExtra("SomeIntegratedSearchResultIHelper.KEY_QUERY", query)
        // The key for the sequence extra is not a literal: decodeString rebuilds it from a slice
        // of keyChars, and it is interned so repeated calls share one String instance.
        val seqKey = decodeString(
            (7558 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
            ViewConfiguration.getKeyRepeatDelay() shr 16,
            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        ).intern()
        oldIntent.putExtra(seqKey, seq)
        return oldIntent
    }

    /** Rebuilds a string from [keyChars] through reflectively loaded helper methods. */
    private fun decodeString(key: Char, start: Int, length: Int): String {
        // Mutable holder whose index field drives both loops; it is passed to the H helper, which
        // is the only code here that can change it.
        val index = IndexHolder()
        val values = LongArray(length)
        index.index = 0
        // First pass: helper A transforms each source char, then helper C combines that result
        // with the position, seedLong and key; the loop ends only once H has moved index.index up
        // to length.
        while (index.index < length) {
            val position = index.index
            // Requires start + length to stay within keyChars.size, otherwise this throws
            // ArrayIndexOutOfBoundsException. A length of 0 skips both loops and yields an empty
            // string, and a negative length already fails at LongArray.
            val encoded = keyChars[start + position]
            val mixed = try {
                // The Method is first looked up by id and only loaded through ReflectionLoader
                // when that lookup returns null.
                var method: Any? = ReflectionLoader.cached(1068011353)
                if (method == null) {
                    method = ReflectionLoader.load(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 6,
                        5 - View.combineMeasuredStates(0, 0),
                        212032944,
                        false,
                        "A",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps errors from the called code in InvocationTargetException;
                // rethrowing its cause surfaces the original exception, and other failures are
                // rethrown unchanged.
                throw e.cause ?: e
            }
            val decoded = try {
                var method: Any? = ReflectionLoader.cached(-1811229657)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                    method = ReflectionLoader.load(
                        (1 - elapsedRealtimeNanos.sign).toChar(),
                        533 - globalActionKeyTimeout.sign,
                        elapsedRealtimeNanos1.sign + 4,
                        -1493104946,
                        false,
                        "C",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, mixed, position.toLong(), seedLong, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stored by position so the second pass turns the values into chars in the same order.
            values[position] = decoded
            try {
                var method: Any? = ReflectionLoader.cached(1756743286)
                if (method == null) {
                    method = ReflectionLoader.load(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 62663).toChar(),
                        9 - MotionEvent.axisFromString(""),
                        5 - View.MeasureSpec.getMode(0),
                        1539183775,
                        false,
                        "H",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, index, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Second pass: each Long is narrowed to Int and then to Char, so only its low 16 bits
        // reach the string.
        val charArr = CharArray(length)
        index.index = 0
        while (index.index < length) {
            charArr[index.index] = values[index.index].toInt().toChar()
            try {
                // Uses the same cached id and method name as the first pass, so after the first
                // load both loops share one Method.
                var method: Any? = ReflectionLoader.cached(1756743286)
                if (method == null) {
                    method = ReflectionLoader.load(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 62663).toChar(),
                        KeyEvent.keyCodeFromString("") + 10,
                        4 - TextUtils.lastIndexOf("", '0'),
                        1539183775,
                        false,
                        "H",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, index, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(charArr)
    }

    /**
     * Sets the five source characters and the seed that decodeString reads.
     */
    private fun initKeys() {
        keyChars = charArrayOf('\u8119', '\uc766', '\u0de4', '\u527d', '\u98e8')
        seedLong = -7865727239091791218L
    }
}
