/*
 * Reacts to keyed requests: for the save-completed key it builds a string with decodeChars, emits
 * it to LifecycleFlowRegistry, then refreshes the activity's store; other keys change only the
 * counters. decodeChars transforms chars through two methods fetched by numeric id from
 * ReflectionCache. The companion counters are static, so all instances share them.
 */
package app.network

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method

class SaveEventContinuation internal constructor(private val activity: StoreStyleManagementActivity) :
    suspend (KeyedRequest) -> Unit {

    override suspend fun invoke(read: KeyedRequest) {
        flowIndex = (flowStep + 13) % 128
        if (read.key == "EVENT_SAVE_COMPLETED") {
            val step = flowIndex + 123
            flowStep = step % 128
            val decoded = arrayOfNulls<Any>(1)
            // Both branches pass an empty char array; only the offset, taken from
            // ImageFormat.getBitsPerPixel, depends on step parity.
            if (step % 2 == 0) {
                decodeChars(charArrayOf(), -ImageFormat.getBitsPerPixel(1), decoded)
            } else {
                decodeChars(charArrayOf(), -ImageFormat.getBitsPerPixel(0), decoded)
            }
            // decodeChars leaves its result in decoded[0]; the emit runs before refreshStore.
            LifecycleFlowRegistry.emit((decoded[0] as String).intern())
            activity.refreshStore()
        }
    }

    companion object {
        private val emptyBytes = byteArrayOf()
        private var stateCounterA: Int = 1
        private var stateCounterB: Int = 0
        private var flowIndex: Int = 0
        private var flowStep: Int = 1
        private var decodeKey: Long = 8098012459386911037L

        // Decodes an obfuscated char sequence and stores the result in os[0].
        @JvmStatic
        private fun decodeChars(cs: CharArray, i: Int, os: Array<Any?>) {
            // The loop starts at index 4 and XORs each later char with the char at index % 4, so
            // the first four chars act as a key block.
            val fe = DecodeState6()
            val cs1 = DecodeState6.xorChars(decodeKey xor 0xd76f80549a1406a4uL.toLong(), cs, i)
            fe.index = 4
            stateCounterB = (stateCounterA + 103) % 128
            while (fe.index < cs1.size) {
                stateCounterA = (stateCounterB + 55) % 128
                fe.previousIndex = fe.index - 4
                val index = fe.index
                val l1 = (cs1[fe.index].code xor cs1[fe.index % 4].code).toLong()
                val l2 = fe.previousIndex.toLong()
                val l3 = decodeKey
                try {
                    // The cache is tried first; on a miss, the resolve arguments are computed from
                    // system values at that moment.
                    val charMethod = ReflectionCache.getCached(-32949161) ?: run {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val c = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()
                        val i6 = TextUtils.lastIndexOf("", '0', 0, 0) + 159
                        val i7 = AndroidCharacter.getMirror('0').code - 43
                        ReflectionCache.resolve(c, i6, i7, -855445826, false, decodeBytes(0, 0, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java))
                    }
                    // The resolved method gets the XORed char, its offset past the first four
                    // chars and decodeKey, and its result replaces the char; the second call,
                    // given fe twice, is the only thing that can move fe.index.
                    cs1[index] = (charMethod as Method).invoke(null, l1, l2, l3) as Char
                    val stepMethod = ReflectionCache.getCached(-275014553) ?: run {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val c = (1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar()
                        val i6 = Process.getGidForName("") + 78
                        val scrollFriction1 = ViewConfiguration.getScrollFriction()
                        val i7 = (if (scrollFriction1 > 0f) 1 else if (scrollFriction1 == 0f) 0 else -1) + 4
                        ReflectionCache.resolve(c, i6, i7, -594522482, false, decodeBytes(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (stepMethod as Method).invoke(null, fe, fe)
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the underlying cause is rethrown
                    // when there is one.
                    throw e.cause ?: e
                }
            }
            // The four leading chars are dropped, so an n-char result yields a string of n - 4
            // chars.
            os[0] = String(cs1, 4, cs1.size - 4)
        }

        /**
         * Returns b * 2 + 1 bytes read as ISO-8859-1; with b = 0, as at both call sites, one byte
         * from b1 is stored and the loop stops before reading emptyBytes.
         */
        private @JvmStatic fun decodeBytes(b: Byte, b1: Byte, s: Short): String {
            val bs = emptyBytes
            val bs1 = ByteArray(b * 2 + 1)
            var i = 4 - s * 3
            var i1 = b1 * 4 + 97
            var i2 = 0
            if (bs == null) { i = i + 1; i1 = b * 2 - i1; i2 = 0 }
            while (true) {
                bs1[i2] = i1.toByte(); if (i2 == b * 2) { break }
                i2 = i2 + 1; i1 = -bs[i] + i1; i = i + 1
            }
            return String(bs1, Charsets.ISO_8859_1)
        }
    }
}
