/*
 * Runs one API fetch as a suspend function that pushes Loading, then Success or Failure, into a
 * ResultCollector. executeApiCall calls the repository, runs the optional prepare and complete
 * hooks, and turns any caught exception into an ApiResponse2 through handleError. HTTP failures
 * keep the server's status code, network failures get code 900 and other failures get 901.
 * handleErrorOrDebug may show the failure message as a toast. Private helpers below build string
 * constants at runtime by calling static methods found through MethodResolver.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

import x.MethodResolver

import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Works as a function value, so a flow-style builder can call it with a collector; timestamp is
 * the only argument passed to the fetch.
 */
class ResponseFetchCoroutineV9(
    private val isDebug: Boolean,
    private val repository: FolderRepositoryImpl,
    private val timestamp: Long,
) : suspend (ResultCollector<in ResultWrapper<out ApiResponse2>>) -> Unit {

    override suspend fun invoke(collector: ResultCollector<in ResultWrapper<out ApiResponse2>>) {
        // Loading goes out before any network work, so the collector sees it even when the call
        // later fails.
        collector.emit(ResultWrapper.Loading)

        // Exceptions are caught inside and mapped to a response, so the code below always has a
        // response whose meta decides the outcome.
        val apiResponse = executeApiCall()

        if (apiResponse.meta.isSuccess()) {
            collector.emit(ResultWrapper.Success(apiResponse))
        } else {
            // The toast step runs before Failure is emitted, so a slow check suspends the Failure
            // emission.
            handleErrorOrDebug(
                response = apiResponse,
            )
            collector.emit(ResultWrapper.Failure(apiResponse))
        }
    }

    private suspend fun executeApiCall(): ApiResponse2 {
        // Log tag, built and interned on each call.
        val tag = decodeString(6, charArrayOf(), 126.toByte()).intern()
        return try {
            val response = repository.api.fetch(timestamp)
            // prepare runs on every returned response that supports it, before success is checked,
            // so it can affect what meta reports.
            if (response is PreparableResponse) {
                response.prepare()
            }
            if (!response.meta.isSuccess()) {
                Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : ${response.meta.message()}")
            } else if (response is CompletableResponse) {
                // complete runs only for successful responses; failures are logged instead.
                response.complete()
            }
            response
        } catch (e: Exception) {
            Logger3.error(tag, e.toString(), e)
            // A caught exception becomes a synthetic response rather than being rethrown.
            handleError(e, tag)
        }
    }

    private suspend fun handleErrorOrDebug(
        response: ApiResponse2,
    ) {
        // Toasts appear only in debug mode and when NetworkChecker reports a connection in this
        // coroutine's context.
        if (isDebug && NetworkChecker.isConnected(coroutineContext)) {
            // Code 455 never produces a toast, matching the blank message handleError gives that
            // code.
            if (response.meta.code() != 455L) {
                if (response.meta.code() == 900L) {
                    // Code 900, which handleError assigns to IOException failures, is shown only
                    // when NetworkInterceptor says this is not a debug build; any other code is
                    // always shown.
                    if (!NetworkInterceptor.isDebugBuild()) {
                        ToastUtil.show(ToastUtil.instance, response.meta.message())
                    }
                } else {
                    ToastUtil.show(ToastUtil.instance, response.meta.message())
                }
            }
        }
    }

    private fun handleError(e: Exception, tag: String): ApiResponse2 {
        return when (e) {
            is HttpException -> {
                // The HTTP status becomes the response code, for example 404 becomes 404L.
                val code = e.response()!!.code().toLong() // Access the HTTP error code
                // The error body is read once here and reused by both parse attempts below.
                val errorBody = e.response()!!.errorBody()?.string() // Get the error message body

                // For status 455 the body is parsed, and the text of the element selected by
                // "#client-ip" is stored in LifecycleActivity under a key built at runtime.
                if (code == 455L) {
                    // Stores the client IP reported by the server
                    val jsonObject = JsonParser2.parse(errorBody ?: "", "")
                        .body()
                    val clientIp = jsonObject.select("#client-ip").text()
                    LifecycleActivity.put(decodeString(40, charArrayOf(), 122.toByte()).intern(), clientIp)
                }

                // First attempt: parse the body into the type from HaTBClosure3. A missing body,
                // an empty body or a parse error leaves parsed null.
                val parsed: ApiResponse2? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        GsonHelper.fromJson(errorBody, HaTBClosure3().type) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (parseError: Exception) {
                    Logger3.log(
                        tag,
                        "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : ${parseError.message}"
                    )
                    null
                }

                if (parsed != null) {
                    // The HTTP status always replaces any code found in the body.
                    parsed.meta.code = code
                    if (parsed.meta.message().isEmpty()) {
                        // An empty message gets the loc_text_1898 resource text, except for 455,
                        // which stays blank.
                        parsed.meta.setMessage(
                            if (code != 455L) AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) else ""
                        )
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${parsed.meta.message()}")
                    // The URL comes from the raw OkHttp request; each safe call yields null if a
                    // link is missing, and null is logged as text.
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    parsed
                } else {
                    // Second attempt, with the HaTBClosure4 type. If it fails, the default
                    // ApiResponse2 is kept, so errorCode and message come from its default meta.
                    var fallback = ApiResponse2()
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            fallback = GsonHelper.fromJson(errorBody, HaTBClosure4().type) as ApiResponse2
                        }
                    } catch (parseError: Exception) {
                        Logger3.log(
                            tag,
                            "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : ${parseError.message}"
                        )
                    }
                    // The same message rule as above: blank for 455, resource text otherwise.
                    if (fallback.meta.message().isEmpty()) {
                        fallback.meta.setMessage(
                            if (code == 455L) "" else AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                        )
                    }
                    Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : ${fallback.meta.message()}")
                    val url = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    val errorCode = fallback.meta.errorCode()
                    val message = fallback.meta.message()
                    // Only the HTTP code, errorCode and message are carried into a new instance;
                    // any other parsed fields are left behind.
                    ApiResponse2::class.java.newInstance().apply {
                        meta = ApiResponse(
                            code = code,
                            errorCode = errorCode,
                            message = message,
                        )
                    }
                }
            }

            is IOException -> {
                Logger3.error(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                // Network failures get code and errorCode 900 with the loc_text_712 message, which
                // is what the toast logic checks for.
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_712)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 900L,
                        errorCode = 900L,
                        message = message,
                    )
                }
            }

            is JsonSyntaxException -> {
                Logger3.error(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd $e", e)
                // JSON errors outside the HTTP branch get code 901.
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        errorCode = 901L,
                        message = message,
                    )
                }
            }

            else -> {
                Logger3.log(
                    tag,
                    "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uac00\uac8c \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
                )
                // Any other exception also gets 901 and the loc_text_1898 message, the same as a
                // JSON error.
                val message = AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)
                ApiResponse2::class.java.newInstance().apply {
                    meta = ApiResponse(
                        code = 901L,
                        errorCode = 901L,
                        message = message,
                    )
                }
            }
        }
    }
}

