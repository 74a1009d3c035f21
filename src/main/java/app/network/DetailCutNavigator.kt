/*
 * Launches the detail cut detail activity with an id, a code and two image lists; the keys for the
 * id and the code are produced at run time by decrypt, not written as literals. decrypt runs a
 * sixteen-round block routine over pairs of ints, using round keys from transformKey. Its
 * per-round steps are reflective methods that MethodCache returns by id, with a method created
 * whenever a lookup returns null. decodeName builds the name for two of those methods from
 * nameBytes. Exceptions raised inside reflected calls are unwrapped, so callers see the underlying
 * cause.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DetailCutNavigator {
    // Key words for the string cipher used by decrypt().
    private val cipherKey = intArrayOf()

    // Source bytes from which reflected method names are built.
    private val nameBytes = byteArrayOf()

    fun open(
        activity: Activity,
        detailId: Long,
        topImages: ArrayList<BadgeItem>,
        detailItemImages: ArrayList<BadgeItem>,
    ) {
        // startDetail has only this caller, which passes an empty string, so the detail code extra
        // is always present but blank.
        startDetail(activity, detailId, "", topImages, detailItemImages)
    }

    private fun startDetail(
        activity: Activity,
        detailId: Long,
        detailCode: String,
        topImages: ArrayList<BadgeItem>,
        detailItemImages: ArrayList<BadgeItem>,
    ) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity",
        )
        val intent = Intent(activity, targetClass).apply {
            // Each key name comes from decrypt and is interned; the length argument is computed
            // from platform calls, not written as a literal.
            putExtra(decrypt(intArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 5).intern(), detailId)
            putExtra(decrypt(intArrayOf(), 8 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), detailCode)
            // The image lists use literal keys and are written as Parcelable lists, which requires
            // BadgeItem to be Parcelable.
            putParcelableArrayListExtra("KEY_DETAIL_TOP_IMAGES", topImages)
            putParcelableArrayListExtra("KEY_DETAIL_ITEM_IMAGES", detailItemImages)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    // Block decryption of an encoded string: 16 rounds per pair of words.
    private fun decrypt(encoded: IntArray, length: Int): String {
        // state holds the two working halves and the block index, and every reflective call below
        // receives it as an argument.
        val state = CipherBlock()
        val block = CharArray(4)
        // There are two output chars per input int, and the final String takes length chars from
        // it, so length must not exceed encoded.size * 2.
        val output = CharArray(encoded.size * 2)
        val keyLength = transformKey(cipherKey).size
        val roundKeys = IntArray(keyLength)
        val transformedKey = transformKey(cipherKey)
        // roundKeys is a fresh array, so the shuffleKey calls below never change cipherKey.
        System.arraycopy(transformedKey, 0, roundKeys, 0, keyLength)
        state.index = 0
        // This method never advances state.index, so the loop can end only when one of the calls
        // that receives state moves the index forward.
        while (state.index < encoded.size) {
            // Each int is split into its high and low 16-bit halves and then rebuilt. For example,
            // 0x00410042 gives chars 0x0041 and 0x0042, and left becomes 0x00410042 again.
            block[0] = (encoded[state.index] shr 16).toChar()
            block[1] = encoded[state.index].toChar()
            // This reads the int after the current one, so each pass needs a partner int at
            // state.index + 1.
            block[2] = (encoded[state.index + 1] shr 16).toChar()
            block[3] = encoded[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // roundKeys goes through shuffleKey before the rounds and again after each block, so
            // the next pair starts from the array as left by both calls.
            CipherBlock.shuffleKey(roundKeys)
            // In each round, left is XORed with a round key and passed through roundFunction, the
            // reflected step builds the new right half, and the old right half becomes left.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherBlock.roundFunction(state.left)
                val next = try {
                    // The step is fetched by a fixed id, and MethodCache.create runs only when
                    // find returns null.
                    var method = MethodCache.find(109855307)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.create(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 558,
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            898076834,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the original error, or the wrapper itself when there is no cause.
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // This undoes the half swap from the last round and then XORs in round keys 16 and 17,
            // so roundKeys needs at least 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr avoids sign extension, and toChar keeps only the low 16 bits in any case.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherBlock.shuffleKey(roundKeys)
            // Four chars are written from state.index * 2 onward, which is two chars for each int
            // consumed.
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            try {
                var method = MethodCache.find(-1112987834)
                if (method == null) {
                    method = MethodCache.create(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        279 - TextUtils.indexOf("", '0', 0, 0),
                        TextUtils.indexOf("", '0') + 6,
                        -1901922897,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Chars past length, such as the unused tail of the last block, are dropped.
        return String(output, 0, length)
    }

    // Maps each key word through a reflectively resolved method.
    private fun transformKey(source: IntArray): IntArray {
        // Each key word is mapped on its own through one cached reflective Int-to-Int method, so
        // the result has the same size as the source.
        val result = IntArray(source.size)
        for (i in source.indices) {
            val value = try {
                var method = MethodCache.find(1869716954)
                if (method == null) {
                    method = MethodCache.create(
                        (View.combineMeasuredStates(0, 0) + 26618).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 260,
                        5 - ExpandableListView.getPackedPositionGroup(0L),
                        1551519539,
                        false,
                        decodeName(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.java),
                    )
                }
                (method as Method).invoke(null, source[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result[i] = value
        }
        return result
    }

    // Builds a method name by summing steps taken from nameBytes.
    private fun decodeName(offset: Int, count: Int, seed: Int): String {
        // The result has count * 2 + 1 chars. The first char is the start value 122 - seed * 54,
        // and each later char adds the next step from nameBytes. With count 0, nameBytes is never
        // read.
        var position = 4 - offset * 3
        var value = 122 - seed * 54
        val last = count * 2
        val bytes = ByteArray(last + 1)
        var index = -1
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            // Steps are read from indices position through position + count * 2 - 1, so nameBytes
            // must be at least that long.
            val step = nameBytes[position]
            position++
            value += step
        }
    }
}
