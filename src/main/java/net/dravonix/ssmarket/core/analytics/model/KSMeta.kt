/*
 * Builds per-event metadata records and turns them into text and JSON. Constructing a KSMeta
 * stamps it with the current time from TrueTimeManager, fills user, store and device values from
 * preferences and system sources, and turns empty optional fields into null. toString and
 * ItemJsonSerializer pair those fields with labels and JSON keys that the decoding routines in the
 * two companion objects produce at run time. Those routines call helper methods through
 * invokeCached, which resolves each helper by reflection once and keeps it in
 * ReflectionCache.methods under an int key, so later calls with the same key reuse the first
 * resolved Method.
 */
package net.dravonix.ssmarket.core.analytics.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import net.dravonix.ssmarket.core.analytics.SSMAnalytics
import net.dravonix.ssmarket.core.utils.essential.system.SystemInformation
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import app.network.ReflectionCache
import app.network.CipherState as BlockState
import app.network.CipherState as ShiftState
import app.network.CipherState as ChainState
import app.network.CipherState as PairState
import x.AppSettings as AppState
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Every construction, copy() included, runs the init block. That block overwrites timestamp,
 * datetime, userType, userid, storeId, osVersion, appVersion and uuid, so values passed for those
 * parameters never survive. platform keeps whatever it was given or its decoded default. The
 * screen, referrer and event values are kept as given, except that empty strings become null.
 */
