/*
 * Opens the recent order container, either in its default state or with an end-delivery flag and
 * tab index, and the flag's extra key is rebuilt at runtime by decode. decode reads a run of chars
 * from a table starting at an offset. For each one it calls three static methods fetched by
 * reflection: the first turns the char into a long, the second mixes that with the position,
 * cipherKey and a seed, and the third advances a shared CipherCursor. A second pass narrows each
 * long to a char. Every reflective call goes through unwrapping.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object RecentOrderNavigator {
    // Scrambled characters and key from which an extra name is rebuilt at runtime
    private val encodedChars: CharArray = charArrayOf()
    /**
     * Passed unchanged into every mixing call as its third argument.
     */
    private val cipherKey = -7485257804178046767L

    /**
     * Default entry with the end-delivery flag off and tab index 0.
     */
    @JvmStatic
    fun open(activity: Activity) = openTab(activity, false, 0)

    @JvmStatic
    fun openTab(activity: Activity, isEndDelivery: Boolean, endDeliveryTabIndex: Int) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerActivity"
        )).apply {
            // The extra name comes from decode and is interned, so equal decoded names share one
            // String instance. Its seed, offset and length are computed from platform calls rather
            // than written as literals.
            putExtra(
                decode(
                    (TextUtils.getOffsetAfter("", 0) + 39284).toChar(),
                    KeyEvent.getMaxKeyCode() shr 16,
                    23 - View.resolveSizeAndState(0, 0, 0)
                ).intern(),
                isEndDelivery
            )
            // The tab index is sent even when isEndDelivery is false.
            putExtra("KEY_TAB_INDEX", endDeliveryTabIndex)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    // Runs each scrambled character through the reflectively loaded cipher steps
    private fun decode(seed: Char, offset: Int, length: Int): String {
        // The cursor holds the loop position and is handed to the reflective advance step, which
        // is the only code that moves it.
        val cursor = CipherCursor()
        // Holds one long per output character. The first pass fills it and the second narrows each
        // entry to a char.
        val codes = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val index = cursor.index
            // Reads from offset onward, so offset + length must not exceed the table size or this
            // throws ArrayIndexOutOfBoundsException.
            val scrambled = encodedChars[offset + index]
            // First step passes the char's code to a static method taking one int and casts the
            // result to Long.
            val mixed = unwrapping {
                // find is tried first, and load runs only when find returns null, with arguments
                // built from platform getters.
                val method = ReflectionCache.find(1068011353) ?: run {
                    val minVolume = AudioTrack.getMinVolume()
                    ReflectionCache.load(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        4 - ImageFormat.getBitsPerPixel(0),
                        KeyEvent.normalizeMetaState(0) + 5,
                        212032944, false, "", arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, scrambled.code) as Long
            }
            // Second step combines the first result with the position, cipherKey and the seed's
            // code through a four-argument static method.
            codes[index] = unwrapping {
                val method = ReflectionCache.find(-1811229657) ?: ReflectionCache.load(
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 532,
                    View.MeasureSpec.getSize(0) + 5,
                    -1493104946, false, "",
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                )
                (method as Method).invoke(null, mixed, index.toLong(), cipherKey, seed.code) as Long
            }
            // Third step receives the cursor twice and must raise cursor.index, since nothing else
            // in the loop changes it and the loop would not end otherwise.
            unwrapping {
                val method = ReflectionCache.find(1756743286) ?: run {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    ReflectionCache.load(
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 62662).toChar(),
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 9,
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }
        val chars = CharArray(length)
        // Resets the cursor so the same advance method can drive the second loop from position
        // zero.
        cursor.index = 0
        while (cursor.index < length) {
            // toInt then toChar keeps only the low 16 bits, so a value of 65601 (0x10041) becomes
            // 'A' (0x41).
            chars[cursor.index] = codes[cursor.index].toInt().toChar()
            unwrapping {
                val method = ReflectionCache.find(1756743286) ?: run {
                    val maxVolume = AudioTrack.getMaxVolume()
                    ReflectionCache.load(
                        (KeyEvent.normalizeMetaState(0) + 62663).toChar(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9,
                        5 - Color.alpha(0),
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }
        return String(chars)
    }

    // Rethrows the underlying cause of a failed reflective call when there is one
    private inline fun <T> unwrapping(block: () -> T): T {
        try {
            return block()
        } catch (e: Throwable) {
            // Any caught throwable that has a cause is replaced by that cause, not only
            // InvocationTargetException from Method.invoke, so a failing cast inside block that
            // carries a cause is also unwrapped.
            throw e.cause ?: e
        }
    }
}
