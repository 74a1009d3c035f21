/*
 * Sends a write-notice request for a store and publishes the outcome. writeNotice takes a flow
 * from PageRepository and maps each ResultWrapper it emits to the base class's refreshing flag and
 * a toast. On Success or Failure it also posts the carried ApiResponse2 to result for the screen
 * to observe. The pipeline runs only after it is handed to CoroutineLauncher with viewModelScope.
 * The Success toast text is built at runtime by decodeString, which applies a 16-round two-half
 * transform to pairs of chars and gets each half's step as a Method from ReflectionCache.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.write

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse2
import app.network.CoroutineLauncher
import app.network.DecodeState
import app.network.FlowCollector
import app.network.ToastUtil as MessageNotifier
import app.network.PageRepository
import app.network.ReflectionCache
import app.network.ResultWrapper
import app.network.ToastUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeNoticeWriteViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                                              private val repository: PageRepository
) : BaseViewModel(savedStateHandle) {
    /**
     * Holds the last ApiResponse2 from a Success or a Failure. It is written through value, which
     * LiveData allows only on the main thread.
     */
    internal val result: MutableLiveData<ApiResponse2> = MutableLiveData()

    var counter = 0

    /**
     * isDelay is passed straight to the repository. The Loading toast tells the user the job can
     * take up to two minutes, so the flow may stay in Loading that long.
     */
    fun writeNotice(storeId: String, category: String, isDelay: Boolean) {
        val flow =
            repository.writeNotice(
                    storeId,
                    category,
                    isDelay)
                .onEach { state ->
                    when (state) {
                        // Loading is matched as an object rather than with is, so it must be a
                        // singleton.
                        ResultWrapper.Loading -> {
                            /* First Loading */
                            setRefreshing(true)
                            ToastUtil.show("공지 작성을 시작합니다. 해당 작업은 최대 2분까지 소요됩니다. 잠시만 기다려 주세요.")
                        }
                        is ResultWrapper.Success -> {
                            // decodeString returns nothing and writes its result into slot 0 of
                            // this one-element array.
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(charArrayOf(), 43 - TextUtils.getOffsetAfter("", 0), decoded)
                            // MessageNotifier is ToastUtil under an alias. The decoded text is
                            // interned before it is shown.
                            MessageNotifier.show((decoded[0] as String).intern())
                            /* Loading -> Success */
                            setRefreshing(false)
                            // In both Success and Failure, refreshing is turned off before result
                            // is set.
                            result.value = state.data
                        }
                        is ResultWrapper.Failure -> {
                            /* Loading -> Failed */
                            setRefreshing(false)
                            result.value = state.data
                        }
                    }
                }

        // Everything above only builds the pipeline. Nothing runs until this call collects the
        // flow through FlowCollector within viewModelScope.
        CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
    }

    companion object {

        private val encodedBytes: ByteArray = byteArrayOf()
        private val keySeed: Int = 0x68

        /**
         * keyCharC and keyCharA enter the shifted sums for the left and right halves. keyCharD and
         * keyCharB are passed as the last argument to the two reflective steps.
         */
        private val keyCharA: Char = '\u755D'
        private val keyCharB: Char = '\uE09C'
        private val keyCharC: Char = '\uA3A2'
        private val keyCharD: Char = '\uBF5A'

        // Block-cipher string decoder; each round half is computed by a reflectively loaded method.
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // state.index is the shared cursor. This loop never moves it; only the reflective
            // advanceMethod at the end of each block does.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Chars are handled two at a time, so encoded must have an even length, or reading
            // index + 1 goes past the end.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 for every block and drops by 40503 after each round, for
                // example to 17721 after round one and to -22782 after round two.
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        val right = block[1]
                        val left = block[0]
                        // mixedLeft is (left + sum) xor ((left shl 4) + k). Here k is keyCharC xor
                        // the 64-bit constant, cut to an Int and then to a Char, so only the low
                        // 16 bits count.
                        val mixedLeft = (left.code + sum) xor
                                ((left.code shl 4) + (keyCharC.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        // The step Method is cached under its id. On a miss, ReflectionCache.load
                        // builds it from the computed id, two ints, a key and four Int parameter
                        // types.
                        var roundMethod = ReflectionCache.lookup(-962983028)
                        if (roundMethod == null) {
                            val id = (7539 - TextUtils.indexOf("", '0')).toChar()
                            val length0 = PointF.length(0.0f, 0.0f)
                            roundMethod = ReflectionCache.load(id,
                                (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1) + 67,
                                4 - TextUtils.indexOf("", '0', 0), -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        // The right half is replaced using the mixed left value. The new right
                        // half is then mixed into the left half below, so the two halves must be
                        // updated in this order.
                        val newRight = (roundMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyCharD.code) as Char
                        block[1] = newRight
                        val currentLeft = block[0]
                        val mixedRight = (newRight.code + sum) xor
                                ((newRight.code shl 4) + (keyCharA.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        // Both halves look up the same id, -962983028. Once loaded, the left-half
                        // step uses the same Method as the right-half step, only with other
                        // arguments.
                        var secondMethod = ReflectionCache.lookup(-962983028)
                        if (secondMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            secondMethod = ReflectionCache.load(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7539).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 67, 5 - Color.red(0),
                                -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        val newLeft = (secondMethod as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyCharB.code) as Char
                        block[0] = newLeft
                        sum -= 40503
                    }
                    // The finished pair goes back to the same positions, so decoded has the same
                    // length as encoded until it is cut to length.
                    decoded[state.index] = block[0]
                    decoded[state.index + 1] = block[1]
                    // advanceMethod gets state twice and is the only thing that moves state.index
                    // forward. Without it the while loop would not end.
                    var advanceMethod = ReflectionCache.lookup(-895938823)
                    if (advanceMethod == null) {
                        val id = (Process.myPid() shr 22).toChar()
                        val size = View.MeasureSpec.getSize(0) + 245
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val count = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4
                        val b1: Byte = 0
                        val b2 = b1
                        advanceMethod = ReflectionCache.load(id, size, count, -107815920, false,
                            decodeName(b1.toShort(), b2.toShort(), b2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // A Method.invoke failure arrives wrapped in InvocationTargetException, so the
                    // step's own cause is rethrown when there is one.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars of decoded become the string stored in out[0].
            out[0] = String(decoded, 0, length)
        }

        /**
         * Rebuilds a string from encodedBytes in ISO-8859-1. Each next byte is the table byte
         * subtracted from the previous value, and the loop returns once pos reaches last. With all
         * three arguments zero, out holds one byte and the loop returns on its first pass without
         * reading the table.
         */
        private fun decodeName(s: Short, s1: Short, b1: Byte): String {
            val bytes = encodedBytes
            var index = 4 - s1 * 2
            var value = 120 - b1 * 4
            val doubled = s * 2
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos: Int
            if (bytes == null) {
                var next = index
                next++
                pos = 0
                value = -index + last
                index = next
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                val nextPos = pos + 1
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = bytes[index]
                index++
                pos = nextPos
                value = -b + value
            }
        }
    }

}
