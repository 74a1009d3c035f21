/*
 * Turns one call to screenState.service.fetch() into a sequence of ResultWrapper emissions:
 * Loading first, then Success when the response meta reports backProceed(), otherwise Failure.
 * invoke drives this flow and sends any exception except cancellation to handleError. handleError
 * builds a BaseResponse whose ResponseMeta holds a code, an error code and a user message, chosen
 * by exception type and HTTP status. The companion's decode rebuilds string keys at run time from
 * char arrays through a substitution table and methods found through MethodCache, and decodeName
 * builds the names used for those lookups. guardA and guardB are shared static counters that
 * invoke, handleError and the companion update as they run.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

// 서버 응답을 받아 Loading 이후 Success 또는 Failure로 방출함.
// 실패 시 예외 종류에 따라 meta만 채운 실패 응답을 만들고, 조건에 따라 사용자에게 메시지를 표시함.
class ResponseFetcher(
    private var onObjectChanged: Boolean,
    private var screenState: ApiClient
) : suspend (FlowEmitter<in ResultWrapper<out CartGroup>>) -> Unit {

    /**
     * The unchecked casts are needed because Success and Failure are built around a BaseResponse
     * but emitted as ResultWrapper<CartGroup> to match the collector type declared on this
     * function type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flow: FlowEmitter<in ResultWrapper<out CartGroup>>) {
        // Each call moves guardA and guardB forward modulo 128. The parity of invokeGuard,
        // runGuard and createGuard is tested both here and after the last emission, so these three
        // locals must keep their values for the whole call.
        val invokeGuard = guardA + 95
        guardB = invokeGuard % 128
        val runGuard = guardA + 47
        guardB = runGuard % 128
        val createGuard = guardB + 11
        guardA = createGuard % 128
        if (createGuard % 2 != 0) {
            throw NullPointerException()
        }

        // Loading is emitted before any network work, so a collector sees it even when fetch()
        // throws right away.
        flow.emit(ResultWrapper.Loading)
        val decoded = arrayOfNulls<Any>(1)
        // decode writes its String into decoded[0]. That string is the tag for every Async.log and
        // Async.dispatch call in this class, so it must exist before the try block and is passed
        // into handleError.
        decode(Color.green(0) + 6, charArrayOf(), (TextUtils.lastIndexOf("", '0', 0, 0) + 26).toByte(), decoded)
        val requestUrlInfoList = (decoded[0] as String).intern()

        // trapped can only become true on the success path, when the response is a Phase. It is
        // checked after the try so the resulting exception leaves invoke instead of being caught
        // and turned into a failure response.
        var trapped = false
        var loggerClientResponse: BaseResponse
        try {
            // Only this suspend call can fail in a way that reaches handleError. A server-side
            // failure reported inside a normally parsed body does not throw and is handled by the
            // meta checks below.
            loggerClientResponse = screenState.service.fetch()

            // Releasable responses have isIpRangeRisky() called on them before meta is read,
            // whatever the outcome turns out to be.
            if (loggerClientResponse is Releasable) {
                loggerClientResponse.isIpRangeRisky()
            }

            // backProceed() false means the body parsed but reports a failure. The message is only
            // logged here, and the same object later becomes the Failure emission.
            if (!loggerClientResponse.meta.backProceed()) {
                val getOff = loggerClientResponse.meta.urlStaff()
                Async.log(requestUrlInfoList, "응답 실패 메세지1 : $getOff")
            } else {
                val phaseGuard = guardB + 111
                var next = phaseGuard % 128
                guardA = next
                // Here next is reused: it is stored into guardA first, then moved forward by 95 to
                // set guardB and the parity for trapped.
                if (loggerClientResponse is Phase<*>) {
                    next += 95
                    guardB = next % 128
                    loggerClientResponse.isIpRangeRisky()
                    trapped = next % 2 == 0
                }
            }
        } catch (e: CancellationException) {
            // CancellationException has to be rethrown ahead of the general catch. It is an
            // Exception subtype, so otherwise cancelling the collector would be turned into a
            // Failure emission.
            throw e
        } catch (e: Exception) {
            // handleError returns a non-null BaseResponse on every path that does not throw, so
            // loggerClientResponse is always assigned before it is used below.
            loggerClientResponse = handleError(e, requestUrlInfoList)
        }
        if (trapped) {
            throw NullPointerException()
        }

        // The same backProceed() test as inside the try decides the emission. A response produced
        // by handleError therefore reaches Success only if its meta reports backProceed().
        if (loggerClientResponse.meta.backProceed()) {
            flow.emit(ResultWrapper.Success(loggerClientResponse) as ResultWrapper<CartGroup>)
        } else {
            // A message is shown only when onObjectChanged is true and InternalProcessor accepts
            // the current coroutineContext. Code 455 shows nothing, 900 shows only when
            // URIDelegate.urlWillDismissLoggerClient() is false, and any other code shows
            // urlStaff(). For example, an IOException gets code and errorCode 900 from
            // handleError, so its loc_text_712 message appears unless that delegate check returns
            // true.
            if (onObjectChanged && InternalProcessor.hashMapCapacityLoggerClient(coroutineContext)) {
                val toastGuard = guardA + 13
                guardB = toastGuard % 128
                if (loggerClientResponse.meta.isIpRangeRiskyCode() != 455L) {
                    if (loggerClientResponse.meta.isIpRangeRiskyCode() == 900L) {
                        if (!URIDelegate.Companion.urlWillDismissLoggerClient()) {
                            WKWebView.WKUIDelegate(WKWebView.jBaseURLStringLoggerClient, loggerClientResponse.meta.urlStaff())
                        }
                    } else {
                        WKWebView.WKUIDelegate(WKWebView.jBaseURLStringLoggerClient, loggerClientResponse.meta.urlStaff())
                    }
                }
            }
            // Failure is emitted whether or not a message was shown, so collectors always receive
            // a terminal state after Loading.
            flow.emit(ResultWrapper.Failure(loggerClientResponse) as ResultWrapper<CartGroup>)
        }

        if (runGuard % 2 == 0) {
            throw NullPointerException()
        }
        if (invokeGuard % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // 예외 종류별로 meta를 채운 실패 응답을 만들어 반환함.
    private fun handleError(e: Exception, requestUrlInfoList: String): BaseResponse {
        // Every exception is first reported through Async.dispatch, with the tag, the exception
        // text and the exception itself in details. The type-specific mapping happens after that.
        val details = arrayOf<Any?>(requestUrlInfoList, e.toString(), e)
        val firstToken = CallToken.next()
        val secondToken = CallToken.next()
        Async.dispatch(CallToken.next(), -1487083158, firstToken, secondToken, 1487083159, details, CallToken.next())

        if (e is HttpException) {
            // The status is the HTTP status code widened to Long, for example 455 or 500. It is
            // later written over whatever code the parsed body carried.
            val status = e.RemoteActionCompatParcelizer!!.rawResponse.code.toLong()
            val body: ResponseBody? = e.RemoteActionCompatParcelizer!!.errorBody
            // errorBody is read once into errorText, and both parse attempts and the 455 HTML
            // lookup below reuse that string. An OkHttp ResponseBody cannot be read a second time.
            val errorText = body?.string()

            // 455 응답은 HTML 본문에서 클라이언트 IP를 꺼내 저장함
            if (status == 455L) {
                // For a 455 response the body is treated as HTML. The text of the element with id
                // client-ip is saved in KeyValueStore under a decoded key, and select().text()
                // gives an empty string when no such element exists.
                val document = Jsoup.parse(errorText ?: "", "")
                val clientIp = document.root().select("#client-ip").text()
                val decodedKey = arrayOfNulls<Any>(1)
                decode(40 - KeyEvent.getDeadChar(0, 0), charArrayOf(), (30 - ExpandableListView.getPackedPositionChild(0L)).toByte(), decodedKey)
                KeyValueStore.put((decodedKey[0] as String).intern(), clientIp)
            }

            // This first attempt parses errorText as a full response of the type CjsBClosure3
            // describes. A null or empty body gives null, and any parse exception is logged and
            // also gives null, so only a usable parse skips the fallback path.
            val loggerClientResponse: BaseResponse? = try {
                val sequence = errorText as CharSequence?
                if (sequence == null) {
                    null
                } else {
                    val parseGuard = guardB + 125
                    guardA = parseGuard % 128
                    if (parseGuard % 2 == 0) {
                        if (sequence.length == 0) {
                            null
                        } else {
                            if ((errorText as CharSequence).length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val type: Type = CjsBClosure3().type
                            val gson: Gson = GsonProvider.gson()
                            val token = GenericTypeToken.get(type)
                            val parsed: Any? = if (errorText == null) {
                                val emptyGuard = guardB + 57
                                guardA = emptyGuard % 128
                                null
                            } else {
                                val result = gson.RemoteActionCompatParcelizer(StringReader(errorText), token)
                                val parsedGuard = guardA + 23
                                guardB = parsedGuard % 128
                                result
                            }
                            parsed as BaseResponse?
                        }
                    } else {
                        sequence.length
                        throw NullPointerException()
                    }
                }
            } catch (parseError: Exception) {
                Async.log(requestUrlInfoList, "에러 바디를 T로 파싱 실패 : " + parseError.message)
                null
            }

            // The parsed body is returned as is, except that its code becomes the HTTP status and
            // an empty message is filled in. For example, status 500 with an empty message gets
            // loc_text_1898, while status 455 keeps an empty string so nothing is shown later.
            if (loggerClientResponse != null) {
                loggerClientResponse.meta.updateResponseCode(status)
                if (loggerClientResponse.meta.urlStaff().length == 0) {
                    loggerClientResponse.meta.updateMessage(if (status != 455L) ResourceStrings.get(R.string.loc_text_1898) else "")
                }
                Async.log(requestUrlInfoList, "응답 실패 메세지2 : " + loggerClientResponse.meta.urlStaff())
                val response = e.RemoteActionCompatParcelizer
                // The request URL comes from the raw OkHttp response and is only logged. A missing
                // response or request gives null, which logs as "URL : null".
                val url: HttpUrl? = if (response != null) {
                    val urlGuard = guardB + 25
                    guardA = urlGuard % 128
                    val raw: Response? = response.rawResponse
                    if (urlGuard % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    raw?.request?.url
                } else {
                    null
                }
                Async.log(requestUrlInfoList, "URL : " + url)
                return loggerClientResponse
            }

            // 본문을 응답으로 읽지 못하면 meta만 사용해 실패 응답을 만듦
            var fallback: BaseResponse? = BaseResponse()
            try {
                val sequence = errorText as CharSequence?
                if (sequence != null) {
                    val fallbackGuard = guardA + 123
                    guardB = fallbackGuard % 128
                    if (fallbackGuard % 2 != 0) {
                        if (sequence.length != 0) {
                            if ((errorText as CharSequence).length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // This second parse uses the type from CjsBClosure2, not the one used
                            // above. Only its meta fields are carried into the returned failure.
                            val type: Type = CjsBClosure2().type
                            val gson: Gson = GsonProvider.gson()
                            val token = GenericTypeToken.get(type)
                            fallback = (if (errorText == null) null
                                else gson.RemoteActionCompatParcelizer(StringReader(errorText), token)) as BaseResponse? ?: fallback
                        }
                    } else {
                        sequence.length
                        throw NullPointerException()
                    }
                }
            } catch (parseError: Exception) {
                // A failure here is only logged. fallback keeps its default instance and still
                // supplies the error code and message below.
                Async.log(requestUrlInfoList, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
            }

            // fallback cannot be null at this point: it starts non-null and is only replaced
            // through an elvis that falls back to itself.
            if (fallback!!.meta.urlStaff().length == 0) {
                val meta = fallback.meta
                val message: String
                // As on the parsed path, status 455 gets an empty message and every other status
                // gets loc_text_1898 when the body supplied none.
                if (status == 455L) {
                    val messageGuard = guardB + 103
                    guardA = messageGuard % 128
                    if (messageGuard % 2 != 0) {
                        throw NullPointerException()
                    }
                    message = ""
                } else {
                    message = ResourceStrings.get(R.string.loc_text_1898)
                }
                meta.updateMessage(message)
            }
            Async.log(requestUrlInfoList, "응답 실패 메세지2 : " + fallback.meta.urlStaff())
            val url: HttpUrl? = e.RemoteActionCompatParcelizer?.rawResponse?.request?.url
            Async.log(requestUrlInfoList, "URL : " + url)
            val errorCode = fallback.meta.currentErrorCode()
            val message = fallback.meta.urlStaff()
            // The returned object is a new CartGroup created by reflection, which needs a public
            // no-argument constructor and a CartGroup that is a BaseResponse. Its meta is replaced
            // completely: code is the HTTP status, while errorCode and message come from fallback.
            val failure = CartGroup::class.java.newInstance() as BaseResponse
            failure.meta = ResponseMeta(code = status, errorCode = errorCode, message = message)
            return failure
        } else if (e is IOException) {
            val networkDetails = arrayOf<Any?>(requestUrlInfoList, "네트워크에러 발생 " + e, e)
            val networkFirst = CallToken.next()
            val networkSecond = CallToken.next()
            Async.dispatch(CallToken.next(), -1487083158, networkFirst, networkSecond, 1487083159, networkDetails, CallToken.next())
            val message = ResourceStrings.get(R.string.loc_text_712)
            val failure = CartGroup::class.java.newInstance() as BaseResponse
            failure.meta = ResponseMeta(code = 900L, errorCode = 900L, message = message)
            return failure
        } else if (e is JsonSyntaxException) {
            val parseDetails = arrayOf<Any?>(requestUrlInfoList, "파싱에러 발생 " + e, e)
            val parseFirst = CallToken.next()
            val parseSecond = CallToken.next()
            Async.dispatch(CallToken.next(), -1487083158, parseFirst, parseSecond, 1487083159, parseDetails, CallToken.next())
            val message = ResourceStrings.get(R.string.loc_text_1898)
            val failure = CartGroup::class.java.newInstance() as BaseResponse
            failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            return failure
        } else {
            // Any other exception is logged with a fixed support message and mapped to code and
            // errorCode 901, the same meta that parse errors get.
            Async.log(
                requestUrlInfoList,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
            )
            val message = ResourceStrings.get(R.string.loc_text_1898)
            val failure = CartGroup::class.java.newInstance() as BaseResponse
            failure.meta = ResponseMeta(code = 901L, errorCode = 901L, message = message)
            return failure
        }
    }

    /**
     * The companion's state is static, so every ResponseFetcher instance shares the guard counters
     * and the decode tables.
     */
    companion object {
        private const val NAME_SEED = 85

        // 분기 판정용 카운터
        private var guardA = 0
        private var guardB = 1
        /**
         * decodeGuardA and decodeGuardB are separate from guardA and guardB. Only decode reads and
         * updates them.
         */
        private var decodeGuardA = 0
        private var decodeGuardB = 1

        private val nameBytes = byteArrayOf()
        /**
         * decodeTable is the substitution table that decode reads. Each call maps it into a local
         * copy and never writes the mapped copy back to this field, so the mapping is redone on
         * every call.
         */
        private var decodeTable: CharArray? = charArrayOf()
        /**
         * tableWidth is not used directly. decode passes it through the same reflected method as
         * the table characters to get the row width used for cell indexes.
         */
        private var tableWidth = '\u107c'

        // 암호화된 문자 배열을 복호화해 out[0]에 문자열로 담음
        private fun decode(length: Int, input: CharArray, offset: Byte, out: Array<Any?>) {
            // state holds the pair index and the two characters of the current pair. It is passed
            // to the reflected position methods, and the row and column fields are then read from
            // it.
            val state = CipherState()
            var table = decodeTable
            if (table != null) {
                val base = decodeGuardB
                decodeGuardA = (base + 95) % 128
                val size = table.size
                val copy = CharArray(size)
                decodeGuardA = (base + 85) % 128
                var i = 0
                // Each table character is mapped through the method cached under id 38851467. That
                // method is loaded through MethodCache.load on the first cache miss, with a name
                // built by decodeName, and later calls reuse the cached Method.
                while (i < size) {
                    val step = decodeGuardA + 1
                    decodeGuardB = step % 128
                    if (step % 2 == 0) {
                        val source = table[i]
                        val value = try {
                            val args = arrayOf<Any?>(source.code)
                            var method = MethodCache.get(38851467)
                            if (method == null) {
                                val nameSeed = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 32616).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val nameOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 127
                                val maxVolumeAgain = AudioTrack.getMaxVolume()
                                val nameLength = (if (maxVolumeAgain > 0.0f) 1 else if (maxVolumeAgain == 0.0f) 0 else -1) + 4
                                val keyByte = 3.toByte()
                                val keyIndex = (keyByte - 4).toByte()
                                method = MethodCache.load(
                                    nameSeed, nameOffset, nameLength, 828047714, false,
                                    decodeName(keyByte.toShort(), keyIndex.toShort(), (keyIndex + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the callee's exception in
                            // InvocationTargetException, so the cause is unwrapped and rethrown.
                            // Callers therefore see the real exception type.
                            throw e.cause ?: e
                        }
                        copy[i] = value
                        i = i shl 1
                        continue
                    }
                    val source = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = MethodCache.get(38851467)
                        if (method == null) {
                            val nameSeed = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 32616).toChar()
                            val nameOffset = ExpandableListView.getPackedPositionGroup(0L) + 128
                            val nameLength = ExpandableListView.getPackedPositionGroup(0L) + 5
                            val keyByte = 3.toByte()
                            val keyIndex = (keyByte - 4).toByte()
                            method = MethodCache.load(
                                nameSeed, nameOffset, nameLength, 828047714, false,
                                decodeName(keyByte.toShort(), keyIndex.toShort(), (keyIndex + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i] = value
                    i++
                }
                table = copy
            }

            val width = try {
                val args = arrayOf<Any?>(tableWidth.code)
                var method = MethodCache.get(38851467)
                if (method == null) {
                    val nameSeed = (32616 - TextUtils.indexOf("", "", 0, 0)).toChar()
                    val nameOffset = 128 - Color.red(0)
                    val nameLength = 5 - View.MeasureSpec.getMode(0)
                    val keyByte = 3.toByte()
                    val keyIndex = (keyByte - 4).toByte()
                    method = MethodCache.load(
                        nameSeed, nameOffset, nameLength, 828047714, false,
                        decodeName(keyByte.toShort(), keyIndex.toShort(), (keyIndex + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // result has exactly length characters. With an odd length the last character is
            // decoded alone by subtracting offset. For example, length 7 gives pairLength 6, so
            // characters 0 to 5 go as three pairs and index 6 alone.
            val result = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }

            if (pairLength > 1) {
                decodeGuardB = (decodeGuardA + 59) % 128
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters is only shifted by offset, with no table
                    // lookup. For example, two characters of code 100 with offset 25 both become
                    // code 75.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val firstPosition = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = MethodCache.get(-1224004776)
                            if (method == null) {
                                val nameSeed = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val nameOffset = 215 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                val nameLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                                val keyByte = 0.toByte()
                                val keyIndex = (keyByte - 1).toByte()
                                method = MethodCache.load(
                                    nameSeed, nameOffset, nameLength, -2080310863, false,
                                    decodeName(keyByte.toShort(), keyIndex.toShort(), (keyIndex + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the reflected position matches secondColumn, the first output cell
                        // comes from a second reflected method. The second cell is secondRow *
                        // width + secondColumn, read from the mapped table.
                        if (firstPosition == state.secondColumn) {
                            val secondPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = MethodCache.get(-863649263)
                                if (method == null) {
                                    val nameSeed = (Color.rgb(0, 0, 0) + 16777216).toChar()
                                    val nameOffset = Color.blue(0) + 255
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val nameLength = 5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                    val keyByte = (NAME_SEED and 3).toByte()
                                    val keyIndex = (-keyByte).toByte()
                                    method = MethodCache.load(
                                        nameSeed, nameOffset, nameLength, -7466760, false,
                                        decodeName(keyByte.toShort(), keyIndex.toShort(), (keyIndex + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val otherPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![secondPosition]
                            result[state.index + 1] = table[otherPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstCell = state.firstRow * width.code + state.firstColumn
                            val secondCell = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstCell]
                            result[state.index + 1] = table[secondCell]
                        } else {
                            // In the remaining case each character takes the other's column in its
                            // own row, so the two cells swap columns across the rectangle the pair
                            // spans.
                            val firstCell = state.firstRow * width.code + state.secondColumn
                            val secondCell = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstCell]
                            result[state.index + 1] = table[secondCell]
                        }
                    }
                    // The index moves by 2 after every pair, which is why pairLength must be even
                    // and the odd last character is handled before the loop.
                    state.index += 2
                }
            }

            // decodeGuardA does not change inside this loop, so the parity of step is fixed for
            // the whole pass. Either every character is XORed with one constant and i moves by 1,
            // or every 24th character is XORed with the other constant.
            var i = 0
            while (i < length) {
                val step = decodeGuardA + 83
                decodeGuardB = step % 128
                if (step % 2 == 0) {
                    result[i] = (result[i].code xor 0x3ac5).toChar()
                    i += 24
                    continue
                }
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            // The decoded text is returned through out[0], not as a return value. This lets
            // callers pass a one-element array and read it back.
            out[0] = String(result)
        }

        // 리플렉션으로 찾을 메서드 이름을 만듦
        private fun decodeName(start: Short, index: Short, count: Int): String {
            // The first byte is start + 112. Each next byte is the previous value minus
            // nameBytes[position], with position moving forward one per byte from index + 5. The
            // output holds count * 2 + 1 bytes; for example, count 2 gives 5 bytes.
            var value = start + 112
            val source: ByteArray? = nameBytes
            var position = index + 4
            val last = count * 2
            val bytes = ByteArray(last + 1)
            val i0 = 0
            var i = i0
            if (source == null) {
                value = last + -position
            }
            while (true) {
                position++
                bytes[i] = value.toByte()
                if (i == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into a char with a zero high byte, so no charset decoding is involved.
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    return java.lang.String(bytes, 0).toString()
                }
                i++
                value += -source!![position]
            }
        }
    }
}
