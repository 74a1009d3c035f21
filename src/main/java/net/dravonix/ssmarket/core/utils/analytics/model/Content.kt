/*
 * Content holds a list of KSGoodsExposureItem objects under the JSON key "items" and moves it
 * through Gson-style writer and reader objects. writeTo brackets writeItems between two writer
 * calls, and readFrom loops over incoming fields and sends each one to readItem. Equality and
 * hashing depend on items alone. toString wraps the list in two strings produced by decodeString,
 * which runs each pair of chars through sixteen rounds whose step function is resolved by
 * reflection.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import app.network.CharDecodeState
import x.FieldSelector
import x.MethodResolver
import x.TypeInfo
import x.WriteHook
import x.bBa
import x.bBe
import x.bBg
import x.bEL

data class Content(
    @field:SerializedName("items")
    var items: ArrayList<KSGoodsExposureItem> = ArrayList()
) {

    /**
     * Two instances are equal exactly when their items lists are equal, so element order and each
     * element's own equals decide the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this as Any === other) {
            return true
        }
        if ((other !is Content) || items != other.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String = decodeString(
        encoded = charArrayOf(),
        length = 14 - ExpandableListView.getPackedPositionType(0L)
    ).intern() + items + decodeString(
        encoded = charArrayOf('\u5d66', '\u15d3'),
        length = -KeyEvent.getModifierMetaStateMask().toByte()
    ).intern()

    fun writeTo(gson: Gson, writer: bBg, hook: WriteHook) {
        writer.onTransact()
        writeItems(gson, writer, hook)
        writer.asInterface()
    }

    /**
     * Writes nothing when gson.onConnectionFailed.onTransact is set; otherwise writes header 75
     * and then the list through the adapter that bEL.asInterface returns for a fresh TypeInfo.
     */
    private fun writeItems(gson: Gson, writer: bBg, hook: WriteHook) {
        if (this as Any === items) return
        if (!gson.onConnectionFailed.onTransact) {
            hook.writeHeader(writer, 75)
            val typeInfo = TypeInfo()
            val items = this.items
            bEL.asInterface(gson, typeInfo, items).asBinder(writer, items)
        }
    }

    /**
     * Each loop pass asks selector for a field index for the current entry, and readItem either
     * consumes that entry or skips it, so the loop always moves forward.
     */
    fun readFrom(gson: Gson, reader: bBa, selector: FieldSelector) {
        reader.read()
        while (reader.onConnectionFailed()) {
            readItem(gson, reader, selector.select(reader))
        }
        reader.onTransact()
    }

    /**
     * The token is peeked before any branch, so present reflects the value that is about to be
     * read or skipped.
     */
    private fun readItem(gson: Gson, reader: bBa, fieldIndex: Int) {
        val present = reader.MediaBrowserCompatMediaItem() != bBe.NULL
        // Any field other than index 98, or every field when the gson flag is set, is skipped
        // whole and leaves items unchanged.
        if (gson.onConnectionFailed.onTransact || fieldIndex.toInt() != 98) {
            reader.MediaSessionCompatQueueItem()
            return
        }
        if (present) {
            this.items = unchecked(gson.asInterface(TypeInfo()).read(reader))
        } else {
            // A JSON null clears items, and the null token still has to be consumed so that the
            // reader stays aligned.
            this.items = unchecked(null)
            reader.MediaBrowserCompatSearchResultReceiver()
        }
    }

    companion object {
        /**
         * The four key chars are XORed with a 64-bit constant and cut down to a char before each
         * use, so their stored values never appear directly in the round arithmetic.
         */
        private val encodedBytes = byteArrayOf()
        private val encodedKey = 149
        private var secondRoundShiftKey = '\u4c9a'
        private var secondRoundArgKey = '\u041e'
        private var firstRoundShiftKey = '\u7f10'
        private var firstRoundArgKey = '\u8058'

        // Stores what the adapter produced, a JSON null included, without a Kotlin null check.
        @Suppress("UNCHECKED_CAST")
        private fun <T> unchecked(value: Any?): T = value as T

        // Decodes pairs of chars with a 16-round cipher whose round function is resolved by reflection.
        private fun decodeString(encoded: CharArray, length: Int): String {
            // encoded must have an even length, because every pass reads indexes index and
            // index+1.
            val decodeState = CharDecodeState()
            val decoded = CharArray(encoded.size)
            decodeState.index = 0
            val block = CharArray(2)
            while (decodeState.index < encoded.size) {
                block[0] = encoded[decodeState.index]
                block[1] = encoded[decodeState.index + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds, 648048 in
                // total, so each round mixes in a different value.
                var sum = 58224
                for (round in 0..15) {
                    val right = block[1]
                    val left = block[0]
                    val firstArgs = arrayOf<Any?>(
                        right.code,
                        (left.code + sum) xor ((left.code shl 4) +
                            (firstRoundShiftKey.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code),
                        left.code ushr 5,
                        firstRoundArgKey.code
                    )
                    // The round function is looked up by its id first, and resolve runs only when
                    // lookup returns null.
                    val newRight = try {
                        var method = MethodResolver.lookup(1434033542)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = MethodResolver.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                94 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                2119541670,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *firstArgs) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so its cause is rethrown when
                        // one is present.
                        throw e.cause ?: e
                    }
                    // The new right half is written back before the second call, which then uses
                    // it in place of the old right half.
                    block[1] = newRight
                    val secondArgs = arrayOf<Any?>(
                        block[0].code,
                        (newRight.code + sum) xor ((newRight.code shl 4) +
                            (secondRoundShiftKey.code.toLong() xor 0x538e0dee8de1185fL).toInt().toChar().code),
                        newRight.code ushr 5,
                        secondRoundArgKey.code
                    )
                    val newLeft = try {
                        var method = MethodResolver.lookup(1434033542)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                5 - ((Process.getThreadPriority(0) + 20) shr 6),
                                TextUtils.indexOf("", "").toChar(),
                                Process.getGidForName("") + 95,
                                2119541670,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *secondArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                decoded[decodeState.index] = block[0]
                decoded[decodeState.index + 1] = block[1]
                // A third reflected method receives decodeState twice, and the while condition
                // depends on its index changing.
                try {
                    var method = MethodResolver.lookup(-1711878367)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            4 - TextUtils.lastIndexOf("", '0'),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 55453).toChar(),
                            TextUtils.indexOf("", '0', 0) + 68,
                            -1294274303,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances decodeState to the next pair.
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is cut to length chars, so a length larger than the decoded array fails
            // here.
            return String(decoded, 0, length)
        }

        /**
         * The output length is first*3+1, so the call with (0,0,0) builds one byte and returns
         * before reading encodedBytes.
         */
        private fun methodName(first: Short, second: Short, third: Short): String {
            var value = third * 2 + 101
            val bytes = encodedBytes
            var offset = 3 - second * 4
            val length = first * 3 + 1
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                offset++
                out[index] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the running sum of value and the next entry of encodedBytes.
                value += bytes[offset]
                index = next
            }
        }
    }
}
