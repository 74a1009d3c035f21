/*
 * Binds one alarm feed entry to a list row. It casts the recycler item to a feed item, sets badge,
 * action text and text colours by the highlight flag, picks an icon resource from the item type,
 * fills title, content and a formatted time, and wires two click targets to onViewClick with
 * indices 0 and 1. Every colour, type name and time pattern is produced at bind time by the
 * companion's decodeString or decodeIndices, and each result is interned before use. Both decoders
 * first rebuild a character table by passing each stored char through a reflected method, then map
 * their input through that table. Reflected methods come from ReflectionCache.find by numeric id,
 * or from ReflectionCache.resolve with a name built by decodeKey when find returns null.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.holder

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat

import java.lang.reflect.Method
import java.util.Locale

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.common.onThrottleFirstClick
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.feature.common.alarm.databinding.ViewholderCommonAlarmItemBinding

import app.network.NoticeFeed as AlarmModel
import app.network.DecodeState as DecodeState3
import app.network.CipherState as DigraphState
import x.FeatureFlags
import app.network.ResourceIds5 as NotificationIcons
import x.RecyclerItem
import app.network.ReflectionCache

/**
 * Row holder for the alarm list. The binding comes from ViewHolderGeneralAbstract, and all other
 * shared data lives in the companion as fixed tables and keys.
 */
class AlarmItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonAlarmItemBinding>(itemView) {

    /**
     * Called for each bind with the full list, the item and its position. Only itemForRecycler is
     * read here, so items and position do not change the result.
     */
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // Unchecked cast: an item whose obj is not a FeedItem throws ClassCastException here,
        // before any view is touched.
        val data = itemForRecycler.obj as AlarmModel.FeedItem

