/*
 * Adapts a DomeCertViewModel to a one-argument String callback: invoking it passes the string to
 * the receiver's onConnected. The function-reference name and signature handed to the superclass
 * are built when the class is constructed, by decrypt_password_capslock. That method runs each
 * input character through a reflectively resolved method, masks the result with a fixed key, and
 * moves a shared DecodeState5 forward through a second reflective method. decodeMethodName
 * supplies the method names passed to ReflectionCache.resolve. The companion counters are shared
 * by every instance.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.DecodeState5
import app.network.ReflectionCache

/**
 * Superclass arguments are, in order: arity 1, the bound receiver, the owner class, the decoded
 * name, the decoded signature and flags 0. Both strings are decoded each time an instance is
 * built, then interned.
 */
internal class ConnectedHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DomeCertViewModel::class.java,
        (arrayOfNulls<Any>(1).also {
            decrypt_password_capslock(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22531, it)
        }[0] as String).intern(),
        (arrayOfNulls<Any>(1).also {
            decrypt_password_capslock(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 59497, it)
        }[0] as String).intern(),
        0
    ), Function1<String, Unit> {
    companion object {
        /**
         * Source bytes that decodeMethodName walks from index 4 onward.
         */
        private val cypherText: ByteArray = byteArrayOf()
        private const val keySize: Int = 167
        /**
         * These two counters step each other modulo 128, so each stays in 0..127. Being companion
         * state, they are shared across threads and instances.
         */
        private var decryptStep: Int = 0
        private var decryptLevel: Int = 1
        /**
         * Counter pair updated only by invoke, using the same modulo-128 scheme.
         */
        private var lockStep: Int = 0
        private var lockFlag: Int = 1
        /**
         * Never used on its own; at each character it is XORed with a constant to form one fixed
         * mask.
         */
        private var secretKey: Long = -6024895464853855784L

        // Decodes the characters through reflectively resolved cipher steps and stores the result in output[0].
        private fun decrypt_password_capslock(input: CharArray, key: Int, output: Array<Any?>) {
            // nextValue carries the key into the reflective calls, and lastValue is the index both
            // loops read.
            val state = DecodeState5()
            state.nextValue = key
            val length = input.size
            val decoded = LongArray(length)
            state.lastValue = 0
            val counter = decryptLevel + 93
            decryptStep = counter % 128
            // Nothing in this loop body increments lastValue, so the loop moves forward only
            // through the second reflective call on state. With empty input neither loop runs.
            while (state.lastValue < input.size) {
                val index = state.lastValue
                val symbol = input[state.lastValue]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = symbol.code
                    // A cached Method is reused by id, and only a miss pays for resolve, so
                    // resolution happens at most once per id while the cache keeps it.
                    var method = ReflectionCache.lookup(-425555394)
                    if (method == null) {
                        val methodKey = (21694 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        val methodOffset = 178 - TextUtils.getCapsMode("", 0, 0)
                        val methodLength = 5 - ExpandableListView.getPackedPositionGroup(0L)
                        val nameOffset: Byte = 0
                        val nameCount: Byte = nameOffset
                        method = ReflectionCache.resolve(
                            methodKey, methodOffset, methodLength, -710321961, false,
                            decodeMethodName(nameOffset.toInt(), nameCount.toInt(), nameCount.toShort()),
                            arrayOf(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target, so the cause is rethrown to
                    // surface the real exception.
                    throw e.cause ?: e
                }
                // The mask does not depend on the character, so each decoded value is the
                // reflective result XOR one constant.
                decoded[index] = value xor (secretKey xor 0x89740e5633840018uL.toLong())
                // Advances the decoding state to the next character.
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This uses the same id and resolve arguments as the advance calls in the
                    // second loop, so all three share one cached Method.
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val scale = TypedValue.complexToFloat(0)
                        val methodKey = ((if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 48806).toChar()
                        val methodOffset = 240 - (ViewConfiguration.getTouchSlop() shr 8)
                        val minVolume = AudioTrack.getMinVolume()
                        val methodLength = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val nameOffset: Byte = 0
                        val nameCount: Byte = nameOffset
                        method = ReflectionCache.resolve(
                            methodKey, methodOffset, methodLength, -65531303, false,
                            decodeMethodName(nameOffset.toInt(), nameCount.toInt(), (nameCount + 1).toByte().toShort()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass restarts lastValue at 0 and keeps the low 16 bits of each decoded
            // Long as a char.
            val chars = CharArray(length)
            state.lastValue = 0
            while (state.lastValue < input.size) {
                // Parity of decryptStep + 123 picks one of two paths. Both write the same char and
                // advance state the same way; only the resolve arguments differ.
                val branch = decryptStep + 123
                decryptLevel = branch % 128
                if (branch % 2 == 0) {
                    chars[state.lastValue] = decoded[state.lastValue].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.lookup(-820789072)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val methodKey = (48807 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            val methodOffset = 240 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val methodLength = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val nameOffset: Byte = 0
                            val nameCount: Byte = nameOffset
                            method = ReflectionCache.resolve(
                                methodKey, methodOffset, methodLength, -65531303, false,
                                decodeMethodName(nameOffset.toInt(), nameCount.toInt(), (nameCount + 1).toByte().toShort()),
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    40 / 0
                    continue
                }
                chars[state.lastValue] = decoded[state.lastValue].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val methodKey = ((KeyEvent.getMaxKeyCode() shr 16) + 48806).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val methodOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 241
                        val methodLength = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val nameOffset: Byte = 0
                        val nameCount: Byte = nameOffset
                        method = ReflectionCache.resolve(
                            methodKey, methodOffset, methodLength, -65531303, false,
                            decodeMethodName(nameOffset.toInt(), nameCount.toInt(), (nameCount + 1).toByte().toShort()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the result from output[0], which is why the constructor wraps each
            // call in a one-slot array.
            output[0] = String(chars)
        }

        // Builds the name of the reflectively resolved helper method from the cypher bytes.
        private fun decodeMethodName(offset: Int, count: Int, seed: Short): String {
            // With count 0 the length is 1, so result[0] = 116 - 2 * seed is the only byte
            // written. For seed 1 that gives 114.
            val length = count * 3 + 1
            var position = 4 - offset * 4
            val source = cypherText
            var value = 116 - seed * 2
            val result = ByteArray(length)
            run decode@{
                var step: Int
                var written: Int
                if (source == null) {
                    step = position
                    written = 0
                } else {
                    written = 1
                    result[0] = value.toByte()
                    if (written == length) return@decode
                    step = source[position].toInt()
                }
                // Each further byte is the previous value minus the next source byte, starting at
                // source[4], until length bytes are written.
                while (true) {
                    position++
                    value += -step
                    result[written++] = value.toByte()
                    if (written == length) break
                    step = source[position].toInt()
                }
            }
            // The (bytes, hibyte) String constructor with hibyte 0 maps each byte b to the char b
            // and 0xff.
            return java.lang.String(result, 0).toString()
        }
    }

    // Before and after delegating, the shared lock counters are stepped modulo 128.
    override fun invoke(spaceId: String) {
        val actionPayload = 2 % 2
        val counter = lockStep + 107
        lockFlag = counter % 128

        (receiver as DomeCertViewModel).onConnected(spaceId)
        val check = lockFlag + 15
        lockStep = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }
}
