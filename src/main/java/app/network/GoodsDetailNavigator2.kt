/*
 * Opens the goods detail screen from either a bare goods id or a full StoreItem2, preloading the
 * detail image first and playing the enter animation after startActivity. Both entry points go
 * through buildDetailIntent, which packs the id, the image URL, a KSGoodsActionItem with cdIdx
 * cleared and a comment flag into the intent. The key for the image URL extra is rebuilt at call
 * time by decodeText, a pair-substitution pass over keyChars that writes its string into a
 * one-slot array. initKeys runs in the object's init block, so keyChars and keyChar are set before
 * any call reaches decodeText.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.image.util.ImagePreloader
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem
import net.dravonix.ssmarket.core.utils.analytics.model.toKSGoodsActionItem

object GoodsDetailNavigator2 {
    /**
     * Byte source for decodeBytes, where each step adds the next byte to a running value.
     */
    private val encodedData: ByteArray = byteArrayOf()
    /**
     * Substitution table for decodeText. When it is null, the per-entry remapping step is skipped.
     */
    private var keyChars: CharArray? = null
    /**
     * decodeText passes this through a reflected Int-to-Char method to get the table's row width.
     */
    private var keyChar: Char = '\u0000'
    /**
     * Runs before any member is used, so decodeText never sees uninitialised key fields.
     */
    init { initKeys() }

    /**
     * Builds a StoreItem2 with the given id and a fixed wsIdx, then preloads feedImageUrl rather
     * than the item's own URL. isGoToDetailCmtList ends up as the goToDetailComment extra.
     */
    fun openGoodsDetail(activity: Activity, goodsId: Long, feedImageUrl: String = "", isGoToDetailCmtList: Boolean = false) {
        StoreItem2(wgIdx = goodsId, wsIdx = 9164L).let { goodsItem ->
            ImagePreloader.preloadForDetailImage(activity, feedImageUrl)
            val intent = buildDetailIntent(activity, goodsItem, isGoToDetailCmtList)
            activity.startActivity(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    /**
     * isActivityResult only becomes the goToDetailComment extra; the screen is opened with
     * startActivity, not with a result launcher.
     */
    fun openDetail(activity: Activity, goodsItem: StoreItem2, isActivityResult: Boolean = false) {
        /*
        * 얘는 해당 함수 내에서 바로 액티비티를 실행함
        * */
        startDetail(activity, goodsItem, isActivityResult)
    }

    /**
     * Same preload, build, start, animate order as openGoodsDetail, but it preloads
     * goodsItem.imageUrl.
     */
    private fun startDetail(activity: Activity, goodsItem: StoreItem2, isActivityResult: Boolean) {
        ImagePreloader.preloadForDetailImage(activity, goodsItem.imageUrl)
        val intent = buildDetailIntent(activity, goodsItem, isActivityResult)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun buildDetailIntent(activity: Activity, goodsItem: StoreItem2, isActivityResult: Boolean): Intent {
        val clazz = ActivityClassResolver.resolveClass(
            "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity",
        )
        val intent = Intent(activity, clazz)
        val actionItem: KSGoodsActionItem = goodsItem.toKSGoodsActionItem()
        // Only the parcelled action item loses cdIdx; goodsItem is passed to the conversion and is
        // not assigned to here.
        actionItem.cdIdx = null
        intent.putExtra("", goodsItem.wgIdx)
        // One-slot out-parameter; decodeText stores the rebuilt extra key in result[0].
        val result = arrayOfNulls<Any>(1)
        // The arguments come from platform calls at runtime. decodeText uses the first as the
        // output length, the second as the paired input and the third as the shift subtracted from
        // unsubstituted characters.
        decodeText(
            8 - TextUtils.getCapsMode("", 0, 0),
            charArrayOf(),
            (MotionEvent.axisFromString("") + 65).toByte(),
            result,
        )
        // The cast relies on decodeText setting result[0] on every normal return. intern() gives
        // the key a canonical shared instance.
        intent.putExtra((result[0] as String).intern(), goodsItem.imageUrl)
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("KEY_KS_ITEM", actionItem as Parcelable)
        intent.putExtra("goToDetailComment", isActivityResult)
        return intent
    }

    /**
     * Emits offset * 4 + 1 bytes. The first is 115 - key, and each later byte adds the next
     * encodedData byte, read from index 4 - 2 * step onward, to the running value; the result is
     * read as ISO-8859-1. Example: offset 0 gives last 0, so one byte, 115 - key, is written and
     * returned without reading encodedData.
     */
    private fun decodeBytes(offset: Short, key: Byte, step: Short): String {
        val data = encodedData
        val last = offset * 4
        var value = 115 - key
        var position = 3 - step * 2
        val out = ByteArray(last + 1)
        var i = 0
        if (data == null) {
            value = position + last
        }
        while (true) {
            out[i] = value.toByte()
            position++
            val next = i + 1
            // The check comes after the write, so index last is filled before the string is built.
            if (i == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            val b = data[position]
            i = next
            value += b
        }
    }

    /**
     * Called only from the init block.
     */
    private fun initKeys() {
        keyChars = charArrayOf()
        keyChar = '\u1079'
    }

    // Restores an obfuscated string through a pair-substitution table and writes it to result[0].
    private fun decodeText(count: Int, payload: CharArray, seed: Byte, result: Array<Any?>) {
        // The row and column fields read later on state are never assigned in this method, only
        // inside the reflected helpers that receive state as an argument.
        val state = CipherState()
        var table = keyChars
        // Each table entry is mapped through a reflected Int-to-Char method, and the mapped copy
        // replaces table for every lookup below; keyChars itself keeps its original contents.
        if (table != null) {
            val length = table.size
            val decoded = CharArray(length)
            for (i in 0 until length) {
                val value = try {
                    // Cached lookup by id comes first; resolve is consulted only on a miss.
                    var method = MethodRegistry.find(38851467)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            (TextUtils.lastIndexOf("", '0') + 32617).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 128,
                            TextUtils.indexOf("", '0', 0) + 6,
                            828047714,
                            false,
                            decodeBytes(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Reflective invocation wraps the target's failure, so the cause is rethrown
                    // to surface the real error; the exception itself is used when there is no
                    // cause.
                    throw e.cause ?: e
                }
                decoded[i] = value
            }
            table = decoded
        }

        val seedKey = keyChar
        // Uses the same method id as the table remapping, applied to keyChar. Its char code
        // becomes width, the row length in index = row * width + column.
        val width = try {
            var method = MethodRegistry.find(38851467)
            if (method == null) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val first = (32617 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val second = 129 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)
                val third = KeyEvent.getDeadChar(0, 0) + 5
                method = MethodRegistry.resolve(
                    first,
                    second,
                    third,
                    828047714,
                    false,
                    decodeBytes(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java),
                )
            }
            ((method as Method).invoke(null, seedKey.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // An odd count leaves the last char unpaired: it only gets the seed shift, and the pair
        // loop covers the first count - 1. Example: count 5 gives n 4, pairs (0,1) and (2,3), and
        // out[4] = payload[4] - seed.
        val out = CharArray(count)
        val n: Int
        if (count % 2 != 0) {
            n = count - 1
            out[n] = (payload[n].code - seed).toChar()
        } else {
            n = count
        }

        // Needs at least one full pair; when n is 0, out holds only the unpaired tail, if any.
        if (n > 1) {
            state.index = 0
            while (state.index < n) {
                state.first = payload[state.index]
                state.second = payload[state.index + 1]
                // An identical pair gets the plain seed shift on both characters, with no table
                // lookup.
                if (state.first == state.second) {
                    out[state.index] = (state.first.code - seed).toChar()
                    out[state.index + 1] = (state.second.code - seed).toChar()
                } else {
                    // A reflected helper computes the first character's column from state and
                    // width; comparing it with secondColumn picks one of three substitution rules.
                    val firstColumn = try {
                        var method = MethodRegistry.find(-1224004776)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                View.resolveSize(0, 0).toChar(),
                                215 - TextUtils.indexOf("", ""),
                                android.os.Process.getGidForName("") + 6,
                                -2080310863,
                                false,
                                decodeBytes(0, 3, 0),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                ),
                            )
                        }
                        (method as Method).invoke(
                            null,
                            state, state, width, state, state, width, state, state, width, state, state, width, state,
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same column: a second helper supplies the first index, while the second
                    // index is computed directly as row * width + column.
                    if (firstColumn == state.secondColumn) {
                        val firstIndex = try {
                            var method = MethodRegistry.find(-863649263)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                                val first = (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1).toChar()
                                val second = 254 - TextUtils.indexOf("", '0', 0)
                                val third = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5
                                method = MethodRegistry.resolve(
                                    first,
                                    second,
                                    third,
                                    -7466760,
                                    false,
                                    decodeBytes(0, 2, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                        Int::class.java, Any::class.java,
                                    ),
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, width, state, state, width, width, state, width, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width + state.secondColumn
                        out[state.index] = table!![firstIndex]
                        out[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        out[state.index] = table!![firstIndex]
                        out[state.index + 1] = table[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        out[state.index] = table!![firstIndex]
                        out[state.index + 1] = table[secondIndex]
                    }
                }
                // n is even, so stepping by two ends the loop exactly at n and never reads past a
                // pair.
                state.index += 2
            }
        }

        // Masks every position, including the unpaired tail. Applying the same XOR again would
        // restore the pre-mask value.
        for (i in 0 until count) {
            out[i] = (out[i].code xor 0x359a).toChar()
        }
        // The only output of decodeText; buildDetailIntent reads it back from result[0].
        result[0] = String(out)
    }
}
