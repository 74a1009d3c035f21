/*
 * Wraps a GlobalJoinBusinessInfoViewModel receiver as a zero-argument Kotlin function reference.
 * Its invoke runs execute, which passes the receiver to the view model's static dispatch along
 * with freshly generated ids, then returns Unit. The reference's name and signature strings are
 * computed on each construction by decodeName. decodeName runs decryptName's 16-round Feistel loop
 * over an int array, using round keys taken from cipherKey through reflectively resolved helpers.
 * Companion counters are rewritten on every call and choose between branches. decodeChars builds
 * short Latin-1 strings that feed the reflective method lookups.
 */
package app.network

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Passes arity 0 and flags 0 to FunctionReferenceImpl, with obj as the bound receiver. The name
 * and signature come from decodeName, which gets an empty array and a length computed from
 * platform values.
 */
internal class BusinessInfoReadFunction(obj: Any?) : FunctionReferenceImpl(
    0,
    obj,
    GlobalJoinBusinessInfoViewModel::class.java,
    decodeName(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 16),
    decodeName(intArrayOf(), (Process.myTid() shr 22) + 19),
    0
), Function0<Any?> {

    /**
     * The receiver is cast before any id is drawn. A receiver that is not a
     * GlobalJoinBusinessInfoViewModel therefore fails with ClassCastException and consumes no ids.
     */
    fun execute() {
        val i11 = 2 % 2
        // counterA becomes (counterB + 57) mod 128. With counterB at its initial 1, i12 is 58,
        // counterA is 58 and i13 is 0.
        val i12 = counterB + 57
        counterA = i12 % 128
        val i13 = i12 % 2
        val args = arrayOf<Any?>(this.receiver as GlobalJoinBusinessInfoViewModel)
        // Three ids are drawn in order here, and the dispatch call draws a fourth as its first
        // argument. Each execute therefore consumes four ids.
        val id1 = IdGenerator.next()
        val id2 = IdGenerator.next()
        val id3 = IdGenerator.next()
        // The parity of i13 picks the branch, and both branches make the same dispatch call. With
        // the traced i13 of 0, the else branch runs.
        if (i13 != 0) {
            GlobalJoinBusinessInfoViewModel.dispatch(IdGenerator.next(), 1377367076, id1, id2, id3, args, -1377367072)
            val i14 = 36 / 0
        } else {
            GlobalJoinBusinessInfoViewModel.dispatch(IdGenerator.next(), 1377367076, id1, id2, id3, args, -1377367072)
        }
    }

    /**
     * Satisfies Function0 by running execute for its effect and always returning Unit. Nothing
     * from dispatch is kept.
     */
    override fun invoke(): Any? {
        val i11 = 2 % 2
        val i12 = counterB + 43
        counterA = i12 % 128
        val i14 = i12 % 2
        execute()
        val i0Var = Unit
        val i15 = counterB + 1
        counterA = i15 % 128
        val i16 = i15 % 2
        return i0Var
    }

    companion object {
        /**
         * decodeChars reads this table by rising index after the first byte it writes.
         */
        private val decodeKey: ByteArray? = byteArrayOf()
        private val decodeBase = 64
        private var cipherCounterA = 0
        private var cipherCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * Source of the round keys. Every word is mapped through a reflective helper before use,
         * and the rounds index iArr up to 17, so at least 18 words are needed.
         */
        private var cipherKey: IntArray? = intArrayOf()

        /**
         * Writes its result into objArr[0] instead of returning it, and decodeName unpacks it.
         * toConvert needs an even count because each block reads two ints.
         */
        private fun decryptName(toConvert: IntArray, size: Int, objArr: Array<Any?>) {
            val i11 = 2 % 2
            val blockCipher = BlockCipher()
            val cArr = CharArray(4)
            val cArr2 = CharArray(toConvert.size * 2)
            var key = cipherKey
            // Key words are first mapped through a reflectively resolved method
            if (key != null) {
                val i12 = cipherCounterA + 31
                cipherCounterB = i12 % 128
                val i13 = i12 % 2
                val length = key.size
                val mapped = IntArray(length)
                for (i14 in 0 until length) {
                    val word = key[i14]
                    val intValue: Int
                    try {
                        val args = arrayOf<Any?>(word)
                        // A Method cached under this id is reused. Only on a cache miss are the
                        // lookup arguments computed from platform values and passed to loadMethod.
                        var method: Any? = ReflectionCache.cachedMethod(1869716954)
                        if (method == null) {
                            val c = ((ViewConfiguration.getScrollBarSize() shr 8) + 26618).toChar()
                            val i6 = 260 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val i7 = 4 - KeyEvent.getModifierMetaStateMask().toByte()
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.loadMethod(
                                c, i6, i7, 1551519539, false, decodeChars(b.toShort(), b1.toInt(), b1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        intValue = (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        // Reflective invoke wraps the callee's exception, so its cause is rethrown
                        // to surface the original failure instead of the wrapper.
                        throw th.cause ?: th
                    }
                    mapped[i14] = intValue
                }
                key = mapped
            }
            // The first mapping only fixes the length of iArr. The words actually copied in come
            // from the second mapping of cipherKey below.
            val length = key!!.size
            val iArr = IntArray(length)
            var sourceKey = cipherKey
            if (sourceKey != null) {
                val length1 = sourceKey.size
                val mapped = IntArray(length1)
                for (i14 in 0 until length1) {
                    val i15 = cipherCounterA + 91
                    cipherCounterB = i15 % 128
                    val i16 = i15 % 2
                    val word = sourceKey[i14]
                    val intValue: Int
                    try {
                        val args = arrayOf<Any?>(word)
                        var method: Any? = ReflectionCache.cachedMethod(1869716954)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val c = (26619 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                            val i6 = (ViewConfiguration.getTapTimeout() shr 16) + 260
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val i7 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.loadMethod(
                                c, i6, i7, 1551519539, false, decodeChars(b.toShort(), b1.toInt(), b1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        intValue = (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    mapped[i14] = intValue
                }
                sourceKey = mapped
            }
            System.arraycopy(sourceKey, 0, iArr, 0, length)
            blockCipher.wordIndex = 0
            val i22 = cipherCounterB + 95
            cipherCounterA = i22 % 128
            val i23 = i22 % 2
            // In the code shown, wordIndex is only set at the reset above. The loop therefore
            // depends on the reflective step at the end of each block, which receives the cipher
            // state, to move it forward.
            while (blockCipher.wordIndex < toConvert.size) {
                // Each input int is split into high and low 16-bit chars and then rejoined. As a
                // result, left and right hold the block's two input ints unchanged.
                cArr[0] = (toConvert[blockCipher.wordIndex] shr 16).toChar()
                cArr[1] = toConvert[blockCipher.wordIndex].toChar()
                cArr[2] = (toConvert[blockCipher.wordIndex + 1] shr 16).toChar()
                cArr[3] = toConvert[blockCipher.wordIndex + 1].toChar()
                blockCipher.left = (cArr[0].code shl 16) + cArr[1].code
                blockCipher.right = (cArr[2].code shl 16) + cArr[3].code
                BlockCipher.expandKeys(iArr)
                // Sixteen rounds run here. Each one XORs left with round key i, feeds it through
                // substitute and the reflective round function, then moves right into left and the
                // round result into right.
                for (i14 in 0 until 16) {
                    val i15 = cipherCounterA + 71
                    cipherCounterB = i15 % 128
                    val i16 = i15 % 2
                    blockCipher.left = blockCipher.left xor iArr[i14]
                    val substitute = BlockCipher.substitute(blockCipher.left)
                    val intValue: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = blockCipher
                        args[2] = blockCipher
                        args[1] = substitute
                        args[0] = blockCipher
                        var method: Any? = ReflectionCache.cachedMethod(109855307)
                        if (method == null) {
                            val c = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.loadMethod(
                                c,
                                560 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                5 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        // The round function receives the cipher state three times plus the
                        // substituted value, and its Int result becomes the new right half.
                        intValue = (method as Method).invoke(null, *args) as Int
                    } catch (th2: Throwable) {
                        throw th2.cause ?: th2
                    }
                    blockCipher.left = blockCipher.right
                    blockCipher.right = intValue
                }
                // Undoes the last round's swap, then XORs right with iArr[16] and left with
                // iArr[17]. This is why iArr needs 18 entries.
                val i18 = blockCipher.left
                blockCipher.left = blockCipher.right
                blockCipher.right = i18
                blockCipher.right = blockCipher.right xor iArr[16]
                blockCipher.left = blockCipher.left xor iArr[17]
                val outLeft = blockCipher.left
                val outRight = blockCipher.right
                // The halves are split back into four 16-bit chars with unsigned shifts, so the
                // top bits do not sign-extend into the high chars.
                cArr[0] = (blockCipher.left ushr 16).toChar()
                cArr[1] = blockCipher.left.toChar()
                cArr[2] = (blockCipher.right ushr 16).toChar()
                cArr[3] = blockCipher.right.toChar()
                // The key expansion runs again on iArr after each block's output, just as it ran
                // before the rounds.
                BlockCipher.expandKeys(iArr)
                // Output goes to cArr2 starting at twice the block's word index. For a block at
                // wordIndex 2, the four chars land in slots 4 through 7.
                cArr2[blockCipher.wordIndex * 2] = cArr[0]
                cArr2[(blockCipher.wordIndex * 2) + 1] = cArr[1]
                cArr2[(blockCipher.wordIndex * 2) + 2] = cArr[2]
                cArr2[(blockCipher.wordIndex * 2) + 3] = cArr[3]
                // Hands the cipher state to a reflectively resolved step
                try {
                    val args = arrayOf<Any?>(blockCipher, blockCipher)
                    var method: Any? = ReflectionCache.cachedMethod(-1112987834)
                    if (method == null) {
                        val c = KeyEvent.normalizeMetaState(0).toChar()
                        val i4 = TextUtils.getTrimmedLength("") + 280
                        val i5 = Process.getGidForName("") + 6
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.loadMethod(
                            c, i4, i5, -1901922897, false, decodeChars(b.toShort(), b1.toInt(), b1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (th3: Throwable) {
                    throw th3.cause ?: th3
                }
            }
            // Only the first size chars are kept. If size exceeds twice toConvert.size, String
            // throws an index exception.
            objArr[0] = String(cArr2, 0, size)
        }

        /**
         * Interning makes equal decoded names share one String instance.
         */
        private fun decodeName(toDecode: IntArray, size: Int): String {
            val objArr = arrayOfNulls<Any>(1)
            decryptName(toDecode, size, objArr)
            return (objArr[0] as String).intern()
        }

        /**
         * Builds i11 * 3 + 1 bytes. The first byte is s11 * 54 + 68, and each later byte subtracts
         * the decodeKey entry at an index that starts at 4 - b11 * 4 and rises by one.
         */
        private fun decodeChars(s11: Short, i11: Int, b11: Byte): String {
            var i12 = s11 * 54 + 68
            val bArr = decodeKey
            var i13 = 4 - b11 * 4
            val i14 = i11 * 3 + 1
            val bArr2 = ByteArray(i14)
            var i15: Int
            if (bArr == null) {
                i12 += -i13
                i13++
                i15 = 0
            } else {
                i15 = 0
            }
            // Every caller here passes i11 = 0, so i14 is 1. The loop then writes a single byte
            // and returns before decodeKey is read.
            while (true) {
                val i16 = i15 + 1
                bArr2[i15] = i12.toByte()
                if (i16 == i14) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string's length equals
                    // i14.
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                i12 += -bArr!![i13]
                i13++
                i15 = i16
            }
        }
    }
}
