/*
 * Wraps the view model's one-argument add-file handler as a Kotlin function reference bound to a
 * receiver object, so calling invoke with an AddFileEvent reaches onAddFile on that receiver
 * through handle. The name and signature strings that FunctionReferenceImpl stores are built while
 * each instance is being constructed: nameFirst and nameSecond each pass computed arguments to
 * decode. decode derives a length and starting index from the masked static tables and from
 * methods fetched through ReflectionCache, then assembles one char at a time. The companion
 * counters writeState/readState and decodeWrite/decodeRead are shared by all instances and are
 * rewritten modulo 128 on every call.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

/**
 * Arity 1 matches the single AddFileEvent parameter, and obj becomes the bound receiver that
 * handle casts. The fourth and fifth constructor arguments are the reference's name and signature,
 * so nameFirst and nameSecond run again for every instance created.
 */
internal class AddFileAction(obj: Any?) :
    FunctionReferenceImpl(1, obj, JoinStep3CEOAddFileViewModel::class.java, nameFirst(), nameSecond(), 0),
    Function1<JoinStep3CEOAddFileViewModel.AddFileEvent, Any?> {

    /**
     * Gets its effect only from the cast and call below; if the bound receiver is not a
     * JoinStep3CEOAddFileViewModel, the cast throws ClassCastException before onAddFile runs. The
     * surrounding lines only advance the shared counters, for example writeState 0 gives readState
     * (0 + 39) % 128 = 39.
     */
    fun handle(addFileEvent: JoinStep3CEOAddFileViewModel.AddFileEvent) {
        val unused = 2 % 2
        val step = writeState + 39
        readState = step % 128
        val parity = step % 2
        (receiver as JoinStep3CEOAddFileViewModel).onAddFile(addFileEvent)
        val next = writeState + 123
        readState = next % 128
        val nextParity = next % 2
    }

    /**
     * Entry point used when the reference is called as a Function1; it advances readState,
     * delegates to handle, then derives writeState from readState, so the two counters feed each
     * other across calls.
     */
    override fun invoke(p1: JoinStep3CEOAddFileViewModel.AddFileEvent) {
        val unused = 2 % 2
        val step = writeState + 115
        readState = step % 128
        val parity = step % 2
        handle(p1)
        val next = readState + 23
        writeState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Every field here is static state shared by all AddFileAction instances, so concurrent
     * construction or invocation touches the same counters.
     */
    companion object {
        // 0x9dfbff10ce834aeb as a signed long
        private const val MASK = -0x620400EF317CB515L

        private var shortTable: ShortArray? = null
        /**
         * Supplies the per-byte deltas that buildName adds to its running value; it is read only
         * when buildName needs more than one byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameKey: Int = 86
        private var decodeWrite: Int = 0
        private var decodeRead: Int = 1
        private var writeState: Int = 0
        private var readState: Int = 1
        /**
         * tableOffset and baseKey are kept in masked form and are XORed with MASK in decode before
         * they are used; stepKey is passed to the reflective call as stored.
         */
        private var tableOffset: Int = -931539936
        private var baseKey: Int = -1669083494
        private var stepKey: Int = 1610051660
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Produces the reference's name: five arguments are formed from fixed constants adjusted
         * by platform calls, decode fills out[0], and the string is interned so equal names share
         * one instance.
         */
        private fun nameFirst(): String {
            val key = (-3 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
            val seed = KeyEvent.normalizeMetaState(0) - 1375765599
            val length = PointF.length(0.0f, 0.0f)
            val step = 1854653896 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val shift = (-13 - (android.os.Process.myPid() shr 22)).toShort()
            val start = -117087947 + (ViewConfiguration.getPressedStateDuration() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(key, seed, step, shift, start, out)
            return (out[0] as String).intern()
        }

        /**
         * Same path as nameFirst with different constants; its result is passed as the reference's
         * signature string.
         */
        private fun nameSecond(): String {
            val key = (96 - TextUtils.indexOf("", "", 0)).toByte()
            val seed = -1375765480 - TextUtils.lastIndexOf("", '0')
            val step = TextUtils.indexOf("", '0', 0, 0) + 1854653897
            val shift = (35 - View.MeasureSpec.getSize(0)).toShort()
            val start = -117087930 - ExpandableListView.getPackedPositionType(0L)
            val out = arrayOfNulls<Any>(1)
            decode(key, seed, step, shift, start, out)
            return (out[0] as String).intern()
        }

        // Builds a string from the masked tables; the result is stored in out[0]
        private fun decode(key: Byte, seed: Int, step: Int, shift: Short, start: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val state = CipherState()
            val builder = StringBuilder()
            val currentBase = baseKey
            // The initial length comes from a static method fetched by numeric key; when find
            // returns null, ReflectionCache.load supplies it from the position, size and key
            // arguments, the name from buildName, and two int parameter types.
            var length: Int = try {
                val args = arrayOf<Any?>(seed, currentBase)
                var method = ReflectionCache.find(-1118253316)
                if (method == null) {
                    val id = ((android.os.Process.myTid() shr 22) + 38522).toChar()
                    val offset = (android.os.Process.myTid() shr 22) + 198
                    val size = (ViewConfiguration.getFadingEdgeLength() shr 16) + 5
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    method = ReflectionCache.load(
                        id, offset, size, -1907155947, false,
                        buildName(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so the
                // cause is rethrown to surface the original error; an exception without a cause is
                // rethrown as is.
                throw e.cause ?: e
            }
            val fromTable: Int
            // Only a result of exactly -1 sets fromTable, which re-derives the length from the
            // tables below; any other value is used directly as the length.
            if (length == -1) {
                val counter = decodeRead + 9
                decodeWrite = counter % 128
                val parity = counter % 2
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                var counter = decodeRead
                val next = counter + 85
                decodeWrite = next % 128
                var table: ByteArray?
                if (next % 2 != 0) {
                    table = byteTable
                    val crash = 4 / 0
                } else {
                    table = byteTable
                }
                // Each byte is passed through another fetched method into a fresh array; after
                // this, table is only checked for null, which chooses between the byte and short
                // tables.
                if (table != null) {
                    counter += 99
                    decodeWrite = counter % 128
                    val parity = counter % 2
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val loopStep = decodeRead + 63
                        decodeWrite = loopStep % 128
                        val loopParity = loopStep % 2
                        val raw = table[index]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.find(983226167)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    View.resolveSize(0, 0) + 559, 4 - TextUtils.indexOf("", '0'), 160499166,
                                    false, "", arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    table = decoded
                }
                if (table != null) {
                    val staticTable = byteTable
                    val offset = tableOffset
                    // The table index comes from the fetched two-int method applied to start and
                    // the still-masked tableOffset.
                    val index: Int = try {
                        val args = arrayOf<Any?>(start, offset)
                        var method = ReflectionCache.find(-1118253316)
                        if (method == null) {
                            val id = (android.os.Process.getGidForName("") + 38523).toChar()
                            val position = 198 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val size = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            method = ReflectionCache.load(
                                id, position, size, -1907155947, false,
                                buildName(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked byte at that index plus the unmasked baseKey, cut
                    // back to a signed byte, so it lies between -128 and 127.
                    length = ((staticTable!![index].toLong() xor MASK).toInt().toByte()
                            + (baseKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Reached only when byteTable is null; the index is start plus the unmasked
                    // offset, and the sum is cut to a signed short.
                    length = ((shortTable!![start + (tableOffset.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (baseKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all building, so out[0] receives an empty string.
            if (length > 0) {
                // The reading position ends up at the far end of the run because the loop walks
                // backwards, for example start 10, length 5 and an unmasked offset of 0 give 13,
                // or 14 when fromTable added one.
                val index = start + length - 2 + (tableOffset.toLong() xor MASK).toInt()
                val extra: Int
                if (fromTable != 0) {
                    val counter = decodeRead + 49
                    decodeWrite = counter % 128
                    val parity = counter % 2
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = index + extra
                val currentStep = stepKey
                // The fetched method receives state, step, stepKey and builder; its result is
                // treated as a StringBuilder, state.current is appended as the first char and then
                // becomes the previous char for the loop.
                val result: Any? = try {
                    val args = arrayOf<Any?>(state, step, currentStep, builder)
                    var method = ReflectionCache.find(472781643)
                    if (method == null) {
                        val id = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 48806).toChar()
                        val offset = 240 - Gravity.getAbsoluteGravity(0, 0)
                        val size = 5 - Color.alpha(0)
                        val first: Byte = 0
                        val second = first
                        method = ReflectionCache.load(
                            id, offset, size, 791003554, false,
                            buildName(first.toShort(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // useTable records only whether byteTable was non-null; the loop itself reads
                // byteTable and unmasks each entry inline.
                var keyTable = byteTable
                if (keyTable != null) {
                    val size = keyTable.size
                    val decoded = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val loopStep = decodeRead + 31
                        decodeWrite = loopStep % 128
                        if (loopStep % 2 != 0) {
                            decoded[position] = (keyTable[position].toLong() % -7062771142951220501L).toInt().toByte()
                            continue
                        }
                        decoded[position] = (keyTable[position].toLong() xor MASK).toInt().toByte()
                        position++
                    }
                    keyTable = decoded
                }
                val useTable = if (keyTable != null) 1 else 0
                // Counting starts at 1 because the first char is already appended, so the loop
                // adds length - 1 more chars.
                state.count = 1
                // Each char is the previous one plus the next masked table entry
                while (state.count < length) {
                    val loopStep = decodeWrite + 93
                    decodeRead = loopStep % 128
                    val loopParity = loopStep % 2
                    if (useTable != 0) {
                        // Reads and then decrements state.index, adds shift at byte width and XORs
                        // with key; for example a previous 'A' (65), entry plus shift 3 and key 1
                        // give 3 xor 1 = 2, so the next char is 'C' (67).
                        val entry = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((entry + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        // Same step at 16-bit width, so entries up to the short range keep their
                        // full value before the XOR.
                        val entry = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((entry + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val endStep = decodeWrite + 93
                    decodeRead = endStep % 128
                    val endParity = endStep % 2
                }
            }
            // Callers read out[0], cast it to String and intern it.
            out[0] = builder.toString()
        }

        /**
         * Builds an ISO-8859-1 string whose first byte is value and whose later bytes each add the
         * next nameBytes delta. The size is 1 - 2 * first, so every call here passes first 0, gets
         * one byte and returns before nameBytes is read.
         */
        private fun buildName(first: Short, second: Short, third: Int): String {
            val source = nameBytes
            val size = 1 - first * 2
            var value = 109 - second * 5
            var index = 4 - third * 4
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                index++
                value = size + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                result[position] = value.toByte()
                if (nextPosition == size) {
                    // every byte becomes one char with a zero high byte
                    return String(result, Charsets.ISO_8859_1)
                }
                // The read index starts at 4 - 4 * third and advances one entry per produced byte.
                val delta = source!![index]
                index++
                value += delta
                position = nextPosition
            }
        }
    }
}
