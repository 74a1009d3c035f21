/*
 * Moves push-notification payloads between an Intent and a nested Bundle. putPayload packs a
 * boolean, an FCMChatData and an FCMPushData into a fresh Bundle and attaches it to the intent.
 * bundleExtra reads that Bundle back out of the intent, getFlag, chatData and pushData read the
 * single values from it, and clearKeys removes three entries from it. No key is written as a
 * literal: each call rebuilds it with decodeString from numeric arguments and the key fields that
 * initTables sets, and the result is interned before use. The object keeps mutable fields shared
 * by every call with no locking, and most methods update the counter fields as they run.
 */
package app.network

import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.model.fcm.FCMChatData
import net.dravonix.ssmarket.core.model.fcm.FCMPushData

/**
 * A Kotlin object is a single instance whose init block runs once, on first access, so initTables
 * has already set the key fields before any public method decodes a key.
 */
object FcmBundleHelper {
    /**
     * XOR_MASK is xor'ed with the key fields and table entries before they are used; toInt keeps
     * only the low 32 bits, and later toByte or toShort narrows the result further.
     */
    private const val XOR_MASK = -0x620400ef317cb515L

    /**
     * keyA, keyB and keyC are set only by initTables; decodeString uses keyC as the length key,
     * keyA as the offset key and keyB as the step key.
     */
    private var keyA = 0
    private var keyB = 0
    private var keyC = 0
    /**
     * decodeString indexes shortTable only on the paths where byteTable is null.
     */
    private var shortTable: ShortArray? = null
    /**
     * initTables sets byteTable to an empty array, so it is non-null after init.
     */
    private var byteTable: ByteArray? = null
    /**
     * emptyTable is the byte source that buildName reads after the first byte.
     */
    private val emptyTable = byteArrayOf()
    /**
     * The lowest bit of seedValue gives buildName its base: 151 and 1 is 1, so the first byte is 1
     * and the second byte is 0.
     */
    private val seedValue = 151
    /**
     * These counters are kept in 0..127 by the % 128 taken on every update, and decodeString and
     * the public methods read and write them.
     */
    private var callIndexA = 0
    private var callIndexB = 1
    private var stateA = 0
    private var stateB = 1
    private var stateC = 0
    private var stateD = 1

    /**
     * Sets up the key fields before anything else, because every decodeString call reads them; the
     * results of the platform calls after it are discarded.
     */
    init {
        initTables()
        SystemClock.elapsedRealtimeNanos()
        ViewConfiguration.getScrollBarFadeDuration()
        ViewConfiguration.getDoubleTapTimeout()
        Gravity.getAbsoluteGravity(0, 0)
        ExpandableListView.getPackedPositionChild(0L)
        val counter = stateD + 21
        stateC = counter % 128
        if (counter % 2 != 0) {
            86 / 0
        }
    }