private val nameBytes = byteArrayOf()
private val substitutionTable = charArrayOf()
private const val TABLE_KEY = '\u107c'

// Decodes an encoded string constant using the substitution table
private fun decodeString(
    length: Int,
    input: CharArray,
    key: Byte,
): String {
    // Fills output in pairs of input characters, using a character table of row width width, then
    // XORs every output character with 0x359a.
    val state = CipherState()
    // Each table entry and the width go through the reflective mapChar helper, so the table is
    // rebuilt on each call.
    val table = CharArray(substitutionTable.size) { index -> mapChar(substitutionTable[index].code) }
    val width = mapChar(TABLE_KEY.code).code
    val output = CharArray(length)

    val pairedLength: Int
    // An odd length leaves one trailing character without a partner. For length 7, pairedLength is
    // 6, and output[6] is input[6] minus key.
    if (length % 2 != 0) {
        pairedLength = length - 1
        output[pairedLength] = (input[pairedLength].code - key).toChar()
    } else {
        pairedLength = length
    }

    if (pairedLength > 1) {
        state.position = 0
        while (state.position < pairedLength) {
            state.left = input[state.position]
            state.right = input[state.position + 1]

            // When both characters of a pair are equal, each one just has key subtracted and the
            // table is not used.
            if (state.left == state.right) {
                output[state.position] = (state.left.code - key).toChar()
                output[state.position + 1] = (state.right.code - key).toChar()
            } else {
                // A resolved helper gets state and width and returns a column number, which is
                // compared with state.secondColumn. The row and column fields of state that the
                // branches read are assigned in this function only in the same-row branch.
                val column = invokeResolved(
                    -1224004776, 0.toChar(), 215, 5, -2080310863, 0,
                    arrayOf<Class<*>>(
                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                    ),
                    arrayOf<Any?>(
                        state, state, width, state, state, width, state, state, width,
                        state, state, width, state
                    ),
                ) as Int
                if (column == state.secondColumn) {
                    val firstIndex = invokeResolved(
                        -863649263, 0.toChar(), 255, 5, -7466760, 1,
                        arrayOf<Class<*>>(
                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                            Int::class.java, Any::class.java
                        ),
                        arrayOf<Any?>(
                            state, state, width, width, state, state, width, width, state, width, state
                        ),
                    ) as Int
                    // Table index is row times width plus column. With width 5, row 2 and column
                    // 3, that gives 13.
                    val secondIndex = state.secondRow * width + state.secondColumn
                    output[state.position] = table[firstIndex]
                    output[state.position + 1] = table[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    // On the same row, both columns shift one step left and wrap around. With
                    // width 5, column 0 becomes (0+5-1)%5 = 4.
                    state.firstColumn = (state.firstColumn + width - 1) % width
                    state.secondColumn = (state.secondColumn + width - 1) % width
                    val firstIndex = state.firstRow * width + state.firstColumn
                    val secondIndex = state.secondRow * width + state.secondColumn
                    output[state.position] = table[firstIndex]
                    output[state.position + 1] = table[secondIndex]
                } else {
                    // Otherwise each character takes the other's column while keeping its own row.
                    val firstIndex = state.firstRow * width + state.secondColumn
                    val secondIndex = state.secondRow * width + state.firstColumn
                    output[state.position] = table[firstIndex]
                    output[state.position + 1] = table[secondIndex]
                }
            }
            state.position += 2
        }
    }

    // The XOR runs over the full length, including the unpaired trailing character.
    for (index in 0 until length) {
        output[index] = (output[index].code xor 0x359a).toChar()
    }
    return String(output)
}

/**
 * Maps an int to a char through a static helper found by MethodResolver.
 */
private fun mapChar(value: Int): Char =
    invokeResolved(
        38851467, 32616.toChar(), 128, 5, 828047714, 3,
        arrayOf<Class<*>>(Int::class.java),
        arrayOf<Any?>(value),
    ) as Char

// Looks up (or resolves and caches) a static helper method and invokes it, unwrapping reflection errors
private fun invokeResolved(
    id: Int,
    seed: Char,
    nameOffset: Int,
    argCount: Int,
    hash: Int,
    nameSeed: Int,
    types: Array<Class<*>>,
    args: Array<Any?>,
): Any? {
    try {
        // A cached method for id is used first. Otherwise MethodResolver.resolve finds the method
        // from the seed, offset, argument count, hash and parameter types.
        val method = MethodResolver.lookup(id)
            ?: MethodResolver.resolve(seed, nameOffset, argCount, hash, false, resolverName(-1, 0, nameSeed), types)
        // The receiver is null, so the resolved method must be static and args must match types in
        // order.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps the callee's exception, so its cause is rethrown when there is one, and
        // otherwise the original throwable is.
        throw e.cause ?: e
    }
}

private fun resolverName(offset: Int, count: Short, seed: Int): String {
    val source = nameBytes
    // size is 1 minus three times count. The call in invokeResolved passes count 0, so size is 1.
    val size = 1 - count * 3
    var sourceIndex = offset + 4
    var value = seed + 112
    val result = ByteArray(size)
    var index = 0
    while (true) {
        val next = index + 1
        sourceIndex++
        result[index] = value.toByte()
        // With size 1, the loop writes one byte, seed plus 112, and returns before reading source.
        if (next == size) {
            // Each byte is read as unsigned, 0 to 255, so it maps straight to a char.
            return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
        }
        // Each following byte is the previous one plus the next source byte, with overflow
        // wrapping in toByte.
        value += source[sourceIndex]
        index = next
    }
}