        with(binding) {
            // 읽음 상태에 따른 표시 설정
            if (data.isHighlighted) {
                // Highlighted rows hide the badge and show the action text, and the else branch
                // reverses both. The pair is always set together, so a recycled row never keeps
                // the previous item's visibility.
                ivBadge.visibility = View.GONE
                tvAction.visibility = View.VISIBLE

                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                // Nothing in this method catches that, so the exception ends the whole bind.
                tvTitle.setTextColor(
                    Color.parseColor(
                        decodeString(
                            charArrayOf(),
                            (51 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                            6 - TextUtils.lastIndexOf("", '0'),
                        ).intern(),
                    ),
                )

                // The content colour is decoded separately from the title colour, with its own
                // reduction and length arguments.
                tvContent.setTextColor(
                    Color.parseColor(
                        decodeString(
                            charArrayOf(),
                            (KeyEvent.normalizeMetaState(0) + 51).toByte(),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 6,
                        ).intern(),
                    ),
                )
            } else {
                ivBadge.visibility = View.VISIBLE
                tvAction.visibility = View.GONE

                // Non-highlighted rows use decodeIndices instead. The seven tag bytes are read
                // back to front, so the last byte, -127, produces the first character of the
                // colour string.
                tvTitle.setTextColor(
                    Color.parseColor(
                        decodeIndices(
                            null,
                            null,
                            126 - TextUtils.lastIndexOf("", '0'),
                            byteArrayOf(-126, -126, -126, -126, -126, -126, -127),
                        ).intern(),
                    ),
                )

                // Uses the same tag bytes as the title. Only the flag expression differs, so the
                // two colours match only when both flags evaluate to the same value.
                tvContent.setTextColor(
                    Color.parseColor(
                        decodeIndices(
                            null,
                            null,
                            126 - Process.getGidForName(""),
                            byteArrayOf(-126, -126, -126, -126, -126, -126, -127),
                        ).intern(),
                    ),
                )
            }

            // 아이콘 설정
            val type = data.type()
            // Chooses an icon resource id from data.type(). Each branch picks the _d drawable when
            // highlighted and the _n drawable otherwise, except the third branch, which also
            // consults FeatureFlags.useGenericIcon().
            val iconDrawable: Int = when {
                // Each branch tests the cheap hashCode first. Because && short-circuits, the
                // string is decoded and compared only for the branch whose hash matches.
                type.hashCode() == -1039690024 &&
                    type == decodeIndices(null, null, 126 - ImageFormat.getBitsPerPixel(0), byteArrayOf()).intern() ->
                    if (data.isHighlighted) NotificationIcons.Drawables.img_notification_announcement_24_d
                    else NotificationIcons.Drawables.img_notification_announcement_24_n
                type.hashCode() == 3107 &&
                    type == decodeString(
                        charArrayOf('\u0004', '\u000c'),
                        (ImageFormat.getBitsPerPixel(0) + 14).toByte(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 2,
                    ).intern() ->
                    if (data.isHighlighted) NotificationIcons.Drawables.img_notification_ad_24_d
                    else NotificationIcons.Drawables.img_notification_ad_24_n
                // Highlighted rows of this type get the generic etc icon when useGenericIcon() is
                // true and the unread push icon when it is false. The non-highlighted test is
                // negated: false picks the read push icon and true picks the generic etc icon.
                type.hashCode() == 107902 &&
                    type == decodeIndices(null, null, KeyEvent.keyCodeFromString("") + 127, byteArrayOf()).intern() ->
                    if (data.isHighlighted) {
                        if (FeatureFlags.useGenericIcon()) NotificationIcons.Drawables.img_notification_etc_24_d
                        else NotificationIcons.Drawables.img_mbspush_unread_24_ver01
                    } else {
                        if (!FeatureFlags.useGenericIcon()) NotificationIcons.Drawables.img_mbspush_24_ver01
                        else NotificationIcons.Drawables.img_notification_etc_24_n
                    }
                type.hashCode() == 106006350 &&
                    type == decodeIndices(null, null, KeyEvent.keyCodeFromString("") + 127, byteArrayOf()).intern() ->
                    if (data.isHighlighted) NotificationIcons.Drawables.img_notification_order_24_d
                    else NotificationIcons.Drawables.img_notification_order_24_n
                // A type matching none of the five hash-and-string pairs falls through to the etc
                // icons below. An empty type, whose hash is 0, is one such case.
                type.hashCode() == 1955760583 &&
                    type == decodeString(
                        charArrayOf(),
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26).toByte(),
                        8 - SystemClock.elapsedRealtime().compareTo(0L),
                    ).intern() ->
                    if (data.isHighlighted) NotificationIcons.Drawables.img_notification_request_24_d
                    else NotificationIcons.Drawables.img_notification_request_24_n
                else -> if (data.isHighlighted) NotificationIcons.Drawables.img_notification_etc_24_d
                else NotificationIcons.Drawables.img_notification_etc_24_n
            }

            // 제목, 내용 설정
            tvTitle.text = data.title()
            // Title and content are assigned exactly as returned, with no null or length handling
            // in this method.
            tvContent.text = data.content()

            // 시간 설정
            val timeString = try {
                // Whole days elapsed, truncated. For example, an entry 30 hours old gives
                // 108000000 / 86400000 = 1 and takes the else branch. Anything younger than 24
                // hours, or with a future timestamp, gives 0 or less and is formatted as same-day.
                if (((System.currentTimeMillis() - data.timestamp) / 86400000L).toInt() <= 0) {
                    // Same-day entries are formatted with Locale.KOREA, whatever the app locale
                    // is.
                    data.timestamp.toTimeString(
                        decodeString(
                            charArrayOf(),
                            (-TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                            5 - ExpandableListView.getPackedPositionChild(0L),
                        ).intern(),
                        Locale.KOREA,
                    )
                } else {
                    // Older entries use the locale returned by LanguageUtil. A locale other than
                    // Locale.KOREA gets one pattern, and Locale.KOREA gets a different one.
                    val currentLocale = LanguageUtil.getCurrentLocale()
                    if (currentLocale != Locale.KOREA) {
                        data.timestamp.toTimeString(
                            decodeString(
                                charArrayOf(),
                                (((Process.getThreadPriority(0) + 20) shr 6) + 74).toByte(),
                                12 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            ).intern(),
                            currentLocale,
                        )
                    } else {
                        data.timestamp.toTimeString(
                            decodeIndices(null, null, 126 - TextUtils.indexOf("", '0'), byteArrayOf()).intern(),
                            currentLocale,
                        )
                    }
                }
            } catch (e: Exception) {
                ""
            }
            // Any exception from decoding or formatting yields an empty string. The time view is
            // then cleared rather than left showing a recycled row's time.
            tvTime.text = timeString

            // 아이콘 배경 설정
            ivIcon.background = ContextCompat.getDrawable(context, iconDrawable)

            // 하단 라인 설정
            vBottomLine.visibility =
                if (data.hideBottomLine) View.GONE else View.VISIBLE

            // Container taps report index 0 and action-text taps report index 1 to onViewClick.
            // Both listeners are registered through onThrottleFirstClick on every bind.
            clContainer.onThrottleFirstClick {
                this@AlarmItemViewHolder.onViewClick(0)
            }

            tvAction.onThrottleFirstClick {
                this@AlarmItemViewHolder.onViewClick(1)
            }
        }
    }

    /**
     * Fixed tables and keys shared by every holder. The decoders read these fields and never write
     * them, and each call builds its own state object and table.
     */
    companion object {
        /**
         * decodeKey reads nameBytes. Index 3 is the seed for every method-name build, and later
         * entries are subtracted byte by byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * decodeString maps each char of this table through a reflected method. The resulting
         * table is indexed as row * width + column.
         */
        private val digraphTable = charArrayOf()
        /**
         * The code of this key is passed to the same reflected method. The code of the returned
         * char is the table width used in every row and column computation.
         */
        private val digraphKey = '\u6695'
        private val indexTable = charArrayOf()
        /**
         * This key goes through a different reflected method. Its Int result is subtracted from
         * every table char that decodeIndices emits.
         */
        private val indexKey = 684986973
        /**
         * These flags choose the decodeIndices branch: bytes when useByteInput is set, otherwise
         * chars when useCharInput is set, otherwise ints.
         */
        private val useCharInput = true
        private val useByteInput = true

        // 부동소수 비교 결과를 -1, 0, 1 로 변환
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        /**
         * Builds an ISO-8859-1 string of seed * 3 + 1 bytes, for example 7 bytes when seed is 2.
         * The first byte is shift + 66, and each later byte is the previous value minus the
         * nameBytes entry at the next index, starting at 4 - bias * 4. toByte keeps only the low 8
         * bits.
         */
        private fun decodeKey(seed: Int, shift: Byte, bias: Short): String {
            var current = shift + 66
            val length = seed * 3 + 1
            var idx = 3 - bias * 4
            val buffer = ByteArray(length)
            var position = 0

            while (true) {
                idx++
                val next = position + 1
                buffer[position] = current.toByte()
                // The check runs after the write, so the byte at length - 1 is stored and no
                // nameBytes entry is read for it.
                if (next == length) {
                    return String(buffer, Charsets.ISO_8859_1)
                }
                current = -nameBytes[idx] + current
                position = next
            }
        }

        /**
         * Decodes source in pairs over bias chars using a table-based pair substitution, then XORs
         * every result char with 0x359a. reduction is subtracted only from chars that bypass the
         * table.
         */
        private fun decodeString(source: CharArray, reduction: Byte, bias: Int): String {
            val buffer = DigraphState()

            // Rebuilds the lookup table on every call, one reflected call per stored char. The
            // cost grows with the size of digraphTable.
            val table = CharArray(digraphTable.size)
            for (idx in digraphTable.indices) {
                table[idx] = try {
                    val args = arrayOf<Any?>(digraphTable[idx].code)
                    // When find returns null, resolve supplies the Method from its char, int and
                    // id arguments plus a name built by decodeKey from nameBytes[3] combined with
                    // 0x2b.
                    var method = ReflectionCache.find(-1738118579)
                    if (method == null) {
                        val nameByte = nameBytes[3]
                        method = ReflectionCache.resolve(
                            (33362 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 191,
                            5 - signOf(PointF.length(0f, 0f)),
                            1203223904,
                            false,
                            decodeKey(nameByte.toInt(), (nameByte.toInt() or 0x2b).toByte(), nameByte.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing cause surfaces the original exception, or e itself when cause is
                    // null.
                    throw e.cause ?: e
                }
            }

            // The width key goes through the same method id as the table chars, so both are
            // transformed the same way.
            val key: Char = try {
                val args = arrayOf<Any?>(digraphKey.code)
                var method = ReflectionCache.find(-1738118579)
                if (method == null) {
                    val nameByte = nameBytes[3]
                    method = ReflectionCache.resolve(
                        (KeyEvent.keyCodeFromString("") + 33362).toChar(),
                        191 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        6 - signOf(ViewConfiguration.getScrollFriction()),
                        1203223904,
                        false,
                        decodeKey(nameByte.toInt(), (nameByte.toInt() or 0x2b).toByte(), nameByte.toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // target holds exactly bias chars. With an odd bias, the last char has no partner, so
            // it is set directly as source minus reduction and the pair loop stops before it. For
            // example, bias 7 gives limit 6, pairs 0-1, 2-3 and 4-5, and a lone char at 6.
            val target = CharArray(bias)
            val limit: Int
            if (bias % 2 != 0) {
                limit = bias - 1
                target[limit] = source[limit] - reduction.toInt()
            } else {
                limit = bias
            }

            // A limit below 2 means there are no pairs, and only the XOR pass runs.
            if (limit > 1) {
                buffer.pos = 0

                while (buffer.pos < limit) {
                    // buffer carries first and second into the reflected helpers. The row and
                    // column fields read below are never assigned in this method; they are read
                    // only after a reflected call that receives buffer.
                    buffer.first = source[buffer.pos]
                    buffer.second = source[buffer.pos + 1]

                    // A pair of identical chars skips the table, and each char is reduced by
                    // reduction.
                    if (buffer.first == buffer.second) {
                        target[buffer.pos] = buffer.first - reduction.toInt()
                        target[buffer.pos + 1] = buffer.second - reduction.toInt()
                    } else {
                        // column comes from a reflected call given buffer and the width three
                        // times. When it equals col2, the pair takes the first table rule.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                buffer, buffer, key.code, buffer, buffer, key.code, buffer,
                                buffer, key.code, buffer, buffer, key.code, buffer,
                            )
                            var method = ReflectionCache.find(996649159)
                            if (method == null) {
                                val nameByte = nameBytes[3]
                                method = ReflectionCache.resolve(
                                    (MotionEvent.axisFromString("") + 54615).toChar(),
                                    151 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    6 - signOf(ViewConfiguration.getScrollFriction()),
                                    -457801750,
                                    false,
                                    decodeKey(nameByte.toInt(), (nameByte.toInt() or 0x2d).toByte(), nameByte.toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java,
                                    ),
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // In this rule secondIndex is row2 * width + col2, while firstIndex comes
                        // from another reflected call. For example, width 5, row 2 and column 3
                        // give secondIndex 13.
                        if (column == buffer.col2) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    buffer, buffer, key.code, key.code, buffer, buffer,
                                    key.code, key.code, buffer, key.code, buffer,
                                )
                                var method = ReflectionCache.find(-1921372602)
                                if (method == null) {
                                    val nameByte = nameBytes[3]
                                    method = ReflectionCache.resolve(
                                        (1437 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                                        TextUtils.indexOf("", '0', 0) + 202,
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                                        1387002219,
                                        false,
                                        decodeKey(nameByte.toInt(), (nameByte.toInt() or 0x2a).toByte(), nameByte.toShort()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java,
                                        ),
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = buffer.row2 * key.code + buffer.col2

                            target[buffer.pos] = table[firstIndex]
                            target[buffer.pos + 1] = table[secondIndex]
                        } else if (buffer.row1 == buffer.row2) {
                            buffer.col1 = (buffer.col1 + key.code - 1) % key.code
                            buffer.col2 = (buffer.col2 + key.code - 1) % key.code

                            val firstIndex = buffer.row1 * key.code + buffer.col1
                            val secondIndex = buffer.row2 * key.code + buffer.col2

                            target[buffer.pos] = table[firstIndex]
                            target[buffer.pos + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: the columns are swapped. With width 5,
                            // row1 1, col1 3, row2 2 and col2 0, this gives indices 1 * 5 + 0 = 5
                            // and 2 * 5 + 3 = 13.
                            val firstIndex = buffer.row1 * key.code + buffer.col2
                            val secondIndex = buffer.row2 * key.code + buffer.col1

                            target[buffer.pos] = table[firstIndex]
                            target[buffer.pos + 1] = table[secondIndex]
                        }
                    }

                    // Advances by a whole pair. limit is even, so pos + 1 never reaches limit
                    // inside the loop.
                    buffer.pos += 2
                }
            }

            // The XOR pass runs over all bias chars after the pair loop, including the lone odd
            // char and any reduced identical pairs.
            for (i in 0 until bias) {
                target[i] = (target[i].code xor 0x359a).toChar()
            }

            return String(target)
        }

        /**
         * Builds a string by reading the chosen input in reverse, turning each element into a
         * table index with flag, and subtracting shift from the table char. Only the input chosen
         * by the flags is read, and the !! operator throws if that input is null.
         */
        private fun decodeIndices(ints: IntArray?, chars: CharArray?, flag: Int, tags: ByteArray?): String {
            val buffer = DecodeState3()

            // Same table rebuild as in decodeString, but through a different method id and a
            // decodeKey name built from nameBytes[3] + 2.
            val table = CharArray(indexTable.size)
            for (idx in indexTable.indices) {
                table[idx] = try {
                    val args = arrayOf<Any?>(indexTable[idx].code)
                    var method = ReflectionCache.find(-1911114916)
                    if (method == null) {
                        val nameByte = nameBytes[3]
                        method = ReflectionCache.resolve(
                            signOf(TypedValue.complexToFraction(0, 0f, 0f)).toChar(),
                            155 - TextUtils.indexOf("", '0', 0),
                            5 - Gravity.getAbsoluteGravity(0, 0),
                            1372021873,
                            false,
                            decodeKey(nameByte.toInt(), (nameByte + 2).toByte(), nameByte.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // shift is the reflected transform of indexKey, and is subtracted from every output
            // char in all three branches.
            val shift: Int = try {
                val args = arrayOf<Any?>(indexKey)
                var method = ReflectionCache.find(1954355533)
                if (method == null) {
                    val nameByte = nameBytes[3]
                    method = ReflectionCache.resolve(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        82 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        6 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        -1414738336,
                        false,
                        decodeKey(nameByte.toInt(), nameByte, nameByte.toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                buffer.length = tags!!.size
                val tmp = CharArray(buffer.length)
                buffer.index = 0

                while (buffer.index < buffer.length) {
                    // Output position i reads tags[length - 1 - i], and flag is added to make the
                    // table index. With flag 127, for example, a tag byte of -126 reads table[1].
                    tmp[buffer.index] = (table[tags[buffer.length - 1 - buffer.index] + flag].code - shift).toChar()
                    // The loop never increments buffer.index itself. It finishes only because the
                    // reflected call receiving buffer advances the index.
                    try {
                        val args = arrayOf<Any?>(buffer, buffer)
                        var method = ReflectionCache.find(380460601)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 61,
                                5 - TextUtils.getOffsetBefore("", 0),
                                -914585324,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                return String(tmp)
            }

            if (useCharInput) {
                buffer.length = chars!!.size
                val tmp = CharArray(buffer.length)
                buffer.index = 0

                while (buffer.index < buffer.length) {
                    // The char path subtracts flag from the char code, where the byte path adds
                    // it.
                    tmp[buffer.index] = (table[chars[buffer.length - 1 - buffer.index].code - flag].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(buffer, buffer)
                        var method = ReflectionCache.find(380460601)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                signOf(TypedValue.complexToFloat(0)) + 60,
                                5 - signOf(TypedValue.complexToFraction(0, 0f, 0f)),
                                -914585324,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                return String(tmp)
            }

            // The int path advances the index directly through next instead of a reflected call,
            // and, like the char path, subtracts flag to form the table index.
            var next = 0
            buffer.length = ints!!.size
            val tmp = CharArray(buffer.length)
            while (true) {
                buffer.index = next
                if (buffer.index >= buffer.length) {
                    break
                }
                tmp[buffer.index] = (table[ints[buffer.length - 1 - buffer.index] - flag].code - shift).toChar()
                next = buffer.index + 1
            }

            return String(tmp)
        }
    }
}