    @JvmStatic
    fun bundleExtra(intent: Intent): Bundle? {
        // Each step adds to one counter and stores the result modulo 128 in the other, so both
        // stay in 0..127.
        val counter = stateB + 31
        stateA = counter % 128
        // lastIndexOf on an empty string finds nothing and returns -1, so the tag works out to 0
        // here.
        val tag = (TextUtils.lastIndexOf("", '0', 0) + 1).toByte()
        val offset = -40 - TextUtils.getCapsMode("", 0, 0)
        val seed = 640664171 - TypedValue.complexToFloat(0).compareTo(0.0f)
        val shift = (-73 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort()
        val start = View.MeasureSpec.getSize(0) + 1092076014
        // A one-slot array that decodeString fills with the rebuilt key in slot 0.
        val handles = arrayOfNulls<Any>(1)
        decodeString(tag, offset, seed, shift, start, handles)
        // getBundleExtra returns null when the extra is missing or is not a Bundle, so callers of
        // bundleExtra must handle null; getFlag, chatData, pushData and clearKeys all accept a
        // null bundle.
        val bundle = intent.getBundleExtra((handles[0] as String).intern())
        val counter2 = stateA + 3
        stateB = counter2 % 128
        return bundle
    }

    @JvmStatic
    fun getFlag(bundle: Bundle?): Boolean {
        val counter = stateB + 73
        var next = counter % 128
        stateA = next
        var result = false
        // With a null bundle no key is decoded and the result stays false.
        if (bundle != null) {
            next += 21
            stateB = next % 128
            val tag = (Process.getGidForName("") + 1).toByte()
            val offset = CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 40
            val seed = 640664132 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)
            val shift = (-89 - TextUtils.indexOf("", "", 0)).toShort()
            val start = Process.getElapsedCpuTime().compareTo(0L) + 1092076023
            val handles = arrayOfNulls<Any>(1)
            decodeString(tag, offset, seed, shift, start, handles)
            // getBoolean returns the given default, false, when the key is absent or holds another
            // type.
            result = bundle.getBoolean((handles[0] as String).intern(), false)
            val counter2 = stateB + 17
            stateA = counter2 % 128
        }
        return result
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun chatData(bundle: Bundle?): FCMChatData {
        val counter = stateA + 101
        stateB = counter % 128
        if (bundle != null) {
            val parcelable: Parcelable?
            if (Build.VERSION.SDK_INT >= 33) {
                val counter2 = stateA + 107
                stateB = counter2 % 128
                val tag = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte()
                val offset = -41 - MotionEvent.axisFromString("")
                val seed = SystemClock.uptimeMillis().compareTo(0L) + 640664131
                val shift = (-92 - ExpandableListView.getPackedPositionGroup(0L)).toShort()
                val start = 1092076048 - AudioTrack.getMaxVolume().compareTo(0.0f)
                val handles = arrayOfNulls<Any>(1)
                decodeString(tag, offset, seed, shift, start, handles)
                // The typed lookup returns null when the entry is missing or has another class,
                // and the check below handles that null.
                parcelable = bundle.getParcelable((handles[0] as String).intern(), FCMChatData::class.java)
            } else {
                val tag = (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte()
                val offset = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 40
                val seed = ExpandableListView.getPackedPositionChild(0L) + 640664133
                val shift = (-92 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toShort()
                val start = 1092076047 - TextUtils.getTrimmedLength("")
                val handles = arrayOfNulls<Any>(1)
                decodeString(tag, offset, seed, shift, start, handles)
                // The untyped lookup can return any Parcelable stored under the key.
                var found: Parcelable? = bundle.getParcelable((handles[0] as String).intern())
                // Anything that is not an FCMChatData, null included, is replaced with null here,
                // so the cast that follows cannot fail.
                if (found !is FCMChatData) {
                    val counter2 = stateA + 59
                    stateB = counter2 % 128
                    found = null
                }
                parcelable = found as FCMChatData?
            }
            val data = parcelable as FCMChatData?
            if (data != null) {
                return data
            }
        }
        // A missing bundle, a missing entry or a wrong type all end here with a newly constructed
        // FCMChatData instead of null.
        return FCMChatData()
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun pushData(bundle: Bundle?): FCMPushData {
        val counter = stateA + 67
        val next = counter % 128
        stateB = next
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // The read follows the same pattern as chatData: a typed lookup on API 33 and later, an
        // untyped lookup with a type filter before that, and a default object at the end.
        if (bundle != null) {
            val counter2 = next + 1
            stateA = counter2 % 128
            val parcelable: Parcelable?
            if (Build.VERSION.SDK_INT >= 33) {
                val tag = TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toByte()
                val offset = -39 - Process.getElapsedCpuTime().compareTo(0L)
                val seed = 640664133 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                val shift = (119 - Gravity.getAbsoluteGravity(0, 0)).toShort()
                val start = Color.blue(0) + 1092076071
                val handles = arrayOfNulls<Any>(1)
                decodeString(tag, offset, seed, shift, start, handles)
                // The typed overload returns null when the entry is absent or is not an
                // FCMPushData.
                parcelable = bundle.getParcelable((handles[0] as String).intern(), FCMPushData::class.java)
                val counter3 = stateB + 113
                stateA = counter3 % 128
            } else {
                val tag = (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toByte()
                val offset = -40 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val seed = (ViewConfiguration.getScrollBarSize() shr 8) + 640664132
                val shift = (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 118).toShort()
                val start = (ViewConfiguration.getLongPressTimeout() shr 16) + 1092076071
                val handles = arrayOfNulls<Any>(1)
                decodeString(tag, offset, seed, shift, start, handles)
                var found: Parcelable? = bundle.getParcelable((handles[0] as String).intern())
                // A value of any other type is dropped to null, so the fallback below handles it
                // like a missing entry.
                if (found !is FCMPushData) {
                    val counter3 = stateA + 125
                    var next2 = counter3 % 128
                    stateB = next2
                    if (counter3 % 2 == 0) {
                        throw NullPointerException()
                    }
                    next2 += 37
                    stateA = next2 % 128
                    found = null
                }
                parcelable = found as FCMPushData?
            }
            // Whichever branch ran, parcelable is either an FCMPushData or null at this point.
            val data = parcelable as FCMPushData?
            if (data != null) {
                val counter3 = stateB + 25
                stateA = counter3 % 128
                if (counter3 % 2 != 0) {
                    throw NullPointerException()
                }
                return data
            }
        }
        // Reached when the bundle is null or holds no usable FCMPushData, so callers always get a
        // non-null object back.
        return FCMPushData()
    }

    @JvmStatic
    fun clearKeys(bundle: Bundle?) {
        val counter = stateA + 5
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // Three keys are decoded and removed one after another; Bundle.remove does nothing for a
        // key that is not present, and a null bundle skips the whole block.
        if (bundle != null) {
            val tag = Color.alpha(0).toByte()
            val offset = -39 - AudioTrack.getMaxVolume().compareTo(0.0f)
            val seed = TextUtils.lastIndexOf("", '0', 0) + 640664133
            val shift = (-89 - Color.blue(0)).toShort()
            val start = TextUtils.lastIndexOf("", '0') + 1092076025
            val handles = arrayOfNulls<Any>(1)
            decodeString(tag, offset, seed, shift, start, handles)
            // Each key is decoded just before its remove call, with its own one-slot array, so no
            // result is reused across steps.
            bundle.remove((handles[0] as String).intern())
            val tag2 = (ViewConfiguration.getTapTimeout() shr 16).toByte()
            val offset2 = -41 - TextUtils.indexOf("", '0', 0)
            val seed2 = 640664132 - TypedValue.complexToFloat(0).compareTo(0.0f)
            val shift2 = (View.MeasureSpec.getMode(0) - 92).toShort()
            val start2 = AudioTrack.getMaxVolume().compareTo(0.0f) + 1092076046
            val handles2 = arrayOfNulls<Any>(1)
            decodeString(tag2, offset2, seed2, shift2, start2, handles2)
            bundle.remove((handles2[0] as String).intern())
            val tag3 = (TextUtils.indexOf("", '0', 0, 0) + 1).toByte()
            val offset3 = View.resolveSize(0, 0) - 40
            val seed3 = 640664132 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val shift3 = (((Process.getThreadPriority(0) + 20) shr 6) + 119).toShort()
            val start3 = 1092076071 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val handles3 = arrayOfNulls<Any>(1)
            decodeString(tag3, offset3, seed3, shift3, start3, handles3)
            bundle.remove((handles3[0] as String).intern())
        }
        val counter2 = stateB + 83
        stateA = counter2 % 128
    }

    /**
     * The payload goes into a new Bundle on every call, so nothing from an earlier bundle carries
     * over; putExtra then replaces any extra already stored on the intent under the same key.
     */
    @JvmStatic
    fun putPayload(intent: Intent, flag: Boolean, chat: FCMChatData, push: FCMPushData) {
        val bundle = Bundle()
        val handles = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - TextUtils.indexOf("", '0')).toByte(), TextUtils.indexOf("", "") - 40,
            TextUtils.getCapsMode("", 0, 0) + 640664132,
            (-89 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort(),
            1092076024 - View.resolveSizeAndState(0, 0, 0), handles
        )
        // The flag is stored first; the chat and push objects follow as Parcelables under their
        // own decoded keys.
        bundle.putBoolean((handles[0] as String).intern(), flag)
        val tag2 = (-1 - MotionEvent.axisFromString("")).toByte()
        val offset2 = Color.argb(0, 0, 0, 0) - 40
        val seed2 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 640664132
        val shift2 = (-92 - KeyEvent.getDeadChar(0, 0)).toShort()
        val start2 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1092076047
        val handles2 = arrayOfNulls<Any>(1)
        decodeString(tag2, offset2, seed2, shift2, start2, handles2)
        // Only a reference to chat is stored; the Bundle writes it out as a Parcelable when the
        // intent is parcelled.
        bundle.putParcelable((handles2[0] as String).intern(), chat)
        val tag3 = View.MeasureSpec.makeMeasureSpec(0, 0).toByte()
        val offset3 = -41 - TextUtils.lastIndexOf("", '0')
        val seed3 = 640664131 - TextUtils.lastIndexOf("", '0')
        val shift3 = (119 - (ViewConfiguration.getTapTimeout() shr 16)).toShort()
        val start3 = 1092076072 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
        val handles3 = arrayOfNulls<Any>(1)
        decodeString(tag3, offset3, seed3, shift3, start3, handles3)
        bundle.putParcelable((handles3[0] as String).intern(), push)
        val tag4 = (ViewConfiguration.getJumpTapTimeout() shr 16).toByte()
        val offset4 = View.MeasureSpec.getMode(0) - 40
        val seed4 = SystemClock.uptimeMillis().compareTo(0L) + 640664170
        val shift4 = (TextUtils.indexOf("", '0', 0, 0) - 72).toShort()
        val start4 = 1092076014 - TypedValue.complexToFloat(0).compareTo(0.0f)
        val handles4 = arrayOfNulls<Any>(1)
        decodeString(tag4, offset4, seed4, shift4, start4, handles4)
        // The filled Bundle is attached last, under a fourth decoded key, after all three entries
        // are in place.
        intent.putExtra((handles4[0] as String).intern(), bundle)
        val counter = stateA + 49
        stateB = counter % 128
        if (counter % 2 == 0) {
            77 / 0
        }
    }

    // Rebuilds an obfuscated string from the key tables and stores it in out[0].
    private fun decodeString(tag: Byte, offset: Int, seed: Int, shift: Short, start: Int, out: Array<Any?>) {
        // state carries the read position, the character count and the current and previous
        // characters across the steps below; builder collects the output.
        val state = DecodeState()
        val builder = StringBuilder()
        // First step: the length comes from the reflective method called with (offset, keyC); a
        // result of -1 means the length must be read from the tables instead.
        val lengthKey = keyC
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthKey
            args[0] = offset
            // The Method is looked up by a numeric id through MethodCache.get and, on a miss,
            // obtained from MethodCache.resolve with the listed parameter types; it is invoked
            // with a null receiver, as a static method.
            var method = MethodCache.get(-1118253316)
            if (method == null) {
                val id = (38522 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                val from = 197 - TextUtils.lastIndexOf("", '0', 0, 0)
                val count = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                val first = (seedValue and 1).toByte()
                val second = (first - 1).toByte()
                method = MethodCache.resolve(
                    id, from, count, -1907155947, false, buildName(first.toShort(), second.toInt(), second.toShort()),
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                )
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown inside the invoked method in
            // InvocationTargetException, so the cause is rethrown to give callers the real
            // exception; if there is no cause, the exception is rethrown as it is.
            throw e.cause ?: e
        }
        // hasLength is 1 when the call returned a usable length, and needsLength is its
        // complement, made by xor with 1.
        val hasLength = if (length == -1) 0 else 1
        val needsLength = hasLength xor 1
        if (needsLength != 0) {
            // This builds a local copy in which each byte has passed through a second reflective
            // method; the byteTable field itself is not changed.
            var table = byteTable
            if (table != null) {
                val size = table.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    val value = table[index]
                    val byteValue: Byte = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method = MethodCache.get(983226167)
                        if (method == null) {
                            method = MethodCache.resolve(
                                Color.green(0).toChar(), TextUtils.indexOf("", "", 0, 0) + 559,
                                5 - ((Process.getThreadPriority(0) + 20) shr 6), 160499166, false,
                                "", arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = byteValue
                }
                table = decoded
            }
            // A non-null table means the length byte is read from byteTable; otherwise shortTable
            // is used.
            if (table != null) {
                val counter = callIndexB + 29
                callIndexA = counter % 128
                val original = byteTable
                val offsetKey = keyA
                // The position of the length entry comes from the same reflective method, this
                // time called with (start, keyA).
                val position: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = offsetKey
                    args[0] = start
                    var method = MethodCache.get(-1118253316)
                    if (method == null) {
                        val id = (TextUtils.getOffsetAfter("", 0) + 38522).toChar()
                        val from = ExpandableListView.getPackedPositionGroup(0L) + 198
                        val count = 5 - KeyEvent.normalizeMetaState(0)
                        val first = (seedValue and 1).toByte()
                        val second = (first - 1).toByte()
                        method = MethodCache.resolve(
                            id, from, count, -1907155947, false, buildName(first.toShort(), second.toInt(), second.toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The entry and keyC are each xor'ed with the mask, then added; narrowing to a
                // byte limits the length to -128..127.
                length = ((original!![position].toLong() xor XOR_MASK).toInt().toByte()
                        + (keyC.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                // This is the short-table form of the same calculation, narrowed to a short
                // instead of a byte.
                length = ((shortTable!![start
                        + (keyA.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                        + (keyC.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding entirely, and out[0] then receives an empty
        // string.
        if (length > 0) {
            val counter = callIndexA + 69
            callIndexB = counter % 128
            val base: Int
            val adjust: Int
            if (counter % 2 == 0) {
                base = ((start shr length) / 4) shl (keyA * XOR_MASK).toInt()
                adjust = if (hasLength != 0) 0 else 1
            } else {
                // The read position begins near start + length and moves down from there, because
                // the loop below reads the table backwards.
                base = start + length - 2 + (keyA.toLong() xor XOR_MASK).toInt()
                adjust = if (needsLength == 0) 0 else 1
            }
            // state.index is where the first table entry is read; every later read moves it down
            // by one.
            state.index = base + adjust
            val stepKey = keyB
            // The third reflective method receives state, seed, keyB and builder; its result is
            // used as a StringBuilder, and state.current is appended to it as the first character.
            val result: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = stepKey
                args[1] = seed
                args[0] = state
                var method = MethodCache.get(472781643)
                if (method == null) {
                    val id = (48806 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                    val from = 240 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val count = 5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val first: Byte = 0
                    val second = first
                    method = MethodCache.resolve(
                        id, from, count, 791003554, false, buildName(first.toShort(), second.toInt(), second.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            // Each character is computed as an offset from the one before it, so the first
            // character has to be stored as previous before the loop starts.
            state.previous = state.current
            var table = byteTable
            if (table != null) {
                val counter2 = callIndexA + 5
                callIndexB = counter2 % 128
                val size = table.size
                val decoded = ByteArray(size)
                var index = 0
                while (index < size) {
                    val counter3 = callIndexA + 107
                    callIndexB = counter3 % 128
                    if (counter3 % 2 == 0) {
                        decoded[index] = (table[index] % XOR_MASK).toInt().toByte()
                        index %= 0
                        continue
                    }
                    decoded[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    index++
                }
                table = decoded
            }
            // useBytes depends only on whether byteTable was non-null, and it picks which table
            // the loop reads from.
            val useBytes = if (table != null) 1 else 0
            // The count starts at 1 because the first character is already in the builder, so the
            // loop adds length - 1 more; for a length of 3 it runs twice.
            state.count = 1
            while (state.count < length) {
                if (useBytes != 0) {
                    val counter2 = callIndexA + 101
                    callIndexB = counter2 % 128
                    // The post-decrement reads the entry at state.index and then moves the
                    // position down by one.
                    val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                    // The new character is previous + ((entry + shift) narrowed to a byte, xor
                    // tag); with tag 0, previous code 100 and a narrowed value of 5, the result is
                    // character code 105.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor tag.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor tag.toInt())).toChar()
                }
                // Appending inside the loop keeps the characters in the order they were produced.
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // Callers read slot 0, cast it to String and intern it before using it as a Bundle key.
        out[0] = builder.toString()
    }

    /**
     * Sets the three key fields and an empty byteTable; a second call writes the same values
     * again.
     */
    @JvmStatic
    internal fun initTables() {
        keyA = 1886090489
        keyC = -830256436
        keyB = 391345390
        byteTable = byteArrayOf()
    }

    /**
     * Builds a string of count * 3 + 1 bytes: the first byte is 109 - base * 5, and each later
     * byte subtracts the next source byte, starting at offset * 2 + 4.
     */
    private fun buildName(base: Short, count: Int, offset: Short): String {
        val source: ByteArray? = emptyTable
        // With count 0, as in every call shown, the length is 1 and the loop returns after writing
        // the first byte, without reading source.
        val length = count * 3 + 1
        var position = offset * 2 + 4
        var value = 109 - base * 5
        val bytes = ByteArray(length)
        var index: Int
        if (source == null) {
            value = -value + length
            position++
            index = 0
        } else {
            index = 0
        }
        // next is checked against length after each write, so the loop stops once exactly length
        // bytes are filled.
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == length) {
                @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                return java.lang.String(bytes, 0).toString()
            }
            value = -source!![position] + value
            position++
            index = next
        }
    }
}
