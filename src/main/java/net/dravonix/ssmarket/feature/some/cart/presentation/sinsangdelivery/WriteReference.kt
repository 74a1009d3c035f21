/*
 * Wraps a call to SomeSinsangDeliveryCartFragment.write as a zero-argument Kotlin function
 * reference bound to one receiver. Calling invoke runs callTarget, which passes the bound receiver
 * to write, and then returns Unit. The reference's name and JVM signature are not literals. Each
 * time an instance is built, the companion decodes them with decryptString, which reads a square
 * substitution table whose cells and row width are first remapped through reflectively loaded
 * methods. Counters kept in the companion are stepped modulo 128 on every invoke and on every
 * decode pass.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CipherState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and the receiver p0 go to FunctionReferenceImpl together with the owner class and the
 * decoded name and signature. referenceName and referenceSignature run as constructor arguments
 * before the superclass constructor, so a failure while decoding stops construction.
 */
internal class WriteReference(p0: Any?) : FunctionReferenceImpl(
    0,
    p0,
    SomeSinsangDeliveryCartFragment::class.java,
    referenceName(),
    referenceSignature(),
    0
), Function0<Any> {

    /**
     * This is the Function0 entry point. The fragment is reached only through callTarget, and the
     * Unit below is the only value returned.
     */
    override fun invoke(): Any {
        val padding = 2 % 2
        val next = invokeCounterMirror + 65
        // invokeCounter becomes the mirror plus 65, modulo 128. callTarget then derives
        // invokeCounterMirror from it, so the two fields advance in turn on each call.
        invokeCounter = next % 128
        val parity = next % 2
        callTarget()
        if (parity != 0) {
            throw NullPointerException()
        }
        val unit = Unit
        val after = invokeCounter + 1
        invokeCounterMirror = after % 128
        val afterParity = after % 2
        return unit
    }

    fun callTarget() {
        val padding = 2 % 2
        val next = invokeCounter + 35
        invokeCounterMirror = next % 128
        val parity = next % 2
        // receiver is the p0 given at construction. A receiver of any other type fails here with
        // ClassCastException.
        SomeSinsangDeliveryCartFragment.write(receiver as SomeSinsangDeliveryCartFragment)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * nameBytes is the byte table that decodeName adds from. It is empty, and it is read only
         * when a name longer than one byte is built.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 43
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        /**
         * Every counter pair is reduced modulo 128 on each write, so the stored values stay within
         * 0..127.
         */
        private var invokeCounter = 0
        private var invokeCounterMirror = 1
        /**
         * table holds the square's cells row by row, and tableKey is remapped into the row width.
         * decryptString reads both fields but never assigns them, because it works on a remapped
         * copy.
         */
        private var table: CharArray? = CharArray(0)
        private var tableKey: Char = '\u107f'

        // Builds the callable's name from the encoded substitution table.
        private fun referenceName(): String {
            val nanos = SystemClock.elapsedRealtimeNanos()
            // The sign of the elapsed-time reading is subtracted, so length is 29 whenever the
            // clock reads above zero.
            val length = 30 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
            val data = charArrayOf()
            val key = (123 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
            val out = arrayOfNulls<Any>(1)
            // decryptString reports its result through the one-slot out array. That slot is then
            // cast to String and interned.
            decryptString(length, data, key, out)
            return (out[0] as String).intern()
        }

        // Builds the callable's JVM signature from the encoded substitution table.
        private fun referenceSignature(): String {
            // getWindowTouchSlop() shifted right by 8 is 0 for any slop below 256, which gives a
            // length of 32.
            val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 32
            val data = charArrayOf()
            val key = (48 - TextUtils.lastIndexOf("", '0', 0)).toByte()
            val out = arrayOfNulls<Any>(1)
            decryptString(length, data, key, out)
            return (out[0] as String).intern()
        }

        // Decodes pairs of characters through a square substitution table and writes the result to out[0].
        private fun decryptString(length: Int, data: CharArray, key: Byte, out: Array<Any?>) {
            val padding = 2 % 2
            val state = CipherState()
            // When table is non-null, every cell is sent through the same one-argument reflective
            // method, and the mapped copy replaces activeTable.
            var activeTable = table
            if (activeTable != null) {
                val size = activeTable.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = activeTable[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // ReflectionCache.lookup is tried first with a fixed id. load is called
                        // with the computed arguments only when lookup yields null. Whichever
                        // object results is cast to Method and invoked with a null target.
                        var method: Any? = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            val c1 = (32664 - AndroidCharacter.getMirror('0').code).toChar()
                            val i3 = (ViewConfiguration.getPressedStateDuration() shr 16) + 128
                            val i4 = View.getDefaultSize(0, 0) + 5
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = ReflectionCache.load(
                                c1, i3, i4, 828047714, false,
                                decodeName(b1, b2.toShort(), b2.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // its cause is rethrown to surface the underlying failure. A throwable
                        // without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                activeTable = mapped
            }
            // The key character goes through the same reflective mapping. Its code becomes the row
            // width n used in every row * n + column index below.
            val c = tableKey
            val charValue: Char
            try {
                val args = arrayOf<Any?>(c.code)
                var method: Any? = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val c1 = (32616 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                    val i2 = TextUtils.indexOf("", '0', 0) + 129
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val i3 = 5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val b1: Byte = 0
                    val b2: Byte = b1
                    method = ReflectionCache.load(
                        c1, i2, i3, 828047714, false,
                        decodeName(b1, b2.toShort(), b2.toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairedLength: Int
            // Characters are decoded two at a time, so an odd length leaves the last one to be
            // handled alone by subtracting key. For length 29, pairedLength is 28 and result[28]
            // becomes data[28] minus key.
            if (length % 2 != 0) {
                val next = decodeCounter + 99
                decodeCounterMirror = next % 128
                val parity = next % 2
                pairedLength = length - 1
                result[pairedLength] = (data[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // A paired length of 0 or 1 skips the loop, which leaves only the final xor pass.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    val next = decodeCounter + 87
                    decodeCounterMirror = next % 128
                    val parity = next % 2
                    // state holds the current pair and the row and column fields read below. The
                    // same object is passed several times to the reflective calls.
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // Equal characters do not use the table. On the else arm, each one is decoded
                    // by subtracting key.
                    if (state.first == state.second) {
                        val branch = decodeCounterMirror + 15
                        decodeCounter = branch % 128
                        if (branch % 2 != 0) {
                            result[state.position] = (state.first.code / key).toChar()
                            result[state.position - 1] = (state.second.code shr key.toInt()).toChar()
                        } else {
                            result[state.position] = (state.first.code - key).toChar()
                            result[state.position + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        val firstCell: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, charValue.code, state, state, charValue.code, state,
                                state, charValue.code, state, state, charValue.code, state
                            )
                            // A second cached method takes thirteen arguments, mixing state with
                            // the row width, and returns an Int used as a cell index.
                            var method: Any? = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val c1 = KeyEvent.normalizeMetaState(0).toChar()
                                val i5 = 215 - ExpandableListView.getPackedPositionType(0L)
                                val i6 = 5 - TextUtils.getTrimmedLength("")
                                // 43 is 0b101011, so NAME_SEED and 7 is 3, and b2 is 3 minus 3,
                                // which is 0.
                                val b1 = (NAME_SEED and 7).toByte()
                                val b2 = (b1 - 3).toByte()
                                method = ReflectionCache.load(
                                    c1, i5, i6, -2080310863, false,
                                    decodeName(b1, b2.toShort(), b2.toInt()),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                )
                            }
                            firstCell = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Comparing the reflective result with secondColumn picks one of three
                        // ways to read the pair from the table.
                        if (firstCell == state.secondColumn) {
                            val shiftedCell: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, charValue.code, charValue.code, state, state,
                                    charValue.code, charValue.code, state, charValue.code, state
                                )
                                // A third cached method takes eleven arguments and returns the
                                // index of the first output cell.
                                var method: Any? = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val c1 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                                    val i5 = 255 - View.combineMeasuredStates(0, 0)
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val i6 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
                                    // 43 and 6 is 2, so b2 is 0 here as well.
                                    val b1 = (NAME_SEED and 6).toByte()
                                    val b2 = (b1 - 2).toByte()
                                    method = ReflectionCache.load(
                                        c1, i5, i6, -7466760, false,
                                        decodeName(b1, b2.toShort(), b2.toInt()),
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                shiftedCell = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // In this case the second output cell is the one at secondRow and
                            // secondColumn.
                            val secondCell = state.secondRow * charValue.code + state.secondColumn
                            result[state.position] = activeTable!![shiftedCell]
                            result[state.position + 1] = activeTable[secondCell]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters are in one row, each column steps left by one
                            // and wraps. With n = 5, column 3 becomes 2, and column 0 becomes (0 +
                            // 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val firstIndex = state.firstRow * charValue.code + state.firstColumn
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            result[state.position] = activeTable!![firstIndex]
                            result[state.position + 1] = activeTable[secondIndex]
                        } else {
                            // Otherwise the pair forms a rectangle and the columns are swapped.
                            // With n = 5, a first cell at row 1, column 4 and a second at row 3,
                            // column 0 give indices 1 * 5 + 0 = 5 and 3 * 5 + 4 = 19.
                            val firstIndex = state.firstRow * charValue.code + state.secondColumn
                            val secondIndex = state.secondRow * charValue.code + state.firstColumn
                            result[state.position] = activeTable!![firstIndex]
                            result[state.position + 1] = activeTable[secondIndex]
                        }
                    }
                    // The position moves past both characters just handled, so it stays even and
                    // below pairedLength.
                    state.position += 2
                }
            }
            // Every character, including an odd trailing one, is xored with the same 16-bit mask
            // before the string is built.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a short reflection name from the encoded byte table.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(b: Byte, s: Short, i: Int): String {
            // Each output byte is a running sum that starts at 115 - b. The next table byte is
            // added after each byte is stored, and size is 1 - 2 * s.
            val bytes = nameBytes
            var offset = i * 4 + 4
            var value = 115 - b
            // Every caller passes s = 0, so size is 1. The loop stores value once, sees that next
            // equals size, and returns before bytes is read.
            val size = 1 - s * 2
            val result = ByteArray(size)
            var index: Int
            // When there is no byte table, the start value is reset to offset + size instead.
            if (bytes == null) {
                value = offset + size
                offset++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 gives each
                    // char a zero high byte, so every byte becomes the char with the same low
                    // eight bits.
                    return java.lang.String(result, 0).toString()
                }
                value += bytes!![offset]
                offset++
                index = next
            }
        }
    }
}
