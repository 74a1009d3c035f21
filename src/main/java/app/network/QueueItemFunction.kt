/*
 * Exposes onQueueItemAction of a GlobalJoinBusinessInfoViewModel receiver as a zero-argument
 * Kotlin function reference. Its two names come from a companion decode routine that maps index
 * data through a character table and a key value, both processed by methods fetched through
 * ReflectionCache. invoke calls invokeReceiver and then returns Unit. The companion counters
 * stateRead and stateWrite are updated on both sides of the receiver call and are shared by every
 * instance.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Construction runs firstName and secondName first, so each instance triggers two decode passes;
 * the receiver o is stored by FunctionReferenceImpl.
 */
internal class QueueItemFunction(o: Any?) : FunctionReferenceImpl(0, o, GlobalJoinBusinessInfoViewModel::class.java, firstName(), secondName(), 0), Function0<Any?> {
    override fun invoke(): Any? {
        val i = 2 % 2
        // On a first call, stateWrite is 1, so stateRead becomes 48 before invokeReceiver runs.
        val i1 = stateWrite + 47
        stateRead = i1 % 128
        val i2 = i1 % 2
        invokeReceiver()
        val unit = Unit
        // Continuing the trace, invokeReceiver has left stateWrite at 57, so stateRead becomes 78;
        // that is even, and Unit is returned.
        val i3 = stateWrite + 21
        stateRead = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * The receiver is cast to GlobalJoinBusinessInfoViewModel, so any other receiver type fails
     * with ClassCastException. With stateRead at 48, i1 is 57, which sets stateWrite to 57 and
     * gives i2 = 1.
     */
    fun invokeReceiver() {
        val i = 2 % 2
        val i1 = stateRead + 9
        stateWrite = i1 % 128
        val i2 = i1 % 2
        (receiver as GlobalJoinBusinessInfoViewModel).onQueueItemAction()
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * All tables and counters live in the companion, so every instance and every thread shares one
     * copy.
     */
    companion object {
        private val DATA = byteArrayOf()
        private const val SEED = 78
        private var decodeSeed = 0
        private var decodeMix = 1
        private var stateRead = 0
        private var stateWrite = 1
        /**
         * When non-null, each entry of this table is converted through a resolved Char method at
         * the start of every decode call.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * decode converts this key through a resolved Int method, and the result is subtracted
         * from each looked-up character code.
         */
        private var offsetKey = 1991763470
        /**
         * With both flags true as set here, decode takes the byte branch.
         */
        private var useChars = true
        private var useBytes = true

        // Rebuilds an obfuscated string from its index data through reflective helpers and stores it in out[0].
        private fun decode(bytes: ByteArray, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            val i1 = 2 % 2
            // state carries the length and index into the helper invoked with (state, state). The
            // bytes and chars loops have no local increment, so that helper must move state.index
            // forward.
            val state = DecodeState2()
            var table: CharArray? = alphabet
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    val c = table[i2]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up by id and resolved only on a cache miss; it is
                        // then invoked statically with the char code, and its result is cast to
                        // Char.
                        var method = ReflectionCache.lookup(382460861)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val c1 = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 21693).toChar()
                            val length1 = PointF.length(0.0f, 0.0f)
                            val i3 = 178 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1)
                            val i4 = KeyEvent.getModifierMetaStateMask().toByte() + 6
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(c1, i3, i4, 633352532, false, decodeString(b.toShort(), b1.toInt(), b1),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // The cause of an InvocationTargetException is rethrown, so the helper's
                        // own exception reaches the caller.
                        throw e.cause ?: e
                    }
                    decoded[i2] = charValue
                    i2++
                    val i3 = decodeSeed + 75
                    decodeMix = i3 % 128
                    val i4 = i3 % 2
                }
                // Only this call's local copy is replaced; the alphabet field keeps its original
                // entries.
                table = decoded
            }
            val key = offsetKey
            val intValue = try {
                val args = arrayOf<Any?>(key)
                val method = ReflectionCache.lookup(1069620067)
                ((if (method == null) ReflectionCache.resolve(Color.green(0).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5, 214616458, false, "",
                    arrayOf<Class<*>>(Int::class.java)) else method) as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte branch has a single path and reads from the last element backwards.
            if (useBytes) {
                val i2 = decodeSeed + 115
                decodeMix = i2 % 128
                val i3 = i2 % 2
                state.length = bytes.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Example: for a length of 4 and index 0, bytes[3] + offset chooses the table
                    // entry, and intValue is subtracted from its code.
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(563878649)
                        if (method == null) {
                            val c = (TextUtils.indexOf("", '0', 0, 0) + 20487).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = ReflectionCache.resolve(c, 73 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5, 311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is returned through out[0], and the remaining branches are skipped.
                out[0] = String(decoded)
                return
            }
            // This branch is used only when both flags are false, and it needs a non-null ints
            // array.
            if (!useChars) {
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i2 = decodeMix + 73
                    decodeSeed = i2 % 128
                    val i3: Int
                    if (i2 % 2 != 0) {
                        decoded[state.index] = (table!![ints[state.length - 1 + state.index] - offset].code shl intValue).toChar()
                        i3 = state.index % 1
                    } else {
                        // In this path each int, read from the end, has offset subtracted to
                        // choose a table entry, and the index goes up by one.
                        decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
                        i3 = state.index + 1
                    }
                    state.index = i3
                }
                out[0] = String(decoded)
                return
            }
            // This is the fallback when useBytes is false and useChars is true; a null chars array
            // throws NullPointerException here.
            state.length = chars!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The char code minus offset selects the table entry, and intValue is subtracted
                // from that entry's code.
                decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(563878649)
                    if (method == null) {
                        method = ReflectionCache.resolve((20485 - TextUtils.lastIndexOf("", '0')).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 73, 5 - TextUtils.getTrimmedLength(""),
                            311937040, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        /**
         * TextUtils.getOffsetBefore on offset 0 returns 0, so the offset is 127. The result is
         * interned so that equal names share one instance.
         */
        private fun firstName(): String {
            val bs = byteArrayOf()
            val i = 127 - TextUtils.getOffsetBefore("", 0)
            val os = arrayOfNulls<Any>(1)
            decode(bs, null, null, i, os)
            return (os[0] as String).intern()
        }

        /**
         * The offset is 127 minus the sign of the packed group position for group 0.
         */
        private fun secondName(): String {
            val bs = byteArrayOf()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val i = 127 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val os = arrayOfNulls<Any>(1)
            decode(bs, null, null, i, os)
            return (os[0] as String).intern()
        }

        /**
         * Fills a buffer of i * 2 + 1 bytes. The first byte is b * 3 + 117, and each later byte
         * adds the next DATA byte, starting at index 4 - s * 4. With the arguments (0, 0, 0) that
         * decode passes, the buffer holds one byte, so the loop returns before reading DATA.
         */
        private fun decodeString(s: Short, i: Int, b: Byte): String {
            var i1 = 4 - s * 4
            var i2 = b * 3 + 117
            val bs = DATA
            val i3 = i * 2 + 1
            val bs1 = ByteArray(i3)
            var i4: Int
            if (bs == null) {
                i2 = i1++ + i2
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i2.toByte()
                if (i5 == i3) {
                    // Each byte becomes one char with the same unsigned value under ISO_8859_1.
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b1 = bs[i1]
                i1++
                i2 += b1
                i4 = i5
            }
        }
    }
}
