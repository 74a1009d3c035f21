/*
 * Takes Int values and registers each one in LifecycleFlowRegistry under a string key that decode
 * builds. emit hands the value to registerValue, which prepares a seed, key arrays and a mask
 * char, runs decode, interns the resulting string and registers the value under it. decode works
 * through the input one char at a time, using two working key arrays that change at every position
 * through methods obtained from ReflectionCache, and mixes in the stored keys k1, k2 and k3.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState7
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import shared.ValueCollector
import java.lang.reflect.Method

/**
 * 수집한 값을 복원한 문자열과 함께 LifecycleFlowRegistry에 등록하는 수집기
 */
internal object DecodeCollector : ValueCollector<Int> {
    /**
     * Steps the x0/x1 counters around the call; each new counter is reduced modulo 128, so it
     * stays in 0..127.
     */
    override suspend fun emit(value: Int) {
        2 % 2
        val step = x1 + 125
        x0 = step % 128
        step % 2
        registerValue(value)
        val next = x1 + 109
        x0 = next % 128
        if (next % 2 != 0) {
            9 / 0
        }
    }

    // 0x85912742d13fc933
    private const val XOR_MASK = -0x7a6ed8bd2ec036cdL

    // 복호화 키 (initKeys에서 설정)
    private var k1 = 0L
    /**
     * Inside decode, k1, k2 and k3 are each XORed with XOR_MASK before being mixed into every
     * output char.
     */
    private var k2 = 0
    private var k3 = '\u0000'
    /**
     * Byte table for decodeBytes, which reads it only when more than one byte is requested.
     */
    private val d = "".toByteArray()
    private val n = 201
    /**
     * Position counters stepped inside decode and kept in 0..127 by % 128.
     */
    private var i = 0
    private var j = 1

    // 상태 카운터
    private var x0 = 0
    private var x1 = 1
    private var x2 = 0
    private var x3 = 1

    /**
     * Runs initKeys when the object is first initialised, so the stored keys are assigned before
     * any emit reaches decode.
     */
    init {
        initKeys()
        val next = x2 + 23
        x3 = next % 128
        next % 2
    }

