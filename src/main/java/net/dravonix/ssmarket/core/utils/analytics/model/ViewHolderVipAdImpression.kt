/*
 * Holds a VIP ad item and its goods items as a data class whose toString builds its text by
 * placing three string pieces from the companion's decryptString around the two field values.
 * decryptString copies a slice of the shared char table and can pass each char through methods
 * obtained from MethodResolver. It then rotates, reverses or shifts the chars as its flags and
 * params select, and writes the result to out[0]. decodeBytes supplies string arguments from the
 * byte table to MethodResolver.resolve. The companion counters are shared mutable state, rewritten
 * during each decode and by toString.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import x.GoodsItem
import x.IndexHolder2
import x.MethodResolver
import x.VipAdItem

data class ViewHolderVipAdImpression(
    val vipAdItem: VipAdItem = VipAdItem(),
    val goodsItems: ArrayList<GoodsItem> = arrayListOf()
) {
    override fun toString(): String {
        val vipAdItem = this.vipAdItem
        val goodsItems = this.goodsItems
        // Each piece comes back through a one-slot array because decryptString returns nothing and
        // stores its String in out[0].
        val prefix = arrayOfNulls<Any>(1)
        decryptString(false, intArrayOf(), byteArrayOf(), prefix)
        // The cast holds because decryptString's last step assigns a String to out[0]; interning
        // returns the canonical instance of each piece.
        val builder = StringBuilder((prefix[0] as String).intern()).append(vipAdItem)
        val separator = arrayOfNulls<Any>(1)
        decryptString(true, intArrayOf(), byteArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(goodsItems)
        val suffix = arrayOfNulls<Any>(1)
        // A non-null key makes decryptString take its per-position key branch; key[i] == 1 selects
        // the first of its two reflective methods.
        decryptString(true, intArrayOf(), byteArrayOf(0), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // Only updates companion state, so the returned text does not depend on it; with
        // stepCounter 0, readCounter becomes 93.
        readCounter = (stepCounter + 93) % 128
        return text
    }

    companion object {
        /**
         * Source bytes summed by decodeBytes.
         */
        private val `encryptedBytes` = byteArrayOf()
        private const val `blockSize` = 64
        /**
         * offsetSeedA and offsetSeedB are reassigned from each other modulo 128 at several steps
         * of decryptString, e.g. offsetSeedB 1 gives offsetSeedA 68 at the key branch.
         */
        private var `offsetSeedA` = 0
        private var `offsetSeedB` = 1
        private var `stepCounter` = 0
        private var `readCounter` = 1
        /**
         * Char table that decryptString slices; when non-empty it is transformed before the slice
         * is taken.
         */
        private var `keyChars` = charArrayOf()

        // Decodes a string from the shared char table using reflectively resolved helpers; the result goes to out[0].
        private fun `decryptString`(offset: Boolean, params: IntArray, key: ByteArray?, out: Array<Any?>) {
            // holder.index serves as the loop position in the key pass and is moved forward by a
            // reflective call rather than by ++.
            val holder = IndexHolder2()
            // params holds, in order, the slice start, the slice length, the amount subtracted
            // from each char, and the rotation count.
            val block = params[0]
            val length = params[1]
            val offsetCond = params[2]
            val keyCond = params[3]

            var chars = keyChars
            // Each table char goes through a one-int reflective method, and the transformed copy
            // replaces the table for this call only; keyChars itself stays unchanged.
            if (chars.isNotEmpty()) {
                val sz = chars.size
                val transformed = CharArray(sz)
                for (idx in 0 until sz) {
                    val code = chars[idx].code
                    transformed[idx] = try {
                        var method = MethodResolver.lookup(525666198)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodResolver.resolve(
                                TextUtils.lastIndexOf("", '0', 0) + 6,
                                (4582 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                188 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                880359862,
                                false,
                                decodeBytes(1, 0, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the underlying cause is rethrown
                        // when present.
                        throw e.cause ?: e
                    }
                }
                chars = transformed
            }

            var result = CharArray(length)
            // Takes length chars starting at block, e.g. block 2 and length 3 copy table positions
            // 2, 3 and 4.
            System.arraycopy(chars, block, result, 0, length)

            if (key != null) {
                val dec = CharArray(length)
                holder.index = 0
                var last: Char = '\u0000'
                // Each char is decoded together with the previously decoded char, so every output
                // depends on the whole chain before it.
                while (holder.index < length) {
                    val idx = holder.index
                    val ch = result[holder.index]
                    // The key byte at each position picks which of two reflective two-int methods
                    // decodes that char.
                    if (key[holder.index].toInt() == 1) {
                        offsetSeedA = (offsetSeedB + 67) % 128
                        dec[idx] = try {
                            var method = MethodResolver.lookup(1538916861)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = MethodResolver.resolve(
                                    TextUtils.indexOf("", '0', 0) + 6,
                                    (KeyEvent.getDeadChar(0, 0) + 56926).toChar(),
                                    134 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    1888894941,
                                    false,
                                    decodeBytes(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, ch.code, last.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        dec[idx] = try {
                            var method = MethodResolver.lookup(-2065060259)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = MethodResolver.resolve(
                                    6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 533,
                                    -1346006915,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, ch.code, last.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Keeps this output as the chaining input for the next position.
                    last = dec[holder.index]
                    // Advances holder.index
                    try {
                        var method = MethodResolver.lookup(2088590582)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                25 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                1464951510,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = dec
            }

            // Rotates left by keyCond: for "abcde" and keyCond 2, the first two chars move to the
            // end, giving "cdeab".
            if (keyCond > 0) {
                offsetSeedB = (offsetSeedA + 89) % 128
                val shifted = CharArray(length)
                System.arraycopy(result, 0, shifted, 0, length)
                System.arraycopy(shifted, 0, result, length - keyCond, keyCond)
                System.arraycopy(shifted, keyCond, result, 0, length - keyCond)
            }

            if (offset) {
                val rev = CharArray(length)
                offsetSeedB = (offsetSeedA + 89) % 128
                var p2 = 0
                while (p2 < length) {
                    val idx = offsetSeedB + 87
                    offsetSeedA = idx % 128
                    if (idx % 2 != 0) {
                        rev[p2] = result[(p2 * length) / 0]
                    } else {
                        // Each position takes its mirror, so "abc" becomes "cba".
                        rev[p2] = result[length - p2 - 1]
                        p2++
                    }
                }
                result = rev
            }

            if (offsetCond > 0) {
                offsetSeedB = (offsetSeedA + 107) % 128
                for (i in 0 until length) {
                    // Subtracts params[2] from each code, e.g. 'd' (100) with 3 becomes 'a' (97).
                    result[i] = (result[i].code - params[2]).toChar()
                }
            }

            // The single slot of out receives the final text, which callers cast to String.
            out[0] = String(result)
        }

        // Builds a name from the encrypted byte table.
        private fun `decodeBytes`(m1: Int, m2: Int, m3: Int): String {
            // The buffer length is 1 - 3·m2, so with m2 = 0 it holds one byte and the loop stores
            // the first value and stops at offset 0.
            val start = 3
            var n1 = start - m3 * start
            val n2 = m2 * start
            // The first stored byte is 120 - m1; each later byte adds the next table entry to the
            // running value.
            val e = 120 - m1
            val bytes = `encryptedBytes`
            val buf = ByteArray(1 - n2)
            val offsetA = 0 - n2
            var offset: Int
            var curr = e
            if (bytes == null) {
                curr += n1
                offset = 0
            } else {
                offset = 0
            }
            while (true) {
                n1++
                buf[offset] = curr.toByte()
                if (offset == offsetA) break
                offset++
                curr += bytes[n1].toInt()
            }
            // ISO-8859-1 maps each byte to one char, so the string length equals the buffer
            // length.
            return String(buf, Charsets.ISO_8859_1)
        }
    }
}
