/*
 * Builds and starts the intent for an order detail screen whose activity class is looked up by
 * name, then plays the shared enter animation. All three public starters go through createIntent,
 * which puts a list of ids, an int and a boolean flag into the extras. The names of the first two
 * extras are produced at run time by decodeString, which writes its text into a one-slot array.
 * decodeString reaches its helpers through MethodRegistry and resolves a helper only when find
 * returns null. decodeName builds the name passed to that resolve call from nameBytes.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.io.Serializable
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * All fields are read-only vals set when the object loads, so the public calls need no set-up and
 * can run in any order.
 */
object OrderDetailLauncher2 {

    // Keys and tables used to decode the obfuscated extra names
    private val charKey: Int = 1658136880
    private val indexKey: Int = -305684530
    private val countKey: Int = -830256470
    /**
     * Because this is non-null, decodeString takes the byte-table branch each time it has to
     * choose between this and cipherShorts.
     */
    private val cipherBytes: ByteArray? = byteArrayOf()
    /**
     * Read only when cipherBytes is null.
     */
    private val cipherShorts: ShortArray? = null
    /**
     * decodeName subtracts entries of this table, one after another, from a running value to form
     * each byte of a name.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private val stringKey = 99
    /**
     * XORed with table entries, and in most places with indexKey and countKey, in decodeString.
     * The result is cut to Int and then to Byte, Short or Char.
     */
    private val CIPHER_KEY = 0x9dfbff10ce834aebUL.toLong()

    /**
     * Uses int extra 0, leaves the promotion sheet closed and passes the list through unchanged.
     */
    fun startWithList(launcher: OrderDetailLauncher2, activity: Activity, list: ArrayList<Long>) {
        startActivityWith(activity, 0, list, false)
    }

