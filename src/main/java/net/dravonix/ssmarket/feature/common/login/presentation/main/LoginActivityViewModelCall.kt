/*
 * Binds a LoginViewModel as a zero-argument function, so invoking it calls the view model's
 * onAction. invoke forwards to callViewModel, which casts the receiver and makes that call. The
 * reference's name and signature strings are built during construction by decryptToString.
 * decryptToString calls decryptString, which rebuilds text through reflected helper methods plus
 * the companion's key fields, and then interns the result. All instances share the companion's
 * counters and key fields.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.DecodeState4
import x.MethodResolver

/**
 * Arity 0 and the LoginViewModel owner describe this reference to Kotlin. target must be a
 * LoginViewModel or callViewModel's cast fails.
 */
internal class LoginActivityViewModelCall(target: Any?) :
    FunctionReferenceImpl(
        0,
        target,
        LoginViewModel::class.java,
        decryptToString(
            charArrayOf(),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            charArrayOf(),
            (46611 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
            charArrayOf()
        ),
        decryptToString(
            charArrayOf(),
            ExpandableListView.getPackedPositionType(0L) + 337015637,
            charArrayOf(),
            (TextUtils.getCapsMode("", 0, 0) + 4456).toChar(),
            charArrayOf()
        ),
        0
    ),
    Function0<Unit> {
    /**
     * Used through Function0. It delegates to callViewModel and then advances the shared counters.
     */
    override fun invoke() {
        val zero = 2 % 2
        val counter = lastIndex + 65
        nextIndex = counter % 128
        val parity = counter % 2
        this.callViewModel()
        val nextCounter = nextIndex + 87
        lastIndex = nextCounter % 128
        if (nextCounter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Whichever branch runs, onAction is called once on the receiver. The branch is chosen by the
     * parity of nextIndex + 19.
     */
    fun callViewModel() {
        val zero = 2 % 2
        val counter = nextIndex + 19
        lastIndex = counter % 128
        if (counter % 2 != 0) {
            (receiver as LoginViewModel).onAction()
            val trap = 95 / 0
        } else {
            (receiver as LoginViewModel).onAction()
        }

        val nextCounter = lastIndex + 13
        nextIndex = nextCounter % 128
        val parity = nextCounter % 2
    }

    companion object {
        private val emptyBytes: ByteArray = byteArrayOf()
        private const val seedValue = 174
        private var stateCounter = 0
        private var stateIndex = 1
        private var lastIndex = 0
        private var nextIndex = 1
        /**
         * decryptString reads keyLong, keyInt and keyChar for every output char. Each one is first
         * XORed with the same 64-bit constant.
         */
        private var keyLong =
            3760546195956007182L
        private var keyInt = 185329756
        private var keyChar = '\ue85c'

        /**
         * Turns the out-array result into a return value. Interning makes repeated equal results
         * share one String.
         */
        private fun decryptToString(
            seeds: CharArray,
            offset: Int,
            data: CharArray,
            key: Char,
            keys: CharArray
        ): String {
            val out = arrayOfNulls<Any>(1)
            decryptString(seeds, offset, data, key, keys, out)
            return (out[0] as String).intern()
        }

        // 리플렉션으로 얻은 메서드를 거쳐 숨겨진 문자열을 복원한다
        private fun decryptString(
            seeds: CharArray,
            offset: Int,
            data: CharArray,
            key: Char,
            keys: CharArray,
            out: Array<Any?>
        ) {
            val zero = 2 % 2
            val state = DecodeState4()
            val keyLength = keys.size
            // keys and seeds are copied so the in-place updates below leave the caller's arrays
            // unchanged. keys needs at least four entries because of index % 4, and seeds needs at
            // least three because of index 2.
            val keyCopy = CharArray(keyLength)
            val seedLength = seeds.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(keys, 0, keyCopy, 0, keyLength)
            System.arraycopy(seeds, 0, seedCopy, 0, seedLength)
            // Before any data char is processed, only the first key char is mixed with key and
            // only the third seed char is offset.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            // offset is narrowed to a Char first, so an offset of 65537 adds just 1.
            seedCopy[2] = seedCopy[2] + offset.toChar().code
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0

            // Produces one output char per data char. state.index is incremented at the bottom of
            // each pass.
            while (state.index < dataLength) {
                val counter = stateIndex + 11
                stateCounter = counter % 128
                val parity = counter % 2

                // This call and the next are reflected one-argument calls that read state and
                // return the indexes used for this position. Both indexes must stay within
                // seedCopy and keyCopy.
                val firstIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = MethodResolver.findCached(134380919)
                    if (method == null) {
                        val first = 5 - KeyEvent.getDeadChar(0, 0)
                        val second = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val third = 270 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val b = (emptyBytes[0] - 1).toByte()
                        val b1 = (b + 3).toByte()
                        method = MethodResolver.resolve(
                            first, second, third, 590234455, false,
                            decodeString(b, b1.toInt(), (b1 - 3).toByte()), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = MethodResolver.findCached(-1060345673)
                    if (method == null) {
                        val first = 5 - View.resolveSizeAndState(0, 0, 0)
                        val second = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val third = 255 - KeyEvent.keyCodeFromString("")
                        val b = (emptyBytes[0] - 1).toByte()
                        val b1 = b
                        method = MethodResolver.resolve(
                            first, second, third, -337619305, false,
                            decodeString(b, b1.toInt(), b1), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // index % 4 cycles through the first four key entries. For example, index 5 uses
                // keyCopy[1].
                val mixed = keyCopy[state.index % 4].code * 32718
                val seed = seedCopy[firstIndex]
                // This call receives state, the mixed key and the seed, and its return value is
                // not used. Any effect it has reaches this code through state, whose value field
                // is read a few lines later.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seed.code
                    args[1] = mixed
                    args[0] = state
                    var method: Any? = MethodResolver.findCached(-1427245536)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val first = packedPositionForGroup.compareTo(0L) + 5
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val second = (49041 - packedPositionForChild.compareTo(0L)).toChar()
                        val third = Color.green(0) + 153
                        val b = (emptyBytes[0] - 1).toByte()
                        val b1 = (b + 2).toByte()
                        method = MethodResolver.resolve(
                            first, second, third, -2118006784, false,
                            decodeString(b, b1.toInt(), (b1 - 2).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val nextMixed = keyCopy[secondIndex].code * 32718
                val nextSeed = seedCopy[firstIndex]
                // Turns the key and seed at the chosen indexes into a char that replaces the seed
                // entry, so later positions see the updated seed.
                val decodedChar = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextSeed.code
                    args[0] = nextMixed
                    var method: Any? = MethodResolver.findCached(1380191323)
                    if (method == null) {
                        val first = View.MeasureSpec.getSize(0) + 5
                        val second = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = MethodResolver.resolve(
                            first, second,
                            36 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), 2036871803, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                seedCopy[secondIndex] = decodedChar
                // state.value replaces the key entry before the XOR below, so the output char uses
                // the updated key rather than the old one.
                keyCopy[secondIndex] = state.value
                val position = state.index
                val encrypted = data[state.index]
                // The XOR chain is computed in Long and narrowed to Char at the end, so only the
                // low 16 bits of each term affect the output.
                result[position] = (((keyCopy[secondIndex].code xor encrypted.code).toLong()
                        xor (keyLong xor 0xef2ea84b0b0be85cuL.toLong())
                        xor (keyInt.toLong() xor 0xef2ea84b0b0be85cuL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0xef2ea84b0b0be85cuL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar())
                state.index++
            }

            // The text is built before the counter update and is stored in out only as the final
            // step.
            val text = String(result)
            val counter = stateIndex + 29
            stateCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // 바이트 테이블에서 짧은 문자열을 만든다
        private fun decodeString(b: Byte, i: Int, b1: Byte): String {
            // Produces b*4 + 1 bytes. The first byte is i + 97, and each later byte adds the next
            // source entry, starting from source index 4 - 3*b1.
            var value = i + 97
            val last = b * 4
            val source: ByteArray? = emptyBytes
            var index = 4 - b1 * 3
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }

            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // java.lang.String(bytes, 0) uses 0 as the high byte, so each char is its
                    // byte's unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                position++
                value = source!![index] + value
                index++
            }
        }
    }
}
