/*
 * Opens the goods detail screen. Every public entry falls through to startDetail, which preloads
 * the thumbnail, starts the intent built by createIntent, and plays the enter transition. Two
 * extra keys in that intent are not literals: decode produces them at run time by running pairs of
 * ints through a 16-round block routine keyed by keyTable. The rounds depend on methods fetched by
 * reflection, and decodeName builds some of their member names from seedBytes. The object's init
 * sets keyTable once, before any navigation can read it.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.image.util.ImagePreloader
import app.network.ReflectionCache as ReflectionLoader

object GoodsDetailNavigator {
    /**
     * Nullable, so decode can check whether it was set before each of its two passes, which map it
     * element by element through a reflected static method that takes an int.
     */
    private var keyTable: IntArray? = null
    /**
     * Only decodeName reads these bytes, starting at offset + 5 and moving forward one byte for
     * each output character after the first.
     */
    private val seedBytes = byteArrayOf()

    /**
     * Runs when the object is first initialized, so the table is in place before any navigate
     * call.
     */
    init {
        loadKeyTable()
    }

    /** The seller home's callers reach the object through this name. */
    val instance: GoodsDetailNavigator get() = this

    /** The seller home's entry: the detail screen takes the goods id and its image; it has no video extra. */
    fun start(activity: Activity, itemWgIndex: Long, itemUrl: String, videoPlay: String) =
        navigate(activity, itemWgIndex, itemUrl)

    /**
     * The defaults let callers pass only the activity and goods id; every argument goes straight
     * on to startDetail.
     */
    fun navigate(
        activity: Activity,
        id: Long,
        thumbImg: String = "",
        isScrollToComment: Boolean = false,
        fromExternalLink: Boolean = false,
    ) {
        startDetail(
            activity = activity,
            id = id,
            thumbImg = thumbImg,
            isScrollToComment = isScrollToComment,
            fromExternalLink = fromExternalLink,
        )
    }

    private fun startDetail(
        activity: Activity,
        id: Long,
        thumbImg: String,
        isScrollToComment: Boolean,
        fromExternalLink: Boolean,
    ) {
        // Links from outside the app drop the thumbnail, so both the preload and the thumbnail
        // extra receive the empty string.
        val thumb = if (fromExternalLink) "" else thumbImg
        ImagePreloader.preloadForDetailImage(activity, thumb)
        activity.startActivity(
            createIntent(
                activity = activity,
                id = id,
                thumbImg = thumb,
                isScrollToComment = isScrollToComment,
            ))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun createIntent(
        activity: Activity,
        id: Long,
        thumbImg: String,
        isScrollToComment: Boolean,
    ): Intent {
        return Intent(
            activity,
            ActivityClassResolver.resolveClass(
                "net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailActivity"
            ),
        ).apply {
            // The key name comes from decode, with a length derived from the meta state mask cut
            // to a byte plus 10; intern returns the canonical instance of that name.
            putExtra(decode(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 10).intern(), id)
            putExtra("goToDetailComment", isScrollToComment)
            // The sign of the maximum volume maps to 1, 0 or -1, and that value plus 7 is the
            // length passed to decode for the thumbnail key.
            val maxVolume = AudioTrack.getMaxVolume()
            putExtra(
                decode(
                    intArrayOf(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7,
                ).intern(),
                thumbImg,
            )
        }
    }

    // Decodes a string packed as pairs of ints, using a 16-round Feistel cipher keyed by the key table.
    private fun decode(data: IntArray, length: Int): String {
        // CipherState holds the two block halves and the current index; it is passed as the
        // argument to the reflected round and per-block calls.
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        // First pass: each key goes through the reflected int-to-int method, but only the length
        // of the result is used, to size keys.
        var sizeKeys = keyTable
        if (sizeKeys != null) {
            val transformed = IntArray(sizeKeys.size)
            for (index in sizeKeys.indices) {
                transformed[index] = try {
                    // load runs only when cached returns null for this id.
                    var method = ReflectionLoader.cached(1869716954)
                    if (method == null) {
                        method = ReflectionLoader.load(
                            (26618 - View.MeasureSpec.getMode(0)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 260,
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            1551519539,
                            false,
                            decodeName(-1, 1, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, sizeKeys[index]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown to
                    // surface the original exception.
                    throw e.cause ?: e
                }
            }
            sizeKeys = transformed
        }
        // If keyTable is null, the not-null assertion throws here.
        val keys = IntArray(sizeKeys!!.size)
        // The second pass repeats the same mapping, and these results are the values copied into
        // keys.
        var sourceKeys = keyTable
        if (sourceKeys != null) {
            val transformed = IntArray(sourceKeys.size)
            for (index in sourceKeys.indices) {
                transformed[index] = try {
                    var method = ReflectionLoader.cached(1869716954)
                    if (method == null) {
                        method = ReflectionLoader.load(
                            (ExpandableListView.getPackedPositionChild(0L) + 26619).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 260,
                            5 - TextUtils.indexOf("", ""),
                            1551519539,
                            false,
                            decodeName(-1, 1, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, sourceKeys[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            sourceKeys = transformed
        }
        // The copy length comes from the first pass, which has the same size because both passes
        // map the same table.
        System.arraycopy(sourceKeys, 0, keys, 0, keys.size)
        state.index = 0
        // This method never advances state.index, so the loop ends only if one of the reflective
        // calls that receive state moves it forward.
        while (state.index < data.size) {
            // Each int splits into its high and low 16-bit halves as chars; for example,
            // 0x00410042 gives 'A' and then 'B'.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            // Rebuilding from chars treats each part as unsigned 16 bits, so left and right equal
            // the two original ints.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // prepareKeys runs on the same keys array both before and after each block.
            CipherState.prepareKeys(keys)
            for (round in 0 until 16) {
                // Each round XORs the left half with its round key and mixes it; a reflective call
                // then computes the new right half from state and the mixed value, and the halves
                // trade places.
                state.left = state.left xor keys[round]
                val mixed = CipherState.roundFunction(state.left)
                val next = try {
                    var method = ReflectionLoader.cached(109855307)
                    if (method == null) {
                        method = ReflectionLoader.load(
                            Color.blue(0).toChar(),
                            559 - (ViewConfiguration.getTapTimeout() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                            898076834,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java,
                                Any::class.java,
                            ),
                        )
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // Undoing the last exchange before XORing with keys[16] and keys[17] means keys must
            // hold at least 18 entries, or indexing throws.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            // ushr avoids sign extension in the top halves before toChar keeps the low 16 bits.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.prepareKeys(keys)
            // Four chars are written per block, starting at index * 2, into an array sized
            // data.size * 2.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionLoader.cached(-1112987834)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val elapsed = SystemClock.elapsedRealtime()
                    method = ReflectionLoader.load(
                        View.resolveSize(0, 0).toChar(),
                        280 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        6 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                        -1901922897,
                        false,
                        decodeName(-1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, so length must not exceed data.size * 2, or the
        // String constructor throws.
        return String(chars, 0, length)
    }

    private fun loadKeyTable() {
        keyTable = intArrayOf()
    }

    // Builds a member name for the reflective lookups from the seed bytes.
    private fun decodeName(offset: Byte, factor: Byte, sizeSeed: Byte): String {
        // Produces sizeSeed * 4 + 1 chars; for example, sizeSeed 1 gives 5 chars and reads
        // seedBytes at offset + 5 through offset + 8.
        val size = sizeSeed * 4 + 1
        var index = offset + 4
        // The first char is 122 minus factor * 54, and each later char subtracts one seed byte
        // from the previous value.
        var value = 122 - factor * 54
        val bytes = ByteArray(size)
        var position = 0
        while (true) {
            index++
            val next = position + 1
            bytes[position] = value.toByte()
            // With size 1, the return comes before the first read, so seedBytes is never touched.
            if (next == size) {
                // Masking with 0xff reads each byte as unsigned, so stored values from 128 to 255
                // come back as chars in that range rather than as negatives.
                return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            value = -seedBytes[index] + value
            position = next
        }
    }
}