    /**
     * 보호된 문자열 복원
     */
    private fun decode(
        k: Int,
        k1: CharArray,
        k2: CharArray,
        k3: Char,
        u: CharArray,
        out: Array<Any?>
    ) {
        2 % 2
        // fl is passed to the reflective methods: index is the current position in u, and value is
        // read after each step to refill r1.
        val fl = DecodeState7()

        // decode works on copies, so the caller's key arrays are not changed while r1 and r2
        // change on every iteration.
        val r1 = k1.clone()
        val r2 = k2.clone()

        r1[0] = (r1[0].code xor k3.code).toChar()
        r2[2] = (r2[2].code + k).toChar()

        val res = CharArray(u.size)
        fl.index = 0
        val start = j + 11
        i = start % 128
        start % 2

        // Runs once per input char, so an empty u gives an empty string.
        while (fl.index < u.size) {
            val step = i + 17
            j = step % 128
            step % 2

            val key1Index: Int
            val key2Index: Int
            try {
                // Looks the method up by id and loads it only when the cache has none, so later
                // iterations reuse it; it maps fl to the first key index.
                var method = ReflectionCache.find(1954374505)
                if (method == null) {
                    method = ReflectionCache.load(
                        (41583 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        TextUtils.lastIndexOf("", '0') + 41,
                        5 - Drawable.resolveOpacity(0, 0),
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                key1Index = (method as Method).invoke(null, fl) as Int
                var method1 = ReflectionCache.find(852409275)
                if (method1 == null) {
                    val tag = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    val offset = (android.os.Process.myTid() shr 22) + 82
                    val friction = ViewConfiguration.getScrollFriction()
                    val count = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 4
                    val base: Byte = 0
                    val baseCopy = base
                    method1 = ReflectionCache.load(
                        tag, offset, count, 29714770, false,
                        decodeBytes(base.toInt(), baseCopy.toInt(), (baseCopy + 3).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                key2Index = (method1 as Method).invoke(null, fl) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the called method; rethrowing the cause
                // brings back the original exception, or the wrapper itself when it has no cause.
                throw e.cause ?: e
            }

            // Takes the position modulo 4, so r1 is read in a cycle over its first four chars.
            val mask1 = r1[fl.index % 4].code * 32718
            val xor1 = r2[key1Index]
            try {
                // Nothing this call returns is read; it receives fl together with mask1 and the
                // char of r2 at key1Index.
                var method = ReflectionCache.find(-1895476707)
                if (method == null) {
                    val tag = TextUtils.getOffsetBefore("", 0).toChar()
                    val offset = KeyEvent.keyCodeFromString("") + 94
                    val count = 5 - (KeyEvent.getMaxKeyCode() shr 16)
                    val base: Byte = 0
                    val baseCopy = base
                    method = ReflectionCache.load(
                        tag, offset, count, -1139900172, false,
                        decodeBytes(base.toInt(), baseCopy.toInt(), (baseCopy + 2).toByte().toInt()),
                        arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, fl, mask1, xor1.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val mask2 = r1[key2Index].code * 32718
            val xor2 = r2[key1Index]
            val newChar: Char
            try {
                var method = ReflectionCache.find(-2005756997)
                if (method == null) {
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val tag = ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 38523).toChar()
                    val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 198
                    val count = 5 - KeyEvent.normalizeMetaState(0)
                    val base: Byte = 0
                    val baseCopy = base
                    method = ReflectionCache.load(
                        tag, offset, count, -1149681326, false,
                        decodeBytes(base.toInt(), baseCopy.toInt(), baseCopy.toInt()),
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                newChar = (method as Method).invoke(null, mask2, xor2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both working arrays change at key2Index, so the result at each position depends on
            // the earlier steps.
            r2[key2Index] = newChar
            r1[key2Index] = fl.value

            val index = fl.index
            val inputChar = u[fl.index]
            // The output char is r1[key2Index] XOR the input char XOR each stored key after it has
            // been XORed with XOR_MASK; the k2 term keeps only its low 32 bits and the k3 term
            // only its low 16, and the final toInt().toChar() keeps only the low 16 bits of the
            // whole value.
            res[index] = (r1[key2Index].code.toLong() xor inputChar.code.toLong()
                    xor (this.k1 xor XOR_MASK)
                    xor (this.k2.toLong() xor XOR_MASK).toInt().toLong()
                    xor (this.k3.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            fl.index++
        }
        out[0] = String(res)
    }

    private fun registerValue(value: Int) {
        2 % 2
        val step = x0 + 43
        x1 = step % 128
        step % 2
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Subtracts the sign of the global action key timeout; for example, a positive timeout
        // gives 481775417.
        val seed = 481775418 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
        val keyA = charArrayOf()
        val keyB = charArrayOf()
        val mask = (60476 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        val input = charArrayOf()
        val out = arrayOfNulls<Any>(1)

        decode(seed, keyA, keyB, mask, input, out)

        // Interning makes equal keys share a single String instance before the value is registered
        // under the key.
        LifecycleFlowRegistry.register((out[0] as String).intern(), value)
        val next = x0 + 51
        x1 = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    internal fun initKeys() {
        k1 = -8822227027110147789L
        k2 = 1978262449
        k3 = '\uc933'
    }

    /**
     * Builds 1 - 2 * sizeSeed bytes. The first byte is start + 103, and each later byte subtracts
     * the next entry of d, starting at offset 4 - 4 * offsetSeed. Every call shown passes 0 as
     * sizeSeed, so the result is one byte and d is not read.
     */
    private fun decodeBytes(sizeSeed: Int, offsetSeed: Int, start: Int): String {
        val size = 1 - sizeSeed * 2
        val bytes = d
        var value = start + 103
        var offset = 4 - offsetSeed * 4
        val result = ByteArray(size)
        var count = 0
        result[count++] = value.toByte()
        if (count != size) {
            var step = bytes[offset].toInt()
            while (true) {
                offset++
                value += -step
                result[count++] = value.toByte()
                if (count == size) {
                    break
                }
                step = bytes[offset].toInt()
            }
        }
        // 상위 바이트 0으로 각 바이트를 문자로 변환
        return String(result, Charsets.ISO_8859_1)
    }
}
