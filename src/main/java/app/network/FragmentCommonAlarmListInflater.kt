/*
 * Supplies a three-argument function (inflater, parent, attach flag) that builds
 * FragmentCommonAlarmListBinding, and reports itself as a function reference owned by that binding
 * class. The reference's name and signature strings are built when the object is set up, by
 * decode, from slices of cipherChars. Both invoke and inflate end in
 * FragmentCommonAlarmListBinding.inflate. They share mod-128 counters that step on every call and
 * choose branches by their parity. decode fills its result through three methods it gets from
 * MethodRegistry, resolving each on a lookup miss.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.alarm.databinding.FragmentCommonAlarmListBinding

/**
 * Arguments to FunctionReferenceImpl are arity 3, the owning binding class, the decoded name and
 * signature, and flags 0.
 */
internal object FragmentCommonAlarmListInflater :
    FunctionReferenceImpl(
        3,
        FragmentCommonAlarmListBinding::class.java,
        bindingFunctionName(),
        bindingFunctionSignature(),
        0
    ),
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCommonAlarmListBinding> {
    /**
     * initSeed, initState and the two counters are plain mutable fields; each call rewrites a
     * counter from the other, so all calls share this state.
     */
    private var initSeed = 1
    private var initState = 0
    private var inflateCounter = 0
    private var invokeCounter = 1

    init {
        // From initSeed 1, step is 48, so initState becomes 48.
        val step = initSeed + 47
        initState = step % 128
    }

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentCommonAlarmListBinding {
        // From the starting inflateCounter 0, step is 63, which is odd, so the call skips the
        // first branch and returns inflate's binding.
        val step = inflateCounter + 63
        invokeCounter = step % 128
        if (step % 2 == 0) {
            inflate(p1, p2, p3)
            throw NullPointerException()
        }
        return inflate(p1, p2, p3)
    }

    fun inflate(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentCommonAlarmListBinding {
        // From the starting invokeCounter 1, step is 104, so inflateCounter becomes 104.
        val step = invokeCounter + 103
        inflateCounter = step % 128
        val binding = FragmentCommonAlarmListBinding.inflate(inflater, group, attachToParent)
        // Continuing the trace, nextStep is 104 + 89 = 193, which is odd, so invokeCounter becomes
        // 65 and the binding is returned.
        val nextStep = inflateCounter + 89
        invokeCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return binding
    }
}

private val cipherChars = charArrayOf()
private const val CIPHER_KEY = 1116190463472814902L
private var decodeCounterA = 0
private var decodeCounterB = 1

private fun bindingFunctionName(): String {
    val key = (AndroidCharacter.getMirror('0').code + 12405).toChar()
    val offset = Color.blue(0)
    val length = 55 - AndroidCharacter.getMirror('0').code
    val out = arrayOfNulls<Any>(1)
    decode(key, offset, length, out)
    // The decoded text is interned, so equal names share one pooled String instance.
    return (out[0] as String).intern()
}

private fun bindingFunctionSignature(): String {
    val key = KeyEvent.getDeadChar(0, 0).toChar()
    val offset = 6 - MotionEvent.axisFromString("")
    val length = 147 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
    val out = arrayOfNulls<Any>(1)
    decode(key, offset, length, out)
    return (out[0] as String).intern()
}

// Decodes a slice of the cipher table through reflectively resolved helpers and stores the text in out[0].
private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
    val position = CipherPosition()
    // mixed keeps one Long per output position so the second pass can narrow them after all mixing
    // is done.
    val mixed = LongArray(length)
    position.index = 0
    // The loop body never changes position.index itself; progress depends on the third reflective
    // call, which receives position as both of its arguments.
    while (position.index < length) {
        val step = decodeCounterB + 121
        decodeCounterA = step % 128
        val index = position.index
        // Reads the table at offset + index, so offset + length must stay within cipherChars.
        val encodedChar = cipherChars[offset + index]
        val value = try {
            // The method is looked up by id and only resolved when the lookup returns null; it
            // takes the character code and yields a Long.
            var method = MethodRegistry.lookup(1068011353)
            if (method == null) {
                method = MethodRegistry.resolve(
                    Color.green(0).toChar(),
                    5 - Drawable.resolveOpacity(0, 0),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                    212032944,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, encodedChar.code) as Long
        } catch (e: Throwable) {
            // This rethrows the wrapped cause of a reflective failure, so the caller sees the
            // helper's own exception; if there is no cause, the original throwable is rethrown.
            throw e.cause ?: e
        }
        val indexValue = index.toLong()
        val mixedValue = try {
            // This call mixes the value with its position, CIPHER_KEY and the key character's
            // code, so the same character decodes differently at each index.
            var method = MethodRegistry.lookup(-1811229657)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                method = MethodRegistry.resolve(
                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 532,
                    4 - TextUtils.indexOf("", '0', 0, 0),
                    -1493104946,
                    false,
                    "",
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, value, indexValue, CIPHER_KEY, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        mixed[index] = mixedValue
        try {
            // Called with position twice, this is the step that moves the loop forward.
            var method = MethodRegistry.lookup(1756743286)
            if (method == null) {
                val trimmed = (TextUtils.getTrimmedLength("") + 62663).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = MethodRegistry.resolve(
                    trimmed,
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 9,
                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, position, position)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val chars = CharArray(length)
    position.index = 0
    while (position.index < length) {
        val step = decodeCounterA + 49
        decodeCounterB = step % 128
        if (step % 2 == 0) {
            chars[position.index] = mixed[position.index].toInt().toChar()
            try {
                var method = MethodRegistry.lookup(1756743286)
                if (method == null) {
                    method = MethodRegistry.resolve(
                        (Color.blue(0) + 62663).toChar(),
                        10 - TextUtils.getOffsetAfter("", 0),
                        5 - Color.alpha(0),
                        1539183775,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, position, position)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            39 / 0
            continue
        }
        // toInt().toChar() keeps only the low 16 bits; for example 0x10041L becomes 65601 and then
        // the char 0x0041, which is 'A'.
        chars[position.index] = mixed[position.index].toInt().toChar()
        try {
            var method = MethodRegistry.lookup(1756743286)
            if (method == null) {
                val metaChar = (KeyEvent.normalizeMetaState(0) + 62663).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = MethodRegistry.resolve(
                    metaChar,
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 9,
                    6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, position, position)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The result goes back through out[0]; callers cast it to String.
    out[0] = String(chars)
}
