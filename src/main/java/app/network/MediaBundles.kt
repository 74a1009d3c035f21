/*
 * Turns share payloads into Bundles of string entries, with one helper for each payload shape.
 * Each entry is written by packing the target Bundle, a key and a value into an array. That array
 * goes to BundleWriter.putString together with four keys drawn from KeyGenerator and two fixed
 * constants. Some keys are not literals; decode rebuilds them at runtime by passing encoded
 * characters through reflectively resolved helpers and XORing them with the three key fields.
 * loadKeys sets those fields from the object's init block, so they are in place before any decode
 * call.
 */
package app.network

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

object MediaBundles {
    /**
     * decode reads these key fields. They start at zero and are replaced by loadKeys during
     * initialization.
     */
    private var longKey = 0L
    private var intKey = 0
    private var charKey = '\u0000'
    /**
     * Source bytes for decodeName, which subtracts each byte in turn from a running value.
     */
    private val nameBytes = byteArrayOf()

    /**
     * This block runs after the field initializers above it, so the zero defaults do not overwrite
     * the values loadKeys sets.
     */
    init {
        loadKeys()
    }

    @JvmStatic
    private fun baseToBundle(content: BaseContent<*, *>): Bundle = Bundle().apply {
        val data = arrayOf<Any?>(this, HASHTAG, content.hashtag?.name)
        // first, sixth and seventh are drawn here, and the fourth argument's key is drawn while
        // the call's arguments are evaluated, making it the fourth of the four draws. Reordering
        // these lines changes which key lands in which position.
        val first = KeyGenerator.nextKey()
        val sixth = KeyGenerator.nextKey()
        val seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data,
            -726242941, KeyGenerator.nextKey(),
            726242955, sixth, seventh
        )
    }

    @JvmStatic
    fun linkToBundle(content: LinkPayload): Bundle = Bundle().apply {
        val data = arrayOf<Any?>(this, LINK, BundleWriter.uriToString(content.link))
        var first = KeyGenerator.nextKey()
        var sixth = KeyGenerator.nextKey()
        var seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data, -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
        first = KeyGenerator.nextKey()
        sixth = KeyGenerator.nextKey()
        seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, arrayOf<Any?>(this, QUOTE, content.quote), -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
        val hashtagData = arrayOf<Any?>(this, HASHTAG, content.hashtag?.name)
        first = KeyGenerator.nextKey()
        sixth = KeyGenerator.nextKey()
        seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, hashtagData, -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
    }

    @JvmStatic
    fun fullToBundle(content: ShareMediaContent): Bundle = Bundle().apply {
        var data = arrayOf<Any?>(this, EMPTY, content.target)
        var first = KeyGenerator.nextKey()
        var sixth = KeyGenerator.nextKey()
        var seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data, -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
        data = arrayOf<Any?>(this, LINK, content.link)
        first = KeyGenerator.nextKey()
        sixth = KeyGenerator.nextKey()
        seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data, -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
        data = arrayOf<Any?>(this, PICTURE, content.picture)
        first = KeyGenerator.nextKey()
        sixth = KeyGenerator.nextKey()
        seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data, -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
        // decode leaves its result in slot 0 of this one-element array; its arguments are computed
        // from platform calls at runtime.
        val attachmentKey = arrayOfNulls<Any>(1)
        decode(
            Color.argb(0, 0, 0, 0), charArrayOf(), charArrayOf(),
            (45251 - TextUtils.getOffsetBefore("", 0)).toChar(), charArrayOf(), attachmentKey
        )
        // The cast holds because decode stores a String in out[0] whenever it returns normally;
        // intern returns the shared instance for equal strings.
        data = arrayOf<Any?>(this, (attachmentKey[0] as String).intern(), content.attachment)
        first = KeyGenerator.nextKey()
        sixth = KeyGenerator.nextKey()
        seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data, -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
        // shift is 1 minus the sign of the uptime, so a positive uptime gives 0. mask is 1802 plus
        // the sign of the converted degrees, so 0.0 gives 1802.
        val uptime = SystemClock.uptimeMillis()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val labelKey = arrayOfNulls<Any>(1)
        decode(
            1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1), charArrayOf(), charArrayOf(),
            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1802).toChar(), charArrayOf(), labelKey
        )
        data = arrayOf<Any?>(this, (labelKey[0] as String).intern(), content.label)
        first = KeyGenerator.nextKey()
        sixth = KeyGenerator.nextKey()
        seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data, -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
        data = arrayOf<Any?>(this, CAPTION, content.caption)
        first = KeyGenerator.nextKey()
        sixth = KeyGenerator.nextKey()
        seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data, -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
        data = arrayOf<Any?>(this, DESCRIPTION, content.description)
        first = KeyGenerator.nextKey()
        sixth = KeyGenerator.nextKey()
        seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data, -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
    }

    @JvmStatic
    fun tagsToBundle(content: TagsPayload): Bundle = Bundle().apply {
        val data = arrayOf<Any?>(this, HASHTAG, content.hashtag?.name)
        val first = KeyGenerator.nextKey()
        val sixth = KeyGenerator.nextKey()
        val seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data,
            -726242941, KeyGenerator.nextKey(),
            726242955, sixth, seventh
        )
        // A null list is stored as an empty array, so the MEDIA key is present after every call.
        putStringArray(MEDIA, (content.mediaItems ?: emptyList()).map { it.url.toString() }.toTypedArray())
    }

    @JvmStatic
    fun toBundle(content: LinkPayload): Bundle = baseToBundle(content).apply {
        BundleWriter.putUri(this, HREF, content.link)
        val data = arrayOf<Any?>(this, QUOTE, content.quote)
        val first = KeyGenerator.nextKey()
        val sixth = KeyGenerator.nextKey()
        val seventh = KeyGenerator.nextKey()
        BundleWriter.putString(
            first, data, -726242941,
            KeyGenerator.nextKey(), 726242955,
            sixth, seventh
        )
    }

    /** Rebuilds an encoded string into out[0], running each step through reflectively loaded helpers. */
    private fun decode(shift: Int, keyA: CharArray, keyB: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
        // Works on copies of keyA and keyB, so the caller's arrays keep their contents. Only
        // left[0] and right[2] are adjusted before the loop.
        val cursor = CipherCursor()
        val left = CharArray(keyA.size)
        val right = CharArray(keyB.size)
        System.arraycopy(keyA, 0, left, 0, keyA.size)
        System.arraycopy(keyB, 0, right, 0, keyB.size)
        left[0] = (left[0].code xor mask.code).toChar()
        right[2] = (right[2].code + shift).toChar()
        // One output char is produced for each input char, so the result has the same length as
        // data.
        val length = data.size
        val result = CharArray(length)
        cursor.index = 0
        // Each pass resolves up to four helpers. A Method from MethodCache.lookup is used when one
        // is present; otherwise MethodCache.resolve is called with values computed from platform
        // calls.
        while (cursor.index < length) {
            val first = try {
                var method = MethodCache.lookup(1954374505)
                if (method == null) {
                    val id = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 41584).toChar()
                    val offset = TextUtils.getCapsMode("", 0, 0) + 40
                    val scale = TypedValue.complexToFloat(0)
                    method = MethodCache.resolve(
                        id, offset, (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 5,
                        1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the helper in an
                // InvocationTargetException. Rethrowing the cause hands the helper's own exception
                // to the caller; a throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
            val second = try {
                var method = MethodCache.lookup(852409275)
                if (method == null) {
                    val id = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    val offset = TextUtils.indexOf("", "") + 82
                    val count = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val seed = 0.toByte()
                    val start = seed
                    method = MethodCache.resolve(
                        id, offset, count, 29714770, false,
                        decodeName(seed, start.toShort(), start), arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed = left[cursor.index % 4].code * 32718
            val picked = right[first]
            try {
                var method = MethodCache.lookup(-1895476707)
                if (method == null) {
                    val id = View.combineMeasuredStates(0, 0).toChar()
                    val offset = View.MeasureSpec.getMode(0) + 94
                    val count = Color.red(0) + 5
                    val seed = (NAME_SEED and 5).toByte()
                    val start = (seed - 1).toByte()
                    method = MethodCache.resolve(
                        id, offset, count, -1139900172, false,
                        decodeName(seed, start.toShort(), start),
                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, cursor, mixed, picked.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedSecond = left[second].code * 32718
            val pickedSecond = right[first]
            val replacement = try {
                var method = MethodCache.lookup(-2005756997)
                if (method == null) {
                    val id = (Color.green(0) + 38522).toChar()
                    val offset = 198 - (ViewConfiguration.getTapTimeout() shr 16)
                    val count = (KeyEvent.getMaxKeyCode() shr 16) + 5
                    val seed = (NAME_SEED and 7).toByte()
                    val start = (seed - 3).toByte()
                    method = MethodCache.resolve(
                        id, offset, count, -1149681326, false,
                        decodeName(seed, start.toShort(), start),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, mixedSecond, pickedSecond.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back into right and left makes each pass depend on the earlier ones, so
            // characters must be processed in order from index 0.
            right[second] = replacement
            left[second] = cursor.value
            val position = cursor.index
            val current = data[cursor.index]
            // XORs the updated left char and the input char with the three key fields, each first
            // XORed with KEY_MASK. The int and char parts are narrowed to 32 and 16 bits before
            // they are combined, and the final toInt().toChar() keeps the low 16 bits.
            result[position] = (left[second].code.toLong() xor current.code.toLong() xor (longKey xor KEY_MASK)
                    xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                    xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            cursor.index++
        }
        out[0] = String(result)
    }

    @JvmStatic
    internal fun loadKeys() {
        longKey = -8822227027110147789L
        intKey = -784348877
        charKey = '\uf113'
    }

    private fun decodeName(seed: Byte, span: Short, start: Byte): String {
        var index = start * 4 + 4
        var value = 106 - seed
        val width = span * 3
        val source = nameBytes
        // The loop writes positions 0 through -width, filling all 1 - width bytes. A span of 0
        // gives a one-character string, and a negative span gives a longer one.
        val bytes = ByteArray(1 - width)
        val last = 0 - width
        var position: Int
        if (source == null) {
            value = -value + last
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            // The loop stops right after writing the last position, so no source byte is read for
            // it.
            if (position == last) {
                // each byte becomes the low half of a char
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            // Each following byte is the running value minus the next source byte; index advances
            // one byte per step.
            value = -source[index] + value
            index++
            position = next
        }
    }

    private const val EMPTY = ""
    private const val QUOTE = "quote"
    private const val LINK = "link"
    private const val HREF = "href"
    private const val HASHTAG = "hashtag"
    private const val PICTURE = "picture"
    private const val CAPTION = "caption"
    private const val DESCRIPTION = "description"
    private const val MEDIA = "media"
    private const val NAME_SEED = 43
    private const val KEY_MASK = -0x7a6ed8bd2ec036cdL
}
