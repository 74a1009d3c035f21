/*
 * Turns an ApiResponse2 into a cart event: it clears the refreshing flag on
 * SomeSinsangDeliveryCartViewModel, then emits a KeyedRequest built from a computed string key,
 * the stored id and the cart's name. The key comes from decodeString, which writes its result into
 * a one-slot array instead of returning it. decodeString first remaps the alphabet and a width
 * value through methods fetched via ReflectionCache, then converts the input two characters at a
 * time using grid positions in that alphabet, and finally XORs every character with a fixed mask.
 * decodeStringKey builds a string argument for each ReflectionCache.load call.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.ApiResponse2
import app.network.CipherState
import app.network.KeyedRequest
import app.network.ReflectionCache
import app.network.StoreCart
import java.lang.reflect.Method

internal class EmitCartEventLambda(
    private val model: SomeSinsangDeliveryCartViewModel,
    private val id: Long,
    private val cart: StoreCart
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        // Clears the refreshing state before emitting, which ends the refresh that
        // SetRefreshingLambda starts by setting it to true.
        model.setRefreshing(false)
        val l = id
        val name = cart.name()
        // Only the sign of the minimum volume is used: the byte passed to decodeString is 98 plus
        // -1, 0 or 1.
        val minVolume = AudioTrack.getMinVolume()
        val objArr = arrayOfNulls<Any>(1)
        decodeString(
            24 - TextUtils.getOffsetBefore("", 0),
            CharArray(0),
            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 98).toByte(),
            objArr
        )
        // The key is interned, so equal keys built by separate calls resolve to one shared String
        // instance.
        val str = (objArr[0] as String).intern()
        model.emitEvent(
            KeyedRequest(
                str,
                l,
                name
            )
        )
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        /**
         * Read once, in the grid branch of decodeString: 12 ushr 2 is 3, and 3 minus 3 gives a
         * second byte of 0, so that key string is one byte long.
         */
        private const val keyLength: Int = 12
        /**
         * Nullable; when null, decodeString skips the per-character remap, but the pair branches
         * then fail on their non-null assertions.
         */
        private var alphabet: CharArray? = CharArray(0)
        /**
         * Not used as a character directly: it is passed through a reflected method, and the
         * resulting code becomes the grid width cv.
         */
        private var widthKey: Char = '\u107c'

        // Decodes an obfuscated string into objArr[0].
        private fun decodeString(i: Int, cs: CharArray, b: Byte, objArr: Array<Any?>) {
            val fb = CipherState()
            // cs3 holds the alphabet that pair lookups index into; it is replaced by a remapped
            // copy of the same length, one character per position.
            var cs3 = alphabet
            if (cs3 != null) {
                val length = cs3.size
                val cs0 = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = cs3[index]
                    val charValue = try {
                        // A method is fetched by numeric id and loaded only when lookup returns
                        // null; the load arguments are derived from platform calls on empty or
                        // zero inputs.
                        var method = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            val c1 = (32616 - TextUtils.getTrimmedLength("")).toChar()
                            val i6 = Color.argb(0, 0, 0, 0) + 128
                            val i7 = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = ReflectionCache.load(
                                c1,
                                i6,
                                i7,
                                828047714,
                                false,
                                decodeStringKey(b1, b2, b2.toShort()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures from the invoked method, so the cause is
                        // rethrown when present, letting callers see the underlying exception.
                        throw e.cause ?: e
                    }
                    cs0[index] = charValue
                    ++index
                }
                cs3 = cs0
            }
            // cv is the grid width: alphabet index = row * cv + column in every lookup below.
            val cv = try {
                var method = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val c = (32616 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val i2 = 129 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    val i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                    val b1: Byte = 0
                    val b2: Byte = b1
                    method = ReflectionCache.load(
                        c,
                        i2,
                        i3,
                        828047714,
                        false,
                        decodeStringKey(b1, b2, b2.toShort()),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                ((method as Method).invoke(null, widthKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output has length i. When i is odd, the last character is converted alone by
            // subtracting b, and anInt becomes the even count of paired positions; for i = 5,
            // index 4 is done here and pairs 0-1 and 2-3 are done in the loop.
            val cs32 = CharArray(i)
            var anInt = i
            if (i % 2 != 0) {
                --anInt
                cs32[anInt] = cs[anInt] - b.toInt()
            }
            // The pair loop runs only when there is at least one full pair.
            if (anInt > 1) {
                fb.index = 0
                while (fb.index < anInt) {
                    fb.firstChar = cs[fb.index]
                    fb.secondChar = cs[fb.index + 1]
                    // Identical characters in a pair skip the grid entirely; each is just shifted
                    // down by b.
                    if (fb.firstChar == fb.secondChar) {
                        cs32[fb.index] = fb.firstChar - b.toInt()
                        cs32[fb.index + 1] = fb.secondChar - b.toInt()
                    } else {
                        // This reflected call receives fb several times along with cv; the row and
                        // column fields read in the branches below are the ones held in fb after
                        // this call returns.
                        val intValue3 = try {
                            var method = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val c = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val i5 = 216 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                val i6 = 5 - ExpandableListView.getPackedPositionType(0L)
                                val b1 = (keyLength ushr 2).toByte()
                                val b2 = (b1 - 3).toByte()
                                method = ReflectionCache.load(
                                    c,
                                    i5,
                                    i6,
                                    -2080310863,
                                    false,
                                    decodeStringKey(b1, b2, b2.toShort()),
                                    arrayOf<Class<*>>(
                                        java.lang.Object::class.java,
                                        java.lang.Object::class.java,
                                        Integer.TYPE,
                                        java.lang.Object::class.java,
                                        java.lang.Object::class.java,
                                        Integer.TYPE,
                                        java.lang.Object::class.java,
                                        java.lang.Object::class.java,
                                        Integer.TYPE,
                                        java.lang.Object::class.java,
                                        java.lang.Object::class.java,
                                        Integer.TYPE,
                                        java.lang.Object::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                fb,
                                fb,
                                cv,
                                fb,
                                fb,
                                cv,
                                fb,
                                fb,
                                cv,
                                fb,
                                fb,
                                cv,
                                fb
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value equals the second column, a second reflected
                        // method picks the first character's alphabet index, and the second
                        // character uses its own row and column unchanged.
                        if (intValue3 == fb.secondColumn) {
                            val intValue4 = try {
                                var method = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val c = (Color.rgb(0, 0, 0) + 16777216).toChar()
                                    val i7 = TextUtils.indexOf("", "") + 255
                                    val i8 = TextUtils.lastIndexOf("", '0', 0, 0) + 6
                                    val b1: Byte = 2
                                    val b2 = (b1 - 2).toByte()
                                    method = ReflectionCache.load(
                                        c,
                                        i7,
                                        i8,
                                        -7466760,
                                        false,
                                        decodeStringKey(b1, b2, b2.toShort()),
                                        arrayOf<Class<*>>(
                                            java.lang.Object::class.java,
                                            java.lang.Object::class.java,
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            java.lang.Object::class.java,
                                            java.lang.Object::class.java,
                                            Integer.TYPE,
                                            Integer.TYPE,
                                            java.lang.Object::class.java,
                                            Integer.TYPE,
                                            java.lang.Object::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    fb,
                                    fb,
                                    cv,
                                    cv,
                                    fb,
                                    fb,
                                    cv,
                                    cv,
                                    fb,
                                    cv,
                                    fb
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val intValue5 = fb.secondRow * cv + fb.secondColumn
                            cs32[fb.index] = cs3!![intValue4]
                            cs32[fb.index + 1] = cs3[intValue5]
                        } else if (fb.firstRow == fb.secondRow) {
                            // Same row: both columns move one step left, wrapping around; with cv
                            // = 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
                            fb.firstColumn = (fb.firstColumn + cv - 1) % cv
                            fb.secondColumn = (fb.secondColumn + cv - 1) % cv
                            val intValue6 = fb.firstRow * cv + fb.firstColumn
                            val intValue7 = fb.secondRow * cv + fb.secondColumn
                            cs32[fb.index] = cs3!![intValue6]
                            cs32[fb.index + 1] = cs3[intValue7]
                        } else {
                            // Different rows and columns: each character keeps its own row and
                            // takes the other's column (rectangle swap); with cv = 5, first row 1
                            // and second column 3 give index 8.
                            val intValue8 = fb.firstRow * cv + fb.secondColumn
                            val intValue9 = fb.secondRow * cv + fb.firstColumn
                            cs32[fb.index] = cs3!![intValue8]
                            cs32[fb.index + 1] = cs3[intValue9]
                        }
                    }
                    // Advances past both characters of the pair; anInt is even here, so fb.index
                    // never reaches a lone trailing position.
                    fb.index += 2
                }
            }
            for (index2 in 0 until i) {
                // The mask is applied to every output position, including the odd tail and
                // identical pairs, after all pair work is done.
                cs32[index2] = (cs32[index2].code xor 13722).toChar()
            }
            // The result is returned through objArr[0], which the caller casts to String.
            objArr[0] = String(cs32)
        }

        private fun decodeStringKey(b: Byte, b2: Byte, s: Short): String {
            // i is a running value starting at 115 minus b; every output byte is the current value
            // of i.
            var i = 115 - b
            val bArr: ByteArray? = encodedBytes
            // The output length is b2 * 3 + 1. With b2 = 0 only one byte is written, and the loop
            // returns before reading encodedBytes at all.
            val i2 = b2 * 3 + 1
            // i3 is the read offset into encodedBytes, starting at s * 2 + 4 and advancing one per
            // later byte.
            var i3 = s * 2 + 4
            val bArr2 = ByteArray(i2)
            var index = 0
            // When the table is null, the start value becomes the offset minus i and the offset is
            // bumped by one before the loop.
            if (bArr == null) {
                val previous = i3
                i3++
                i = -i + previous
            }
            while (true) {
                bArr2[index] = i.toByte()
                if (++index == i2) {
                    // The hibyte form of the String constructor with 0 makes each char equal the
                    // unsigned value of its byte.
                    return java.lang.String(bArr2, 0).toString()
                }
                // Each later byte is the previous running value minus the next table byte,
                // truncated to a byte when stored.
                val next = bArr!![i3]
                i3++
                i = -next + i
            }
        }
    }
}
