/*
 * Turns a KSPageView into a Gson JsonObject with two members, one holding the serialized meta and
 * one the serialized content. Each member name is built at runtime by decodeString from charTable,
 * using a length, offset and key char computed from Android platform calls. decodeString runs each
 * char through three reflectively looked-up static methods, whose names come from decodeBytes. The
 * looked-up methods are cached in ReflectionCache.methodCache under fixed int keys. The companion
 * counters stateA to stateD are shared by every call and are updated as a side effect of
 * serializing.
 */
package net.dravonix.ssmarket.core.analytics.model

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.lang.reflect.Type
import app.network.IndexHolder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.network.ReflectionCache

class ItemJsonSerializer : JsonSerializer<KSPageView> {
    companion object {
        /**
         * Source of byte deltas for decodeBytes; read only when a requested length exceeds one.
         */
        private val encodedBytes = byteArrayOf()
        private val seedMask = 194
        private var stateC = 0
        private var stateD = 1
        private var stateA = 0
        private var stateB = 1
        private var charTable = CharArray(0)
        private var seedLong = 1588602838446428262L

        // Decodes a string from charTable by running each char through reflectively loaded helpers.
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            // holder.index is never incremented here, so the loop relies on the method invoked at
            // the end of each pass to advance it.
            while (holder.index < length) {
                val elementIndex = holder.index
                val ref = charTable[offset + holder.index]
                val charValue: Long
                try {
                    // The Method is resolved once per process and reused through the cache key. If
                    // the lookup fails, the error propagates before anything is cached.
                    var cached = ReflectionCache.methodCache.get(-1368199036)
                    if (cached == null) {
                        val cls = ReflectionCache.loadClass(
                            (45198 - TextUtils.getTrimmedLength("")).toChar(),
                            TextUtils.lastIndexOf("", '0') + 6,
                            70 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second, second.toShort(), names)
                        cached = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1368199036, cached)
                    }
                    // Reflective invoke wraps exceptions thrown by the target, so the catch below
                    // rethrows the underlying cause when one exists.
                    charValue = (cached as Method).invoke(null, ref.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = holder.index.toLong()
                val seed = seedLong
                val mixed: Long
                try {
                    var cached = ReflectionCache.methodCache.get(-714502691)
                    if (cached == null) {
                        // For any key-repeat timeout below 65536 ms the shift yields 0, so the
                        // class key char stays fixed.
                        val classKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 28269).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            classKey,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 268
                        ) as Class<*>
                        // 194 and 0xf is 2, and second is 0, so decodeBytes is called with seed 2
                        // and a length of one byte.
                        val first = (seedMask and 0xf).toByte()
                        val second = (first - 2).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second, second.toShort(), names)
                        cached = cls.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-714502691, cached)
                    }
                    // Combines the char value with its position, seedLong and the caller's key
                    // into the long kept for that position.
                    mixed = (cached as Method).invoke(null, charValue, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[elementIndex] = mixed
                try {
                    var cached = ReflectionCache.methodCache.get(748743824)
                    if (cached == null) {
                        val cls = ReflectionCache.loadClass(
                            (5800 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 5,
                            218 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second, second.toShort(), names)
                        cached = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(748743824, cached)
                    }
                    (cached as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // With stateD at its initial 1, stateC is set to 106.
                val counter = stateD + 105
                stateC = counter % 128
            }
            // Second pass: each mixed long is truncated to Int and then to a 16-bit Char.
            val charArray = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val counter = stateD + 65
                stateC = counter % 128
                charArray[holder.index] = values[holder.index].toInt().toChar()
                try {
                    // Same cache key as the first loop, so after the first pass this finds the
                    // already resolved advance method.
                    var cached = ReflectionCache.methodCache.get(748743824)
                    if (cached == null) {
                        val classKey = (AndroidCharacter.getMirror('0').code + 5753).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            classKey,
                            6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 218
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second, second.toShort(), names)
                        cached = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(748743824, cached)
                    }
                    (cached as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes through the caller's one-slot array rather than a return value.
            out[0] = String(charArray)
        }

        // Builds a short string from encodedBytes as a running sum of byte deltas.
        @Suppress("DEPRECATION", "SENSELESS_COMPARISON", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeBytes(seed: Short, start: Byte, lengthKey: Short, out: Array<Any?>) {
            // length is 1 - 2*lengthKey, so lengthKey must be 0 or negative. For example, -2 gives
            // 5 bytes, while a positive key makes the ByteArray size negative and throws.
            var position = start * 3 + 4
            val length = 1 - lengthKey * 2
            val source = encodedBytes
            // The first byte comes from seed alone. Each later byte adds the next delta from
            // source, starting at index start*3+4.
            var current = seed + 113
            val result = ByteArray(length)
            var written: Int
            if (source == null) {
                val previous = position
                position++
                current += previous
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = current.toByte()
                // When length is 1 the loop returns after writing the seed byte, without reading
                // source.
                if (next == length) {
                    // The deprecated hibyte constructor with hibyte 0 maps each byte b to the char
                    // b and 0xff, in the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source[position]
                position++
                current += delta
                written = next
            }
        }
    }

    override fun serialize(item: KSPageView, type: Type, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The signum of scroll friction plus 3, which is 4 whenever friction is positive.
        val metaLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3
        val metaOffset = KeyEvent.getModifierMetaStateMask().toByte() + 1
        val scrollFrictionAgain = ViewConfiguration.getScrollFriction()
        val metaKeyChar = ((if (scrollFrictionAgain > 0.0f) 1 else if (scrollFrictionAgain == 0.0f) 0 else -1) + 41854).toChar()
        val metaOut = arrayOfNulls<Any>(1)
        decodeString(metaLength, metaOffset, metaKeyChar, metaOut)
        // Interning returns the pooled canonical instance, so repeated calls share one key string.
        val metaKey = (metaOut[0] as String).intern()
        // The context decides how meta is serialized. A null result is replaced by JsonNull, so
        // the key is always present.
        var metaElement = context.serialize(item.meta)
        val members = jsonObject.members
        if (metaElement == null) {
            // With stateB at its initial 1, counter is 18, so the even branch runs and stateA
            // becomes 18.
            val counter = stateB + 17
            stateA = counter % 128
            if (counter % 2 != 0) {
                metaElement = JsonNull.INSTANCE
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 25 / 0
            } else {
                metaElement = JsonNull.INSTANCE
            }
        }
        members.put(metaKey, metaElement)
        // Both platform calls return 0 for zero inputs, giving a name length of 7 read from offset
        // 4.
        val contentLength = Gravity.getAbsoluteGravity(0, 0) + 7
        val contentOffset = 4 - Drawable.resolveOpacity(0, 0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The key char is the signum of elapsed realtime minus one.
        val contentKeyChar = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
        val contentOut = arrayOfNulls<Any>(1)
        decodeString(contentLength, contentOffset, contentKeyChar, contentOut)
        val contentKey = (contentOut[0] as String).intern()
        val contentElement = context.serialize(item.content)
        // As with meta, a null serialization becomes JsonNull, so both members always exist.
        jsonObject.members.put(contentKey, contentElement ?: JsonNull.INSTANCE)
        // stateB moves on from stateA. For example, stateA 18 gives (18 + 93) mod 128 = 111, which
        // changes the parity test on the next null meta.
        val counter = stateA + 93
        stateB = counter % 128
        return jsonObject
    }
}
