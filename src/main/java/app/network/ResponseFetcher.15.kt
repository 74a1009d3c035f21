/*
 * Runs one store request and turns its outcome into values for a flow collector. fetch emits
 * Loading, calls the store API and emits Success when the response meta reports success, or
 * Failure otherwise, sometimes showing a toast first. Any non-cancellation exception from the
 * request goes to handleError, which maps HTTP, I/O, JSON and other failures into a response
 * object whose meta carries an error code and message. The log tag and a storage key are built at
 * run time by decodeBytes. It assembles strings from companion tables and reflectively resolved
 * helper methods, and it rewrites shared companion counters on each call.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext

/**
 * checkNetwork only gates the toast step in fetch, and storeService supplies the api whose request
 * produces the response.
 */
class ResponseFetcher(
    private val checkNetwork: Boolean,
    private val storeService: StoreServiceImpl,
) {

    /**
     * The unchecked casts are needed because ApiResponse2 values are emitted into a collector
     * typed for StoreParcel. When fetch returns normally, the collector has received Loading
     * followed by one Success or one Failure.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(pg: FlowCollector<ResultWrapper<StoreParcel>>) {
        // Loading is emitted before any network work, so collectors see it even when the request
        // later throws.
        pg.emit(ResultWrapper.Loading)
        // decodeBytes writes its result into slot 0 of this one-element array instead of returning
        // it.
        val tagOut = arrayOfNulls<Any>(1)
        decodeBytes(
            (ViewConfiguration.getTouchSlop() shr 8).toByte(),
            TextUtils.getOffsetAfter("", 0) - 1,
            -1952977882 - TextUtils.getOffsetBefore("", 0),
            Drawable.resolveOpacity(0, 0).toShort(),
            (KeyEvent.getMaxKeyCode() shr 16) + 748403755,
            tagOut
        )
        // The decoded text becomes the tag for every Logger3 call here and in handleError. intern
        // returns the pooled String instance for equal text.
        val tag = (tagOut[0] as String).intern()
        // This holds either the API's own response or a failure synthesized by handleError, so the
        // branch below treats both alike, by their meta.
        val apiResponse: ApiResponse2 = try {
            val httpUrl = storeService.api.request()
            // These type checks only trigger side calls when the response is one of those types.
            // The response itself is passed on unchanged.
            if (httpUrl is CountedSequence) {
                httpUrl.codePointAt()
            }
            if (httpUrl.meta.isSuccess()) {
                if (httpUrl is PersonalInformationTextView) {
                    httpUrl.postOnAnimation()
                }
            } else {
                // Despite its name, errorCode holds the meta's errorMessage, which is the text
                // logged.
                val errorCode = httpUrl.meta.errorMessage
                Logger3.log(tag, "응답 실패 메세지1 : $errorCode")
            }
            httpUrl
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 에러
            handleError(tag, e)
        }

        // Success and Failure wrap the same response object, and only its meta decides which one
        // is emitted.
        if (apiResponse.meta.isSuccess()) {
            pg.emit(ResultWrapper.Success(apiResponse) as ResultWrapper<StoreParcel>)
        } else {
            // Toasts are considered only when the fetcher was built with checkNetwork true and
            // NetworkChecker reports the current coroutine context active. Otherwise the failure
            // is emitted without a toast.
            if (checkNetwork && NetworkChecker.isActive(coroutineContext)) {
                // Code 455 never produces a toast. For that code handleError leaves the message
                // empty when the body supplied none.
                if (apiResponse.meta.errorCode != 455L) {
                    // toast 출력
                    if (apiResponse.meta.errorCode == 900L) {
                        // Code 900, which handleError assigns to I/O failures, toasts only while
                        // ErrorToastPolicy does not suppress it. Every other code except 455
                        // toasts unconditionally.
                        if (!ErrorToastPolicy.isSuppressed()) {
                            ToastUtil.show(
                                ToastUtil.instance,
                                apiResponse.meta.errorMessage
                            )
                        }
                    } else {
                        ToastUtil.show(ToastUtil.instance, apiResponse.meta.errorMessage)
                    }
                }

            }
            // Failure is emitted whether or not a toast was shown.
            pg.emit(ResultWrapper.Failure(apiResponse) as ResultWrapper<StoreParcel>)
        }
    }

    /**
     * Logs the exception, then returns a response whose meta describes it. For HttpException the
     * HTTP status becomes errorCode and the error body is parsed if possible. IOException yields
     * 900/900, while JsonSyntaxException and anything else yield 901/901. For example, a 503 whose
     * body is not a full StoreParcel gets resultCode and message from a meta-only parse, or from
     * defaults, with errorCode 503.
     */
    private fun handleError(
        tag: String,
        e: Exception
    ): ApiResponse2 {
        // The tag, message and exception travel in this array. The other logError arguments are
        // ArgumentPadding values and fixed constants.
        val errorLogArgs = arrayOf<Any>(tag, e.toString(), e)
        val padding1 = ArgumentPadding.next()
        val padding2 = ArgumentPadding.next()
        Logger3.logError(
            ArgumentPadding.next(), -1487083158, padding1, padding2, 1487083159, errorLogArgs,
            ArgumentPadding.next()
        )
        val apiResponse = when (e) {
            is HttpException -> {
                val errorCode = e.response()!!.code().toLong()
                // The body is read once into a String. A missing body gives null, which later
                // skips both JSON parses.
                val errorBody = e.response()!!.errorBody()?.string()
                // For status 455 the body is read as markup. The text of the element with id
                // client-ip is saved under a decoded key before the usual JSON parsing runs.
                if (errorCode == 455L) {
                    // A null body falls back to an empty string, so parse always receives a
                    // non-null input.
                    val ip = JsonParser2.parse(errorBody ?: "", "").body().select("#client-ip").text()
                    val keyOut = arrayOfNulls<Any>(1)
                    decodeBytes(
                        TextUtils.getTrimmedLength("").toByte(),
                        33 - (ViewConfiguration.getTouchSlop() shr 8),
                        (ViewConfiguration.getTapTimeout() shr 16) - 1952977896,
                        Color.alpha(0).toShort(),
                        748403760 - Color.blue(0),
                        keyOut
                    )
                    // JsonObjectWrapperHelper.save stores the extracted ip text under the decoded
                    // key name.
                    JsonObjectWrapperHelper.save((keyOut[0] as String).intern(), ip)
                }

                // The first attempt reads the body as the full StoreParcel type. Any exception
                // while parsing is logged and yields null, which selects the meta-only path below.
                val parsed: ApiResponse2? = try {
                    if (!errorBody.isNullOrEmpty()) {
                        if (errorBody.isEmpty()) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        // The anonymous TypeToken subclass captures StoreParcel as the target type
                        // that Gson deserializes into.
                        val apiResponseType: Type = object : TypeToken<StoreParcel>() {}.type
                        val gson: Gson = GsonProvider.gson()
                        // Gson reads through a StringReader over the body and the result is cast
                        // to ApiResponse2. A JSON null literal produces null here.
                        gson.fromJson(StringReader(errorBody), TypeToken.get(apiResponseType)) as ApiResponse2?
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                    null
                }

                // On a successful parse, the HTTP status overwrites whatever errorCode the body
                // carried.
                if (parsed != null) {
                    parsed.meta.errorCode = errorCode
                    // An empty message is filled with the localized loc_text_1898 string. For
                    // status 455 it stays empty, so fetch has no toast text for that case.
                    if (parsed.meta.errorMessage.isEmpty()) {
                        parsed.meta.errorMessage =
                            if (errorCode != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${parsed.meta.errorMessage}")
                    // The request URL is taken from the raw OkHttp response and is only logged.
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    parsed
                } else {
                    // The body did not parse as T: build the failure from its meta only.
                    var metaResponse: ApiResponse2? = ApiResponse2()
                    // The second attempt parses only the ApiResponse2 shape. If it throws or
                    // returns null, the default-constructed ApiResponse2 stays in place, so
                    // metaResponse is non-null at the assertion below.
                    try {
                        if (!errorBody.isNullOrEmpty()) {
                            if (errorBody.isEmpty()) {
                                throw JsonSyntaxException("Cannot convert empty string")
                            }
                            val metaType: Type = object : TypeToken<ApiResponse2>() {}.type
                            val gson: Gson = GsonProvider.gson()
                            metaResponse = gson.fromJson(StringReader(errorBody), TypeToken.get(metaType)) as ApiResponse2? ?: metaResponse
                        }
                    } catch (e: Exception) {
                        Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }
                    // This uses the same message defaulting as the parsed path: the message stays
                    // empty only for 455.
                    if (metaResponse!!.meta.errorMessage.isEmpty()) {
                        metaResponse.meta.errorMessage =
                            if (errorCode == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
                    }
                    Logger3.log(tag, "응답 실패 메세지2 : ${metaResponse.meta.errorMessage}")
                    val url: HttpUrl? = e.response()?.raw()?.request?.url
                    Logger3.log(tag, "URL : $url")
                    // Only resultCode and errorMessage are kept from the meta-only parse, and
                    // errorCode is always the HTTP status.
                    val resultCode = metaResponse.meta.resultCode
                    val errorMessage = metaResponse.meta.errorMessage
                    // A fresh StoreParcel is created through its no-argument constructor and given
                    // a new meta. The returned value therefore has the full response type even
                    // though the body did not match it.
                    StoreParcel::class.java.newInstance().apply {
                        meta = ApiResponse(
                            errorCode,
                            resultCode = resultCode,
                            errorMessage = errorMessage,
                        )
                    }
                }
            }
            is IOException -> {
                // I/O failures are logged with a network-error prefix and mapped to code 900 in
                // both errorCode and resultCode, with the loc_text_712 message.
                val networkLogArgs = arrayOf<Any>(tag, "네트워크에러 발생 $e", e)
                val networkPadding1 = ArgumentPadding.next()
                val networkPadding2 = ArgumentPadding.next()
                Logger3.logError(
                    ArgumentPadding.next(), -1487083158, networkPadding1, networkPadding2, 1487083159,
                    networkLogArgs, ArgumentPadding.next()
                )
                val message = AppUtils.getString(StringIds.loc_text_712)
                StoreParcel::class.java.newInstance().apply {
                    meta = ApiResponse(
                        errorCode = 900L,
                        resultCode = 900L,
                        errorMessage = message
                    )
                }
            }
            is JsonSyntaxException -> { // 파싱 에러
                // JSON syntax failures raised by the request itself map to 901, with the
                // loc_text_1898 message.
                val parseLogArgs = arrayOf<Any>(tag, "파싱에러 발생 $e", e)
                val parsePadding1 = ArgumentPadding.next()
                val parsePadding2 = ArgumentPadding.next()
                Logger3.logError(
                    ArgumentPadding.next(), -1487083158, parsePadding1, parsePadding2, 1487083159,
                    parseLogArgs, ArgumentPadding.next()
                )
                val message = AppUtils.getString(StringIds.loc_text_1898)
                StoreParcel::class.java.newInstance().apply {
                    meta = ApiResponse(
                        errorCode = 901L,
                        resultCode = 901L,
                        errorMessage = message
                    )
                }
            }
            else -> { // 그외 에러
                // Any other exception is logged with a fixed message and also maps to 901 with
                // loc_text_1898, so fetch cannot tell these apart from parse errors.
                Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상회 카카오톡 고객센터로 문의해주세요.")

                val message = AppUtils.getString(StringIds.loc_text_1898)
                StoreParcel::class.java.newInstance().apply {
                    meta = ApiResponse(
                        errorCode = 901L,
                        resultCode = 901L,
                        errorMessage = message
                    )
                }
            }
        }

        // Every branch of the when yields a response object, so one is returned unless a branch
        // throws.
        return apiResponse
    }

    /**
     * Holds the tables, key values and counters read by decodeBytes and methodName. decodeIndexA
     * and decodeIndexB are vars that every decode rewrites, shared by all ResponseFetcher
     * instances.
     */
    companion object {
        /**
         * methodName reads successive bytes from this array, starting just after index c + 4.
         */
        private val byteSeed = byteArrayOf()
        private val seedLength = 70
        /**
         * Both indexes are advanced modulo 128 during each decode, and their parity picks branches
         * inside decodeBytes.
         */
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        /**
         * keyOffset, keyXor and keySum are XORed with XOR_KEY or handed to resolved helpers to
         * derive counts and indexes. Nothing in this class assigns them after initialization.
         */
        private var keyOffset = 501680446
        private var keyXor = -830256404
        private var keySum = -1158979898
        /**
         * byteTable is used when non-null, and shortTable supplies 16-bit entries on the paths
         * where byteTable is null.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        /**
         * The unsigned 64-bit literal is reinterpreted as a Long. Table entries are widened to
         * Long, XORed with it and narrowed back.
         */
        private val XOR_KEY = 0x9dfbff10ce834aebUL.toLong()

        // Decodes an encoded string constant into out[0].
        private fun decodeBytes(key: Byte, seed: Int, salt: Int, shift: Short, offset: Int, out: Array<Any?>) {
            // This cursor tracks the decode: index walks the table downward, count tracks
            // characters produced, and previous and current hold the last two characters.
            val state = DecodeState()
            val builder = StringBuilder()
            val xorValue = keyXor
            try {
                // Resolved method -1118253316 is called with seed and keyXor to produce the
                // character count. Method.invoke takes the arguments as an array.
                val lengthArgs = arrayOfNulls<Any>(2)
                lengthArgs[1] = xorValue
                lengthArgs[0] = seed
                // A lookup by numeric id comes first. Only when it yields null is the method
                // loaded, with a name from methodName and two int parameters.
                var lengthMethod: Any? = MethodResolver.lookup(-1118253316)
                if (lengthMethod == null) {
                    val nameChar = (TextUtils.indexOf("", "", 0, 0) + 38522).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val nameOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 199
                    val nameLength = 5 - Color.alpha(0)
                    val zero: Byte = 0
                    lengthMethod = MethodResolver.load(
                        nameChar, nameOffset, nameLength, -1907155947, false,
                        methodName(zero.toShort(), zero.toShort(), (zero - 1).toByte()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                // A count of -1 selects the table path (fromTable = 1), where the count is
                // recomputed from the tables. Any other value is used directly.
                var charCount = (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                val fromTable: Int
                if (charCount == -1) {
                    val counter = decodeIndexA + 103
                    decodeIndexB = counter % 128
                    fromTable = 1
                } else {
                    fromTable = 0
                }
                if (fromTable != 0) {
                    val counter = decodeIndexB + 47
                    var mixed = counter % 128
                    decodeIndexA = mixed
                    // When byteTable is present, each entry is passed through the single-int
                    // helper 983226167 to build a decoded copy. Both parity branches resolve that
                    // same helper id.
                    var table = byteTable
                    if (table != null) {
                        val tableLength = table.size
                        val decoded = ByteArray(tableLength)
                        mixed += 109
                        decodeIndexB = mixed % 128
                        var position = 0
                        while (position < tableLength) {
                            val step = decodeIndexA + 27
                            decodeIndexB = step % 128
                            if (step % 2 == 0) {
                                val entry = table[position]
                                val entryArgs = arrayOf<Any?>(entry.toInt())
                                var byteMethod: Any? = MethodResolver.lookup(983226167)
                                if (byteMethod == null) {
                                    byteMethod = MethodResolver.load(
                                        TextUtils.indexOf("", "", 0).toChar(),
                                        View.getDefaultSize(0, 0) + 559,
                                        4 - TextUtils.lastIndexOf("", '0', 0, 0), 160499166, false, "",
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                    )
                                }
                                decoded[position] = (byteMethod as Method).invoke(null, *entryArgs) as Byte
                                continue
                            }
                            val entry = table[position]
                            val entryArgs = arrayOf<Any?>(entry.toInt())
                            var byteMethod: Any? = MethodResolver.lookup(983226167)
                            if (byteMethod == null) {
                                val nameChar = Drawable.resolveOpacity(0, 0).toChar()
                                val nameOffset = 559 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                byteMethod = MethodResolver.load(
                                    nameChar, nameOffset,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5,
                                    160499166, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            decoded[position] = (byteMethod as Method).invoke(null, *entryArgs) as Byte
                            position++
                        }
                        table = decoded
                    }
                    // The count then comes from one table entry. Helper -1118253316 maps offset
                    // and keyOffset to an index into byteTable. That entry XOR XOR_KEY, plus the
                    // decoded keyXor and narrowed to a byte, gives charCount.
                    if (table != null) {
                        val source = byteTable
                        val offsetValue = keyOffset
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = offsetValue
                        indexArgs[0] = offset
                        var indexMethod: Any? = MethodResolver.lookup(-1118253316)
                        if (indexMethod == null) {
                            val nameChar = (38521 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val nameOffset = 198 - Drawable.resolveOpacity(0, 0)
                            val nameLength = View.getDefaultSize(0, 0) + 5
                            val zero: Byte = 0
                            indexMethod = MethodResolver.load(
                                nameChar, nameOffset, nameLength, -1907155947, false,
                                methodName(zero.toShort(), zero.toShort(), (zero - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        val tableIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        charCount = ((source!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                                (keyXor.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        // Without a byte table, the entry is read from shortTable at offset plus
                        // the decoded keyOffset, and it is narrowed to a short instead.
                        charCount = ((shortTable!![offset + (keyOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (keyXor.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less skips decoding, so out[0] receives the empty builder
                // contents.
                if (charCount > 0) {
                    // The cursor starts high in the encoded run and moves down one entry per
                    // character. fromTable adds one when the count came from the tables.
                    state.index = offset + charCount - 2 + (keyOffset.toLong() xor XOR_KEY).toInt() + fromTable
                    val sumValue = keySum
                    // The first character comes from helper 472781643, which is given state, salt,
                    // keySum and the builder. state.current is then appended to the StringBuilder
                    // it returns.
                    val stepArgs = arrayOfNulls<Any>(4)
                    stepArgs[3] = builder
                    stepArgs[2] = sumValue
                    stepArgs[1] = salt
                    stepArgs[0] = state
                    var stepMethod: Any? = MethodResolver.lookup(472781643)
                    if (stepMethod == null) {
                        val nameChar = (48806 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        val nameOffset = View.MeasureSpec.getMode(0) + 240
                        val nameLength = TextUtils.lastIndexOf("", '0', 0) + 6
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        stepMethod = MethodResolver.load(
                            nameChar, nameOffset, nameLength, 791003554, false,
                            methodName(zero.toShort(), one.toShort(), (-one).toByte()),
                            arrayOf<Class<*>>(
                                Any::class.java, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Any::class.java
                            )
                        )
                    }
                    val stepResult = (stepMethod as Method).invoke(null, *stepArgs)
                    (stepResult as StringBuilder).append(state.current)
                    state.previous = state.current
                    // A copy of byteTable XORed with XOR_KEY is built. When decodeIndexB + 51 is
                    // odd the copy starts at position 1, and entry 0 keeps the array default of
                    // zero.
                    var table = byteTable
                    if (table != null) {
                        val counter = decodeIndexB + 51
                        decodeIndexA = counter % 128
                        val tableLength: Int
                        val decoded: ByteArray
                        var position: Int
                        if (counter % 2 != 0) {
                            tableLength = table.size
                            decoded = ByteArray(tableLength)
                            position = 1
                        } else {
                            tableLength = table.size
                            decoded = ByteArray(tableLength)
                            position = 0
                        }
                        while (position < tableLength) {
                            decoded[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                            position++
                        }
                        table = decoded
                    }
                    // Only whether that copy is null matters below: it chooses byte or short
                    // entries for the remaining characters.
                    val useBytes = if (table != null) 1 else 0
                    state.count = 1
                    // Each further character is the previous character's code plus ((entry +
                    // shift) XOR key), where entry is the next table value XOR XOR_KEY as index
                    // counts down. For example, a previous code of 97 with entry + shift = 5 and
                    // key 0 gives code 102.
                    while (state.count < charCount) {
                        val counter = decodeIndexB + 15
                        decodeIndexA = counter % 128
                        if (counter % 2 != 0) {
                            throw NullPointerException()
                        }
                        if (useBytes != 0) {
                            val entry = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            state.current = (state.previous.code + ((entry + shift).toByte().toInt() xor key.toInt())).toChar()
                        } else {
                            val entry = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current = (state.previous.code + ((entry + shift).toShort().toInt() xor key.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The built string, possibly empty, is delivered through the first slot of out.
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Method.invoke wraps helper failures in InvocationTargetException. Rethrowing the
                // cause surfaces the helper's own exception, or the original throwable when there
                // is no cause.
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively resolved method.
        private fun methodName(a: Short, b: Short, c: Byte): String {
            // Produces a string of 1 - 3a bytes. The first byte is b * 5 + 104, and each later
            // byte subtracts the next byteSeed entry from the previous value. With a = 0, as every
            // caller passes, the loop stops after one byte, so b = 1 gives the byte value 109.
            val count = a * 3
            val seed = byteSeed
            var seedIndex = c + 4
            var value = b * 5 + 104
            val out = ByteArray(1 - count)
            val last = 0 - count
            var position: Int
            if (seed == null) {
                value = -value + seedIndex
                position = 0
            } else {
                position = 0
            }
            // The byte is written before the end check, so at least one byte is always produced.
            // ISO-8859-1 maps each byte to exactly one character.
            while (true) {
                seedIndex++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, 0, out.size, Charsets.ISO_8859_1)
                }
                position++
                value = -seed[seedIndex] + value
            }
        }
    }
}
