/*
 * Runs one upload request as the body of a flow. It emits Loading, calls the repository's upload
 * API with the URL and targets, and then emits Success or Failure wrapping an ApiResponse2 chosen
 * by its meta.isSuccess flag. Thrown errors are turned into responses: HTTP errors have their
 * error body parsed while the HTTP status is kept, IO errors get status 900, and JSON errors and
 * any other exception get 901, each with a localized message. Status 455 stores a value read from
 * the HTML error body and suppresses the user toast. A companion helper builds the log tag and the
 * store key from character arrays with a pair-substitution routine, and its counters are shared by
 * every instance.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * Implements a suspend function type that takes a FlowCollector, so an instance can be passed
 * wherever a flow body block of that shape is expected. releaseEnabled only gates the toast shown
 * on failure and does not change what is emitted.
 */
class ResponseFetchLambdaV6(
    private val releaseEnabled: Boolean,
    private val repository: ImageUploadRepositoryImpl,
    private val url: String,
    private val targets: List<TargetInfo>
) : suspend (FlowCollector<ResultWrapper2<UploadResponse>>) -> Unit {

    /**
     * The unchecked casts on the Success and Failure emits wrap an ApiResponse2 as
     * ResultWrapper2<UploadResponse>, so the element type is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(flowCollector: FlowCollector<ResultWrapper2<UploadResponse>>) {
        // Updates the companion counters, which only keep values in 0..127 and are read to choose
        // branches elsewhere in this class. They are plain statics shared by all instances with no
        // synchronization.
        val entryStep = branchState + 41
        branchSeed = entryStep % 128
        // Loading is emitted before any work, so a collector sees it even when the request fails
        // at once.
        flowCollector.emit(ResultWrapper2.Loading)
        val tagLength = TextUtils.indexOf("", '0', 0, 0) + 7
        val tagData = charArrayOf()
        val tagShift = ((KeyEvent.getMaxKeyCode() shr 16) + 71).toByte()
        val decodedTag = arrayOfNulls<Any>(1)
        // decodeString writes its result into the one-slot array; the interned string is the tag
        // used by every log call below.
        decodeString(tagLength, tagData, tagShift, decodedTag)
        val tag = (decodedTag[0] as String).intern()
        // Holds either the API result or a response built in the catch block, and is read with !!
        // after the try, on every path that does not throw out of invoke.
        var response: ApiResponse2? = null
        try {
            val api = repository.api
            val query = UploadQuery2(url, targets)
            // Any exception thrown by the call or by the checks below is classified by type in the
            // catch block.
            val result = api.upload(query)
            val resumeStep = branchSeed + 3
            branchState = resumeStep % 128
            // A null result passes this nullable cast but fails at response!! below; that
            // exception is not one of the named types, so it ends in the generic 901 branch.
            response = result as ApiResponse2?
            if (response is PreparableResponse) {
                // prepare() runs before meta is read, and only for responses that implement
                // PreparableResponse.
                response.prepare()
            }
            // A response whose meta reports failure is only logged here; it is still emitted as
            // Failure at the end.
            if (!response!!.meta.isSuccess) {
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + response.meta.message)
            } else if (response is ProcessableResponse) {
                // process() runs only for successful responses that implement ProcessableResponse.
                response.process()
            }
        } catch (exception: Exception) {
            // The tag, the exception text and the exception itself are handed to the dispatch
            // logger as one argument array.
            val failureArgs = arrayOf<Any?>(tag, exception.toString(), exception)
            // Four DispatchSalt.next() values are drawn per dispatch, two before the call and two
            // inside its argument list, in that order.
            val firstSalt = DispatchSalt.next()
            val secondSalt = DispatchSalt.next()
            Logger3.dispatch(
                DispatchSalt.next(), -1487083158, firstSalt, secondSalt, 1487083159, failureArgs,
                DispatchSalt.next()
            )
            // The HTTP status comes from the raw OkHttp response. errorBody().string() reads and
            // closes the body, so the text is kept in body and reused for every parse below.
            if (exception is HttpException) {
                val status = exception.response()!!.raw().code.toLong()
                val errorBody = exception.response()!!.errorBody()
                val body: String? = if (errorBody != null) errorBody.string() else null
                // For status 455 the body is parsed as HTML. The text of the element with id
                // client-ip is stored under the decoded key; it is an empty string when no such
                // element exists.
                if (status == 455L) {
                    val document = Jsoup.parse(body ?: "", "")
                    val clientIp = document.body().select("#client-ip").text()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val keyLength = 41 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    val keyData = charArrayOf()
                    val keyShift = (56 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
                    val decodedKey = arrayOfNulls<Any>(1)
                    decodeString(keyLength, keyData, keyShift, decodedKey)
                    ClientInfoStore.put((decodedKey[0] as String).intern(), clientIp)
                }
                // First attempt: decode the error body as the type taken from CpvAClosure2. If it
                // fails, the error is logged and parsed stays null, which selects the fallback
                // branch.
                var parsed: ApiResponse2? = null
                try {
                    // isNullOrEmpty smart-casts body to a non-null, non-empty String inside this
                    // block.
                    if (!body.isNullOrEmpty()) {
                        if (body.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = CpvAClosure2().type
                        val gson: Gson = GsonProvider.gson()
                        // TypeToken.get wraps the reflected Type so Gson can deserialize into a
                        // generic target type.
                        val token = TypeToken.get(type)
                        var decoded: Any? = null
                        if (body != null) {
                            decoded = gson.fromJson(StringReader(body), token)
                        } else {
                            val parseStep = branchSeed + 93
                            branchState = parseStep % 128
                            if (parseStep % 2 == 0) {
                                val quotient = 20 / 0
                            }
                        }
                        // A JSON body of the literal null makes Gson return null, so parsed stays
                        // null and the fallback path runs as well.
                        parsed = decoded as ApiResponse2?
                    }
                } catch (parseError: Exception) {
                    Logger3.log(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
                    )
                }
                // The parsed body becomes the response, stamped with the real HTTP status. Its own
                // meta.isSuccess, not the status, later decides between Success and Failure.
                if (parsed != null) {
                    val parsedStep = branchState + 101
                    branchSeed = parsedStep % 128
                    parsed.meta.httpStatus = status
                    // An empty server message is replaced by the localized generic text, except
                    // for status 455, where it stays empty.
                    if (parsed.meta.message.length == 0) {
                        val messageStep = branchState + 73
                        branchSeed = messageStep % 128
                        if (messageStep % 2 != 0) {
                            parsed.meta
                            throw NullPointerException()
                        }
                        parsed.meta.message =
                            if (status != 455L) Localizer.getString(TextResources.Ids.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
                    // The failed URL is read null-safely from the retrofit response's raw request
                    // and only logged.
                    val retrofitResponse = exception.response()
                    val rawResponse = retrofitResponse?.raw()
                    val request = rawResponse?.request
                    val failedUrl: HttpUrl? = if (request != null) {
                        val urlStep = branchState + 21
                        branchSeed = urlStep % 128
                        request.url
                    } else {
                        null
                    }
                    Logger3.log(tag, "URL : " + failedUrl)
                    response = parsed
                } else {
                    // Starts from a default ApiResponse2, so when the second parse fails or yields
                    // null, the default meta's code and message are used.
                    var fallback: ApiResponse2? = ApiResponse2()
                    try {
                        if (!body.isNullOrEmpty()) {
                            if (body.length == 0) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            // Second attempt with the type from CpvAClosure5. Only the meta of the
                            // result is used below.
                            val type: Type = CpvAClosure5().type
                            val gson: Gson = GsonProvider.gson()
                            val token = TypeToken.get(type)
                            var decoded: Any? = null
                            if (body != null) {
                                decoded = gson.fromJson(StringReader(body), token)
                            } else {
                                val parseStep = branchState + 89
                                branchSeed = parseStep % 128
                                if (parseStep % 2 != 0) {
                                    throw NullPointerException()
                                }
                            }
                            // A null decode keeps the default instance, so fallback is never null
                            // after this block.
                            fallback = decoded as ApiResponse2? ?: fallback
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " +
                                parseError.message
                        )
                    }
                    // Same message rule as above: empty stays empty for 455, and any other status
                    // gets the localized generic text.
                    if (fallback!!.meta.message.length == 0) {
                        val messageStep = branchSeed + 83
                        branchState = messageStep % 128
                        fallback.meta.message =
                            if (status == 455L) "" else Localizer.getString(TextResources.Ids.loc_text_1898)
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
                    val retrofitResponse = exception.response()
                    // The nested checks resolve failedUrl to null whenever the retrofit response
                    // or its request is absent.
                    val failedUrl: HttpUrl?
                    if (retrofitResponse != null) {
                        val responseStep = branchState + 121
                        branchSeed = responseStep % 128
                        val rawResponse = retrofitResponse.raw()
                        if (rawResponse != null) {
                            val rawStep = branchState + 37
                            branchSeed = rawStep % 128
                            val request = rawResponse.request
                            failedUrl = if (request != null) request.url else null
                        } else {
                            failedUrl = null
                        }
                    } else {
                        failedUrl = null
                    }
                    Logger3.log(tag, "URL : " + failedUrl)
                    // Only code and message survive from the parsed or default body. The new
                    // response carries the HTTP status as statusCode.
                    val fallbackCode = fallback.meta.code
                    val fallbackMessage = fallback.meta.message
                    // newInstance needs an accessible no-argument constructor of UploadResponse;
                    // if it throws, the exception leaves invoke and nothing more is emitted.
                    val created: ApiResponse2 = UploadResponse::class.java.newInstance()
                    created.meta = ResponseMeta(statusCode = status, code = fallbackCode, message = fallbackMessage)
                    response = created
                }
            } else if (exception is IOException) {
                // Network IO errors are logged through the dispatch logger and mapped to status
                // and code 900 with the network message. Status 900 is what the toast logic below
                // checks for.
                val networkArgs = arrayOf<Any?>(
                    tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + exception, exception
                )
                val firstNetworkSalt = DispatchSalt.next()
                val secondNetworkSalt = DispatchSalt.next()
                Logger3.dispatch(
                    DispatchSalt.next(), -1487083158, firstNetworkSalt, secondNetworkSalt, 1487083159, networkArgs,
                    DispatchSalt.next()
                )
                // The network message is localized text and is what the user sees if the toast is
                // shown.
                val networkMessage = Localizer.getString(TextResources.Ids.loc_text_712)
                val created: ApiResponse2 = UploadResponse::class.java.newInstance()
                created.meta = ResponseMeta(statusCode = 900L, code = 900L, message = networkMessage)
                response = created
            } else if (exception is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + exception, exception)
                val firstParseSalt = DispatchSalt.next()
                val secondParseSalt = DispatchSalt.next()
                Logger3.dispatch(
                    DispatchSalt.next(), -1487083158, firstParseSalt, secondParseSalt, 1487083159, parseArgs,
                    DispatchSalt.next()
                )
                val parseMessage = Localizer.getString(TextResources.Ids.loc_text_1898)
                val created: ApiResponse2 = UploadResponse::class.java.newInstance()
                created.meta = ResponseMeta(statusCode = 901L, code = 901L, message = parseMessage)
                response = created
            } else {
                Logger3.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\ubab0 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                val unknownMessage = Localizer.getString(TextResources.Ids.loc_text_1898)
                val created: ApiResponse2 = UploadResponse::class.java.newInstance()
                created.meta = ResponseMeta(statusCode = 901L, code = 901L, message = unknownMessage)
                response = created
            }
        }
        // Here response is always set, since each branch of the catch assigns it. Only
        // meta.isSuccess decides which wrapper is emitted.
        if (response!!.meta.isSuccess) {
            flowCollector.emit(ResultWrapper2.Success(response) as ResultWrapper2<UploadResponse>)
        } else {
            // A toast is shown only when releaseEnabled is true, NetworkChecker reports the
            // coroutine context active, and the status is not 455. For example, an IO failure with
            // releaseEnabled true shows its 900 message unless NetworkInterceptor reports
            // suppression.
            if (releaseEnabled && NetworkChecker.isActive(coroutineContext) && response.meta.statusCode != 455L) {
                if (response.meta.statusCode == 900L) {
                    if (!NetworkInterceptor.isSuppressed()) {
                        ToastUtil.show(ToastUtil.shared, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.shared, response.meta.message)
                }
            }
            // Failure is emitted whether or not a toast was shown, so the collector always
            // receives the failed meta.
            flowCollector.emit(ResultWrapper2.Failure(response) as ResultWrapper2<UploadResponse>)
        }
    }

    /**
     * State shared by every instance and every decodeString call. The counters are updated with
     * modulo 128 and never reset.
     */
    companion object {
        /**
         * Source bytes that lookupName reads after its first output byte.
         */
        private val saltBytes: ByteArray = byteArrayOf()
        private val collector: Int = 53
        private var helper: Int = 0
        private var positionTag: Int = 1
        private var branchSeed: Int = 0
        private var branchState: Int = 1
        /**
         * Substitution alphabet. decodeString maps it character by character into a local copy on
         * each call and never writes the copy back.
         */
        private var encryptionDecoder: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflective method, its code becomes the grid width used in every
         * index of the form row * width + column.
         */
        private var keyChar: Char = 4220.toChar()

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(length: Int, data: CharArray, shift: Byte, result: Array<Any?>) {
            // Holds the current pair position, both characters, and the rows and columns that the
            // branches below read.
            val state = CipherState()
            // When the alphabet is null, no mapping is done and the pair branches would
            // dereference a null alphabet.
            var alphabet = encryptionDecoder
            if (alphabet != null) {
                val size = alphabet.size
                val decodedAlphabet = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = positionTag + 73
                    helper = step % 128
                    if (step % 2 != 0) {
                        val source = alphabet[index]
                        val mapped: Char = try {
                            val args = arrayOf<Any?>(source.code)
                            // The mapping method is looked up by id first. Only on a miss is it
                            // resolved, with a name from lookupName and a single int parameter.
                            var method = ReflectionCache.lookup(38851467)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val seed = (32617 -
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                                val offset = 127 - MotionEvent.axisFromString("")
                                val count = (KeyEvent.getMaxKeyCode() shr 16) + 5
                                val low: Byte = 0
                                val high: Byte = low
                                method = ReflectionCache.resolve(
                                    seed, offset, count, 828047714, false,
                                    lookupName(low.toInt(), high.toInt(), (high - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps errors from the target in
                            // InvocationTargetException; rethrowing the cause lets the target's
                            // own exception reach the caller.
                            throw e.cause ?: e
                        }
                        decodedAlphabet[index] = mapped
                        index = 0
                        continue
                    }
                    // Each alphabet character is passed by its code to the static mapping method,
                    // and the returned Char fills the same index of the copy.
                    val source = alphabet[index]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.lookup(38851467)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val seed = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 32616).toChar()
                            val offset = -16777088 - Color.rgb(0, 0, 0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val count = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5
                            val low: Byte = 0
                            val high: Byte = low
                            method = ReflectionCache.resolve(
                                seed, offset, count, 828047714, false,
                                lookupName(low.toInt(), high.toInt(), (high - 1).toByte().toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedAlphabet[index] = mapped
                    index++
                }
                // From here on the local alphabet is the mapped copy; the companion field keeps
                // the unmapped characters.
                alphabet = decodedAlphabet
            }
            // Maps keyChar through the same cached method, so the grid width is derived on every
            // call rather than stored.
            val keyValue: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.lookup(38851467)
                if (method == null) {
                    val seed = (ExpandableListView.getPackedPositionGroup(0L) + 32616).toChar()
                    val offset = 128 - (KeyEvent.getMaxKeyCode() shr 16)
                    val count = (android.os.Process.myTid() shr 22) + 5
                    val low: Byte = 0
                    val high: Byte = low
                    method = ReflectionCache.resolve(
                        seed, offset, count, 828047714, false,
                        lookupName(low.toInt(), high.toInt(), (high - 1).toByte().toShort()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // output receives exactly length characters, one per input character.
            val output = CharArray(length)
            val pairLength: Int
            // An odd length decodes its last character alone by subtracting shift, and pairs cover
            // only the even prefix. For example, length 7 gives pairLength 6, and output[6] =
            // data[6] - shift.
            if (length % 2 != 0) {
                val step = helper + 109
                positionTag = step % 128
                pairLength = length - 1
                output[pairLength] = (data[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // Pairs are read two at a time from data; this relies on data holding at least
            // pairLength characters.
            if (pairLength > 1) {
                state.pos = 0
                while (state.pos < pairLength) {
                    state.charA = data[state.pos]
                    state.charB = data[state.pos + 1]
                    // Two equal characters are each shifted down by shift instead of being looked
                    // up in the grid.
                    if (state.charA == state.charB) {
                        output[state.pos] = (state.charA.code - shift).toChar()
                        output[state.pos + 1] = (state.charB.code - shift).toChar()
                    } else {
                        // The reflective call receives the state and the grid width. Its result is
                        // compared with state.colB to pick the same-column case, and the branches
                        // then read the row and column fields from state.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code, state, state,
                                keyValue.code, state, state, keyValue.code, state
                            )
                            var method = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val seed = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                val offset = 214 - TextUtils.indexOf("", '0')
                                val count = TextUtils.lastIndexOf("", '0', 0) + 6
                                val low: Byte = 0
                                val high = (low + 3).toByte()
                                method = ReflectionCache.resolve(
                                    seed, offset, count, -2080310863, false,
                                    lookupName(low.toInt(), high.toInt(), (high - 4).toByte().toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from a second reflective call,
                        // and the second is computed directly from rowB and colB.
                        if (column == state.colB) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state, keyValue.code,
                                    keyValue.code, state, keyValue.code, state
                                )
                                var method = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    val seed = View.MeasureSpec.getSize(0).toChar()
                                    val offset = TextUtils.lastIndexOf("", '0', 0) + 256
                                    val count = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                                    val low: Byte = 0
                                    val high = (low + 2).toByte()
                                    method = ReflectionCache.resolve(
                                        seed, offset, count, -7466760, false,
                                        lookupName(low.toInt(), high.toInt(), (high - 3).toByte().toShort()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indices are row-major: with width 5, row 2 and column 3 give 2 * 5 +
                            // 3 = 13.
                            val secondIndex = state.rowB * keyValue.code + state.colB
                            output[state.pos] = alphabet!![firstIndex]
                            output[state.pos + 1] = alphabet[secondIndex]
                        } else if (state.rowA == state.rowB) {
                            state.colA = (state.colA + keyValue.code - 1) % keyValue.code
                            state.colB = (state.colB + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.rowA * keyValue.code + state.colA
                            val secondIndex = state.rowB * keyValue.code + state.colB
                            output[state.pos] = alphabet!![firstIndex]
                            output[state.pos + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.rowA * keyValue.code + state.colB
                            val secondIndex = state.rowB * keyValue.code + state.colA
                            output[state.pos] = alphabet!![firstIndex]
                            output[state.pos + 1] = alphabet[secondIndex]
                        }
                    }
                    // Advancing by two stays in step because pairLength is even after the
                    // odd-length split above.
                    state.pos += 2
                }
            }
            // The XOR runs after substitution and covers every position, including the trailing
            // odd character.
            var position = 0
            while (position < length) {
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
                val step = positionTag + 89
                // The counter update runs once per character and never changes which characters
                // are produced.
                helper = step % 128
            }
            // The caller reads slot 0 and casts it to String, so this single assignment is the
            // method's only output.
            result[0] = String(output)
        }

        // Builds the name used for the reflective method lookup from saltBytes.
        private fun lookupName(first: Int, second: Int, third: Short): String {
            // Builds a name from a running value: the first byte is 115 - second, and each later
            // byte subtracts the next saltBytes entry from the previous value.
            var value = 115 - second
            // cursor starts at third + 4 and is incremented before each read, so the first salt
            // byte used sits at third + 5.
            var cursor = third + 4
            val bytes = saltBytes
            val scaled = first * 4
            // The output has 1 - 4 * first bytes. At every call in this class first is 0, so it
            // has one byte and the loop returns on its first pass without reading saltBytes.
            val output = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (bytes == null) {
                value = -value + cursor
            }
            while (true) {
                cursor++
                output[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into a char whose high byte is zero, without any charset decoding.
                    return java.lang.String(output, 0).toString()
                }
                // Salt bytes are subtracted cumulatively, so each output byte depends on every
                // salt byte read before it.
                value = -bytes[cursor] + value
                index = next
            }
        }
    }
}
