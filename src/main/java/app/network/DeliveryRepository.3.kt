/*
 * Runs one inbound-item-list request as a flow step and turns every outcome into a ResultWrapper
 * around a BaseResponse. invoke emits Loading, calls repository.api.getInboundItemList and emits
 * Success or Error. HTTP failures are rebuilt from the error body, with meta.status set to the
 * HTTP code. IO errors become status 900, and any other exception becomes 901. A 455 reply also
 * stores the client IP taken from the HTML body and never shows a toast. The log tag and the
 * preference key are produced at run time by the companion's decodeString, which reads and writes
 * counters shared by every instance.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * showErrorToast only decides whether a failure message is shown to the user; id, query and option
 * go unchanged to getInboundItemList.
 */
class FailureResponseEmitter(
    private val showErrorToast: Boolean,
    private val repository: DeliveryRepository,
    private val id: Long,
    private val query: String,
    private val option: String
) {
    /**
     * As an operator invoke that takes a FlowCollector, an instance can be called like a function
     * with a collector; on normal completion it emits exactly two values, Loading and then either
     * Success or Error.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<BaseResponse>>) {
        collector.emit(ResultWrapper.Loading)
        val tagOut = arrayOfNulls<Any>(1)
        // The tag is rebuilt on every call, with decodeString writing into a one-slot array;
        // intern returns the canonical String instance for that text.
        decodeString(6 - View.combineMeasuredStates(0, 0), charArrayOf(), (Process.getGidForName("") + 35).toByte(), tagOut)
        val tag = (tagOut[0] as String).intern()

        // Every catch branch below that does not rethrow yields a BaseResponse, so the code after
        // the try handles success and failure through the same meta fields.
        val response: BaseResponse = try {
            val result: BaseResponse = repository.api.getInboundItemList(id, query, option)
            // preprocess runs before meta is read, so the isSuccess check below sees the object
            // after preprocessing.
            if (result is ResponsePreprocessor) {
                flowCounterA = (flowCounterB + 53) % 128
                result.preprocess()
            }
            // A reply that arrives normally but carries a non-success meta is only logged here; it
            // is still returned and later emitted as Error, while onSuccess runs only for
            // successful metas.
            if (!result.meta.isSuccess) {
                val message = result.meta.message
                Logger.d(tag, "응답 실패 메세지1 : $message")
            } else if (result is SuccessCallback) {
                flowCounterB = (flowCounterA + 101) % 128
                result.onSuccess()
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(tag, e.toString(), e)
            if (e is HttpException) {
                // The non-null assertion expects the HttpException to carry its response;
                // errorBody().string() consumes the body, so it is read once here and reused by
                // both parsing attempts.
                val code = e.response()!!.code().toLong()
                val errorBody = e.response()!!.errorBody()?.string()
                if (code == 455L) {
                    // a 455 reply is an HTML page that shows the caller's IP; keep it
                    val document = Jsoup.parse(errorBody ?: "", "")
                    // If the page has no element with id client-ip, select returns an empty set
                    // and text() gives an empty string, which is then stored.
                    val clientIp = document.body().select("#client-ip").text()
                    // The preference key is built the same way as the tag, through decodeString
                    // and intern.
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        40 - Color.green(0),
                        charArrayOf(),
                        (40 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
                        keyOut
                    )
                    AppPreferences.putString((keyOut[0] as String).intern(), clientIp)
                }
                // The first attempt parses the body as the concrete InboundItemList type; any
                // exception is logged and gives null, which sends control to the fallback branch.
                val parsed: BaseResponse? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonConverter.fromJson<BaseResponse?>(errorBody, object : TypeToken<InboundItemList>() {}.type)
                    } else {
                        null
                    }
                } catch (ex: Exception) {
                    Logger.d(tag, "에러 바디를 T로 파싱 실패 : ${ex.message}")
                    null
                }
                // A parsed body keeps its own code and message, but status always becomes the HTTP
                // code. An empty message stays empty for 455, which shows no toast anyway, and
                // otherwise gets the generic loc_text_1898 text.
                if (parsed != null) {
                    parsed.meta.status = code
                    if (parsed.meta.message.length == 0) {
                        val meta = parsed.meta
                        val message: String
                        if (code == 455L) {
                            flowCounterA = (flowCounterB + 111) % 128
                            message = ""
                        } else {
                            message = ResourceProvider.getString(R.string.loc_text_1898)
                            flowCounterA = (flowCounterB + 83) % 128
                        }
                        meta.message = message
                    }
                    Logger.d(tag, "응답 실패 메세지2 : ${parsed.meta.message}")
                    Logger.d(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    parsed
                } else {
                    // fall back to the plain meta of the error body
                    var fallback = BaseResponse()
                    try {
                        if (errorBody != null) {
                            flowCounterB = (flowCounterA + 23) % 128
                            if (errorBody.length != 0) {
                                if (errorBody.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                fallback = GsonConverter.fromJson<BaseResponse>(errorBody, object : TypeToken<BaseResponse>() {}.type)
                            }
                        }
                    } catch (ex: Exception) {
                        Logger.d(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                    }
                    // Example: a 503 with an empty body skips parsing, so the message becomes
                    // loc_text_1898, and the result has status 503 and the default meta's code.
                    if (fallback.meta.message.length == 0) {
                        fallback.meta.message = if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898)
                    }
                    Logger.d(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
                    Logger.d(tag, "URL : ${e.response()?.raw()?.request?.url}")
                    val fallbackCode = fallback.meta.code
                    val fallbackMessage = fallback.meta.message
                    // newInstance needs an accessible no-arg constructor on InboundItemList; an
                    // exception thrown here is raised inside a catch block, so it escapes invoke
                    // instead of becoming an Error.
                    val failure: BaseResponse = InboundItemList::class.java.newInstance()
                    failure.meta = ResponseMeta(status = code, code = fallbackCode, message = fallbackMessage)
                    flowCounterB = (flowCounterA + 89) % 128
                    failure
                }
            } else {
                val failure: BaseResponse
                // Errors that are not HTTP errors get the same value in status and code: 900 for
                // IOException with loc_text_712, and 901 with loc_text_1898 for
                // JsonSyntaxException or any other exception.
                if (e is IOException) {
                    Logger.e(tag, "네트워크에러 발생 $e", e)
                    val message = ResourceProvider.getString(R.string.loc_text_712)
                    failure = InboundItemList::class.java.newInstance()
                    failure.meta = ResponseMeta(status = 900L, code = 900L, message = message)
                } else if (e is JsonSyntaxException) {
                    Logger.e(tag, "파싱에러 발생 $e", e)
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    failure = InboundItemList::class.java.newInstance()
                    failure.meta = ResponseMeta(status = 901L, code = 901L, message = message)
                } else {
                    Logger.d(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                    )
                    val message = ResourceProvider.getString(R.string.loc_text_1898)
                    failure = InboundItemList::class.java.newInstance()
                    failure.meta = ResponseMeta(status = 901L, code = 901L, message = message)
                }
                flowCounterB = (flowCounterA + 89) % 128
                failure
            }
        }

        // Only meta.isSuccess decides between Success and Error, whether the response came from
        // the server or was built in a catch branch.
        if (response.meta.isSuccess) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // A toast needs the flag, a still-active coroutine and a status other than 455. A
            // status of 900 is further skipped while NetworkErrorHandler.isShowing() returns true.
            if (showErrorToast && coroutineContext.isActive && response.meta.status != 455L) {
                flowCounterA = (flowCounterB + 107) % 128
                if (response.meta.status == 900L) {
                    if (!NetworkErrorHandler.isShowing()) {
                        ToastUtil.show(ToastUtil.appContext, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.appContext, response.meta.message)
                }
            }
            // Error is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Error(response))
        }
    }

    /**
     * The companion state is shared by all instances. decodeString reads and writes decodeCounterA
     * and decodeCounterB, and invoke writes flowCounterA and flowCounterB.
     */
    companion object {
        private const val tableSize = 240
        private val stringTable: ByteArray = byteArrayOf()
        /**
         * When non-null, each char is remapped by a reflected helper, and the result becomes the
         * grid that pair decoding in decodeString indexes into.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * decodeString passes this char through the same reflected helper to get k, the width of
         * the grid.
         */
        private var keyChar: Char = '\u107c'
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1

        // Builds the name of a reflectively loaded method from the byte table
        private fun buildString(seedA: Byte, seedB: Short, length: Byte): String {
            val table = stringTable
            var value = seedA + 112
            var position = seedB + 4
            val doubled = length * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var i = -1
            if (table == null) {
                value = -value + last
                i = -1
            }
            while (true) {
                i++
                bytes[i] = value.toByte()
                position++
                if (i == last) {
                    // every byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value = -table[position] + value
            }
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(length: Int, src: CharArray, shift: Byte, out: Array<Any?>) {
            val fb = CipherState()
            var caesar = encodedChars
            if (caesar != null) {
                val charArray = CharArray(caesar.size)
                for (j in caesar.indices) {
                    val ch = caesar[j]
                    val mapped = try {
                        val method = ReflectionCache.get(38851467)
                            ?: ReflectionCache.load(
                                (32616 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                128 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                5 - View.MeasureSpec.getSize(0),
                                828047714,
                                false,
                                run {
                                    val seed: Byte = 3
                                    val offset = (seed - 4).toByte()
                                    buildString(seed, offset.toShort(), (offset + 1).toByte())
                                },
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause makes the helper's own exception propagate, or the
                        // Throwable itself when it has no cause.
                        throw t.cause ?: t
                    }
                    charArray[j] = mapped
                }
                caesar = charArray
            }
            val k = try {
                val method = ReflectionCache.get(38851467)
                    ?: ReflectionCache.load(
                        (32615 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 128,
                        5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        828047714,
                        false,
                        run {
                            val seed: Byte = 3
                            val offset = (seed - 4).toByte()
                            buildString(seed, offset.toShort(), (offset + 1).toByte())
                        },
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                ((method as Method).invoke(null, keyChar.code) as Char).code
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val dst = CharArray(length)
            val runLength: Int
            // For an odd length, when flowKey is also odd, the last char is shifted down by shift
            // on its own and the pair loop covers only length - 1 chars.
            if (length % 2 != 0) {
                val flowKey = decodeCounterA + 59
                decodeCounterB = flowKey % 128
                if (flowKey % 2 != 0) {
                    runLength = length - 1
                    dst[runLength] = (src[runLength].code - shift).toChar()
                } else {
                    dst[length] = (src[length].code / shift).toChar()
                    runLength = length
                }
            } else {
                runLength = length
            }
            if (runLength > 1) {
                val flowKey = decodeCounterB + 63
                decodeCounterA = flowKey % 128
                fb.index = 0
                // The loop reads src[index + 1] and steps by 2, so runLength has to be even here.
                while (fb.index < runLength) {
                    fb.first = src[fb.index]
                    fb.second = src[fb.index + 1]
                    // Two identical chars are not looked up in the grid; each is simply lowered by
                    // shift.
                    if (fb.first == fb.second) {
                        val flowKeyBase = decodeCounterB + 9
                        decodeCounterA = flowKeyBase % 128
                        dst[fb.index] = (fb.first.code - shift).toChar()
                        dst[fb.index + 1] = (fb.second.code - shift).toChar()
                    } else {
                        val token = try {
                            val method = ReflectionCache.get(-1224004776)
                                ?: run {
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    ReflectionCache.load(
                                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                        215 - View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                                        -2080310863,
                                        false,
                                        run {
                                            val seed: Byte = 0
                                            val offset = (seed - 1).toByte()
                                            buildString(seed, offset.toShort(), (offset + 1).toByte())
                                        },
                                        arrayOf<Class<*>>(
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType!!,
                                            Any::class.java
                                        )
                                    )
                                }
                            (method as Method).invoke(null, fb, fb, k, fb, fb, k, fb, fb, k, fb, fb, k, fb) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // When the helper's result equals col1, the first output char comes from
                        // index idxB, given by a second helper, and the second from row1 * k +
                        // col1.
                        if (token == fb.col1) {
                            val idxB = try {
                                val method = ReflectionCache.get(-863649263)
                                    ?: run {
                                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                        ReflectionCache.load(
                                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                            254 - KeyEvent.getModifierMetaStateMask().toByte(),
                                            5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                            -7466760,
                                            false,
                                            run {
                                                val seed: Byte = 1
                                                val offset = (-seed).toByte()
                                                buildString(seed, offset.toShort(), (offset + 1).toByte())
                                            },
                                            arrayOf<Class<*>>(
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType!!,
                                                Any::class.java
                                            )
                                        )
                                    }
                                (method as Method).invoke(null, fb, fb, k, k, fb, fb, k, k, fb, k, fb) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val idxA = fb.row1 * k + fb.col1
                            dst[fb.index] = caesar!![idxB]
                            dst[fb.index + 1] = caesar[idxA]
                        } else if (fb.rowB == fb.row1) {
                            val flowKeyBase = decodeCounterB + 101
                            decodeCounterA = flowKeyBase % 128
                            fb.col2 = (fb.col2 + k - 1) % k
                            fb.col1 = (fb.col1 + k - 1) % k
                            val dstB = fb.rowB * k + fb.col2
                            val dstA = fb.row1 * k + fb.col1
                            dst[fb.index] = caesar!![dstB]
                            dst[fb.index + 1] = caesar[dstA]
                        } else {
                            // When the rows differ, each char takes the other's column within its
                            // own row.
                            val dstB = fb.rowB * k + fb.col1
                            val dstA = fb.row1 * k + fb.col2
                            dst[fb.index] = caesar!![dstB]
                            dst[fb.index + 1] = caesar[dstA]
                        }
                    }
                    fb.index += 2
                }
            }
            // The XOR with 0x359a covers all length chars, including an odd last char handled
            // outside the pair loop; applying the same XOR twice restores the original char.
            for (j in 0 until length) {
                val flowKeyBase = decodeCounterB + 75
                decodeCounterA = flowKeyBase % 128
                dst[j] = (dst[j].code xor 0x359a).toChar()
            }
            // Callers read out[0], cast it to String and intern it.
            out[0] = String(dst)
        }
    }
}