data class KSMeta(
    @field:SerializedName("timestamp")
    var timestamp: String = "",
    @field:SerializedName("datetime") var datetime: String = "",
    @field:SerializedName("userType") var userType: String? = null,
    @field:SerializedName("userid") var userid: String? = null,
    @field:SerializedName("storeId") var storeId: String? = null,
    @field:SerializedName("platform") var platform: String =
        decodeFeistel(TextUtils.lastIndexOf("", '0', 0, 0) + 8, intArrayOf()).intern(),
    @field:SerializedName("osVersion") var osVersion: String = "",
    @field:SerializedName("appVersion") var appVersion: String = "",
    @field:SerializedName("uuid") var uuid: String = "",
    @field:SerializedName("screenName") var screenName: String? = null,
    @field:SerializedName("screenLabel") var screenLabel: String? = null,
    @field:SerializedName("referrer") var referrer: String? = null,
    @field:SerializedName("referrerLabel") var referrerLabel: String? = null,
    @field:SerializedName("event") var event: String? = null
) {

    /**
     * Kotlin runs these initializers in declaration order when the companion is first touched.
     * sdf's initializer already calls decodeFeistel and decodeTea, so the key fields and
     * methodNameBytes must stay declared above sdf, or those routines would read them before they
     * are set.
     */
    companion object {
        /**
         * Round-key source for decodeFeistel: each element goes through a reflective converter,
         * and the rounds read indices 0 to 17, so it needs at least 18 entries.
         */
        private val feistelKey = intArrayOf()
        /**
         * decodeTea uses these four chars: the two Mask values are widened to Long, XORed with a
         * 64-bit constant and cut to their low 16 bits before entering the mix, while the two Arg
         * values go unchanged as the last argument of the round helper.
         */
        private val secondKeyArg = '\ua759'
        private val secondKeyMask = '\u2e1f'
        private val firstKeyMask = '\ub42d'
        private val firstKeyArg = '\u36d2'
        /**
         * Delta table behind decodeMethodName, read from index 4 onward only when a call asks for
         * more than one char.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * One formatter is shared by every KSMeta. Its pattern and time zone both come from
         * decoding while the companion initializes, so a decoding failure surfaces as an error
         * initializing KSMeta, not when a date is formatted.
         */
        private val sdf =
            SimpleDateFormat(decodeFeistel(22 - (ViewConfiguration.getScrollDefaultDelay() shr 16), intArrayOf()).intern()).apply {
                // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so a
                // wrong decoded id changes datetime without throwing.
                timeZone = TimeZone.getTimeZone(decodeTea(10 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf()).intern())
            }
        /**
         * Read once per process; the init block copies it through the qualified name
         * KSMeta.osVersion.
         */
        private val osVersion: String = Build.VERSION.RELEASE

        // Decodes a string stored as int pairs through 16 Feistel rounds; the output is cut to [length] chars.
        private fun decodeFeistel(length: Int, data: IntArray): String {
            // state carries the block index and the two 32-bit halves, and reflective helpers
            // receive it as an Object. The while loop below never increments state.index itself,
            // so it ends only if the helper called at the end of each pass advances the index.
            val state = BlockState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so 4 ints give 8 chars; the length passed by
            // the caller must not exceed data.size * 2.
            val result = CharArray(data.size * 2)
            var keySource = feistelKey
            val transformed = IntArray(keySource.size)
            // Only the size of this converted array is read later, where it sizes roundKeys.
            for (i in keySource.indices) {
                // This lookup and the one in the next loop share key 605841997, so whichever runs
                // first fixes the Method for both, and the other lambda does not run while the
                // cache holds that entry.
                transformed[i] = invokeCached(605841997, keySource[i]) {
                    (ReflectionCache.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 5,
                        TextUtils.indexOf("", "", 0) + 352,
                    ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Int
            }
            keySource = transformed
            val size = keySource.size
            val roundKeys = IntArray(size)
            var keys = feistelKey
            val converted = IntArray(keys.size)
            for (i in keys.indices) {
                // Same key and same parameter types as the loop above, so this conversion reuses
                // that loop's cached Method once it exists.
                converted[i] = invokeCached(605841997, keys[i]) {
                    (ReflectionCache.loadClass(
                        (signOf(SystemClock.elapsedRealtime()) - 1).toChar(),
                        5 - Color.green(0),
                        352 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                    ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Int
            }
            keys = converted
            // roundKeys is reused by every block below, so anything done to it during one block
            // carries into the next.
            System.arraycopy(keys, 0, roundKeys, 0, size)
            state.index = 0
            // Input is read two ints at a time, so data.size must be even, or data[state.index +
            // 1] goes out of bounds on the last pass.
            while (state.index < data.size) {
                // Splitting each int into high and low chars and rebuilding it keeps the value:
                // 0x00410042 becomes chars 0x0041 and 0x0042, and (0x41 shl 16) + 0x42 gives back
                // 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called with the shared key array here and again after the block is written, so
                // twice per block.
                BlockState.prepareKeys(roundKeys)
                // Each of the 16 rounds XORs the left half with its round key and derives a value
                // from the helper. Then the halves shift: the old right becomes left and the
                // helper result becomes right. Each round's output feeds the next, so the rounds
                // must run in index order.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.mix(state.left)
                    val value = invokeCached(-2034126897, state, mixed, state, state) {
                        (ReflectionCache.loadClass(
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 39542).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 6,
                            75 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        ) as Class<*>).getMethod(
                            decodeMethodName(0, 0x37, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                    } as Int
                    state.left = state.right
                    state.right = value
                }
                // The swap undoes the exchange made by the last round before the final keys 16 and
                // 17 are XORed in; without it each of those keys would meet the other half.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // toChar keeps the low 16 bits, so each half splits back into two chars, stored at
                // positions index*2 through index*2+3.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.prepareKeys(roundKeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // This helper is the only code in the loop that can move state.index on to the
                // next block.
                invokeCached(1646287911, state, state) {
                    (ReflectionCache.loadClass(
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 57172).toChar(),
                        5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 248,
                    ) as Class<*>).getMethod(decodeMethodName(0, 1, 0), Any::class.java, Any::class.java)
                }
            }
            // Chars past length are dropped, so when length is smaller than data.size * 2, the
            // tail of the last block is discarded.
            return String(result, 0, length)
        }

        // Decodes a string stored as char pairs through 16 keyed mixing rounds; the output is cut to [length] chars.
        private fun decodeTea(length: Int, data: CharArray): String {
            // As in decodeFeistel, the loop has no increment of its own and ends only if the
            // helper at the end of each pass moves state.index on.
            val state = PairState()
            // One output char per input char; data must hold whole pairs, or reading
            // data[state.index + 1] fails on a final odd char.
            val result = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                // sum is an Int that starts at 58224 and drops by 40503 per round without wrapping
                // to 16 bits: it is 17721 after round 0 and -589824 after all 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // The first half-step mixes the high char with sum, with its own value shifted
                    // left by 4 and with the masked key. The helper combines that mix with the low
                    // char, the high char shifted right by 5 and firstKeyArg, and returns the new
                    // low char.
                    val firstMix = (high.code + sum) xor
                        ((high.code shl 4) + ((firstKeyMask.code.toLong() xor 0x50f23782662fc6ffL).toInt() and 0xFFFF))
                    val firstShift = high.code ushr 5
                    val first = invokeCached(-374158954, low.code, firstMix, firstShift, firstKeyArg.code) {
                        (ReflectionCache.loadClass(
                            (45198 - signOf(TypedValue.complexToFloat(0))).toChar(),
                            signOf(AudioTrack.getMaxVolume()) + 4,
                            70 - TextUtils.getTrimmedLength(""),
                        ) as Class<*>).getMethod(
                            decodeMethodName(0, 3, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    } as Char
                    // The new low char must be stored before the second half-step, which reads it
                    // back as first; running the two steps in the other order would feed in the
                    // old value.
                    pair[1] = first
                    val other = pair[0]
                    // Same shape as the first half-step with the roles turned: the new low char
                    // drives the mix, and the helper updates the high char using secondKeyMask and
                    // secondKeyArg.
                    val secondMix = (first.code + sum) xor
                        ((first.code shl 4) + ((secondKeyMask.code.toLong() xor 0x50f23782662fc6ffL).toInt() and 0xFFFF))
                    val secondShift = first.code ushr 5
                    // Both half-steps share key -374158954, so they reach the same cached helper
                    // even though their lookup lambdas compute the class arguments differently.
                    val second = invokeCached(-374158954, other.code, secondMix, secondShift, secondKeyArg.code) {
                        (ReflectionCache.loadClass(
                            (signOf(ViewConfiguration.getZoomControlsTimeout()) + 45197).toChar(),
                            6 - signOf(android.os.Process.getElapsedCpuTime()),
                            69 - TextUtils.indexOf("", '0', 0, 0),
                        ) as Class<*>).getMethod(
                            decodeMethodName(0, 3, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    } as Char
                    pair[0] = second
                    sum -= 40503
                }
                // Both chars go back to the positions they came from, so the input order is kept
                // pair by pair.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // Only this call can move state.index on to the next pair.
                invokeCached(1069219899, state, state) {
                    (ReflectionCache.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 5,
                        View.resolveSize(0, 0) + 90,
                    ) as Class<*>).getMethod(decodeMethodName(0, 6, 0), Any::class.java, Any::class.java)
                }
            }
            return String(result, 0, length)
        }

        // Builds a reflective method name from the delta-encoded byte table.
        private fun decodeMethodName(start: Int, seed: Byte, blocks: Int): String {
            // The output holds 1 - blocks * 4 bytes, so blocks must be zero or negative. Every
            // call in this class passes 0, which writes one byte, seed + 67, and returns before
            // the table is read.
            val extent = blocks * 4
            val source = methodNameBytes
            var value = seed + 67
            // For longer names the table is read from index 4 - start * 2, one delta per further
            // byte, each added to the running value.
            var position = 4 - start * 2
            val bytes = ByteArray(1 - extent)
            val last = 0 - extent
            var index = 0
            while (true) {
                // toByte keeps the low 8 bits, and ISO-8859-1 maps each byte to the char with the
                // same unsigned code, so values from 128 to 255 come out as single chars.
                bytes[index] = value.toByte()
                val next = index + 1
                // The check sits between writing a byte and reading the next delta, so no table
                // read follows the last byte.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = source[position]
                position++
                value += delta
                index = next
            }
        }
    }

    init {
        // One Date feeds both timestamp and datetime, so the two describe the same instant;
        // timestamp holds epoch milliseconds as text.
        val date: Date = TrueTimeManager.now()
        timestamp = date.time.toString()
        datetime = sdf.format(date)
        // An empty stored value becomes null, which the serializer writes as JSON null.
        userType = AppState.current().preferences.getString(
            "MEMBERPART",
            "",
        ).takeIf { it.isNotEmpty() }
        userid = AppState.current().preferences.getString(
            "USERID",
            "",
        ).takeIf { it.isNotEmpty() }
        // A Long's text is never empty, so storeId is never null after this line; an absent
        // STORE_IDX yields "0" through the default.
        storeId = AppState.current().preferences.getLong(
            "STORE_IDX",
            0L,
        ).toString().takeIf { it.isNotEmpty() }
        // The qualified name reads the companion's value; a bare osVersion here would refer to the
        // instance property being assigned.
        osVersion = KSMeta.osVersion
        // Construction reads SSMAnalytics.context, so every KSMeta creation depends on that
        // context already being available.
        appVersion = SystemInformation.getAppVersionName(SSMAnalytics.context)
        uuid = AppState.uuid()
        // These four keep the caller's value but turn an empty string into null; a null stays
        // null.
        screenName = screenName?.takeIf { it.isNotEmpty() }
        screenLabel = screenLabel?.takeIf { it.isNotEmpty() }
        referrer = referrer?.takeIf { it.isNotEmpty() }
        referrerLabel = referrerLabel?.takeIf { it.isNotEmpty() }
        // event gets the same treatment, and the serializer also leaves its key out entirely when
        // event is null or empty.
        if (event == "")
            event = null
    }

    /**
     * Labels are decoded afresh on every call, each interned, and alternate with the field values;
     * StringBuilder writes a null field as the text "null".
     */
    override fun toString(): String = StringBuilder(decodeTea(18 - signOf(android.os.Process.getElapsedCpuTime()), charArrayOf()).intern())
        .append(timestamp)
        .append(decodeTea(11 - ExpandableListView.getPackedPositionType(0L), charArrayOf()).intern()).append(datetime)
        .append(decodeFeistel(signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 10, intArrayOf()).intern()).append(userType)
        .append(decodeFeistel(KeyEvent.normalizeMetaState(0) + 9, intArrayOf()).intern()).append(userid)
        .append(decodeTea((ViewConfiguration.getLongPressTimeout() shr 16) + 10, charArrayOf()).intern()).append(storeId)
        .append(decodeTea(View.MeasureSpec.getSize(0) + 11, charArrayOf()).intern()).append(platform)
        .append(decodeTea(12 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()).intern()).append(osVersion)
        .append(decodeTea(13 - TextUtils.getOffsetBefore("", 0), charArrayOf()).intern()).append(appVersion)
        .append(decodeFeistel(ExpandableListView.getPackedPositionChild(0L) + 8, intArrayOf()).intern()).append(uuid)
        .append(decodeFeistel(14 - signOf(SystemClock.elapsedRealtime()), intArrayOf()).intern()).append(screenName)
        .append(decodeFeistel(14 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)), intArrayOf()).intern()).append(screenLabel)
        .append(decodeTea(11 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()).intern()).append(referrer)
        .append(decodeTea(16 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf()).intern()).append(referrerLabel)
        .append(decodeTea(View.MeasureSpec.makeMeasureSpec(0, 0) + 8, charArrayOf()).intern()).append(event)
        .append(decodeTea(TextUtils.indexOf("", "", 0) + 1, charArrayOf('\u3cc4', '\u1dd3')).intern()).toString()

    /**
     * When Gson uses this serializer, the SerializedName annotations play no part in the output.
     * Each key is decoded at call time, and each value passes through context.updateDrmInitData; a
     * null result is replaced by JsonNull.INSTANCE, so the key still appears.
     */
    class ItemJsonSerializer : JsonSerializer<KSMeta> {
        override fun serialize(
            item: KSMeta,
            type: Type,
            context: JsonSerializationContext,
        ): JsonElement {
            return JsonObject().apply {
                Ed25519KeyFormat.put(
                    decodeMasked(true, intArrayOf(), byteArrayOf()).intern(),
                    context.updateDrmInitData(item.timestamp) ?: JsonNull.INSTANCE,
                )
                // The byte array picks, per char, which chaining helper decodeMasked uses; a null
                // mask skips chaining, and a mask must have an entry for every char in the slice.
                Ed25519KeyFormat.put(
                    decodeMasked(false, intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 1, 0, 0)).intern(),
                    context.updateDrmInitData(item.datetime) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeRotated(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 8,
                        8 - signOf(SystemClock.uptimeMillis()),
                        true,
                        255 - android.os.Process.getGidForName(""),
                        charArrayOf(),
                    ).intern(),
                    context.updateDrmInitData(item.userType) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeMasked(false, intArrayOf(), byteArrayOf(0, 1, 1, 1, 0, 0)).intern(),
                    context.updateDrmInitData(item.userid) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeRotated(
                        7 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
                        true,
                        251 - TextUtils.indexOf("", '0', 0, 0),
                        charArrayOf(),
                    ).intern(),
                    context.updateDrmInitData(item.storeId) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeRotated(
                        ExpandableListView.getPackedPositionGroup(0L) + 8,
                        4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        false,
                        256 - ExpandableListView.getPackedPositionGroup(0L),
                        charArrayOf(),
                    ).intern(),
                    context.updateDrmInitData(item.platform) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeMasked(false, intArrayOf(), byteArrayOf()).intern(),
                    context.updateDrmInitData(item.osVersion) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeRotated(
                        Color.blue(0) + 10,
                        4 - (ViewConfiguration.getTapTimeout() shr 16),
                        true,
                        254 - signOf(TypedValue.complexToFloat(0)),
                        charArrayOf(),
                    ).intern(),
                    context.updateDrmInitData(item.appVersion) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeMasked(false, intArrayOf(), byteArrayOf()).intern(),
                    context.updateDrmInitData(item.uuid) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeMasked(true, intArrayOf(), byteArrayOf()).intern(),
                    context.updateDrmInitData(item.screenName) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeRotated(
                        11 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                        signOf(ViewConfiguration.getGlobalActionKeyTimeout()),
                        true,
                        signOf(ViewConfiguration.getZoomControlsTimeout()) + 248,
                        charArrayOf(),
                    ).intern(),
                    context.updateDrmInitData(item.screenLabel) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeMasked(true, intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 0, 1, 1)).intern(),
                    context.updateDrmInitData(item.referrer) ?: JsonNull.INSTANCE,
                )
                Ed25519KeyFormat.put(
                    decodeRotated(
                        Drawable.resolveOpacity(0, 0) + 13,
                        1 - signOf(ExpandableListView.getPackedPositionForChild(0, 0)),
                        true,
                        signOf(TypedValue.complexToFloat(0)) + 251,
                        charArrayOf(),
                    ).intern(),
                    context.updateDrmInitData(item.referrerLabel) ?: JsonNull.INSTANCE,
                )
                // event is the only field whose key is left out when absent; every other key is
                // written even when its value is null.
                if (!item.event.isNullOrEmpty())
                    Ed25519KeyFormat.put(
                        decodeRotated(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5,
                            Color.argb(0, 0, 0, 0) + 1,
                            false,
                            View.getDefaultSize(0, 0) + 257,
                            charArrayOf(),
                        ).intern(),
                        context.updateDrmInitData(item.event) ?: JsonNull.INSTANCE,
                    )
            }
        }

        // Tables and the key shared by decodeRotated, decodeMasked and decodeMemberName.
        companion object {
            private val memberNameBytes = byteArrayOf()
            private val encodedChars = charArrayOf()
            /**
             * Fixed second argument to the per-char helper in decodeRotated.
             */
            private val charKey = -676775380

            // Decodes [length] chars shifted by [offset], then rotates by [shift] and optionally reverses them.
            private fun decodeRotated(length: Int, shift: Int, reverse: Boolean, offset: Int, data: CharArray): String {
                // data must hold at least length chars. Neither loop below increments state.index
                // itself; each ends only if the helper called per char advances it.
                val state = ShiftState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = data[state.index]
                    // Each input char is raised by offset before the helper transforms it with
                    // charKey; with offset 255, a char of code 10 enters the helper as 265.
                    chars[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val current = chars[position]
                    chars[position] = invokeCached(898396972, current.code, charKey) {
                        (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            5 - Color.red(0),
                            signOf(ExpandableListView.getPackedPositionForGroup(0)) + 100,
                        ) as Class<*>).getMethod(
                            decodeMemberName(-1, 19, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    } as Char
                    // Only this call can move state.index on within the first loop.
                    invokeCached(1993608544, state, state) {
                        (ReflectionCache.loadClass(
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            (android.os.Process.myTid() shr 22) + 5,
                            Color.alpha(0) + 290,
                        ) as Class<*>).getMethod(decodeMemberName(-1, 15, 0), Any::class.java, Any::class.java)
                    }
                }
                // Rotates left by shift: for "abcde" and shift 2, the copy's tail "cde" moves to
                // the front and "ab" to the end, giving "cdeab"; shift must not exceed length.
                if (shift > 0) {
                    state.shift = shift
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                }
                // Reversal runs after the rotation, and its loop uses key 1993608544 as well, so
                // it calls the helper already cached by the first loop.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        invokeCached(1993608544, state, state) {
                            (ReflectionCache.loadClass(
                                (android.os.Process.myTid() shr 22).toChar(),
                                AndroidCharacter.getMirror('0').code - 43,
                                289 - TextUtils.indexOf("", '0'),
                            ) as Class<*>).getMethod(decodeMemberName(-1, 15, 0), Any::class.java, Any::class.java)
                        }
                    }
                    chars = reversed
                }
                return String(chars)
            }

            // Decodes a slice of the shared char table; [mask] picks the chaining variant per char.
            private fun decodeMasked(reverse: Boolean, params: IntArray, mask: ByteArray?): String {
                // params must hold at least four values: the slice start, the slice length, a
                // final downward shift and a rotation.
                val state = ChainState()
                val start = params[0]
                val count = params[1]
                val offset = params[2]
                val rotation = params[3]
                var source = encodedChars
                val unpacked = CharArray(source.size)
                // The whole table is converted char by char on every call, before only the
                // requested slice is copied out.
                for (i in source.indices) {
                    unpacked[i] = invokeCached(521056811, source[i].code) {
                        (ReflectionCache.loadClass(
                            (44868 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            TextUtils.indexOf("", '0') + 6,
                            338 - signOf(SystemClock.elapsedRealtime()),
                        ) as Class<*>).getMethod(decodeMemberName(-1, 2, 0), Int::class.javaPrimitiveType)
                    } as Char
                }
                source = unpacked
                var chars = CharArray(count)
                // start + count must stay within the converted table, or arraycopy throws.
                System.arraycopy(source, start, chars, 0, count)
                // Chaining: each decoded char is fed, as previous, into decoding the next one,
                // starting from char 0, so a change to one char alters every char after it. mask
                // entry 1 selects one helper and any other byte selects the other.
                if (mask != null) {
                    val decoded = CharArray(count)
                    state.index = 0
                    var previous = '\u0000'
                    while (state.index < count) {
                        if (mask[state.index] == 1.toByte()) {
                            val position = state.index
                            val current = chars[state.index]
                            // Unlike the other lookups, this method name's seed and length come
                            // from the table's own size, so resizing memberNameBytes changes which
                            // method is resolved.
                            decoded[position] = invokeCached(1616243309, current.code, previous.code) {
                                (ReflectionCache.loadClass(
                                    (13116 - KeyEvent.keyCodeFromString("")).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 5,
                                    signOf(android.os.Process.getElapsedCpuTime()) + 381,
                                ) as Class<*>).getMethod(
                                    decodeMemberName(
                                        -1,
                                        memberNameBytes.size.toByte().toInt(),
                                        (memberNameBytes.size.toByte() - 4).toByte(),
                                    ),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            } as Char
                        } else {
                            val position = state.index
                            val current = chars[state.index]
                            decoded[position] = invokeCached(-330002222, current.code, previous.code) {
                                (ReflectionCache.loadClass(
                                    (android.os.Process.getGidForName("") + 1).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                    290 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                ) as Class<*>).getMethod(
                                    decodeMemberName(-1, 1, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            } as Char
                        }
                        // previous takes the decoded value, not the encoded one.
                        previous = decoded[state.index]
                        // This loop advances only through this helper, while the reverse loop
                        // below increments state.index itself.
                        invokeCached(2053134149, state, state) {
                            (ReflectionCache.loadClass(
                                (47394 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                View.MeasureSpec.getSize(0) + 5,
                                224 - signOf(ViewConfiguration.getGlobalActionKeyTimeout()),
                            ) as Class<*>).getMethod(decodeMemberName(-1, 0, 0), Any::class.java, Any::class.java)
                        }
                    }
                    chars = decoded
                }
                // Same left rotation as decodeRotated: for count 5 and rotation 2, "abcde" becomes
                // "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(count)
                    System.arraycopy(chars, 0, copy, 0, count)
                    val split = count - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(count)
                    state.index = 0
                    while (state.index < count) {
                        reversed[state.index] = chars[count - state.index - 1]
                        state.index++
                    }
                    chars = reversed
                }
                // The downward shift comes last, after chaining, rotation and reversal; with
                // offset 3, a char of code 0x44 becomes 0x41. Moving it before the chaining would
                // change what the helpers receive and so the result.
                if (offset > 0) {
                    state.index = 0
                    while (state.index < count) {
                        chars[state.index] = (chars[state.index].code - offset).toChar()
                        state.index++
                    }
                }
                return String(chars)
            }

            // Builds a reflective method name from the delta-encoded byte table.
            private fun decodeMemberName(start: Short, seed: Int, blocks: Byte): String {
                // Unlike decodeMethodName, value starts at seed + 102 and each table byte is
                // subtracted. With blocks 0 it returns one char of code seed + 102 without reading
                // the table. When blocks is negative, reads start at index start + 5, because
                // position is incremented before use.
                val source = memberNameBytes
                var value = seed + 102
                var position = start + 4
                val extent = blocks * 4
                val bytes = ByteArray(1 - extent)
                val last = 0 - extent
                var index = -1
                while (true) {
                    position++
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    value += -source[position]
                }
            }
        }
    }
}

/**
 * Maps a Long to -1, 0 or 1 by its sign.
 */
private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * NaN fails both comparisons and maps to -1, the same as a negative value.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

// Resolves the method once, caches it under [key] and invokes it statically; reflective failures surface their cause.
private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
    try {
        // The lookup runs only on a miss, so separate call sites passing the same key share
        // whichever Method was stored first.
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(key, method)
        }
        // invoke with a null receiver only works for static methods. The vararg array is spread so
        // each element becomes one argument; Int and Char values arrive boxed, and invoke unboxes
        // them for primitive parameters.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps what the target throws in InvocationTargetException, so rethrowing
        // the cause hands callers the original exception; a failure with no cause, such as
        // NoSuchMethodException from the lookup, is rethrown unchanged.
        throw e.cause ?: e
    }
}
