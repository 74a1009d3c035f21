/*
 * Turns one repository fetch into a stream of result states: Loading first, then Success or
 * Failure wrapping an ApiResponse2. Any exception from the call is caught and mapped to a response
 * whose meta carries a status: the HTTP code for an HttpException, 900 for an IOException, and 901
 * for a JsonSyntaxException or anything else. A log tag is rebuilt on every call by decodeString,
 * which reads the tables and counters in the companion object and calls helpers that MethodLoader
 * finds by id. decodeChars supplies the names used to load those helpers. The companion's counters
 * are shared by all instances and rewritten during each call.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implemented as a suspend function type so it can be passed straight in as a flow builder block.
 * showErrorToast decides whether a failure may also show a toast, and firstId and secondId are
 * forwarded unchanged to api2.fetch.
 */
class ResponseFetchLambda(private val showErrorToast: Boolean, private val repository: DeliveryRepository, private val firstId: Long, private val secondId: Long) : suspend (FlowCollector<ResultWrapper<*>>) -> Unit {

    // Emits Loading, then the fetched response as Success or Failure; a failure may also show a toast.
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<*>>) {
        // Advances the shared counters modulo 128; later steps read their parity to pick between
        // branches.
        val step = keyBytes + 1
        keyMask = step % 128
        // Each tag argument comes from a platform call with fixed inputs, reduced to a sign in
        // {-1, 0, 1} where it is a float. decodeString writes the rebuilt tag into tagOut[0].
        val complexToFloat = TypedValue.complexToFloat(0)
        val tagXor = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte()
        val minVolume = AudioTrack.getMinVolume()
        val tagSeed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 6
        val tagSalt = Gravity.getAbsoluteGravity(0, 0) + 122496601
        val tagShift = KeyEvent.normalizeMetaState(0).toShort()
        val length = PointF.length(0.0f, 0.0f)
        val tagOffset = -1603804066 + (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(tagXor, tagSeed, tagSalt, tagShift, tagOffset, tagOut)
        // intern() lets repeated calls share one String instance for the tag used by every log
        // call below.
        val tag = (tagOut[0] as String).intern()
        // Loading is emitted before the network call, so a collector sees it even when the fetch
        // then throws.
        collector.emit(ResultWrapper.Loading)
        var response: ApiResponse2
        try {
            // The cast assumes fetch returns an ApiResponse2; a ClassCastException is caught below
            // and falls into the generic 901 branch.
            response = repository.api2.fetch(firstId, secondId) as ApiResponse2
            // A Releasable response is released right after the fetch, before its meta is read.
            if (response is Releasable) {
                response.release()
            }
            // A response that arrives but whose meta reports failure is only logged here; it keeps
            // its own meta and reaches the Failure emit at the end.
            if (!response.meta.isSuccess()) {
                val message = response.meta.message()
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ".plus(message))
            } else {
                var counter = keyMask
                val next = counter + 9
                keyBytes = next % 128
                val isTrigger: Boolean
                if (next % 2 != 0) {
                    isTrigger = response is Trigger
                    23 / 0
                } else {
                    isTrigger = response is Trigger
                }
                // A successful response that also implements Trigger gets fire() called before
                // Success is emitted.
                if (isTrigger) {
                    counter += 105
                    keyBytes = counter % 128
                    if (counter % 2 == 0) {
                        (response as Trigger).fire()
                    } else {
                        (response as Trigger).fire()
                        55 / 0
                    }
                }
            }
        } catch (e: Exception) {
            // Every caught exception is first dispatched to Logger3 with the tag, its text and the
            // throwable, then classified by type. Each branch assigns response, so the shared emit
            // logic at the end handles every outcome.
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstValue = LogTags.next()
            val secondValue = LogTags.next()
            Logger3.dispatch(LogTags.next(), -1487083158, firstValue, secondValue, 1487083159, logArgs, LogTags.next())
            // Used as the message for status 455 when the error body parses.
            val emptyMessage = ""
            if (e is HttpException) {
                val httpStep = keyMask + 57
                keyBytes = httpStep % 128
                if (httpStep % 2 != 0) {
                    e.response()!!.raw().code
                    e.response()!!.errorBody()
                    throw NullPointerException()
                }
                // The status comes from the raw OkHttp response. string() consumes the error body
                // stream, so body is read once here and reused by the HTML parse and both JSON
                // attempts below.
                val code = e.response()!!.raw().code.toLong()
                val errorBody: ResponseBody? = e.response()!!.errorBody()
                val body: String? = errorBody?.string()
                // For status 455 the error body is parsed as HTML, and the text of the element
                // with id client-ip is stored in PreferenceStore under a key rebuilt by
                // decodeString.
                if (code == 455L) {
                    val blockStep = keyBytes + 25
                    keyMask = blockStep % 128
                    if (blockStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    // A null body is parsed as an empty document, so select matches nothing and an
                    // empty text is stored.
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.rootElement().select("#client-ip").text()
                    val keyXor = (-1 - TextUtils.indexOf("", '0')).toByte()
                    val keySeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 28
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val keySalt = 122496588 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val keyShift = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort()
                    val keyOffset = TextUtils.getOffsetBefore("", 0) - 1603804061
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeString(keyXor, keySeed, keySalt, keyShift, keyOffset, keyOut)
                    PreferenceStore.put((keyOut[0] as String).intern(), clientIp)
                }
                // First attempt decodes the body into the type given by ResponseFetchLambdaType4.
                // A null or empty body yields null without parsing, and a parse exception is
                // logged and also yields null, so the fallback branch runs.
                var parsed: ApiResponse2?
                try {
                    if (body != null && body.length != 0) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = ResponseFetchLambdaType4().type
                        parsed = JsonHelper.fromJson(body, type) as ApiResponse2?
                    } else {
                        parsed = null
                    }
                } catch (parseError: Exception) {
                    Logger3.log(tag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ".plus(parseError.message))
                    parsed = null
                }
                if (parsed != null) {
                    // The HTTP code overwrites the parsed status so the later 455 and 900 checks
                    // see the transport status. Example: a 404 with a JSON body keeps its own
                    // message but ends up with status 404.
                    parsed.meta.status = code
                    // An empty message is replaced by loc_text_1898, except for 455, where it
                    // stays empty. The toast step skips 455 anyway, so such failures show no
                    // toast.
                    if (parsed.meta.message().length == 0) {
                        parsed.meta.setMessage(if (code != 455L) AppUtils.getString(ResourceIds2.string.loc_text_1898) else emptyMessage)
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ".plus(parsed.meta.message()))
                    val retrofitResponse = e.response()
                    // The request URL is reached through each nullable layer in turn; if any layer
                    // is null, url stays null and "URL : null" is logged.
                    val url: HttpUrl?
                    if (retrofitResponse != null) {
                        val urlStep = keyBytes + 71
                        keyMask = urlStep % 128
                        if (urlStep % 2 == 0) {
                            retrofitResponse.raw()
                            throw NullPointerException()
                        }
                        val raw: Response? = retrofitResponse.raw()
                        if (raw != null) {
                            val request: Request? = raw.request()
                            if (request != null) {
                                val requestStep = keyBytes + 31
                                keyMask = requestStep % 128
                                url = request.url()
                            } else {
                                url = null
                            }
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    Logger3.log(tag, "URL : ".plus(url))
                    // The parsed error body becomes the response, so its payload and meta reach
                    // the Failure emit.
                    response = parsed
                } else {
                    // Fallback starts from a default ApiResponse2 and retries with a plain
                    // TypeToken<ApiResponse2>. A null parse result keeps the default through the
                    // elvis, and a parse exception is logged and also keeps it.
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (body != null && body.length != 0) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = object : TypeToken<ApiResponse2>() {}.type
                            fallback = JsonHelper.fromJson(body, type) as ApiResponse2? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(tag, "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : ".plus(parseError.message))
                    }
                    // Same empty-message rule as the parsed branch, written with the condition
                    // inverted: 455 gets "" and every other code gets loc_text_1898.
                    if (fallback!!.meta.message().length == 0) {
                        fallback.meta.setMessage(if (code == 455L) "" else AppUtils.getString(ResourceIds2.string.loc_text_1898))
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ".plus(fallback.meta.message()))
                    val retrofitResponse = e.response()
                    val url: HttpUrl?
                    if (retrofitResponse != null) {
                        val raw: Response? = retrofitResponse.raw()
                        if (raw != null) {
                            val rawStep = keyBytes + 11
                            keyMask = rawStep % 128
                            val request: Request? = raw.request()
                            if (request != null) {
                                url = request.url()
                            } else {
                                url = null
                            }
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    Logger3.log(tag, "URL : ".plus(url))
                    // Only code and message survive from the fallback. The response is a fresh
                    // CartState3 created reflectively, which needs an accessible no-argument
                    // constructor, and its meta pairs the HTTP status with those two values.
                    val fallbackCode = fallback.meta.code()
                    val fallbackMessage = fallback.meta.message()
                    response = CartState3::class.java.newInstance()
                    response.meta = ApiResponse(status = code, code = fallbackCode, message = fallbackMessage)
                }
            } else if (e is IOException) {
                // A network IOException maps to status and code 900 with the loc_text_712 message,
                // after its own log dispatch.
                val networkArgs = arrayOf<Any?>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd ".plus(e), e)
                val networkFirst = LogTags.next()
                val networkSecond = LogTags.next()
                Logger3.dispatch(LogTags.next(), -1487083158, networkFirst, networkSecond, 1487083159, networkArgs, LogTags.next())
                val message = AppUtils.getString(ResourceIds2.string.loc_text_712)
                response = CartState3::class.java.newInstance()
                response.meta = ApiResponse(status = 900L, code = 900L, message = message)
            } else if (e is JsonSyntaxException) {
                // A JSON syntax failure maps to status and code 901 with the loc_text_1898
                // message.
                val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd ".plus(e), e)
                val parseFirst = LogTags.next()
                val parseSecond = LogTags.next()
                Logger3.dispatch(LogTags.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseArgs, LogTags.next())
                val message = AppUtils.getString(ResourceIds2.string.loc_text_1898)
                response = CartState3::class.java.newInstance()
                response.meta = ApiResponse(status = 901L, code = 901L, message = message)
            } else {
                // Any other exception is logged with a fixed notice and mapped to 901, the same
                // status used for a parse error.
                val notice = "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                Logger3.log(tag, notice)
                val message = AppUtils.getString(ResourceIds2.string.loc_text_1898)
                response = CartState3::class.java.newInstance()
                response.meta = ApiResponse(status = 901L, code = 901L, message = message)
            }
        }
        // Single exit point: a success goes out unchanged, and anything else is wrapped in Failure
        // after the optional toast.
        if (response.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(response))
        } else {
            // The toast needs showErrorToast and a true NetworkChecker.check on the current
            // coroutine context. Status 455 never toasts, 900 toasts only when
            // NetworkInterceptor.isHandled() is false, and any other status toasts its meta
            // message. Example: an IOException gives 900, so the toast appears only if the
            // interceptor has not already handled it.
            if (showErrorToast) {
                val toastStep = keyBytes + 85
                keyMask = toastStep % 128
                val canShow: Boolean
                if (toastStep % 2 == 0) {
                    canShow = NetworkChecker.check(coroutineContext)
                    54 / 0
                } else {
                    canShow = NetworkChecker.check(coroutineContext)
                }
                if (canShow) {
                    if (response.meta.status() != 455L) {
                        if (response.meta.status() == 900L) {
                            if (!NetworkInterceptor.isHandled()) {
                                ToastUtil.show(ToastUtil.shared, response.meta.message())
                            }
                        } else {
                            ToastUtil.show(ToastUtil.shared, response.meta.message())
                        }
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }
    }

    // Rebuilds an encoded string into result[0]; the reflective helpers are looked up by id and loaded on first use.
    private fun decodeString(xorKey: Byte, seed: Int, salt: Int, shift: Short, offset: Int, result: Array<Any?>) {
        // state carries index, current, previous and position across the helper call and the loop
        // below, and sb collects the output characters.
        val state = DecodeState3()
        val sb = StringBuilder()
        val seqB = sequenceB
        // count comes from the helper with id -1118253316, called with seed and sequenceB. If
        // MethodLoader.find returns null, the helper is loaded with a name built by decodeChars
        // and a signature of two ints.
        var count = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = seqB
            args[0] = seed
            var method = MethodLoader.find(-1118253316)
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val charSeed = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38522).toChar()
                val lengthSeed = 198 - TextUtils.getTrimmedLength("")
                val sizeSeed = 5 - Color.red(0)
                val low: Byte = -1
                val high = (low + 1).toByte()
                method = MethodLoader.load(charSeed, lengthSeed, sizeSeed, -1907155947, false, decodeChars(low.toShort(), high.toInt(), high), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Rethrows the underlying cause when there is one, so the caller sees the helper's own
            // exception rather than the reflection wrapper.
            throw e.cause ?: e
        }
        // A count of -1 switches to the path where the count is read from the tables instead.
        val flag = if (count == -1) 1 else 0
        if (flag == 1) {
            // When cipherBytes is non-null, each byte goes through the helper with id 983226167
            // into a new local array. The index lookup below still reads cipherBytes itself.
            var bytes = cipherBytes
            if (bytes != null) {
                val step = stateCounterA + 109
                stateCounterB = step % 128
                val size: Int
                val decoded: ByteArray
                var i: Int
                if (step % 2 == 0) {
                    size = bytes.size
                    decoded = ByteArray(size)
                    i = 1
                } else {
                    size = bytes.size
                    decoded = ByteArray(size)
                    i = 0
                }
                while (i < size) {
                    val loopStep = stateCounterB + 93
                    stateCounterA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val value = bytes[i]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodLoader.find(983226167)
                            if (method == null) {
                                val charSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = MethodLoader.load(charSeed, 560 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), 4 - TextUtils.lastIndexOf("", '0', 0, 0), 160499166, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = decodedByte
                        continue
                    }
                    val value = bytes[i]
                    val decodedByte = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method = MethodLoader.find(983226167)
                        if (method == null) {
                            method = MethodLoader.load(ExpandableListView.getPackedPositionType(0L).toChar(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 559, 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), 160499166, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedByte
                    i++
                }
                bytes = decoded
            }
            if (bytes != null) {
                val source = cipherBytes
                val seqA = sequenceA
                // The table index comes from the same two-int helper, this time called with offset
                // and sequenceA.
                val index = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seqA
                    args[0] = offset
                    var method = MethodLoader.find(-1118253316)
                    if (method == null) {
                        val charSeed = (38521 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val lengthSeed = 199 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val sizeSeed = 5 - Gravity.getAbsoluteGravity(0, 0)
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        method = MethodLoader.load(charSeed, lengthSeed, sizeSeed, -1907155947, false, decodeChars(low.toShort(), high.toInt(), high), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The count becomes one table entry plus sequenceB, each unmasked with the same
                // 64-bit constant and truncated to a byte. Without bytes, encodedCodes is read at
                // offset plus the unmasked sequenceA and truncated to a short.
                count = ((source!![index].toLong() xor -7062771142951220501L).toInt().toByte() + (sequenceB.toLong() xor -7062771142951220501L).toInt()).toByte().toInt()
            } else {
                count = ((encodedCodes!![offset + (sequenceA.toLong() xor -7062771142951220501L).toInt()].toLong() xor -7062771142951220501L).toInt().toShort() + (sequenceB.toLong() xor -7062771142951220501L).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less builds nothing, so result[0] receives an empty string.
        if (count > 0) {
            // The start index is offset + count - 2 plus the unmasked sequenceA, one higher on the
            // -1 path; the loop below walks it downward.
            val start = offset + count - 2 + (sequenceA.toLong() xor -7062771142951220501L).toInt()
            val extra: Int
            if (flag != 0) {
                val step = stateCounterA + 75
                stateCounterB = step % 128
                extra = 1
            } else {
                extra = 0
            }
            state.index = start + extra
            val seqC = sequenceC
            // The helper with id 472781643 receives state, sequenceC, salt and sb. It sets
            // state.current to the first character, which is then appended to the builder it
            // returns.
            val built = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = sb
                args[2] = seqC
                args[1] = salt
                args[0] = state
                var method = MethodLoader.find(472781643)
                if (method == null) {
                    val charSeed = (AndroidCharacter.getMirror('0').code + 48758).toChar()
                    val lengthSeed = TextUtils.indexOf("", '0') + 241
                    val sizeSeed = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    method = MethodLoader.load(charSeed, lengthSeed, sizeSeed, 791003554, false, decodeChars(low.toShort(), high.toInt(), (high + 1).toByte()), arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (built as StringBuilder).append(state.current)
            state.previous = state.current
            // A second local transformed copy of cipherBytes; only its null test is used, as
            // hasBytes.
            var bytes = cipherBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                var i = 0
                while (i < size) {
                    val step = stateCounterB + 61
                    stateCounterA = step % 128
                    if (step % 2 != 0) {
                        decoded[i] = (bytes[i].toLong() - -7062771142951220501L).toInt().toByte()
                        continue
                    }
                    decoded[i] = (bytes[i].toLong() xor -7062771142951220501L).toInt().toByte()
                    i++
                }
                bytes = decoded
            }
            val hasBytes = if (bytes != null) 1 else 0
            // The remaining count - 1 characters are chained. Each table value, unmasked, is added
            // to shift, xored with xorKey and added to the previous character code. Example: with
            // previous code 65 and a step of 1, the next code is 66.
            state.position = 1
            while (state.position < count) {
                if (hasBytes != 0) {
                    val step = stateCounterB + 115
                    stateCounterA = step % 128
                    val value = (cipherBytes!![state.index--].toLong() xor -7062771142951220501L).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    val nextStep = stateCounterB + 9
                    stateCounterA = nextStep % 128
                } else {
                    val value = (encodedCodes!![state.index--].toLong() xor -7062771142951220501L).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                }
                sb.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        // The caller reads the string back from result[0].
        result[0] = sb.toString()
    }

    // Builds the short lookup names passed to MethodLoader.
    private fun decodeChars(start: Short, length: Int, seed: Byte): String {
        // The output holds length * 3 + 1 bytes. Every call site passes length 0, so size is 1 and
        // the method returns after writing only the seed-derived first byte, before reading
        // source.
        val size = length * 3 + 1
        var value = seed * 5 + 104
        var pos = start + 4
        val source = encodedBytes
        val out = ByteArray(size)
        var idx: Int
        if (source == null) {
            idx = 0
            value = pos + size
        } else {
            idx = 0
        }
        // Each later byte would be the previous value plus the next source byte, starting at index
        // start + 5.
        while (true) {
            val next = idx + 1
            out[idx] = value.toByte()
            pos++
            if (next == size) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals size.
                return String(out, Charsets.ISO_8859_1)
            }
            val b = source[pos]
            idx = next
            value += b
        }
    }

    /**
     * State here is shared by all instances and rewritten by invoke and decodeString on every
     * call.
     */
    companion object {
        private val encodedBytes = byteArrayOf()

        private val keyLength = 152
        /**
         * stateCounterA and stateCounterB are updated alternately modulo 128 inside decodeString's
         * loops, each from the other.
         */
        private var stateCounterA = 0
        private var stateCounterB = 1
        private var encodedCodes: ShortArray? = null

        // Counters read only by the branch guards above.
        private var keyBytes = 0
        /**
         * keyMask pairs with keyBytes: each step writes one from the other plus a constant,
         * reduced modulo 128.
         */
        private var keyMask = 1
        private var cipherBytes: ByteArray? = byteArrayOf()
        /**
         * The three sequence values are passed to the reflective helpers, and sequenceA and
         * sequenceB are also unmasked with the shared 64-bit constant before use as offsets or
         * addends.
         */
        private var sequenceA = -1860480695
        private var sequenceB = -830256409
        private var sequenceC = 909218577
    }
}
