/*
 * Converts order payment data into PaymentMethodList.PayMethod entries and turns CarryingMethod
 * and PaymentMethod2 values into label strings. Some labels are literals or empty strings. The
 * others are built at run time by decodeChars, which works through its input one char at a time
 * and calls helper methods found through ReflectionCache, all sharing one DecodeState. decodeName
 * builds the member names passed to that lookup from encodedBytes. The top-level cursor fields are
 * plain shared mutable counters that the mappers update modulo 128 without any synchronization.
 */
@file:JvmName("PaymentLabels")

package app.network

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * decodeName reads this array as a sequence of deltas, starting at index seed * 2 + 4.
 */
private val encodedBytes = byteArrayOf()
private val encodedLength = 81

// Rolling counters used by decodeChars
private var decodeCursorB = 0
private var decodeCursorA = 1

// Rolling counters used by the public mappers
private var cursorB = 0
/**
 * Each assignment to these counters takes a non-negative sum modulo 128, so they stay in 0..127.
 */
private var cursorA = 1

private val keyLong: Long = -8822227027110147789L
private val keyInt: Int = -784348877
private val keyChar: Char = '\ud76b'
/**
 * decodeChars XORs each key with mask before using it, so the stored key values never reach the
 * output unchanged.
 */
private const val mask: Long = -0x7a6ed8bd2ec036cdL

// Maps an order method to a PayMethod
fun OrderMethodUiModel.toPayMethod(): PaymentMethodList.PayMethod {
    // Fills PayMethod's constructor in order, with 0L in the third position and both enum fields
    // turned into labels by the mappers below.
    val payMethod = PaymentMethodList.PayMethod(enumName, payTypeName(payType), 0L, methodID, isPayOnline, sort,
        paymentMethodName(paymentMethod), src, paymentMethodID, isAllowAccQty, linkID, desc)
    // Only the shared counter changes here; the returned PayMethod does not depend on it.
    cursorB = (cursorA + 67) % 128
    return payMethod
}

/**
 * The when below has no else branch, so it compiles only if it lists every CarryingMethod value.
 */
fun payTypeName(payType: CarryingMethod): String {
    cursorB = (cursorA + 17) % 128
    return when (payType) {
        CarryingMethod.DIRECT -> {
            val out = arrayOfNulls<Any>(1)
            // decodeChars writes its result into out[0], and interning makes equal labels share
            // one String instance.
            decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), charArrayOf(),
                (View.MeasureSpec.getSize(0) + 29367).toChar(), charArrayOf(), out)
            (out[0] as String).intern()
        }
        CarryingMethod.BUYING_STAFF -> {
            val out = arrayOfNulls<Any>(1)
            decodeChars(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 208404560, charArrayOf(),
                charArrayOf(), View.MeasureSpec.getSize(0).toChar(), charArrayOf(), out)
            (out[0] as String).intern()
        }
        CarryingMethod.PARCEL -> {
            val out = arrayOfNulls<Any>(1)
            decodeChars(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), charArrayOf(),
                (10774 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(), charArrayOf(), out)
            (out[0] as String).intern()
        }
        // NONE updates the counters and returns an empty label.
        CarryingMethod.NONE -> {
            var count = cursorB
            cursorA = (count + 71) % 128
            count += 79
            cursorA = count % 128
            ""
        }
    }
}

/**
 * DIRECT is handled before the when. BANK returns a literal and NONE returns an empty string.
 */
