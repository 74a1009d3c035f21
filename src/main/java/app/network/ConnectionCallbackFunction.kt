/*
 * Exposes onConnectionCallbackAction of a GlobalJoinBusinessInfoViewModel receiver as a
 * zero-argument Kotlin function reference. The constructor hands the receiver and two names to
 * FunctionReferenceImpl with arity 0. Both names come from the companion's decode routine, which
 * maps index data through a character table and subtracts a key value obtained from methods
 * fetched through ReflectionCache. invoke delegates to invokeReceiver and returns Unit. Both
 * methods rewrite the companion counters stateRead and stateWrite, which every instance of the
 * class shares.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * firstName and secondName run as constructor arguments, so each new instance runs two decode
 * passes before the superclass stores the names; the argument o is kept by FunctionReferenceImpl
 * and read back later as receiver.
 */
internal class ConnectionCallbackFunction(o: Any?) : FunctionReferenceImpl(0, o, GlobalJoinBusinessInfoViewModel::class.java, firstName(), secondName(), 0), Function0<Any?> {
    override fun invoke(): Any? {
        val i = 2 % 2
        // stateWrite becomes (stateRead + 109) mod 128; with the initial stateRead of 0 that is
        // 109.
        val i1 = stateRead + 109
        stateWrite = i1 % 128
        val i2 = i1 % 2
        invokeReceiver()
        val unit = Unit
        if (i2 == 0) {
            val i3 = 75 / 0
        }
        // Unit is returned after the receiver action, which fits the Function0<Any?> contract.
        return unit
    }

