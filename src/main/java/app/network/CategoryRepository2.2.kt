/*
 * Fetches one API response for a request id and holder and emits it to a collector as
 * ResultWrapper values: Loading first, then Success or Failure. ResponseFetcher.invoke calls
 * repository.api.fetch. On any exception other than cancellation, it builds a substitute
 * ApiResponse2 whose meta carries a code and a user-facing message, chosen by the kind of
 * exception: network, parsing, HTTP error body, or anything else. Failures can also show the
 * message through MessageNotifier. Log tags and a storage key are built at runtime by decodeChars,
 * which transforms characters through reflectively resolved methods and updates counters shared in
 * the companion object.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class CategoryRepository2 {
    /**
     * One fetch operation. requestId and holder are passed unchanged to api.fetch. repository
     * supplies the api. notifyOnFailure decides whether a failed result may also be shown to the
     * user before the Failure is emitted.
     */
    class ResponseFetcher(
        private var notifyOnFailure: Boolean,
        private var repository: CategoryRepository2,
        private var requestId: Long,
        private var holder: OrderHolder2
    ) {
        companion object {
            private val dataTable: ByteArray = byteArrayOf()
            private val keyLength: Int = 208
            /**
             * counterA and counterB change only inside the reversal loop of decodeChars. Both
             * start non-negative and each update adds a positive number then takes % 128, so they
             * stay within 0..127.
             */
            private var counterA: Int = 0
            private var counterB: Int = 1
            private var stateFlagA: Int = 0
            private var stateFlagB: Int = 1
            /**
             * Passed as the second argument to every reflective per-character transform in
             * decodeChars.
             */
            private var itemSeed: Int = 30751689

            /**
             * Builds a string from dataTable as a running sum. The first byte comes from seed, and
             * each later byte adds the next table entry to the previous one, starting at an index
             * derived from start.
             */
            private fun decryptString(start: Short, seed: Byte, count: Int): String {
                val size = count * 4
                val table = dataTable
                var index = 3 - start * 3
                var value = 99 - seed * 3
                // Holds size + 1 bytes because the loop writes the current value before testing
                // pos == size, so the slot at index size is filled too.
                val out = ByteArray(size + 1)
                var pos: Int
                if (table == null) {
                    pos = 0
                    value = index + size
                } else {
                    pos = 0
                }
                while (true) {
                    index++
                    out[pos] = value.toByte()
                    if (pos == size) {
                        // Each byte becomes one char with a zero high byte.
                        return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    }
                    pos++
                    value = table[index] + value
                }
            }
        }

        /**
         * The collector sees Loading before the network call starts. The fetch result, or a
         * substitute built from the caught exception, decides whether Success or Failure follows.
         * Cancellation is never converted into a result.
         */
        suspend operator fun invoke(collector: ResultEmitter<ResultWrapper<ApiResponse2>>) {
            collector.emit(ResultWrapper.Loading)
            // Log tag for every CategoryLogger call in this method. It is decoded once per
            // invocation and interned.
            val tag = (arrayOfNulls<Any>(1).also {
                decodeChars(
                    4 - TextUtils.indexOf("", "", 0, 0),
                    159 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                    false,
                    6 - TextUtils.getCapsMode("", 0, 0),
                    CharArray(0),
                    it
                )
            }[0] as String).intern()

            // The outcome and the caught exception are kept in separate variables so the mapping
            // below runs outside the try. An exception thrown while building a substitute response
            // is therefore not caught and turned into another failure.
            var response: ApiResponse2? = null
            var failure: Exception? = null
            try {
                val api = repository.api
                response = api.fetch(requestId, holder)
                // release() runs on every fetched Releasable response, before its meta is
                // inspected, whether the call succeeded or not.
                if (response is Releasable) {
                    response.release()
                }
                // An unsuccessful meta is only logged here and flows on to the Failure emission
                // unchanged. process() runs only on a Trigger response whose meta reports success.
                if (!response.meta.isSuccess) {
                    val message = response.meta.message
                    CategoryLogger.log(tag, "응답 실패 메세지1 : $message")
                } else if (response is Trigger) {
                    response.process()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
            if (failure != null) {
                // Every caught exception is logged once with its text and the exception itself,
                // before the type-specific handling below.
                CategoryLogger.logWithArgs(
                    LogTags.tag(),
                    -1487083158,
                    LogTags.tag(),
                    LogTags.tag(),
                    1487083159,
                    arrayOf<Any>(
                        tag, failure.toString(),
                        failure
                    ),
                    LogTags.tag()
                )
                // HttpException is handled separately because its error body may contain a usable
                // response. Other exceptions only get a fixed code and a localized message.
                if (failure !is HttpException) {
                    if (failure is IOException) {
                        CategoryLogger.logWithArgs(
                            LogTags.tag(),
                            -1487083158,
                            LogTags.tag(),
                            LogTags.tag(),
                            1487083159,
                            arrayOf<Any>(
                                tag,
                                "네트워크에러 발생 $failure", failure
                            ),
                            LogTags.tag()
                        )
                        // Network failures get code 900. The failure notification below checks
                        // this same value against ErrorDialog.isEnabled.
                        val message = LocalizedText.getString(ResourceIds2.StringIds.loc_text_712)
                        response = ApiResponse2()

                        response.meta = ApiResponse(
                            900,
                            code = 900,
                            message = message
                        )

                    } else if (failure is JsonSyntaxException) {
                        CategoryLogger.logWithArgs(
                            LogTags.tag(),
                            -1487083158,
                            LogTags.tag(),
                            LogTags.tag(),
                            1487083159,
                            arrayOf<Any>(
                                tag,
                                "파싱에러 발생 $failure", failure
                            ),
                            LogTags.tag()
                        )
                        // Parse failures and any other non-HTTP exception share code 901 and the
                        // same localized message. They differ only in what is logged.
                        val message = LocalizedText.getString(ResourceIds2.StringIds.loc_text_1898)
                        response = ApiResponse2()

                        response.meta = ApiResponse(
                            901,
                            code = 901,
                            message = message
                        )

                    } else {
                        CategoryLogger.log(
                            tag,
                            "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
                        )
                        val message = LocalizedText.getString(ResourceIds2.StringIds.loc_text_1898)
                        response = ApiResponse2()

                        response.meta = ApiResponse(
                            901,
                            code = 901,
                            message = message
                        )

                    }
                } else {
                    val httpException = failure
                    // The status is widened to Long so it can be compared with 455L and stored in
                    // meta.errorCode.
                    val statusCode = httpException.response()!!.code().toLong()
                    // The body is read into a string once and reused for both parse attempts,
                    // since a response body's stream can only be consumed once.
                    val errorBody = httpException.response()!!.errorBody()?.string()

                    // For status 455, the error body is parsed as markup. The text of the element
                    // with id client-ip is stored in ValueStore under a decoded key. A missing
                    // body is parsed as an empty string.
                    if (statusCode == 455L) {
                        val clientIp =
                            JsonParser2.parse(
                                errorBody ?: "",
                                ""
                            ).root().select("#client-ip").text()

                        ValueStore.put(
                            (arrayOfNulls<Any>(1).also {
                                decodeChars(
                                    13 - AudioTrack.getMaxVolume().compareTo(0.0f),
                                    171 - TextUtils.getCapsMode("", 0, 0),
                                    true,
                                    TextUtils.getOffsetAfter("", 0) + 40,
                                    CharArray(0),
                                    it
                                )
                            }[0] as String).intern(),
                            clientIp
                        )
                    }
                    // Yields null when the body is null or empty, or when it cannot be parsed into
                    // ApiResponse2. In that case the fallback branch below builds the response
                    // instead.
                    response = try {
                        if (!errorBody.isNullOrEmpty()) {
                            JsonHelper.parse<ApiResponse2>(
                                errorBody,
                                object : TypeToken<ApiResponse2>() {}.type
                            )
                        } else null
                    } catch (parseError: Exception) {
                        CategoryLogger.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
                        null
                    }
                    // A parsed error body is kept as the response, with the HTTP status recorded
                    // as its errorCode.
                    if (response != null) {
                        response.meta.errorCode = statusCode
                        // An empty server message stays empty for status 455 and otherwise gets
                        // the generic localized error text. For example, a 500 with body meta
                        // message "" ends up with loc_text_1898.
                        if (response.meta.message.length == 0) response.meta.message =
                            if (statusCode == 455L) "" else LocalizedText.getString(
                                ResourceIds2.StringIds.loc_text_1898
                            )
                        CategoryLogger.log(tag, "응답 실패 메세지2 : ${response.meta.message}")
                        CategoryLogger.log(tag, "URL : ${httpException.response()?.raw()?.request?.url}")
                    } else {
                        // Falls back to an empty response whose meta alone is used.
                        val failResponse: ApiResponse2 = try {
                            if (!errorBody.isNullOrEmpty()) {
                                JsonHelper.parse<ApiResponse2>(
                                    errorBody,
                                    object : TypeToken<ApiResponse2>() {}.type
                                )
                            } else {
                                // With no body there is nothing to parse, so an empty ApiResponse2
                                // supplies the default meta fields.
                                ApiResponse2()
                            }
                        } catch (parseError: Exception) {
                            CategoryLogger.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
                            ApiResponse2()
                        }
                        if (failResponse.meta.message.length == 0) failResponse.meta.message =
                            if (statusCode == 455L) "" else LocalizedText.getString(
                                ResourceIds2.StringIds.loc_text_1898
                            )
                        CategoryLogger.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                        CategoryLogger.log(tag, "URL : ${httpException.response()?.raw()?.request?.url}")
                        // Only the meta of failResponse is carried over. A fresh ApiResponse2 gets
                        // a meta built from the HTTP status plus the parsed code and message.
                        response = ApiResponse2()

                        response.meta = ApiResponse(
                            statusCode,
                            code = failResponse.meta.code,
                            message = failResponse.meta.message
                        )

                    }
                }
            }
            // Every failure branch above assigns response, and the success path assigns it from
            // fetch, so the non-null assertion holds here.
            if (response!!.meta.isSuccess) {
                collector.emit(ResultWrapper.Success(response))
            } else {
                // A message is shown only if all of these hold: notifyOnFailure is set,
                // NetworkChecker accepts the current coroutine context, and the error code is not
                // 455. Code 900 is further suppressed while ErrorDialog.isEnabled is true.
                if (notifyOnFailure && NetworkChecker.check(coroutineContext)
                    && !(response.meta.errorCode == 455L)
                ) {
                    if (!(response.meta.errorCode == 900L
                                && ErrorDialog.isEnabled)
                    ) {
                        MessageNotifier.show(MessageNotifier.instance, response.meta.message)
                    }
                }
                // Failure is emitted whether or not a message was shown.
                collector.emit(ResultWrapper.Failure(response))
            }
        }

        // Decodes the given chars into result[0], resolving the char transforms reflectively.
        @Throws(Throwable::class)
        private fun decodeChars(
            shift: Int,
            base: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            result: Array<Any?>
        ) {
            // state carries the loop index, the current character code and the rotation offset. It
            // is also handed to the reflectively invoked method on each step.
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself. Progress depends on the
            // reflective call made with state at the end of each iteration.
            while (state.index < length) {
                state.current =
                    source[state.index].code
                chars[state.index] =
                    (base + state.current).toChar()
                // Each character is first offset by base, then replaced by the Char returned from
                // a method resolved through ReflectionCache. That method is called with the
                // character code and itemSeed.
                chars[state.index] =
                    ((kotlin.run {
                        try {
                            var method = ReflectionCache.lookup(1004919567)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = ReflectionCache.resolve(
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    6 - zoomControlsTimeout.compareTo(0L),
                                    View.combineMeasuredStates(0, 0) + 5,
                                    149817830,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            // The resolved method is cached under a fixed id, so resolve runs only
                            // when lookup misses. The same pattern repeats for the state-update
                            // calls below.
                            return@run (method as Method).invoke(
                                null,
                                *arrayOfNulls<Any>(2).apply {
                                    this[0] = chars[state.index].code
                                    this[1] = itemSeed
                                }
                            )
                        } catch (e: Throwable) {
                            // Reflection wraps the callee's exception, so the underlying cause is
                            // rethrown when there is one.
                            throw e.cause ?: e
                        }
                    }
                            as Char))

                try {
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = ReflectionCache.resolve(
                            complexToFraction.compareTo(0.0f).toChar(),
                            158 - Color.alpha(0),
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            -102610170,
                            false,
                            decryptString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *arrayOf<Any?>(state, state))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates chars left by shift. For example, length 5, shift 2 and "abcde": the first
            // two characters move to positions 3 and 4, and the rest move to the front, giving
            // "cdeab". shift must not exceed length, or arraycopy throws.
            if (shift > 0) {
                state.offset = shift
                val buffer = CharArray(length)
                System.arraycopy(chars, 0, buffer, 0, length)
                System.arraycopy(buffer, 0, chars, length - state.offset, state.offset)
                System.arraycopy(buffer, state.offset, chars, 0, length - state.offset)
            }
            // Reversal runs after the rotation, so with both options set, "abcde" with shift 2
            // becomes "baedc".
            if (reverse) {
                val buffer = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    counterA = (counterB + 111) % 128
                    // Writes position index of the output from the mirrored position: with length
                    // 5, index 0 takes chars[4] and index 4 takes chars[0].
                    buffer[state.index] = chars[length - state.index - 1]

                    try {
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                157 - ExpandableListView.getPackedPositionChild(0L),
                                Color.red(0) + 5,
                                -102610170,
                                false,
                                decryptString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *arrayOf<Any?>(state, state))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    counterB = (counterA + 85) % 128
                }
                chars = buffer
            }
            // The decoded text is returned through the caller's one-element array. Callers read
            // element 0 and intern it.
            result[0] = String(chars)
        }
    }
}