fun paymentMethodName(method: PaymentMethod2): String {
    if (method == PaymentMethod2.DIRECT) {
        val out = arrayOfNulls<Any>(1)
        decodeChars(-1 - ImageFormat.getBitsPerPixel(0), charArrayOf(), charArrayOf(),
            (Gravity.getAbsoluteGravity(0, 0) + 29367).toChar(), charArrayOf(), out)
        return (out[0] as String).intern()
    }
    var transactCount = cursorA
    cursorB = (transactCount + 87) % 128
    return when (method) {
        PaymentMethod2.ACCOUNT_TRANSFER -> {
            val out = arrayOfNulls<Any>(1)
            decodeChars(-438698813 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), charArrayOf(),
                (26093 - TextUtils.lastIndexOf("", '0')).toChar(), charArrayOf(), out)
            val name = (out[0] as String).intern()
            val count = cursorA + 101
            cursorB = count % 128
            if (count % 2 != 0) {
                throw NullPointerException()
            }
            name
        }
        PaymentMethod2.BANK -> "Bank"
        PaymentMethod2.NONE -> {
            transactCount += 27
            cursorB = transactCount % 128
            ""
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

// Builds a string from the seeds and the input chars; the result is stored in out[0]
private fun decodeChars(key: Int, seedA: CharArray, seedB: CharArray, xorChar: Char, input: CharArray, out: Array<Any?>) {
    // The helper methods read and update this object, which carries the loop index and a value
    // between calls.
    val state = DecodeState()
    val mixA = CharArray(seedA.size)
    val mixB = CharArray(seedB.size)
    // The seeds are copied so the loop can change mixA and mixB without touching the caller's
    // arrays.
    System.arraycopy(seedA, 0, mixA, 0, seedA.size)
    System.arraycopy(seedB, 0, mixB, 0, seedB.size)
    // mixA[0] is changed by xorChar and mixB[2] by key before the loop, so the same seeds yield
    // different output for different arguments.
    mixA[0] = (mixA[0].code xor xorChar.code).toChar()
    mixB[2] = mixB[2] + key
    val output = CharArray(input.size)
    state.index = 0
    // Each pass writes output[state.index]. The index advances only at the end of the pass, after
    // every helper has read it.
    while (state.index < input.size) {
        decodeCursorB = (decodeCursorA + 103) % 128
        val first = try {
            // A helper is looked up by lookup only when getCached returns null for its id.
            // Otherwise the cached Method is reused.
            var method = ReflectionCache.getCached(1954374505)
            if (method == null) {
                val nameChar = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 41584).toChar()
                val nameIndex = 40 - TextUtils.indexOf("", "")
                val minVolume = AudioTrack.getMinVolume()
                method = ReflectionCache.lookup(nameChar, nameIndex,
                    5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), 1198961024,
                    false, "", arrayOf<Class<*>>(Any::class.java))
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps errors from the helper in InvocationTargetException. Rethrowing
            // the cause hands the helper's own exception to the caller.
            throw e.cause ?: e
        }
        val second = try {
            var method = ReflectionCache.getCached(852409275)
            if (method == null) {
                val nameChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                val nameIndex = 82 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val nameLength = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 5
                val base: Byte = 0
                val offset = (base + 3).toByte()
                method = ReflectionCache.lookup(nameChar, nameIndex, nameLength, 29714770, false,
                    decodeName(base, offset.toInt(), (offset - 3).toByte().toInt()), arrayOf<Class<*>>(Any::class.java))
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // mixA is indexed modulo 4, so only its first four chars feed scaledA.
        val scaledA = mixA[state.index % 4].code * 32718
        val pickedB = mixB[first]
        try {
            var method = ReflectionCache.getCached(-1895476707)
            if (method == null) {
                val nameChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val nameIndex = 95 - threadTime.compareTo(-1L)
                val elapsed = SystemClock.elapsedRealtime()
                val nameLength = elapsed.compareTo(0L) + 4
                val base: Byte = 0
                val offset = (base + 2).toByte()
                method = ReflectionCache.lookup(nameChar, nameIndex, nameLength, -1139900172, false,
                    decodeName(base, offset.toInt(), (offset - 2).toByte().toInt()),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
            }
            (method as Method).invoke(null, state, scaledA, pickedB.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val scaledB = mixA[second].code * 32718
        val pickedB2 = mixB[first]
        val mixed = try {
            var method = ReflectionCache.getCached(-2005756997)
            if (method == null) {
                val nameChar = (ExpandableListView.getPackedPositionChild(0L) + 38523).toChar()
                val nameIndex = (KeyEvent.getMaxKeyCode() shr 16) + 198
                val nameLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                val base: Byte = 0
                val offset = base
                method = ReflectionCache.lookup(nameChar, nameIndex, nameLength, -1149681326, false,
                    decodeName(base, offset.toInt(), offset.toInt()), arrayOf<Class<*>>(Int::class.java, Int::class.java))
            }
            (method as Method).invoke(null, scaledB, pickedB2.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Results are written back into the working copies, so each output char depends on the
        // chars computed before it.
        mixB[second] = mixed
        mixA[second] = state.value
        val index = state.index
        val inputChar = input[state.index]
        // The input char is XORed with all three keys after each key is unmasked. keyInt is
        // narrowed to Int and keyChar to Char first, so only their low 32 and 16 bits count.
        val combined = (mixA[second].code xor inputChar.code).toLong() xor (keyLong xor mask) xor
            (keyInt.toLong() xor mask).toInt().toLong() xor
            (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()
        // Only the low 16 bits of combined survive the conversion to Char.
        output[index] = combined.toInt().toChar()
        state.index++
    }
    val result = String(output)
    decodeCursorB = (decodeCursorA + 59) % 128
    out[0] = result
}

// Builds a member name from encodedBytes; chars are taken as single unsigned bytes
private fun decodeName(seed: Byte, start: Int, count: Int): String {
    val source = encodedBytes
    // The read position, the first value and the output length all come from the arguments.
    var position = seed * 2 + 4
    var value = start + 103
    // The output length is count * 4 + 1. With count 0 the length is 1, so only the first value is
    // written and encodedBytes is never read.
    val length = count * 4 + 1
    val bytes = ByteArray(length)
    var written = 0
    while (true) {
        val next = written + 1
        bytes[written] = value.toByte()
        if (next == length) {
            // Each byte is masked with 0xff, so stored values above 127 become chars 128..255
            // instead of negative codes.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
        // Each later byte is the running sum plus the next entry of encodedBytes, and it wraps to
        // 8 bits when stored.
        value += source[position]
        position++
        written = next
    }
}
