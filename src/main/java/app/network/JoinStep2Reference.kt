/*
 * Provides a bound function reference to a JoinStep2ViewModel input handler that can be used as a
 * String-to-Unit function: invoke passes each string to handleInput, which casts the bound
 * receiver and calls onInputChanged. The reference's name and signature strings are built at
 * construction by decodeConstant, which fills a one-slot out array through decodeString.
 * decodeString maps the key words through a method found via ReflectionCache, then runs a 16-round
 * transform over pairs of ints, where the round step and the per-block advance are reflective
 * calls that share one BlockCipher state. buildMemberName supplies the member-name argument for
 * some of those lookups. The companion counters are mutable statics shared by every instance and
 * call, and nothing synchronizes them.
 */
package app.network

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel

// JoinStep2ViewModel의 입력 처리 함수를 가리키는 바운드 함수 참조. 이름과 시그니처 문자열은 생성 시 복호화한다.
internal class JoinStep2Reference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    JoinStep2ViewModel::class.java,
    decodeConstant(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12),
    decodeConstant(intArrayOf(), 33 - (Process.myTid() shr 22)),
    0
), Function1<String, Unit> {

    /**
     * Fulfils the Function1 contract by forwarding the argument to handleInput; the companion
     * counters are updated before and after that call.
     */
    override fun invoke(value: String) {
        val i1 = stateB + 55
        counterB = i1 % 128
        val i2 = i1 % 2
        handleInput(value)
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = stateB + 17
        counterB = i3 % 128
    }

    /**
     * The bound receiver must be a JoinStep2ViewModel, because a null receiver or one of another
     * type fails the cast before onInputChanged runs.
     */
    fun handleInput(str: String) {
        val i1 = counterB + 13
        stateB = i1 % 128
        (this.receiver as JoinStep2ViewModel).onInputChanged(str)
        val i3 = counterB + 43
        stateB = i3 % 128
    }

    companion object {
        /**
         * Byte table that buildMemberName reads from index offset * 2 + 4 onward. The table is
         * only read when the requested name is longer than one byte.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private var stateA = 1
        private var counterB = 0
        /**
         * Key words for decodeString. When they are non-null, each word is mapped through the
         * reflective method before use. The block loop reads keyInts up to index 17, so at least
         * 18 words are needed once any block is processed.
         */
        private var keyWords: IntArray? = intArrayOf()
        private var counterA = 0
        private var stateB = 1

        /**
         * Wraps decodeString's out-array protocol. The cast assumes decodeString stored a String
         * in slot 0, and the interned result is what the FunctionReferenceImpl constructor
         * receives.
         */
        private fun decodeConstant(sourceWords: IntArray, length: Int): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(sourceWords, length, result)
            return (result[0] as String).intern()
        }

        // 리플렉션으로 얻은 메서드로 키를 변환한 뒤, 2워드 블록 단위로 16라운드 복호화한다.
        private fun decodeString(sourceWords: IntArray, length: Int, result: Array<Any?>) {
            // Carries the current block's left and right halves and the block index. The same
            // object is handed to the reflective round and advance calls, so those calls can read
            // and change it.
            val state = BlockCipher()
            val buffer = CharArray(4)
            // Each source int yields two chars, so a two-int block fills four chars of dest. Only
            // the first length chars become the final string.
            val dest = CharArray(sourceWords.size * 2)

            var transformedKeys = keyWords
            // This first mapping of keyWords is used only for its size, which becomes count below.
            // The words actually used come from the second, identical mapping.
            if (transformedKeys != null) {
                val i2 = stateA + 83
                counterA = i2 % 128
                val count = transformedKeys.size
                val mapped = IntArray(count)
                for (i3 in 0 until count) {
                    val word = transformedKeys[i3]
                    val intValue = try {
                        val args = arrayOf<Any?>(word)
                        // The method is looked up in the cache first. Only on a miss are the
                        // resolve arguments derived from platform values and passed to
                        // ReflectionCache.resolve.
                        var method = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val c = (TextUtils.lastIndexOf("", '0') + 26619).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val i5 = 261 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val i6 = 6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            method = ReflectionCache.resolve(
                                c, i5, i6, 1551519539, false,
                                buildMemberName(b.toInt(), b1.toShort(), (b1 - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause lets the original
                        // exception surface unchanged.
                        throw e.cause ?: e
                    }
                    mapped[i3] = intValue
                }
                transformedKeys = mapped
            }

            // If keyWords is null, neither mapping runs and this assertion throws
            // NullPointerException.
            val count = transformedKeys!!.size
            val keyInts = IntArray(count)
            var transformedKeysFinal = keyWords
            // Second mapping through the same cached method; its output is the key schedule that
            // is copied into keyInts.
            if (transformedKeysFinal != null) {
                val count1 = transformedKeysFinal.size
                val mapped = IntArray(count1)
                for (i2 in 0 until count1) {
                    val word = transformedKeysFinal[i2]
                    val intValue = try {
                        val args = arrayOf<Any?>(word)
                        var method = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c = (26618 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            val i4 = View.getDefaultSize(0, 0) + 260
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val i5 = 6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            method = ReflectionCache.resolve(
                                c, i4, i5, 1551519539, false,
                                buildMemberName(b.toInt(), b1.toShort(), (b1 - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i2] = intValue
                }
                transformedKeysFinal = mapped
            }

            // count equals keyWords.size, so keyInts becomes an exact copy of the second mapping.
            System.arraycopy(transformedKeysFinal, 0, keyInts, 0, count)
            state.index = 0

            // Each block consumes sourceWords[index] and sourceWords[index + 1], so sourceWords
            // needs an even size or the read at index + 1 goes out of bounds.
            while (state.index < sourceWords.size) {
                // Each int is split into its high and low 16-bit chars, and the pair is rejoined.
                // For example, 0x00410042 gives chars 0x0041 and 0x0042 and rebuilds the same int
                // as left.
                buffer[0] = (sourceWords[state.index] shr 16).toChar()
                buffer[1] = sourceWords[state.index].toChar()
                buffer[2] = (sourceWords[state.index + 1] shr 16).toChar()
                buffer[3] = sourceWords[state.index + 1].toChar()
                state.left = (buffer[0].code shl 16) + buffer[1].code
                state.right = (buffer[2].code shl 16) + buffer[3].code
                // prepareKeys is applied to keyInts both before and after each block, so every
                // block starts from the key array as the previous block left it.
                BlockCipher.prepareKeys(keyInts)

                var round = 0
                // In each round, left is XORed with keyInts[round], passed through roundFunction,
                // and the reflective call cached under 109855307 turns the state and that value
                // into the new right half, after which the old right becomes left.
                while (round < 16) {
                    val i3 = stateA + 27
                    counterA = i3 % 128
                    if (i3 % 2 != 0) {
                        state.left = state.left xor keyInts[round]
                        val roundValue = BlockCipher.roundFunction(state.left)
                        val intValue = try {
                            val args = arrayOf<Any?>(state, roundValue, state, state)
                            var method = ReflectionCache.lookup(109855307)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    View.MeasureSpec.getMode(0).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 559,
                                    4 - TextUtils.lastIndexOf("", '0', 0, 0), 898076834, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = intValue
                        round += 49
                        continue
                    }
                    state.left = state.left xor keyInts[round]
                    val roundValue = BlockCipher.roundFunction(state.left)
                    val intValue = try {
                        val args = arrayOf<Any?>(state, roundValue, state, state)
                        var method = ReflectionCache.lookup(109855307)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                559 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = intValue
                    round++
                }

                // After the rounds, the halves are swapped back and whitened with keyInts[16] and
                // keyInts[17], which are the last two key words the loop needs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keyInts[16]
                state.left = state.left xor keyInts[17]
                val leftAfter = state.left
                val rightAfter = state.right
                // ushr splits each half into unsigned 16-bit chars, which are written to dest from
                // index * 2. For example, block index 2 writes dest positions 4 through 7.
                buffer[0] = (state.left ushr 16).toChar()
                buffer[1] = state.left.toChar()
                buffer[2] = (state.right ushr 16).toChar()
                buffer[3] = state.right.toChar()
                BlockCipher.prepareKeys(keyInts)
                dest[state.index * 2] = buffer[0]
                dest[state.index * 2 + 1] = buffer[1]
                dest[state.index * 2 + 2] = buffer[2]
                dest[state.index * 2 + 3] = buffer[3]

                // 다음 블록으로 상태를 넘긴다.
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The loop body never assigns state.index itself, so the loop ends only if
                    // this reflective call moves the index forward. The dest offsets index * 2 to
                    // index * 2 + 3 tile without gaps only if index rises by 2 per block.
                    var method = ReflectionCache.lookup(-1112987834)
                    if (method == null) {
                        val c = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val i3 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 279
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i4 = 6 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val b: Byte = 0
                        val b1 = b
                        method = ReflectionCache.resolve(
                            c, i3, i4, -1901922897, false,
                            buildMemberName(b.toInt(), b1.toShort(), b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // length must not exceed dest.size, which is twice sourceWords.size, or this String
            // constructor throws.
            val decoded = String(dest, 0, length)
            val i2 = stateA + 49
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            result[0] = decoded
        }

        // 리플렉션 대상 메서드 이름을 바이트 테이블에서 만든다.
        private fun buildMemberName(start: Int, step: Short, offset: Byte): String {
            // Builds 1 - start * 3 bytes. The first byte is 122 - step * 54, and each following
            // byte subtracts the table byte at position from the running value. The callers pass
            // start 0, so one byte is produced and the loop returns before reading the table.
            var value = 122 - step * 54
            val source = encodedBytes
            var position = offset * 2 + 4
            val shift = start * 3
            val bytes = ByteArray(1 - shift)
            val last = 0 - shift
            var index = -1
            if (source == null) {
                // A null table changes only the first byte. Any longer name would then fail at
                // source!!, so a null table supports one-byte names only.
                value = -value + position
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char from 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                value = -source!![position] + value
                position++
            }
        }
    }
}
