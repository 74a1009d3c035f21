/*
 * Starts the overseas-purchase detail screen for a list of deal sequence numbers, opened at a
 * chosen position. Both public entry points go through startDetail, which builds the Intent,
 * starts the activity and then calls ActivityAnimation.activityAnimateEnter on the caller. The
 * Intent puts the list and the index under two extra keys, and the index's key is decoded at run
 * time by decryptChars. The decoder mixes in four char keys that initKeys sets during object
 * initialization, and it calls helper methods fetched through ReflectionCache.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** 해외직구 상세 진입 팩토리. */
object GlobalDeliveryDetailLauncher {
    /**
     * Holds the per-byte increments that buildName adds after its first byte; buildName reads it
     * only when it must produce more than one byte.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    /**
     * These four keys feed decryptChars: keyC and keyD go into the first half of each round, keyA
     * and keyB into the second. They stay at their zero default until initKeys runs.
     */
    private var   keyA: Char = '\u0000'
    private var   keyB: Char = '\u0000'
    private var   keyC: Char = '\u0000'
    private var   keyD: Char = '\u0000'

    /**
     * Object initialization runs initKeys before open or openWithList can reach decryptChars, so
     * the decoding rounds see the assigned keys rather than the zero defaults.
     */
    init {
        initKeys()
    }

    /**
     * Wraps the single deal sequence in a one-element list at index 0, so the detail screen gets
     * the same pair of extras as openWithList.
     */
    @JvmStatic
    fun open(activity: Activity, dealSeq: Long) = startDetail(activity, listOf(dealSeq), 0)

    /**
     * The index comes before the list here, and startDetail takes them in the other order. The
     * index is passed on without being checked against the list size.
     */
    @JvmStatic
    fun openWithList(activity: Activity, initialIndex: Int, dealSeqList: List<Long>) = startDetail(activity, dealSeqList, initialIndex)

    private fun startDetail(activity: Activity, dealSeqList: List<Long>, initialIndex: Int) {
        activity.startActivity(buildIntent(activity, initialIndex, dealSeqList))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * The list is copied into an ArrayList because putExtra takes a Serializable, and ArrayList is
     * one while a plain Kotlin List type is not.
     */
    private fun buildIntent(activity: Activity, initialIndex: Int, dealSeqList: List<Long>): Intent {
        val intent = Intent(activity, ClassLookup.forName("net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailActivity"))
        intent.putExtra("", ArrayList(dealSeqList))
        // The key string comes from decryptChars, and intern() returns the canonical String
        // instance for that value.
        intent.putExtra(decryptChars(charArrayOf(), 8 - KeyEvent.getDeadChar(0, 0)).intern(), initialIndex)
        return intent
    }

    /** 암호화된 인텐트 키를 두 글자씩 복호화한다. */
    private fun decryptChars(
        input: CharArray,
        length: Int
    ) : String {
        // state.middle is the read and write position in input and out. Nothing in this loop
        // advances it except the reflective call at the end of each pass, which receives state.
        val state = DecodeState2()
        val out = CharArray(input.size)
        state.middle = 0
        val pair = CharArray(2)
        // Chars are taken two at a time, and input[middle + 1] is read, so input must have an even
        // length.
        while (state.middle < input.size) {
            pair[0] = input[state.middle]
            pair[1] = input[state.middle + 1]
            // half starts at 58224 and drops by 40503 after each of the 16 rounds: 58224, then
            // 17721, then -22782. It is an Int, so it ends at -589824 with no wrap.
            var half = 58224
            var round = 0
            while (round < 16) {
                val left = pair[1]
                val right = pair[0]
                // The key term is XORed with a Long constant, then cut by toInt().toChar(), so
                // only its low 16 bits are added to right shifted left by 4.
                val mix = (right.code + half) xor ((right.code shl 4) + (keyC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                val mix2 = (right.code ushr 5)
                val m1 = try {
                    // The helper is found by a numeric id in ReflectionCache. loadMethod runs only
                    // when the cache has nothing for that id, and both half-rounds use the same
                    // id.
                    var method = ReflectionCache.cachedMethod(-962983028)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.loadMethod(
                            (7539 - TextUtils.indexOf("", '0')).toChar(),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 66,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 4,
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, left.code, mix, mix2, keyD.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the helper throws, so the cause is rethrown to
                    // surface the original exception. When there is no cause, the caught exception
                    // is rethrown as is.
                    throw e.cause ?: e
                }
                // The first half-round writes pair[1]. The second then reads pair[0] against that
                // new value and writes pair[0], so every round updates both chars in turn.
                pair[1] = m1
                val left2 = pair[0]
                val right2 = m1
                val mix3 = (right2.code + half) xor ((right2.code shl 4) + (keyA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                val mix4 = (right2.code ushr 5)
                val m2 = try {
                    var method = ReflectionCache.cachedMethod(-962983028)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.loadMethod(
                            (android.os.Process.getGidForName("") + 7541).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 66,
                            4 - android.os.Process.getGidForName(""),
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, left2.code, mix3, mix4, keyB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = m2
                half -= 40503
                round++
            }
            out[state.middle] = pair[0]
            out[state.middle + 1] = pair[1]
            try {
                var method = ReflectionCache.cachedMethod(-895938823)
                if (method == null) {
                    val lead: Byte = 0
                    val start = (lead - 1).toByte()
                    method = ReflectionCache.loadMethod(
                        KeyEvent.keyCodeFromString("").toChar(),
                        245 - Color.red(0),
                        TextUtils.indexOf("", '0', 0) + 6,
                        -107815920,
                        false,
                        buildName(lead, start, (start + 1).toByte()),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must not exceed input.size, because only the first length chars of out become the
        // result.
        return String(out, 0, length)
    }

    private fun initKeys() {
        keyA = '\u5f7e'
        keyB = '\u30bf'
        keyC = '\u97e0'
        keyD = '\u870f'
    }

    /**
     * Builds count * 4 + 1 bytes. The first byte is lead * 4 + 120, and each later byte adds
     * encodedBytes[index], starting at index start + 5. For example, lead 0, start -1 and count 0
     * give a single byte of 120, returned without reading encodedBytes.
     */
    private fun buildName(lead: Byte, start: Byte, count: Byte): String {
        val bytes = encodedBytes
        val size = count * 4 + 1
        var value = lead * 4 + 120
        var index = start + 4
        val out = ByteArray(size)
        var pos = 0
        while (true) {
            out[pos] = value.toByte()
            if (++pos == size) {
                return String(out, Charsets.ISO_8859_1)
            }
            index++
            value += bytes[index]
        }
    }
}
