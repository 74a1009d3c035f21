/*
 * Runs one remote fetch as a resumable coroutine step machine that reports progress and outcome to
 * a flow collector. It emits a loading marker, calls the repository's API with the request id, and
 * turns the answer or any exception into an ApiResponse2 whose meta carries a code and message. A
 * successful meta is emitted as Success, and anything else is emitted as Failure, with an optional
 * toast first. The resumeState field records where execution must continue after each suspension.
 * The companion object supplies the string-building helpers and the shared tick counters that
 * every method advances.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "UNCHECKED_CAST",
    "UNUSED_VARIABLE",
    "UNUSED_VALUE",
    "DIVISION_BY_ZERO",
    "DEPRECATION",
    "SENSELESS_COMPARISON"
)

package app.network

import resources.AppResources

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import retrofit2.HttpException

/**
 * A two-argument suspend lambda: the first argument is the flow collector and the second is the
 * completion. The constructor captures the flag, the repository and the id, and create copies them
 * into a fresh instance for every run, so the mutable fields below belong to a single execution.
 */
class RemoteFetchLambda(
    private val checkNetwork: Boolean,
    completion: Continuation<Any?>?,
    private val repository: StockInquiryRepository,
    private val requestId: Long
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Values kept across suspension points
    private var flowCollector: Any? = null
    /**
     * Holds the log tag prepared before the fetch suspends; when execution resumes in state 2 it
     * is read back as the tag, because locals do not survive a suspension.
     */
    private var resultRef: Any? = null
    /**
     * Is only ever cleared to null before a suspension or the final emit.
     */
    private var continuationRef: Any? = null
    /**
     * These four counters are reset to 0 just before the fetch suspends and are not read anywhere
     * in this class.
     */
    private var readCounter: Int = 0
    private var initializerState: Int = 0
    private var spillState: Int = 0
    private var spillCount: Int = 0
    /**
     * Resume label: 0 means a fresh start, 1 means resumed after the loading emit, 2 means resumed
     * after the fetch, and 3 or 4 means resumed after the Success or Failure emit.
     */
    private var resumeState: Int = 0

    /**
     * Called for the first run and after every resumption, with result holding whatever the last
     * suspension produced. The when block below picks the entry point, and the code after it is
     * shared by the fresh path and the resumed path.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unusedRemainder = 2 % 2
        // Advances the shared counter pair modulo 128. For example, if flowCounterNext is 1, the
        // tick is 24 and flowCounter becomes 24. The parity value is not used afterwards.
        val entryTick = flowCounterNext + 23
        flowCounter = entryTick % 128
        val entryParity = entryTick % 2
        // The collector is read back from the field rather than from a parameter, because create
        // stored it there and it must survive suspensions.
        val collector = flowCollector as FlowCollector<Any?>?
        val coroutineSuspended = COROUTINE_SUSPENDED
        // Read once, so every later check of state refers to the label this call entered with.
        val state = resumeState
        // Used as the message for code 455 when the error body gives no message.
        val emptyMessage = ""
        // Collects the final response, either from the fetched body or from the error mapping
        // below. It must be non-null by the time it is asserted near the end.
        var apiResponse: ApiResponse2? = null
        val tag: String
        // Any exception from the fetch or from inspecting the response lands here, which routes
        // control to the error mapping instead of letting it escape.
        var failure: Exception? = null
        when (state) {
            0 -> {
                // Rethrows if the coroutine was started with a failure.
                result.getOrThrow()
                // 로딩
                val loading = ResultWrapper.Loading
                // The collector and label are stored before emitting, so that if emit suspends,
                // the resumed call enters state 1 with the collector still available.
                this.flowCollector = collector
                this.resumeState = 1
                if (collector!!.emit(loading, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Loading has been delivered, so execution falls through to build the tag and start
            // the fetch.
            1 -> result.getOrThrow()
            // Nothing is unwrapped here; the state 2 branch below calls getOrThrow inside a try so
            // that a fetch failure becomes failure instead of an uncaught exception.
            2 -> Unit
            // The final emit has already finished, so the run simply ends.
            3, 4 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Holds the value returned by the fetch, whether it returned directly or came back through
        // result on resume.
        var apiResult: Any? = null
        // This is the resume path after the fetch suspended, and it restores the tag saved in
        // resultRef.
        if (state == 2) {
            tag = resultRef as String
            try {
                apiResult = result.getOrThrow()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
        } else {
            // On the fresh path the log tag is produced by decodeChars into tagArgs[0] and
            // interned. The arguments are derived from system configuration values.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val tagArgs = arrayOfNulls<Any>(1)
            decodeChars(
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3,
                190 - TextUtils.lastIndexOf("", '0', 0),
                true,
                6 - (ViewConfiguration.getPressedStateDuration() shr 16),
                charArrayOf(),
                tagArgs
            )
            tag = (tagArgs[0] as String).intern()
            try {
                // Gets the API object from the repository through the companion accessor.
                val api = StockInquiryRepository.apiOf(repository)
                val id = this.requestId
                this.flowCollector = collector
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val resumeTagArgs = arrayOfNulls<Any>(1)
                decodeChars(
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3,
                    191 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    true,
                    6 - (Process.myTid() shr 22),
                    charArrayOf(),
                    resumeTagArgs
                )
                // A second string, produced the same way, is stored as the tag to use if the fetch
                // suspends and execution resumes in state 2.
                this.resultRef = (resumeTagArgs[0] as String).intern()
                this.continuationRef = null
                this.readCounter = 0
                this.initializerState = 0
                this.spillState = 0
                this.spillCount = 0
                // Set before calling fetch so that a suspended fetch resumes into the state 2
                // branch above.
                this.resumeState = 2
                // Either returns the response immediately or returns COROUTINE_SUSPENDED, in which
                // case this call exits and the response later arrives through result.
                apiResult = api.fetch(id, this)
                if (apiResult === coroutineSuspended) {
                    return coroutineSuspended
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
        }

        // Only a fetch that did not throw reaches this block. Exceptions raised while inspecting
        // the response are also recorded as failure.
        if (failure == null) {
            try {
                // If the value is not an ApiResponse2, the resulting ClassCastException is caught
                // below and later mapped by the generic branch to code 901.
                val response = apiResult as ApiResponse2
                apiResponse = response
                // Responses that are Act get their afterResponse hook, whatever the meta outcome.
                if (response is Act) {
                    response.afterResponse()
                }
                // A non-success meta is only logged here; the final check still sends such a
                // response out as Failure. onSuccessResponse runs only for MediaResult responses
                // whose meta is successful.
                if (!response.meta.isSuccess()) {
                    val message = response.meta.message
                    Logger3.debug(tag, "응답 실패 메세지1 : $message")
                } else if (response is MediaResult) {
                    response.onSuccessResponse()
                }
            } catch (e: Exception) {
                failure = e
            }
        }

        // Every branch below leaves apiResponse non-null. The HttpException branch uses the parsed
        // error body when possible, and the other branches build a new CartState with a fixed
        // code.
        val error = failure
        if (error != null) {
            // The tag, the text of the exception and the exception itself go to Logger3.dispatch
            // together with fixed arguments.
            val errorArgs = arrayOf<Any?>(tag, error.toString(), error)
            val firstArg = DispatchArg.value()
            val secondArg = DispatchArg.value()
            Logger3.dispatch(DispatchArg.value(), -1487083158, firstArg, secondArg, 1487083159, errorArgs, DispatchArg.value())
            when (error) {
                is HttpException -> {
                    // 에러 응답 처리
                    val errorCode = error.response()!!.raw().code.toLong()
                    // The error body is read once into body; reading an OkHttp body consumes it,
                    // so the same string is reused for the 455 handling and for both parse
                    // attempts.
                    val body: String? = error.response()!!.errorBody()?.string()
                    // For status 455, the value found for the selector "#client-ip" in
                    // hiv.asBinder's result for the body is stored in LifecycleFlowRegistry under
                    // a key produced by decodeChars. A null body is passed as an empty string.
                    if (errorCode == 455L) {
                        val before = flowCounter
                        val blockTick = before + 29
                        flowCounterNext = blockTick % 128
                        val blockParity = blockTick % 2
                        val bodyString: String
                        // A missing error body is treated as an empty string for the lookup below.
                        if (body == null) {
                            val bumped = before + 109
                            flowCounterNext = bumped % 128
                            if (bumped % 2 == 0) {
                                val crash = 48 / 0
                            }
                            bodyString = ""
                        } else {
                            bodyString = body
                        }
                        val document = hiv.asBinder(bodyString, "")
                        val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                        val keyArgs = arrayOfNulls<Any>(1)
                        decodeChars(
                            9 - (ViewConfiguration.getTapTimeout() shr 16),
                            203 - TextUtils.indexOf("", ""),
                            false,
                            40 - (Process.myPid() shr 22),
                            charArrayOf(),
                            keyArgs
                        )
                        LifecycleFlowRegistry.put((keyArgs[0] as String).intern(), clientIp)
                    }

                    // First attempt to read the error body as ApiResponse2. A null or empty body
                    // gives null, and any parse exception is logged and also gives null.
                    try {
                        if (body == null) {
                            apiResponse = null
                        } else {
                            val parseTick = flowCounter + 53
                            flowCounterNext = parseTick % 128
                            val parseParity = parseTick % 2
                            if (body.length == 0) {
                                apiResponse = null
                            } else {
                                if (body.isEmpty()) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                // The anonymous TypeToken subclass captures the target type so
                                // that Gson can build an ApiResponse2 from the reader.
                                val type = object : TypeToken<ApiResponse2>() {}.type
                                val gson = JsonHelper.gson()
                                val typeToken = TypeToken.get(type) as TypeToken<ApiResponse2?>
                                val parsed: ApiResponse2?
                                if (body != null) {
                                    parsed = gson.fromJson(StringReader(body), typeToken)
                                } else {
                                    val nullTick = flowCounter + 57
                                    flowCounterNext = nullTick % 128
                                    val nullParity = nullTick % 2
                                    parsed = null
                                }
                                apiResponse = parsed
                            }
                        }
                    } catch (e: Exception) {
                        // Parse failures are not rethrown; the null result sends control to the
                        // fallback branch below.
                        Logger3.debug(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                        apiResponse = null
                    }

                    // apiResponse != null 인 경우
                    if (apiResponse != null) {
                        // Runs when the body parsed into a response object, which is then kept as
                        // the result.
                        val foundTick = flowCounter + 73
                        flowCounterNext = foundTick % 128
                        val foundParity = foundTick % 2
                        // The HTTP status replaces the code from the body. For example, a 500
                        // reply whose body carries its own meta ends up with meta.code 500, while
                        // resultCode and message stay as the body gave them.
                        apiResponse.meta.code = errorCode
                        // Only a blank message is replaced: 455 gets the empty string, and any
                        // other status gets the loc_text_1898 text.
                        if (apiResponse.meta.message.isEmpty()) {
                            apiResponse.meta.message =
                                if (errorCode != 455L) AppUtils.getString(AppResources.StringIds.loc_text_1898) else emptyMessage
                        }
                        Logger3.debug(tag, "응답 실패 메세지2 : ${apiResponse.meta.message}")
                        // The request URL is logged to tie the failure to its endpoint.
                        val url: HttpUrl? = error.response()?.raw()?.request?.url
                        Logger3.debug(tag, "URL : $url")
                    } else {
                        // Fallback when the first parse produced nothing. A default ApiResponse2
                        // is the starting point, and a second parse may replace it; if that parse
                        // fails or yields null, the default is kept.
                        var failResponse: ApiResponse2? = ApiResponse2()
                        try {
                            if (body != null) {
                                val parseTick = flowCounterNext + 125
                                flowCounter = parseTick % 128
                                val parseParity = parseTick % 2
                                val isBlank: Boolean
                                if (parseParity == 0) {
                                    isBlank = body.length == 0
                                } else {
                                    val length = body.length
                                    val crash = 53 / 0
                                    isBlank = length == 0
                                }
                                if (!isBlank) {
                                    if (body.isEmpty()) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    val type = object : TypeToken<ApiResponse2>() {}.type
                                    val gson = JsonHelper.gson()
                                    val typeToken = TypeToken.get(type) as TypeToken<ApiResponse2?>
                                    // A null parse result keeps the default object, so
                                    // failResponse stays non-null.
                                    failResponse = (if (body == null) null else gson.fromJson(StringReader(body), typeToken)) ?: failResponse
                                }
                            }
                        } catch (e: Exception) {
                            Logger3.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                        }
                        // Same message rule as above: 455 keeps an empty message, and any other
                        // status gets the loc_text_1898 text.
                        if (failResponse!!.meta.message.isEmpty()) {
                            failResponse.meta.message =
                                if (errorCode == 455L) "" else AppUtils.getString(AppResources.StringIds.loc_text_1898)
                        }
                        Logger3.debug(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                        // The URL is looked up one step at a time, so a missing response, raw
                        // response or request only leaves url null for the log.
                        var url: HttpUrl? = null
                        val retrofitResponse = error.response()
                        if (retrofitResponse != null) {
                            val rawResponse = retrofitResponse.raw()
                            if (rawResponse != null) {
                                val urlTick = flowCounterNext + 59
                                flowCounter = urlTick % 128
                                if (urlTick % 2 != 0) {
                                    rawResponse.request()
                                    throw NullPointerException()
                                }
                                val request = rawResponse.request()
                                if (request != null) {
                                    val requestTick = flowCounterNext + 93
                                    flowCounter = requestTick % 128
                                    val requestParity = requestTick % 2
                                    url = request.url()
                                }
                            }
                        }
                        Logger3.debug(tag, "URL : $url")
                        // Only resultCode and message are carried over from failResponse into a
                        // new CartState instance whose meta code is the HTTP status. For example,
                        // a 503 with an unreadable body yields code 503, the default resultCode,
                        // and the loc_text_1898 message.
                        val resultCode = failResponse.meta.resultCode
                        val message = failResponse.meta.message
                        // Built by reflection through newInstance, so CartState needs an
                        // accessible no-argument constructor; the cast to ApiResponse2 is what the
                        // rest of the code relies on.
                        val created = CartState::class.java.newInstance() as ApiResponse2
                        created.meta = ApiResponse(code = errorCode, resultCode = resultCode, message = message)
                        apiResponse = created
                    }
                }
                is IOException -> {
                    // 네트워크에러발생
                    val networkArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $error", error)
                    // IOException is treated as a network failure. The result carries code and
                    // resultCode 900 with the loc_text_712 message, and 900 gets special handling
                    // in the toast logic below.
                    val firstNetworkArg = DispatchArg.value()
                    val secondNetworkArg = DispatchArg.value()
                    Logger3.dispatch(DispatchArg.value(), -1487083158, firstNetworkArg, secondNetworkArg, 1487083159, networkArgs, DispatchArg.value())
                    val message = AppUtils.getString(AppResources.StringIds.loc_text_712)
                    val created = CartState::class.java.newInstance() as ApiResponse2
                    created.meta = ApiResponse(code = 900L, resultCode = 900L, message = message)
                    apiResponse = created
                }
                is JsonSyntaxException -> {
                    // Parse errors outside the HttpException path map to code and resultCode 901
                    // with the loc_text_1898 message.
                    val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $error", error)
                    val firstParseArg = DispatchArg.value()
                    val secondParseArg = DispatchArg.value()
                    Logger3.dispatch(DispatchArg.value(), -1487083158, firstParseArg, secondParseArg, 1487083159, parseArgs, DispatchArg.value())
                    val message = AppUtils.getString(AppResources.StringIds.loc_text_1898)
                    val created = CartState::class.java.newInstance() as ApiResponse2
                    created.meta = ApiResponse(code = 901L, resultCode = 901L, message = message)
                    apiResponse = created
                }
                else -> {
                    // 기타 Exception
                    Logger3.debug(
                        tag,
                        "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시몰 카카오톡 고객센터로 문의해주세요."
                    )
                    // Any other exception, including a failed cast of the fetch result, also maps
                    // to 901 with the loc_text_1898 message, after a fixed debug log line.
                    val message = AppUtils.getString(AppResources.StringIds.loc_text_1898)
                    val created = CartState::class.java.newInstance() as ApiResponse2
                    created.meta = ApiResponse(code = 901L, resultCode = 901L, message = message)
                    apiResponse = created
                }
            }
        }

        // Non-null on every path: it was set from the fetched response, or one of the error
        // branches assigned it.
        val response = apiResponse!!
        // Only the meta's own isSuccess decides the outcome, so an HTTP 200 with a failing meta
        // still ends as Failure.
        if (response.meta.isSuccess()) {
            // 성공
            val success = ResultWrapper.Success(response)
            // The fields are cleared and the label is set to 3 before the last emit, so a
            // resumption after it only returns Unit.
            this.flowCollector = null
            this.resultRef = null
            this.continuationRef = null
            this.resumeState = 3
            if (collector!!.emit(success, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        } else {
            // A toast is shown only when checkNetwork is true, the network is active and the code
            // is not 455. For code 900 the toast is skipped while NetworkErrorNotice is already
            // showing, and every other code always gets a toast.
            if (checkNetwork && NetworkChecker.isActive(context) && response.meta.code != 455L) {
                if (response.meta.code == 900L) {
                    if (!NetworkErrorNotice.isShowing()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message)
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message)
                }
            }
            // 응답 실패 meta
            val failure2 = ResultWrapper.Failure(response)
            // Same clearing as for the success case, with label 4 so that a resumption ends the
            // run.
            this.flowCollector = null
            this.resultRef = null
            this.continuationRef = null
            this.resumeState = 4
            if (collector!!.emit(failure2, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // Reached when the final emit finished without suspending.
        return Unit
    }

    /**
     * Builds a fresh instance with the same captured values and stores the collector in
     * flowCollector, which invokeSuspend reads on every entry. The tick check afterwards only
     * advances the shared counters.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val unusedRemainder = 2 % 2
        val repositoryLambda = RemoteFetchLambda(checkNetwork, completion as Continuation<Any?>, repository, requestId)
        repositoryLambda.flowCollector = value
        val continuation = repositoryLambda as Continuation<Unit>
        val tick = flowCounterNext + 109
        flowCounter = tick % 128
        if (tick % 2 != 0) {
            val crash = 80 / 0
        }
        return continuation
    }

    /**
     * Entry point through Function2. It casts the collector and the completion to their typed
     * forms and hands them to invokeWith, advancing the shared counters before and after.
     */
    override fun invoke(collector: Any?, completion: Any?): Any? {
        val unusedRemainder = 2 % 2
        val tick = flowCounterNext + 1
        flowCounter = tick % 128
        val parity = tick % 2
        val typedCollector = collector as FlowCollector<ResultWrapper<CartState>>
        val typedCompletion = completion as Continuation<Unit>
        val outcome: Any?
        if (parity != 0) {
            outcome = invokeWith(typedCollector, typedCompletion)
            val crash = 64 / 0
        } else {
            outcome = invokeWith(typedCollector, typedCompletion)
        }
        val exitTick = flowCounterNext + 59
        flowCounter = exitTick % 128
        val exitParity = exitTick % 2
        return outcome
    }

    /**
     * Starts a new run: create makes the instance and invokeSuspend is called with a successful
     * Unit result, which enters state 0. It returns Unit or COROUTINE_SUSPENDED.
     */
    private fun invokeWith(collector: FlowCollector<ResultWrapper<CartState>>, completion: Continuation<Unit>): Any? {
        val unusedRemainder = 2 % 2
        val tick = flowCounterNext + 91
        flowCounter = tick % 128
        val parity = tick % 2
        val outcome = (create(collector, completion) as RemoteFetchLambda).invokeSuspend(Result.success(Unit))
        val exitTick = flowCounterNext + 91
        flowCounter = exitTick % 128
        if (exitTick % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * State here is shared by every instance and every call, not scoped to a single fetch.
     */
    companion object {
        /**
         * The byte source that decodeString reads from.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 232
        /**
         * The two counter pairs are updated modulo 128 whenever the methods above run; in most
         * places the parity derived from them is not used.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 1
        private var flowCounter: Int = 0
        private var flowCounterNext: Int = 1
        /**
         * Passed as the second integer argument to the reflectively resolved per-character method
         * in decodeChars.
         */
        private var mediaItemKey: Int = 30751721

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeChars(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
            // Results go into out[0] rather than a return value, which is why callers pass
            // one-element arrays and cast the result to String.
            val unusedRemainder = 2 % 2
            // DecoderState holds the loop index, the current character and the shift amount, and
            // it is passed to the reflective step call.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself; progress depends on the step call
            // that receives state at the end of each pass.
            while (state.index < length) {
                state.current = source[state.index]
                // Each character is first raised by offset and then replaced by the value the
                // reflected method returns for it together with mediaItemKey.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val key = mediaItemKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Methods are looked up in ReflectionCache by a numeric id, and resolve is
                    // called only on a cache miss.
                    var method = ReflectionCache.get(1004919567)
                    if (method == null) {
                        val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.resolve(
                            deadChar,
                            6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            149817830, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown when present and
                    // the caller sees the underlying exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val stepArgs = arrayOf<Any?>(state, state)
                    var step = ReflectionCache.get(-890660369)
                    if (step == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val marker = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                        val second = Color.argb(0, 0, 0, 0) + 158
                        val third = TextUtils.getOffsetAfter("", 0) + 5
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        step = ReflectionCache.resolve(
                            marker, second, third, -102610170, false,
                            decodeString(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive shift rotates the characters left. For example, with length 5 and shift
            // 2, "abcde" becomes "cdeab". This requires shift to be no greater than length.
            if (shift > 0) {
                val shiftTick = decodeCounterNext + 117
                decodeCounter = shiftTick % 128
                val shiftParity = shiftTick % 2
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // When reverse is true, the array is rebuilt into reversed, with counter parity
            // choosing how each index is read. The odd branch takes the mirror position: with
            // length 5, index 0 reads index 4.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val tick = decodeCounter + 89
                    decodeCounterNext = tick % 128
                    if (tick % 2 == 0) {
                        reversed[state.index] = chars[length shr state.index]
                        try {
                            val stepArgs = arrayOf<Any?>(state, state)
                            var step = ReflectionCache.get(-890660369)
                            if (step == null) {
                                val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val second = 159 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                val third = ExpandableListView.getPackedPositionChild(0L) + 6
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                step = ReflectionCache.resolve(
                                    deadChar, second, third, -102610170, false,
                                    decodeString(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (step as Method).invoke(null, *stepArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            val stepArgs = arrayOf<Any?>(state, state)
                            var step = ReflectionCache.get(-890660369)
                            if (step == null) {
                                val flingChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                val second = 157 - TextUtils.indexOf("", '0')
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val third = 5 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                step = ReflectionCache.resolve(
                                    flingChar, second, third, -102610170, false,
                                    decodeString(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (step as Method).invoke(null, *stepArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The reversed copy replaces chars, so the string below is built from it.
                chars = reversed
            }
            val text = String(chars)
            val endTick = decodeCounter + 117
            decodeCounterNext = endTick % 128
            val endParity = endTick % 2
            // The finished text is stored for the caller, which interns it.
            out[0] = text
        }

        // Builds a member name from encodedBytes
        private fun decodeString(length: Short, start: Short, base: Byte): String {
            // Produces last + 1 bytes: the first is derived from base, and each later one adds the
            // next byte of encodedBytes to the running value. The loop returns as soon as index
            // reaches last, so with length 0 no byte of the source is read.
            val last = length * 4
            var current = base * 2 + 99
            var position = start + 4
            val source = encodedBytes
            val output = ByteArray(last + 1)
            var index: Int
            // With no source, the running value restarts from position plus last.
            if (source == null) {
                index = 0
                current = position + last
            } else {
                index = 0
            }
            while (true) {
                position++
                output[index] = current.toByte()
                if (index == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                val next = source!![position]
                index++
                current = next + current
            }
        }
    }
}
