/*
 * Turns one call to bankRepository.api.read() into a flow of ResultWrapper<OrderList> states.
 * Loading comes first, then either Success with the server response or Failure with a response
 * whose meta carries a status, code and message. The invoke extension drives the call and passes
 * any exception it catches to handleError. handleError turns HTTP, I/O, JSON and other errors into
 * a BaseResponse with meta filled, so invoke has a meta to branch on in both paths. Log tags and a
 * preference key are rebuilt at run time by decodeString, which relies on decryptSegment and
 * reflectively resolved helpers.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign

     /**
      * Holds the repository whose api is called and a flag that allows failure toasts; both are
      * declared as vars but are only read in the code shown.
      */
     class ResponseHandler(
        private var showErrorToast: Boolean,
        private var bankRepository: BankRepository
     ) {

        /**
         * State kept in the companion is static, so every ResponseHandler instance reads and
         * updates the same counters, byte table and decode table.
         */
        private companion object {
            /**
             * Source bytes for decryptSegment; whenever a helper name is built, its first element
             * minus one is used as both the count and the offset.
             */
            private var encodedBytes: ByteArray = byteArrayOf()
            private val encodingMask: Int = 0x7F
            private var sequenceIndex: Int = 0
            private var sequenceLimit: Int = 1
            // Rolling counters; their parity decides the guard branches below.
            private var mediaItemCounter: Int = 0
            private var itemReceiverCounter: Int = 1
            /**
             * Characters of the lookup table used by decodeString; each one is first mapped
             * through a resolved helper, and rows in it are as wide as the key derived from
             * decodeSeed.
             */
            private var decodeTable: CharArray = charArrayOf()
            /**
             * Passed as an int to the same helper that maps table characters; the code of the char
             * it returns is the row width used in every row and column calculation in
             * decodeString.
             */
            private var decodeSeed: Char = 0x107C.toChar()
        }

        /**
         * Runs as an extension on the collector so emit goes straight to the flow; the unchecked
         * casts widen BaseResponse values to ResultWrapper<OrderList>, because both the api call
         * and handleError give BaseResponse.
         */
        @Suppress("UNCHECKED_CAST")
        suspend operator fun FlowCollector<ResultWrapper<OrderList>>.invoke() {
            mediaItemCounter = (itemReceiverCounter + 67) % 128
            val entryCheck = mediaItemCounter + 67
            itemReceiverCounter = entryCheck % 128
            itemReceiverCounter = (mediaItemCounter + 101) % 128

            // Loading is emitted before the tag is built and before the network call, so a
            // collector sees it even when the call fails.
            emit(ResultWrapper.Loading)
            val tagOut = arrayOfNulls<Any>(1)
            // Rebuilds the log tag into tagOut[0]; the TextUtils calls on an empty string give
            // zero, so the length passed is 6 and the shift is 112.
            decodeString(
                6 - TextUtils.getTrimmedLength(""),
                charArrayOf(),
                (112 - TextUtils.getOffsetAfter("", 0)).toByte(),
                tagOut
            )
            // intern() makes every equal tag share one String instance.
            val tag = (tagOut[0] as String).intern()

            var successCheck = 0
            // Any exception from the call, from prepare or from onSuccess is turned into a failure
            // response by handleError, so v always holds a response with meta.
            val v: BaseResponse = try {
                val response = bankRepository.api.read() as BaseResponse
                // prepare() runs before meta.isSuccess() is read, so anything it sets up is in
                // place for that check.
                if (response is Preparable) {
                    response.prepare()
                }
                // A response that arrived but reports failure is only logged here; it reaches the
                // failure branch below with its own meta unchanged.
                if (!response.meta.isSuccess()) {
                    Logger3.log(
                        tag,
                        "응답 실패 메시지1 : " + response.meta.message
                    )
                } else if (response is SuccessHandler) {
                    // onSuccess runs only for responses that report success and implement
                    // SuccessHandler.
                    val counterCheck = itemReceiverCounter + 41
                    mediaItemCounter = counterCheck % 128
                    response.onSuccess()
                    successCheck = counterCheck % 2
                }
                response
            } catch (e: Exception) {
                handleError(tag, e)
            }
            if (successCheck != 0) {
                throw NullPointerException()
            }

            // The meta of v decides the result: a successful meta emits Success with the response
            // itself, and anything else emits Failure after an optional toast.
            if (v.meta.isSuccess()) {
                emit(ResultWrapper.Success(v) as ResultWrapper<OrderList>)
            } else {
                // Toasts are considered only when showErrorToast is set and bOs.asBinder returns
                // true for the current coroutine context.
                if (showErrorToast && bOs.asBinder(coroutineContext)) {
                    val counterCheck = mediaItemCounter + 17
                    itemReceiverCounter = counterCheck % 128
                    if (counterCheck % 2 == 0) {
                        v.meta.status
                        throw NullPointerException()
                    }
                    // Status 455 shows no toast; it is also the status under which handleError
                    // stores the client IP and leaves the fallback message empty.
                    if (v.meta.status == 455L) {
                    } else {
                        // Status 900 is what handleError sets for I/O errors; its toast appears
                        // only when NetworkDialog is not on screen.
                        if (v.meta.status == 900L) {
                            val dialogCheck = itemReceiverCounter + 87
                            mediaItemCounter = dialogCheck % 128
                            if (dialogCheck % 2 != 0) {
                                NetworkDialog.isShowing()
                                throw NullPointerException()
                            }
                            if (!NetworkDialog.isShowing()) {
                                ToastUtil.show(
                                    ToastUtil.instance,
                                    v.meta.message
                                )
                            }
                        } else {
                            // Every other failure status shows the meta message as a toast.
                            ToastUtil.show(
                                ToastUtil.instance,
                                v.meta.message
                            )
                        }
                    }
                }
                // Failure is emitted whether or not a toast was shown.
                emit(ResultWrapper.Failure(v) as ResultWrapper<OrderList>)
            }

            if (entryCheck % 2 == 0) {
                throw NullPointerException()
            }
            mediaItemCounter = (itemReceiverCounter + 81) % 128
        }

        /**
         * Maps an exception to a BaseResponse with a filled meta. HttpException keeps the HTTP
         * code as status and tries to reuse the server's error body. IOException gives status and
         * code 900 with loc_text_712, and JsonSyntaxException or any other exception gives 901
         * with loc_text_1898. Responses built here come from OrderList::class.java.newInstance(),
         * which needs an accessible no-arg constructor.
         */
        private fun handleError(tag: String, e: Exception): BaseResponse {
            val logArgs = arrayOf<Any?>(tag, e.toString(), e)
            val firstKey = LogTags.nextKey()
            val secondKey = LogTags.nextKey()
            // Each error is logged through Logger3.dispatch with the tag, the exception text and
            // the exception in an args array, plus four keys from LogTags.nextKey(); two keys are
            // taken before the call and two while its arguments are built.
            Logger3.dispatch(
                LogTags.nextKey(),
                -1487083158,
                firstKey,
                secondKey,
                1487083159,
                logArgs,
                LogTags.nextKey(),
            )
            val response: BaseResponse
            if (e is HttpException) {
                // The HTTP code becomes the status of whichever response this branch returns.
                val statusCode = e.response()!!.code().toLong()
                // The error body is read once into a string and reused below, because an OkHttp
                // ResponseBody can be consumed only once.
                val errorBody = e.response()!!.errorBody()?.string()
                // For 455 the body, or an empty string when it is null, goes to hiv.asBinder; the
                // value reached through RemoteActionCompatParcelizer and asBinder with
                // "#client-ip" is saved in PreferenceStore under a key built by decodeString.
                if (statusCode == 455L) {
                    val html: String
                    if (errorBody == null) {
                        itemReceiverCounter = (mediaItemCounter + 63) % 128
                        html = ""
                    } else {
                        html = errorBody
                    }
                    val document = hiv.asBinder(html, "")
                    val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
                    val keyOut = arrayOfNulls<Any>(1)
                    // With a positive elapsed CPU time, sign is 1 and the length passed is 40;
                    // Color.green(0) is 0, so the shift is 64.
                    decodeString(
                        android.os.Process.getElapsedCpuTime().sign + 39,
                        charArrayOf(),
                        (64 - Color.green(0)).toByte(),
                        keyOut
                    )
                    PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
                }

                // First attempt reads the body as OrderList. A null or empty body gives null
                // without parsing, and a parse exception is logged and also gives null; either way
                // control moves to the fallback branch.
                val parsed: BaseResponse? = try {
                    if (errorBody == null || errorBody.length == 0) {
                        null
                    } else {
                        if (errorBody.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The anonymous TypeToken subclass captures OrderList as the target type
                        // for Gson.
                        val type = object : TypeToken<OrderList>() {}.type
                        val gson = GsonProvider.gson()
                        val token = TypeToken.get(type)
                        val result = if (errorBody != null) {
                            gson.fromJson(StringReader(errorBody), token)
                        } else {
                            itemReceiverCounter = (mediaItemCounter + 57) % 128
                            null
                        }
                        result as BaseResponse?
                    }
                } catch (ex: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : " + ex.message)
                    null
                }

                // A parsed body keeps the server's code and message, but its status is overwritten
                // with the HTTP code.
                if (parsed != null) {
                    parsed.meta.status = statusCode
                    // An empty message is filled from loc_text_1898, except for 455, where it
                    // stays empty; for example, a 500 body with message "" ends up with the
                    // generic text.
                    if (parsed.meta.message.length == 0) {
                        val meta = parsed.meta
                        var fallbackMessage = ""
                        if (statusCode == 455L) {
                            mediaItemCounter = (itemReceiverCounter + 81) % 128
                        } else {
                            fallbackMessage = AppUtils.getString(StringIds.loc_text_1898)
                        }
                        meta.message = fallbackMessage
                    }
                    Logger3.log(tag, "응답 실패 메시지2 : " + parsed.meta.message)
                    // The request URL is logged when the raw response and its request are present;
                    // otherwise "URL : null" is logged.
                    val errorResponse = e.response()
                    val url: HttpUrl?
                    if (errorResponse != null) {
                        val raw = errorResponse.raw()
                        if (raw != null) {
                            itemReceiverCounter = (mediaItemCounter + 57) % 128
                            val request = raw.request
                            url = if (request != null) request.url else null
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    Logger3.log(tag, "URL : $url")
                    response = parsed
                } else {
                    // Second attempt, used when the body could not be read as OrderList. It starts
                    // from a default BaseResponse and replaces it with the body parsed as
                    // BaseResponse, so a code and message can still be recovered from a body of
                    // another shape.
                    var fallback: BaseResponse? = BaseResponse()
                    try {
                        if (errorBody != null) {
                            val counterCheck = mediaItemCounter + 37
                            itemReceiverCounter = counterCheck % 128
                            if (counterCheck % 2 != 0) {
                                if (errorBody.length != 0) {
                                    if (errorBody.length == 0) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    val type = object : TypeToken<BaseResponse>() {}.type
                                    val gson = GsonProvider.gson()
                                    val token = TypeToken.get(type)
                                    // The elvis operator keeps the default BaseResponse when Gson
                                    // returns null.
                                    fallback = (if (errorBody == null) null
                                        else gson.fromJson(StringReader(errorBody), token)) as BaseResponse? ?: fallback
                                }
                            } else {
                                errorBody.length
                                throw NullPointerException()
                            }
                        }
                    } catch (ex: Exception) {
                        // A failed second parse is only logged, and the default BaseResponse stays
                        // in use.
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + ex.message)
                    }
                    // Same message rule as the parsed path: the message stays empty for 455 and
                    // gets the generic string for any other status.
                    if (fallback!!.meta.message.length == 0) {
                        fallback.meta.message =
                            if (statusCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메시지2 : " + fallback.meta.message)
                    val errorResponse = e.response()
                    val url: HttpUrl?
                    if (errorResponse != null) {
                        val counterCheck = itemReceiverCounter + 3
                        mediaItemCounter = counterCheck % 128
                        if (counterCheck % 2 != 0) {
                            errorResponse.raw()
                            throw NullPointerException()
                        }
                        val raw = errorResponse.raw()
                        if (raw != null) {
                            val request = raw.request
                            if (request != null) {
                                val urlCheck = itemReceiverCounter + 43
                                mediaItemCounter = urlCheck % 128
                                if (urlCheck % 2 != 0) {
                                    url = request.url
                                    34 / 0
                                } else {
                                    url = request.url
                                }
                            } else {
                                url = null
                            }
                        } else {
                            url = null
                        }
                    } else {
                        url = null
                    }
                    Logger3.log(tag, "URL : $url")
                    val fallbackCode = fallback.meta.code
                    val fallbackMessage = fallback.meta.message
                    // The result is a fresh OrderList that carries only meta: the HTTP code as
                    // status, with code and message taken from the fallback.
                    response = OrderList::class.java.newInstance().apply {
                        meta = ApiResponse(
                            status = statusCode,
                            code = fallbackCode,
                            message = fallbackMessage
                        )
                    }
                }
            } else if (e is IOException) {
                val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
                val firstIoKey = LogTags.nextKey()
                val secondIoKey = LogTags.nextKey()
                Logger3.dispatch(
                    LogTags.nextKey(),
                    -1487083158,
                    firstIoKey,
                    secondIoKey,
                    1487083159,
                    ioArgs,
                    LogTags.nextKey(),
                )
                // I/O failures get 900 for both status and code; invoke checks for 900 so that no
                // toast appears while NetworkDialog is showing.
                val networkMessage = AppUtils.getString(StringIds.loc_text_712)
                response = OrderList::class.java.newInstance().apply {
                    meta = ApiResponse(
                        status = 900L,
                        code = 900L,
                        message = networkMessage
                    )
                }
            } else if (e is JsonSyntaxException) {
                val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
                val firstParseKey = LogTags.nextKey()
                val secondParseKey = LogTags.nextKey()
                Logger3.dispatch(
                    LogTags.nextKey(),
                    -1487083158,
                    firstParseKey,
                    secondParseKey,
                    1487083159,
                    parseArgs,
                    LogTags.nextKey(),
                )
                // JSON failures from the main call get 901 with the generic string.
                val parseMessage = AppUtils.getString(StringIds.loc_text_1898)
                response = OrderList::class.java.newInstance().apply {
                    meta = ApiResponse(
                        status = 901L,
                        code = 901L,
                        message = parseMessage
                    )
                }
            } else {
                // Any other exception is logged with a fixed user-facing text and mapped to 901
                // with the generic string, so invoke treats it the same as a JSON failure.
                Logger3.log(
                    tag,
                    "응답 실패 메시지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
                )
                val errorMessage = AppUtils.getString(StringIds.loc_text_1898)
                response = OrderList::class.java.newInstance().apply {
                    meta = ApiResponse(
                        status = 901L,
                        code = 901L,
                        message = errorMessage
                    )
                }
            }
            return response
        }

        // Decodes an obfuscated literal; the table mapping and the key come from reflectively resolved helpers.
        private fun decodeString(length: Int, chars: CharArray, shift: Byte, out: Array<Any?>) {
            // The result goes into out[0] because the function returns nothing; callers read it
            // from there and intern it. The steps run in order: remap the table, derive the key,
            // rebuild chars in pairs, then XOR every char with one constant.
            val state = CipherState()
            // The table is remapped into a fresh array on every call, so decodeTable itself is
            // never changed.
            var table = decodeTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val source = table[position]
                    val value = try {
                        val args = arrayOf<Any?>(source.code)
                        // MethodResolver.cached is tried first; resolve, with a name built by
                        // decryptSegment, runs only when nothing is cached under that id.
                        var method = MethodResolver.cached(38851467)
                        if (method == null) {
                            val resolverChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 32617).toChar()
                            val resolverOffset = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 128
                            val resolverLength = SystemClock.uptimeMillis().sign + 4
                            val nameStart = (encodedBytes[0] - 1).toByte()
                            val nameCount = nameStart
                            method = MethodResolver.resolve(
                                resolverChar, resolverOffset, resolverLength, 828047714, false,
                                decryptSegment(nameStart.toInt(), nameCount.toShort(), (nameCount + 3).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Reflective invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause hands the helper's own exception to the caller.
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                    mapped[position] = value
                }
                table = mapped
            }

            val seed = decodeSeed
            // The key is the char the helper returns for decodeSeed; its code is the row width, so
            // a table position is row * width + column.
            val key = try {
                val args = arrayOf<Any?>(seed.code)
                var method = MethodResolver.cached(38851467)
                if (method == null) {
                    val resolverChar = (32616 - View.MeasureSpec.getMode(0)).toChar()
                    val resolverOffset = 128 - View.getDefaultSize(0, 0)
                    val resolverLength = (ViewConfiguration.getTouchSlop() shr 8) + 5
                    val nameStart = (encodedBytes[0] - 1).toByte()
                    val nameCount = nameStart
                    method = MethodResolver.resolve(
                        resolverChar, resolverOffset, resolverLength, 828047714, false,
                        decryptSegment(nameStart.toInt(), nameCount.toShort(), (nameCount + 3).toByte().toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }

            // For an odd length the last char has no partner and is only shifted; for length 7,
            // evenLength is 6 and ea[6] = chars[6] - shift.
            val ea = CharArray(length)
            val evenLength: Int
            if (length % 2 != 0) {
                evenLength = length - 1
                ea[evenLength] = (chars[evenLength].code - shift).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.index = 0
                // Chars are handled two at a time; state carries the pair and the rows and columns
                // used below.
                while (state.index < evenLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // When both chars of a pair are equal, no table lookup happens; each is only
                    // shifted down by shift.
                    if (state.first == state.second) {
                        ea[state.index] = (state.first.code - shift).toChar()
                        ea[state.index + 1] =
                            (state.second.code - shift).toChar()
                    } else {
                        // The helper gets state and the key width, and the column it returns is
                        // compared with state.secondColumn to choose one of three cases.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method = MethodResolver.cached(-1224004776)
                            if (method == null) {
                                val resolverChar = Color.argb(0, 0, 0, 0).toChar()
                                val resolverOffset = TextUtils.indexOf("", "", 0) + 215
                                val resolverLength = android.os.Process.getGidForName("") + 6
                                val nameStart = (encodedBytes[0] - 1).toByte()
                                val nameCount = nameStart
                                method = MethodResolver.resolve(
                                    resolverChar, resolverOffset, resolverLength, -2080310863, false,
                                    decryptSegment(nameStart.toInt(), nameCount.toShort(), nameCount.toInt()),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                        // On a matching column, the first output comes from a position returned by
                        // a second helper, and the second from secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val position = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = MethodResolver.cached(-863649263)
                                if (method == null) {
                                    val resolverChar = View.MeasureSpec.getSize(0).toChar()
                                    val resolverOffset = TextUtils.indexOf("", '0') + 256
                                    val resolverLength = MotionEvent.axisFromString("") + 6
                                    val nameBase = encodedBytes[0]
                                    val nameStart = (nameBase - 1).toByte()
                                    method = MethodResolver.resolve(
                                        resolverChar, resolverOffset, resolverLength, -7466760, false,
                                        decryptSegment(nameStart.toInt(), nameStart.toShort(), nameBase.toInt()),
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                val cause = t.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw t
                            }
                            val other = state.secondRow * key.code + state.secondColumn
                            ea[state.index] = table[position]
                            ea[state.index + 1] = table[other]
                        } else if (state.firstRow == state.secondRow) {
                            sequenceLimit = (sequenceIndex + 91) % 128
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            ea[state.index] = table[firstPosition]
                            ea[state.index + 1] = table[secondPosition]
                            sequenceLimit = (sequenceIndex + 45) % 128
                        } else {
                            // Otherwise the columns are swapped: the first output uses firstRow
                            // with secondColumn and the second uses secondRow with firstColumn;
                            // with width 5, rows 1 and 3 and columns 0 and 2 read positions 7 and
                            // 15.
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            ea[state.index] = table[firstPosition]
                            ea[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index = state.index + 2
                }
            }
            // Every output char, including an unpaired last one, is XORed with the same constant
            // before the String is built.
            var ua = 0
            while (ua < length) {
                ea[ua] = (ea[ua].code xor 0x359a).toChar()
                ua = ua + 1
            }
            out[0] = String(ea)
        }

        // Builds a helper name from the encoded byte table; each byte is read as one Latin-1 character.
        private fun decryptSegment(count: Int, offset: Short, base: Int): String {
            // Each output byte is the previous one minus the next byte of encodedBytes. It starts
            // from base + 112, reads steps from index offset * 2 + 4 onward and produces count * 3
            // + 1 bytes; for count 2 and offset 0 that is 7 bytes, with steps read from index 4.
            val bytes = encodedBytes
            var value = base + 112
            val size = count * 3 + 1
            var position = offset * 2 + 4
            val byteArray = ByteArray(size)
            var step: Int
            var written: Int
            if (bytes == null) {
                step = size
                value = position
                written = 0
            } else {
                written = 1
                // The first byte is base + 112 itself, truncated to a byte; when count is 0 the
                // size is 1 and this single byte is returned at once.
                byteArray[0] = value.toByte()
                if (written == size) {
                    return String(byteArray, Charsets.ISO_8859_1)
                }
                step = bytes[position].toInt()
            }
            while (true) {
                position++
                value -= step
                // toByte keeps the low 8 bits, so a value that drops below zero wraps around;
                // Latin-1 then maps each byte to exactly one char.
                byteArray[written] = value.toByte()
                written++
                if (written == size) {
                    break
                }
                step = bytes[position].toInt()
            }
            return String(byteArray, Charsets.ISO_8859_1)
        }
     }
