/*
 * Finishes the memo screen with a result. collectFinish reacts only to the SOME_PAY_MEMO_FINISH
 * event: it puts the activity's current memo into an Intent under a key built by decodeString,
 * sets RESULT_OK and finishes. decodeString makes two passes over a DecodeState5 cursor: the first
 * turns each input char into a masked key through a reflectively resolved method, and the second
 * narrows each key to a char. plainText builds the names passed to ReflectionCache.resolve from
 * the shared encodedData bytes, and xorKey masks every key.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.memo

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState5
import app.network.KeyedRequest
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

private val encodedData = byteArrayOf()
private var xorKey = 7141663708189705436L

/**
 * Any other key is ignored; saveRecentMemo emits MEMO_SAVE, which holds this same key.
 */
internal fun collectFinish(activity: SomePayMemoAddActivity, event: KeyedRequest){
    if (event.key == "SOME_PAY_MEMO_FINISH") {
        val resultIntent = Intent()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            42643 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            decoded
        )
        resultIntent.putExtra(
            (decoded[0] as String).intern(),
            SomePayMemoAddActivity.currentMemo(activity)
        )
        // The result must be set before finish so the caller receives the memo together with
        // RESULT_OK.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
        return
    }
}

// Decodes the characters through reflectively loaded helpers; any failure is rethrown as its cause.
private fun decodeString(
    rawArray: CharArray,
    seed: Int,
    output: Array<Any?>
) {
    val decoder = DecodeState5()
    decoder.offset = seed
    val keys = LongArray(rawArray.size)
    decoder.index = 0
    try {
        // The loop body never increments index itself, so the reflective step method must advance
        // it or the loop never ends.
        while (decoder.index < rawArray.size) {
            val i = decoder.index
            val ch = rawArray[decoder.index]
            val keyMethod = (ReflectionCache.cached(-425555394) ?: ReflectionCache.resolve(
                (Process.getElapsedCpuTime().sign + 21693).toChar(),
                178 - View.getDefaultSize(0, 0),
                Gravity.getAbsoluteGravity(0, 0) + 5,
                -710321961,
                false,
                plainText(0, 0, 1),
                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
            )) as Method
            val key = keyMethod.invoke(null, ch.code, decoder, decoder) as Long
            keys[i] = key xor (xorKey xor 0x89740e5633840018UL.toLong())
            val stepMethod = (ReflectionCache.cached(-820789072) ?: ReflectionCache.resolve(
                (48806 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                239 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                5 - View.resolveSize(0, 0),
                -65531303,
                false,
                plainText(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )) as Method
            stepMethod.invoke(null, decoder, decoder)
        }

        val result = CharArray(keys.size)
        // The first pass left index at the end, so it is reset before the second pass.
        decoder.index = 0
        while (decoder.index < rawArray.size) {
            // Only the low 16 bits of each key survive, so a key of 0x10041 becomes the char
            // 0x0041.
            result[decoder.index] =
                keys[decoder.index].toInt().toChar()
            val stepMethod = (ReflectionCache.cached(-820789072) ?: ReflectionCache.resolve(
                (48806 - TextUtils.getOffsetBefore("", 0)).toChar(),
                240 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                6 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                -65531303,
                false,
                plainText(0, 0, 0),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )) as Method
            stepMethod.invoke(null, decoder, decoder)
        }

        output[0] = String(result)
    } catch (e: Throwable) {
        // Method.invoke wraps thrown errors in InvocationTargetException, so the underlying cause
        // is what reaches the caller.
        throw e.cause ?: e
    }
}

private fun plainText(
    lengthKey: Short,
    offsetKey: Short,
    valueKey: Short
): String {
    // Each unit of offsetKey moves the read start two bytes back, and the result holds
    // lengthKey*2+1 bytes, each one the previous value minus the next data byte.
    var pos = 4 - offsetKey * 2
    val len = lengthKey * 2
    var key = valueKey * 2 + 114
    val data = encodedData
    val result = ByteArray(len + 1)
    var i = 0
    if (data == null) {
        val j = pos
        pos++
        key -= j
    }

    while (true) {
        result[i] = key.toByte()

        // When lengthKey is 0 this returns after one byte, before encodedData is read; ISO_8859_1
        // maps each byte to exactly one char.
        if (i == len) return String(result, Charsets.ISO_8859_1)

        val j = pos
        pos++
        key -= data[j]

        i++
    }
}