    /**
     * The enter animation is applied after startActivity, so it plays for the activity that was
     * just launched.
     */
    fun startActivityWith(activity: Activity, intExtra: Int, list: ArrayList<Long>, openMembershipPromotionBottomSheet: Boolean) {
        activity.startActivity(createIntent(activity, intExtra, list, openMembershipPromotionBottomSheet))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Wraps the single id in a one-element list, so the screen gets the same list extra as the
     * other starters; for example, id 42 becomes [42].
     */
    fun startWithId(activity: Activity, id: Long) {
        activity.startActivity(createIntent(activity, 0, arrayListOf(id), false))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun createIntent(activity: Activity, intExtra: Int, list: ArrayList<Long>, openMembershipPromotionBottomSheet: Boolean): Intent {
        // The target class is resolved from its fully qualified name through ActivityClassResolver
        // rather than from a class literal.
        val intent = Intent(activity, ActivityClassResolver.resolveClass("net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailActivityForSSD"))
        // decodeString writes its result into slot 0, so the array must exist before the call and
        // is read after it.
        val listKey = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 66,
            View.getDefaultSize(0, 0) + 1403624596,
            (ViewConfiguration.getTapTimeout() shr 16).toShort(),
            -591713573 - TextUtils.indexOf("", ""),
            listKey
        )
        // ArrayList<Long> is put as Serializable, and the decoded key is interned before use.
        intent.putExtra((listKey[0] as String).intern(), list as Serializable)
        val intKey = arrayOfNulls<Any>(1)
        // The second key is decoded the same way, with its own mask, seeds, shift and offset.
        decodeString(
            TextUtils.getTrimmedLength("").toByte(),
            View.combineMeasuredStates(0, 0) - 66,
            1403624597 - (ViewConfiguration.getTouchSlop() shr 8),
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
            -591713564 - TextUtils.getTrimmedLength(""),
            intKey
        )
        intent.putExtra((intKey[0] as String).intern(), intExtra)
        // This extra has a literal name, unlike the two above.
        intent.putExtra("openMembershipPromotionBottomSheet", openMembershipPromotionBottomSheet)
        return intent
    }

    // Decodes an obfuscated string into out[0]
    private fun decodeString(mask: Byte, countSeed: Int, charSeed: Int, shift: Short, offset: Int, out: Array<Any?>) {
        // state carries position, counter, current char and previous char across the helper call
        // and the loop below.
        val state = DecodeState()
        val builder = StringBuilder()
        val seed = countKey
        // count is the number of chars to produce. It comes from a two-int helper, looked up by
        // id, that is called with countSeed and countKey.
        var count = try {
            var method = MethodRegistry.find(-1118253316)
            if (method == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val c = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 38522).toChar()
                val nameOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 198
                val nameLength = View.MeasureSpec.getMode(0) + 5
                val first: Byte = 0
                val second = (first + 1).toByte()
                method = MethodRegistry.resolve(
                    c, nameOffset, nameLength, -1907155947, false,
                    decodeName(first.toShort(), second, (-second).toByte()),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                )
            }
            (method as Method).invoke(null, countSeed, seed) as Int
        } catch (e: Throwable) {
            // Reflection wraps a thrown error in InvocationTargetException, so the helper's own
            // exception is rethrown when one exists.
            throw e.cause ?: e
        }
        // A count of -1 means the real count must be read from a table. The flag also adds one to
        // the start position below.
        val flagged = count == -1
        if (flagged) {
            // Each table byte goes through a one-int helper. The results replace only this local
            // copy, and the field is left unchanged.
            var bytes = cipherBytes
            if (bytes != null) {
                val mapped = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    val value = bytes[index]
                    mapped[index] = try {
                        var method = MethodRegistry.find(983226167)
                        if (method == null) {
                            val c = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val friction = ViewConfiguration.getScrollFriction()
                            method = MethodRegistry.resolve(
                                c,
                                (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 558,
                                5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                160499166, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = mapped
            }
            // With a byte table, the entry index comes from a helper called with offset and
            // indexKey. Otherwise cipherShorts is indexed directly. In both cases the entry is
            // unmasked and the masked countKey is added.
            count = if (bytes != null) {
                val table = cipherBytes
                val index = try {
                    var method = MethodRegistry.find(-1118253316)
                    if (method == null) {
                        val c = (38522 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        val nameOffset = 198 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val nameLength = TextUtils.getTrimmedLength("") + 5
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = MethodRegistry.resolve(
                            c, nameOffset, nameLength, -1907155947, false,
                            decodeName(first.toShort(), second, (-second).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, offset, indexKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((table!![index].toLong() xor CIPHER_KEY).toInt().toByte() + (countKey.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
            } else {
                ((cipherShorts!![offset + (indexKey.toLong() xor CIPHER_KEY).toInt()].toLong() xor CIPHER_KEY).toInt().toShort()
                        + (countKey.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips decoding, so out[0] receives an empty string.
        if (count > 0) {
            // Chars are read backwards from this position. For example, offset 10, count 4 and
            // unmasked indexKey k start at 12 + k, or at 13 + k when flagged.
            state.position = offset + count - 2 + (indexKey.toLong() xor CIPHER_KEY).toInt() + (if (flagged) 1 else 0)
            val charSeedKey = charKey
            // The helper gets state, charSeed, charKey and builder. Its result is used as the
            // StringBuilder that the first char, state.current, is appended to.
            val result = try {
                var method = MethodRegistry.find(472781643)
                if (method == null) {
                    val c = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 48806).toChar()
                    val nameOffset = TextUtils.lastIndexOf("", '0', 0) + 241
                    val nameLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val first: Byte = 0
                    val second: Byte = first
                    method = MethodRegistry.resolve(
                        c, nameOffset, nameLength, 791003554, false,
                        decodeName(first.toShort(), second, (second - 1).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, charSeed, charSeedKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            // Each later char is built relative to the one before it, so previous must be set
            // before the loop.
            state.previous = state.current
            // This unmasked local copy only decides which table the loop uses. The loop rereads
            // and unmasks cipherBytes itself.
            var bytes = cipherBytes
            if (bytes != null) {
                val mapped = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    mapped[index] = (bytes[index].toLong() xor CIPHER_KEY).toInt().toByte()
                }
                bytes = mapped
            }
            val useBytes = bytes != null
            // The first char is already in builder, so the loop starts at 1 and adds count - 1
            // more chars.
            state.counter = 1
            while (state.counter < count) {
                if (useBytes) {
                    val value = (cipherBytes!![state.position--].toLong() xor CIPHER_KEY).toInt().toByte()
                    // Each char is the previous code plus ((entry + shift) cut to a byte, XOR
                    // mask). For example, previous 97, entry 3, shift 0 and mask 1 give 97 + (3
                    // xor 1) = 99.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    // Same rule, with a 16-bit entry cut to a short, when there is no byte table.
                    val value = (cipherShorts!![state.position--].toLong() xor CIPHER_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.counter++
            }
        }
        // Always written, even when nothing was decoded.
        out[0] = builder.toString()
    }

    /**
     * Produces lengthHalf * 2 + 1 bytes. The first byte is 109 - valueStep * 5, and each later
     * byte subtracts the next nameBytes entry, starting at index indexStart + 5.
     */
    private fun decodeName(lengthHalf: Short, valueStep: Byte, indexStart: Byte): String {
        val last = lengthHalf * 2
        var index = indexStart + 4
        val source = nameBytes
        var value = 109 - valueStep * 5
        val result = ByteArray(last + 1)
        var position = -1
        if (source == null) {
            value += -index
            position = -1
        }
        while (true) {
            position++
            index++
            result[position] = value.toByte()
            // The exit check sits between the store and the subtraction, so the table is read one
            // time fewer than the number of bytes produced.
            if (position == last) {
                break
            }
            value += -source[index]
        }
        // Each byte becomes one char with a zero high byte
        return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
    }
}