    /**
     * The receiver is cast to GlobalJoinBusinessInfoViewModel, so a receiver of any other type
     * fails here with ClassCastException. The parity of stateWrite + 41 chooses between two paths,
     * and each calls onConnectionCallbackAction once. On a first invoke, stateWrite is 109, so i1
     * is 150, stateRead becomes 22 and the even parity leads to the call below.
     */
    fun invokeReceiver() {
        val i = 2 % 2
        val i1 = stateWrite + 41
        stateRead = i1 % 128
        if (i1 % 2 != 0) {
            (receiver as GlobalJoinBusinessInfoViewModel).onConnectionCallbackAction()
            throw NullPointerException()
        }
        (receiver as GlobalJoinBusinessInfoViewModel).onConnectionCallbackAction()
        // Continuing that trace, stateWrite becomes (22 + 39) mod 128 = 61.
        val i2 = stateRead + 39
        stateWrite = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Every field below belongs to the class, so all instances and all threads that touch the
     * class read and write the same tables and counters.
     */
    companion object {
        /**
         * Byte source read by decodeString, which steps through it from an index derived from its
         * third argument.
         */
        private val DATA = byteArrayOf()
        private const val SEED = 85
        /**
         * decodeSeed and decodeMix are parity counters that decode advances as it works; they do
         * not feed into the characters it produces.
         */
        private var decodeSeed = 0
        private var decodeMix = 1
        /**
         * stateRead and stateWrite form the counter pair that invoke and invokeReceiver update in
         * turn.
         */
        private var stateRead = 0
        private var stateWrite = 1
        /**
         * Character table used by decode; when it is non-null, decode first passes each entry
         * through a resolved Char-returning method before using it for lookups.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * decode passes this value to a resolved Int method and uses the result, intValue, to
         * shift each looked-up character code.
         */
        private var offsetKey = 1991763467
        /**
         * decode checks useBytes first and then useChars; with both true as set here, the
         * byte-array branch runs and the other inputs are ignored.
         */
        private var useChars = true
        private var useBytes = true

        // Rebuilds an obfuscated string from its index data through reflective helpers and stores it in out[0].
        private fun decode(bytes: ByteArray, ints: IntArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
            val i1 = 2 % 2
            // state holds the loop length and index. In the bytes and chars loops nothing in this
            // method increments state.index, so those loops depend on the helper invoked with
            // (state, state) to advance it.
            val state = DecodeState2()
            var table: CharArray? = alphabet
            // The table is transformed into a new array only for this call, and alphabet itself is
            // left as it was.
            if (table != null) {
                val i2 = decodeMix + 21
                decodeSeed = i2 % 128
                val i3 = i2 % 2
                val length = table.size
                val decoded = CharArray(length)
                for (i4 in 0 until length) {
                    val c = table[i4]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // A cached Method is looked up by id first; only when lookup returns null
                        // is resolve called, with arguments built from platform calls. The Method
                        // is then invoked statically with the char code.
                        var method = ReflectionCache.lookup(382460861)
                        if (method == null) {
                            val c1 = (21694 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val i5 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 177
                            val i6 = TextUtils.getOffsetAfter("", 0) + 5
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(c1, i5, i6, 633352532, false, decodeString(b, b1, (b1 - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause lets callers see the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                    decoded[i4] = charValue
                }
                table = decoded
            }
            // The key is converted once per call, and the same intValue then applies to every
            // output character.
            val key = offsetKey
            val intValue = try {
                val args = arrayOf<Any?>(key)
                val method = ReflectionCache.lookup(1069620067)
                ((if (method == null) ReflectionCache.resolve((KeyEvent.getMaxKeyCode() shr 16).toChar(), ImageFormat.getBitsPerPixel(0) + 6,
                    5 - Color.argb(0, 0, 0, 0), 214616458, false, "", arrayOf<Class<*>>(Int::class.java)) else method) as Method)
                    .invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte branch reads input from the end. For a length of 3, the first output char
            // comes from bytes[2] + offset, then bytes[1] + offset, and so on.
            if (useBytes) {
                state.length = bytes.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i2 = decodeMix + 89
                    decodeSeed = i2 % 128
                    if (i2 % 2 != 0) {
                        decoded[state.index] = (table!![bytes[(state.length shl 1) ushr state.index].toInt() shl offset].code / intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.lookup(563878649)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val c = ((if (elapsedRealtimeNanos < 0L) -1
                                else if (elapsedRealtimeNanos == 0L) 0 else 1) + 20485).toChar()
                                val i3 = 72 - ExpandableListView.getPackedPositionGroup(0L)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = ReflectionCache.resolve(c, i3,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
                                    311937040, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Example: if bytes[2] + offset selects a table entry with code 200 and
                        // intValue is 5, the output char has code 195.
                        decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.lookup(563878649)
                            if (method == null) {
                                method = ReflectionCache.resolve((TextUtils.lastIndexOf("", '0') + 20487).toChar(),
                                    72 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5, 311937040, false,
                                    "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The result goes back through out[0] instead of a return value, and the method
                // returns so the later branches are skipped.
                out[0] = String(decoded)
                return
            }
            // This branch runs only when useBytes and useChars are both false, and it requires a
            // non-null ints array; a null array throws NullPointerException.
            if (!useChars) {
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                val i2 = decodeMix + 43
                decodeSeed = i2 % 128
                val i3 = i2 % 2
                while (state.index < state.length) {
                    // Here the index goes forward locally. Each int, taken from the end, has
                    // offset subtracted to choose a table entry, and intValue is subtracted from
                    // that entry's code.
                    decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
                    state.index++
                }
                out[0] = String(decoded)
                return
            }
            // This is the fallback when useBytes is false and useChars is true, and it requires a
            // non-null chars array.
            state.length = chars!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val i2 = decodeSeed + 73
                decodeMix = i2 % 128
                if (i2 % 2 == 0) {
                    decoded[state.index] = (table!![chars[state.length ushr state.index].code shl offset].code * intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(563878649)
                        if (method == null) {
                            method = ReflectionCache.resolve((20486 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 72, 5 - TextUtils.getOffsetBefore("", 0),
                                311937040, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // This mirrors the int branch: the char code minus offset selects the table
                    // entry, and intValue is subtracted from it.
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(563878649)
                        if (method == null) {
                            method = ReflectionCache.resolve((Color.argb(0, 0, 0, 0) + 20486).toChar(),
                                72 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5, 311937040, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            out[0] = String(decoded)
        }

        /**
         * The offset is 127 minus the sign of TypedValue.complexToFloat(0), which gives 127 when
         * that call returns 0.0. The result is interned so that equal names share one String
         * instance.
         */
        private fun firstName(): String {
            val bs = byteArrayOf()
            val complexToFloat = TypedValue.complexToFloat(0)
            val i = 127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val os = arrayOfNulls<Any>(1)
            decode(bs, null, null, i, os)
            return (os[0] as String).intern()
        }

        /**
         * A positive elapsedRealtimeNanos, as on a running device, makes the offset 128 - 1 = 127.
         */
        private fun secondName(): String {
            val bs = byteArrayOf()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val i = 128 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val os = arrayOfNulls<Any>(1)
            decode(bs, null, null, i, os)
            return (os[0] as String).intern()
        }

        /**
         * This builds a string one byte at a time into a buffer of b1 * 3 + 1 bytes. The first
         * byte is b * 4 + 117, and each later byte is the previous value minus the next DATA byte,
         * starting at DATA[i + 5]. With the arguments decode passes (0, 0, -1), the buffer holds
         * one byte, so the loop returns after its first store without reading DATA.
         */
        private fun decodeString(b: Byte, b1: Byte, i: Int): String {
            var i1 = i + 4
            val bs = DATA
            var i2 = b * 4 + 117
            val i3 = b1 * 3
            val bs1 = ByteArray(i3 + 1)
            var i4 = -1
            if (bs == null) {
                i2 = -i2 + i3
                i4 = -1
            }
            while (true) {
                i4++
                bs1[i4] = i2.toByte()
                if (i4 == i3) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so every
                    // byte becomes exactly one char.
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i1++
                i2 = -bs[i1] + i2
            }
        }
    }
}
