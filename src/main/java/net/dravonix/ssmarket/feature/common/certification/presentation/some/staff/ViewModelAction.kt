/*
 * Wraps a SomeStaffCertViewModel receiver as a bound zero-argument function reference whose invoke
 * ends up calling the view model's onAction. The reference's name and signature strings are built
 * in the constructor arguments by decodeName and decodeSignature, so every construction runs
 * decodeChars twice. decodeChars rebuilds a character grid from encodedChars and seedChar, then
 * maps the input in pairs through row and column lookups, partly via static helper methods found
 * by reflection and cached in ReflectionCache under integer keys. decodeMethodName produces those
 * helper names from the encodedData byte table. The companion counters stateA to stateD are shared
 * by all instances and are stepped modulo 128 on each call, their parity choosing between
 * branches.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.DecodeState4
import app.network.ReflectionCache

// Bound function reference to a no-argument action of SomeStaffCertViewModel.
internal class ViewModelAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SomeStaffCertViewModel::class.java,
    decodeName(),
    decodeSignature(),
    0
), () -> Unit {
    /**
     * Steps the shared counters around invokeViewModel and returns Unit, which satisfies the () ->
     * Unit contract callers rely on.
     */
    override fun invoke(): Unit {
        val a2 = 2 % 2
        // The modulo keeps stateC in 0..127; for example, stateD 1 gives step 24, so stateC
        // becomes 24.
        val step = stateD + 23
        stateC = step % 128
        val parity = step % 2
        this.invokeViewModel()
        val it = Unit
        val tail = stateD + 17
        stateC = tail % 128
        if (tail % 2 != 0) {
            val unused = 73 / 0
        }
        return it
    }

    /**
     * The receiver is cast to SomeStaffCertViewModel before onAction; a receiver of any other type
     * fails here with ClassCastException.
     */
    fun invokeViewModel() {
        val a2 = 2 % 2
        val step = stateC + 97
        stateD = step % 128
        if (step % 2 == 0) {
            (this.receiver as SomeStaffCertViewModel).onAction()
            throw NullPointerException()
        }
        (this.receiver as SomeStaffCertViewModel).onAction()
        val tail = stateC + 7
        stateD = tail % 128
        val parity = tail % 2
    }

    companion object {
        /**
         * Byte table read by decodeMethodName, where each entry is a step subtracted from a
         * running byte value.
         */
        private val encodedData = byteArrayOf()
        private val seedKey = 159
        /**
         * These counters live in the companion, so all instances and both decode paths read and
         * overwrite the same values; each write is reduced modulo 128.
         */
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        /**
         * Source for the lookup grid; each char is first mapped through a reflected helper before
         * decodeBody indexes into it.
         */
        private var encodedChars = charArrayOf()
        /**
         * Mapped through the same helper to give width, whose code is the column count for every
         * row and column index computed in decodeBody.
         */
        private var seedChar: Char = '\uc6b0'

        // Decodes an obfuscated string into objArr[0]; reflection failures are rethrown unwrapped.
        private fun decodeChars(b: Byte, cArr: CharArray, i: Int, objArr: Array<Any?>) {
            val decodeBody = decodeBody(b, cArr, i, objArr)
            if (decodeBody != null) {
                // decodeBody returns failures instead of throwing them, so every caught reflective
                // error reaches this single rethrow.
                throw (decodeBody.cause ?: decodeBody)
            }
        }

        /**
         * Returns null on success, with exactly i chars decoded into objArr[0], or returns the
         * first Throwable from any reflective step; only the first i chars of cArr are read.
         */
        private fun decodeBody(
            b: Byte,
            cArr: CharArray,
            i: Int,
            objArr: Array<Any?>
        ): Throwable? {
            val a2 = 2 % 2
            val state = DecodeState4()
            var table: CharArray? = encodedChars
            // When a table exists, it is rebuilt char by char into decoded, which then replaces
            // table for all grid lookups below.
            if (table != null) {
                var counter = stateA
                val sizeStep = counter + 105
                stateB = sizeStep % 128
                val length: Int
                val decoded: CharArray
                // Both parity branches allocate the same length, so the size of the rebuilt table
                // does not depend on the counter.
                if (sizeStep % 2 == 0) {
                    length = table.size
                    decoded = CharArray(length)
                } else {
                    length = table.size
                    decoded = CharArray(length)
                }
                counter += 43
                stateB = counter % 128
                val counterParity = counter % 2
                var position = 0
                while (position < length) {
                    val loopStep = stateB + 117
                    stateA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val c = table[position]
                        val converted = try {
                            val args = arrayOf<Any?>(c.code)
                            // The Method is cached under a fixed key, so the class load and
                            // getMethod run only on the first miss; later chars reuse the stored
                            // Method.
                            var method = ReflectionCache.cache.get(349311696)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "", 0).toChar(),
                                    4 - TextUtils.indexOf("", '0', 0),
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 311
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(b1.toShort(), b2, b2.toShort(), nameOut)
                                // The helper takes one int and is called statically with a null
                                // receiver; its result is cast to Char.
                                method = cls.getMethod(nameOut[0] as String, Integer.TYPE)
                                ReflectionCache.cache.put(349311696, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            return e
                        }
                        decoded[position] = converted
                        position %= 0
                        continue
                    }
                    // This path stores the converted char and advances by one, walking the table
                    // from start to end.
                    val c = table[position]
                    val converted = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cache.get(349311696)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                5 - (Process.myTid() shr 22),
                                Drawable.resolveOpacity(0, 0) + 312
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(b1.toShort(), b2, b2.toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Integer.TYPE)
                            ReflectionCache.cache.put(349311696, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        return e
                    }
                    decoded[position] = converted
                    position++
                }
                table = decoded
            }
            val c = seedChar
            // The seed char goes through the same cached one-int helper as the table chars, so it
            // shares the cache entry filled above.
            val width = try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.cache.get(349311696)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cls = ReflectionCache.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        (Process.myPid() shr 22) + 5,
                        312 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(b1.toShort(), b2, b2.toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Integer.TYPE)
                    ReflectionCache.cache.put(349311696, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                return e
            }
            // The output holds exactly i chars, so cArr must have at least i entries or the
            // indexing below throws.
            val cArrCopyOf2 = CharArray(i)
            val iArraycopy: Int
            // With odd i the last char has no partner: it is only shifted down by b, and the pair
            // loop stops before it. For example, i = 5 pairs indices 0 to 3 and shifts index 4.
            if (i % 2 != 0) {
                iArraycopy = i - 1
                cArrCopyOf2[iArraycopy] = (cArr[iArraycopy].code - b).toChar()
            } else {
                iArraycopy = i
            }
            // Pairs are processed only when at least two chars are paired; for example, i = 1
            // gives iArraycopy 0 and skips the loop.
            if (iArraycopy > 1) {
                val startStep = stateA + 55
                stateB = startStep % 128
                if (startStep % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < iArraycopy) {
                    val loopStep = stateA + 43
                    stateB = loopStep % 128
                    val loopParity = loopStep % 2
                    state.charA = cArr[state.index]
                    state.charB = cArr[state.index + 1]
                    // Identical chars in a pair skip the grid and are each shifted down by b.
                    if (state.charA == state.charB) {
                        cArrCopyOf2[state.index] = (state.charA.code - b).toChar()
                        cArrCopyOf2[state.index + 1] = (state.charB.code - b).toChar()
                    } else {
                        // The same state object is passed several times alongside width; the row
                        // and column fields read below are never assigned in this method and reach
                        // it only through state.
                        val iIntValue = try {
                            val array2 = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.cache.get(165720032)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 5,
                                    KeyEvent.normalizeMetaState(0) + 20
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(165720032, method)
                            }
                            (method as Method).invoke(null, *array2) as Int
                        } catch (e: Throwable) {
                            return e
                        }
                        // There are three cases: a helper result equal to col1 takes the first
                        // index from a second helper, equal rows shift both columns, and any other
                        // pair reads each char's own cell.
                        if (iIntValue == state.col1) {
                            val iParseInt = try {
                                val array5 = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                // Cached under a different key from the first helper, so the two
                                // lookups never overwrite each other's Method.
                                var method = ReflectionCache.cache.get(-1935366355)
                                if (method == null) {
                                    val nanos = SystemClock.elapsedRealtimeNanos()
                                    val cls = ReflectionCache.loadClass(
                                        (28270 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        KeyEvent.getDeadChar(0, 0) + 268
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val nameOut = arrayOfNulls<Any>(1)
                                    // Passing s1 as 1 instead of 0 makes decodeMethodName start
                                    // from a different seed byte, so this name differs from the
                                    // one-int helper's name.
                                    decodeMethodName(b1.toShort(), b2, (b2 + 1).toByte().toShort(), nameOut)
                                    method = cls.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Integer.TYPE,
                                        Integer.TYPE,
                                        Any::class.java,
                                        Any::class.java,
                                        Integer.TYPE,
                                        Integer.TYPE,
                                        Any::class.java,
                                        Integer.TYPE,
                                        Any::class.java
                                    )
                                    ReflectionCache.cache.put(-1935366355, method)
                                }
                                (method as Method).invoke(null, *array5) as Int
                            } catch (e: Throwable) {
                                return e
                            }
                            // Row-major index: with width 5, row2 2 and col1 3, the index is 2 * 5
                            // + 3 = 13.
                            val second = state.row2 * width.code + state.col1
                            cArrCopyOf2[state.index] = table!![iParseInt]
                            cArrCopyOf2[state.index + 1] = table[second]
                        } else if (state.row1 == state.row2) {
                            // Adding width - 1 before the modulo moves one column left without
                            // going negative; with width 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            val first = state.row1 * width.code + state.col2
                            val second = state.row2 * width.code + state.col1
                            cArrCopyOf2[state.index] = table!![first]
                            cArrCopyOf2[state.index + 1] = table[second]
                        } else {
                            // Each char reads the cell at its own row and column, using the same
                            // row-major layout as the other cases.
                            val first = state.row1 * width.code + state.col1
                            val second = state.row2 * width.code + state.col2
                            cArrCopyOf2[state.index] = table!![first]
                            cArrCopyOf2[state.index + 1] = table[second]
                        }
                    }
                    // Moves on to the next pair; index stays even-aligned only when it started at
                    // 0.
                    state.index += 2
                    val tail = stateA + 97
                    stateB = tail % 128
                    if (tail % 2 == 0) {
                        val unused = 3 / 3
                    }
                }
            }
            // As the last step, every output char, including an odd unpaired tail, is XORed with
            // the same constant before the String is built.
            for (i7 in 0 until i) {
                cArrCopyOf2[i7] = (cArrCopyOf2[i7].code xor 0x359a).toChar()
            }
            objArr[0] = String(cArrCopyOf2)
            return null
        }

        // Builds a short name from the encoded byte table into objArr[0].
        private fun decodeMethodName(s: Short, b: Byte, s1: Short, objArr: Array<Any?>) {
            // Produces b * 2 + 1 bytes. The first byte is derived from s1, and each later byte
            // subtracts the next table entry from the running value. Every caller here passes b =
            // 0, so only that first byte is written.
            val data: ByteArray? = encodedData
            // Before the swap below, value holds the starting table position, 4 - s * 2, and it
            // then becomes the running byte value.
            var value = 4 - s * 2
            val last = b * 2
            val start = s1 * 6 + 105
            val out = ByteArray(last + 1)
            run {
                var position: Int
                var step: Int
                var written: Int
                if (data == null) {
                    position = value
                    step = last
                    written = 0
                } else {
                    val first = 0
                    position = value
                    value = start
                    out[first] = value.toByte()
                    written = first + 1
                    // When last is 0, the name is complete after the seed byte and the table is
                    // never read.
                    if (first == last) {
                        return@run
                    }
                    step = data[position].toInt()
                }
                while (true) {
                    value += -step
                    position++
                    val current = written
                    out[current] = value.toByte()
                    written = current + 1
                    if (current == last) {
                        break
                    }
                    step = data!![position].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char with the same code, so the name has one char
            // per byte.
            objArr[0] = String(out, Charsets.ISO_8859_1)
        }

        /**
         * Builds the function reference's name. The sign of the degree value selects one of three
         * shift bytes, and the view-mode value sets the output length passed to decodeChars.
         */
        private fun decodeName(): String {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val b = (76 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
            val cs = charArrayOf()
            val i = View.MeasureSpec.getMode(0) + 5
            val array = arrayOfNulls<Any>(1)
            decodeChars(b, cs, i, array)
            // intern lets repeated constructions share one String instance for the name.
            return (array[0] as String).intern()
        }

        /**
         * Works like decodeName but with a different shift and length, producing the reference's
         * signature string.
         */
        private fun decodeSignature(): String {
            val b = ((ViewConfiguration.getTouchSlop() shr 8) + 46).toByte()
            val cs = charArrayOf()
            val i = 8 - View.combineMeasuredStates(0, 0)
            val array = arrayOfNulls<Any>(1)
            decodeChars(b, cs, i, array)
            // The cast assumes decodeChars filled slot 0; if decodeChars failed, it would already
            // have thrown before this line.
            return (array[0] as String).intern()
        }
    }
}
