/*
 * Binds a JoinStep3CEOAddFileViewModel receiver into a one-argument function reference that casts
 * its argument to String and hands it to handleInput. At construction, nameOf and signatureOf each
 * run an encoded char array through decode. decode prepares the array with a key derived from
 * cipherKey, keeps its first four characters as a header and rewrites each following character
 * through a reflected helper. A second reflected helper then runs on the shared cipher state. The
 * counters in the companion are shared by all instances and are updated mod 128 on each call.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

internal class AddFileReadRef(
    p0: Any?,
) : FunctionReferenceImpl(
    1,
    p0,
    JoinStep3CEOAddFileViewModel::class.java,
    nameOf(),
    signatureOf(),
    0,
), Function1<Any?, Any?> {
    /**
     * The parity is taken before accept runs, while the argument is cast to String, so a
     * non-String argument throws ClassCastException first.
     */
    override fun invoke(p0: Any?): Any? {
        val step = callStep + 65
        callTurn = step % 128
        val parity = step % 2
        accept(p0 as String)
        val unit = Unit
        if (parity == 0) {
            76 / 0
        }
        return unit
    }

    /**
     * Either branch calls handleInput exactly once with the same String; only what follows
     * differs.
     */
    fun accept(args: String) {
        val step = callTurn + 113
        callStep = step % 128
        if (step % 2 != 0) {
            (receiver as JoinStep3CEOAddFileViewModel).handleInput(args)
            throw NullPointerException()
        }
        (receiver as JoinStep3CEOAddFileViewModel).handleInput(args)
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private var decodeStep = 0
        private var decodeTurn = 1
        private var callStep = 0
        private var callTurn = 1
        /**
         * cipherKey is used in two forms: XORed with a constant when the array is prepared, and
         * raw as the third argument of the per-character helper.
         */
        private var cipherKey = 937085204999369484L

        private fun nameOf(): String {
            val encoded = charArrayOf()
            val offset = MotionEvent.axisFromString("") + 1
            val out = arrayOfNulls<Any>(1)
            decode(encoded, offset, out)
            return (out[0] as String).intern()
        }

        private fun signatureOf(): String {
            val encoded = charArrayOf()
            val offset = KeyEvent.normalizeMetaState(0)
            val out = arrayOfNulls<Any>(1)
            decode(encoded, offset, out)
            return (out[0] as String).intern()
        }

        // Deciphers the encoded characters past the four-char header and stores the text in out[0].
        private fun decode(encoded: CharArray, offset: Int, out: Array<Any?>) {
            val state = CharCipherState()
            // The prepared array must hold at least four characters, because the header is taken
            // from indices 0..3 and the result is read from index 4 onward.
            val chars = CharCipherState.prepare(cipherKey xor 0xd76f80549a1406a4uL.toLong(), encoded, offset)
            state.position = 4
            while (state.position < chars.size) {
                val step = decodeTurn + 25
                decodeStep = step % 128
                // offset is the character's position counted from the end of the header, and it is
                // passed as the helper's shift argument.
                state.offset = state.position - 4
                val target = state.position
                // Each character is XORed with the header character at position % 4, so the header
                // repeats every four characters; position 9, for example, pairs with header index
                // 1.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    var method = ReflectionCache.cached(-32949161)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val zero: Byte = 0
                        val same = zero
                        method = ReflectionCache.load(
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 158,
                            4 - android.os.Process.getGidForName(""),
                            -855445826,
                            false,
                            buildName(zero.toInt(), same.toShort(), same.toInt()),
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType),
                        )
                    }
                    (method as Method).invoke(null, mixed, shift, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded character overwrites its encoded slot in place. The header slots are
                // never written, so later positions still mix with the original header.
                chars[target] = decoded
                // The loop has no increment of its own, so advancing state.position depends on
                // this helper, which receives the same state object as both arguments.
                try {
                    var method = ReflectionCache.cached(-275014553)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = ReflectionCache.load(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            78 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            -594522482,
                            false,
                            buildName(zero.toInt(), one.toShort(), (one - 1).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is dropped, so the string covers chars.size - 4 characters starting at
            // index 4.
            val result = String(chars, 4, chars.size - 4)
            val step = decodeTurn + 63
            decodeStep = step % 128
            if (step % 2 != 0) {
                69 / 0
                out[0] = result
                return
            }
            out[0] = result
        }

        /**
         * Produces an ISO-8859-1 running-sum string whose first byte is start * 4 + 97. The
         * callers pass count 0, which makes span 0, sizes the result at one byte and returns on
         * the first pass without touching nameBytes.
         */
        private fun buildName(base: Int, start: Short, count: Int): String {
            var index = 4 - base * 4
            val span = count * 4
            var value = start * 4 + 97
            val source = nameBytes
            val result = ByteArray(1 - span)
            val last = 0 - span
            var position = 0
            if (source == null) {
                value = index + value
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += source!![index]
                index++
            }
        }
    }
}
