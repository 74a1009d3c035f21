/*
 * Runs one membership request as a flow body. It emits Loading, calls the repository's service and
 * turns every failure except coroutine cancellation into an ApiResponse whose Meta carries a code:
 * the HTTP status for HTTP errors, 900 for I/O errors and 901 for parse and other errors. It then
 * emits Success or Failure based on that Meta, and may show a toast first. The companion builds
 * the log tag and a preference key at run time. It slices a char table, passes the chars through
 * methods loaded by ReflectionCache, then rotates, reverses and shifts them.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Implements the suspend function type over FlowCollector, so an instance can serve directly as a
 * flow body. withCache only decides whether failure messages are toasted; it does not change what
 * is emitted.
 */
class ResponseFetcherV8(
    private val withCache: Boolean,
    private val repository: BrowseRepository
) : suspend (FlowCollector<ResultWrapper<MembershipResponse>>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ResultWrapper<MembershipResponse>>) {
        // Loading goes out before any work, so collectors see it even when the call throws.
        collector.emit(ResultWrapper.Loading)

        // decodeStringInto writes its result into this one-slot array. The cast below relies on
        // out[0] being set before it returns.
        val decodedTag = arrayOfNulls<Any>(1)
        decodeStringInto(byteArrayOf(1, 0, 0, 0, 1, 1), intArrayOf(), false, decodedTag)
        // The tag is built once per invocation and passed to every Logger2 call below.
        val requestId = (decodedTag[0] as String).intern()

        // Every branch of this try expression yields an ApiResponse, so the emit logic after it
        // never handles a missing value.
        val response: ApiResponse = try {

            val listRes: ApiResponse =
                repository.service.awaitt()

            // postProcess runs before the Meta check, so success is judged on the processed
            // object.
            if (listRes is PostProcessable) {
                listRes.postProcess()
            }

            // A failed Meta is only logged here. listRes is still returned and later emitted as
            // Failure, and trigger() runs only for successful responses.
            if (!listRes.getMeta().isSuccess()) {
                Logger2.log(
                    requestId,
                    "응답 실패 메세지1 : ${listRes.getMeta().alertMessage()}"
                )
            } else if (listRes is Trigger) {
                listRes.trigger()
            }

            listRes

        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates. Without this, the generic Exception catch would
            // swallow it and emit a 901 Failure.
            throw e
        } catch (e: Exception) {

            // Every non-cancellation exception is logged once here, before it is sorted by type.
            Logger2.logError(requestId, e.toString(), e)

            when (e) {
                is HttpException -> {
                    // The HTTP status becomes the Meta code, which the 455 and toast checks
                    // further down rely on.
                    val code = e.response()!!.code().toLong()
                    var errorResponse = e.response()!!.errorBody()?.string()
                    // For status 455 the error body is parsed as JSON, and its "#client-ip" value
                    // is stored in Preference under a key produced by decodeStringInto.
                    if (code == 455L) {
                        val ip = Parser2.parse(errorResponse ?: "", "").getObject().get("#client-ip").getAsString()
                        val decodedKey = arrayOfNulls<Any>(1)
                        decodeStringInto(byteArrayOf(), intArrayOf(), false, decodedKey)
                        Preference.putString((decodedKey[0] as String).intern(), ip)
                    }
                    val failResponse: ApiResponse? =
                            try {
                                // A null or empty body yields null here, which routes to the
                                // fallback branch below.
                                if (errorResponse.isNullOrEmpty()) {
                                    null
                                } else {
                                    if (errorResponse.length == 0) {
                                        throw JsonSyntaxException("Cannot convert empty string")
                                    }
                                    // The Type from ClQAClosure4 tells Gson what to build. Any
                                    // parse error is logged and turned into null rather than
                                    // thrown.
                                    val type = ClQAClosure4().type
                                    JsonHelper.gson().fromJson(
                                        errorResponse.reader(),
                                        TypeToken.get(type) as TypeToken<ApiResponse>
                                    )
                                }
                            } catch (ex: java.lang.Exception) {
                                Logger2.log(requestId,"에러 바디를 T로 파싱 실패 : ${ex.message}")
                                null
                            }

                    if (failResponse != null) {
                        // The parsed body's own code is overwritten with the HTTP status. An empty
                        // alert message gets loc_text_1898, except for 455, where it stays empty.
                        failResponse.getMeta().setCode(code)
                        if(failResponse.getMeta().alertMessage().isEmpty())
                            failResponse.getMeta().setAlertMessage(if(code == 455L) "" else AppUtils.getString(
                                ResourceIds.StringIds.loc_text_1898
                            ))
                        Logger2.log(requestId,"응답 실패 메세지2 : ${failResponse.getMeta().alertMessage()}")
                        Logger2.log(requestId,"URL : ${e.response()?.raw()?.request?.url}")
                        failResponse
                    } else {
                        // The fallback starts from a default ApiResponse. If a second parse with
                        // ClQAClosure5's Type also fails, only the default Meta values remain.
                        var metaOnlyResponse = ApiResponse()
                        try {
                            if(! errorResponse.isNullOrEmpty()) {
                                if (errorResponse.length == 0) {
                                    throw JsonSyntaxException("Cannot convert empty string")
                                }
                                val type = ClQAClosure5().type
                                metaOnlyResponse = JsonHelper.gson().fromJson(
                                    errorResponse.reader(),
                                    TypeToken.get(type) as TypeToken<ApiResponse>
                                )
                            }
                        } catch (ex: java.lang.Exception) {
                            Logger2.log(requestId,"파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
                        }

                        if(metaOnlyResponse.getMeta().alertMessage().isEmpty())
                            metaOnlyResponse.getMeta().setAlertMessage(if(code == 455L) "" else AppUtils.getString(
                                ResourceIds.StringIds.loc_text_1898
                            ))

                        Logger2.log(requestId,"응답 실패 메세지2 : ${metaOnlyResponse.getMeta().alertMessage()}")
                        Logger2.log(requestId,"URL : ${e.response()?.raw()?.request?.url}")
                        // Only code, status and alert message are copied into a new
                        // MembershipResponse; other fields of the parsed body are dropped.
                        MembershipResponse(). apply{
                            this.setMeta (Meta(
                                code,
                                metaStatus = metaOnlyResponse.getMeta().status(),
                                metaAlertMessage = metaOnlyResponse.getMeta().alertMessage()

                            ))
                        }
                    }
                }
                is IOException -> {

                    // Every IOException maps to code and status 900 with loc_text_712. The toast
                    // logic treats 900 specially.
                    Logger2.logError(requestId,"네트워크에러 발생 $e", e)
                    val failMessage = AppUtils.getString(
                        ResourceIds.StringIds.loc_text_712
                    )

                    MembershipResponse().apply {
                        this.setMeta (Meta(900L, metaStatus = 900L, metaAlertMessage = failMessage))
                    }
                }

                is JsonSyntaxException -> {
                    // Gson syntax errors map to 901 with loc_text_1898.
                    Logger2.logError(requestId,"파싱에러 발생 $e", e)
                    val failMessage = AppUtils.getString(
                        ResourceIds.StringIds.loc_text_1898
                    )

                    MembershipResponse().apply {
                        this.setMeta (Meta(
                            901L,
                            metaStatus = 901L,
                            metaAlertMessage = failMessage
                        ))
                    }
                }

                else -> {
                    // Any other exception also maps to 901 with the same message, so 901 alone
                    // does not tell a parse error from other failures.
                    Logger2.log(requestId,"응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
                    val failMessage = AppUtils.getString(
                        ResourceIds.StringIds.loc_text_1898
                    )
                    
                    MembershipResponse().apply {
                        this.setMeta (Meta(901L, metaStatus = 901L, metaAlertMessage = failMessage))
                    }
                }
            }
        }


        // Success and Failure are chosen only by Meta.isSuccess, whichever branch above produced
        // the response.
        if(response.getMeta().isSuccess()){
            collector.emit(ResultWrapper.Success(response))
        } else{

            // A toast needs withCache, a connected network per NetworkChecker, and a code other
            // than 455. For example, an IOException while connected with withCache true gives code
            // 900, which is toasted only if Storage.isSuppressed() is false.
            if(withCache && NetworkChecker.isConnected(coroutineContext) && (response.getMeta().code() != 455L)){
                if (response.getMeta().code() == 900L){

                    // Code 900 only shows its message when Storage does not suppress it
                    if(!Storage.isSuppressed())
                        ToastUtil.show(ToastUtil.shared, response.getMeta().alertMessage())
                }
                else{
                    ToastUtil.show(ToastUtil.shared, response.getMeta().alertMessage())
                }
            }

            // Failure is emitted whether or not a toast was shown.
            collector.emit(ResultWrapper.Failure(response))
        }

    }

    companion object {
        /**
         * Read by decodeText. When it is null, decodeText subtracts the length from its start
         * value.
         */
        private val decodeTable: ByteArray? = byteArrayOf()

        /**
         * When non-null, every char of this table is mapped through a reflected one-int method
         * before decodeStringInto takes its slice.
         */
        private var decodeChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeStringInto(
            bytes: ByteArray?, ints: IntArray, reverse: Boolean, out: Array<Any?>
        ) {
            val holder = IndexHolder2()
            // Layout of ints: [0] start index in the table, [1] output length, [2] char shift, [3]
            // rotation. Fewer than four entries throws before any decoding.
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var source = decodeChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var i = 0
                // The whole table is mapped, not just the slice that is copied afterwards.
                while (i < size) {
                    val c = source[i]
                    mapped[i] = try {
                        // The method is looked up by id and loaded only on a cache miss, so later
                        // calls reuse it.
                        var method = ReflectionCache.find(468139777)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val b1: Byte = -1
                            val b2 = (b1 + 1).toByte()
                            method = ReflectionCache.load(
                                Color.argb(0, 0, 0, 0).toChar(),
                                (if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 192,
                                6 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                686616040,
                                false,
                                decodeText(b1.toInt(), b2.toInt(), b2.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so its cause is rethrown to
                        // surface the real error.
                        throw e.cause ?: e
                    }
                    i++
                }
                source = mapped
            }

            var result = CharArray(length)
            // Copies table[start, start + length). A range outside the table throws.
            System.arraycopy(source, start, result, 0, length)

            // For each position, bytes chooses which of two reflected methods transforms the char.
            // Each method also receives the previous output char, so every output depends on the
            // one before it. bytes must have at least length entries.
            if (bytes != null) {
                val mixed = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (bytes[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val c = result[holder.index]
                        mixed[position] = try {
                            var method = ReflectionCache.find(213176364)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (Process.myPid() shr 22).toChar(),
                                    224 - ExpandableListView.getPackedPositionChild(0L),
                                    5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val c = result[holder.index]
                        mixed[position] = try {
                            var method = ReflectionCache.find(-281300307)
                            if (method == null) {
                                val b1: Byte = -1
                                val b2 = (-b1).toByte()
                                method = ReflectionCache.load(
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    78 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                    TextUtils.indexOf("", "", 0, 0) + 5,
                                    -600809404,
                                    false,
                                    decodeText(b1.toInt(), b2.toInt(), (b2 - 1).toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is taken from the output, not the input, which chains each
                    // transformation to the last.
                    previous = mixed[holder.index]
                    // Nothing else in this loop increments holder.index, so the loop ends only if
                    // this reflected call advances it.
                    try {
                        var method = ReflectionCache.find(-2065653792)
                        if (method == null) {
                            method = ReflectionCache.load(
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                25 - View.resolveSizeAndState(0, 0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 6,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }

            // Left rotation. With length 5 and rotation 2, "abcde" becomes "cdeab": chars 0–1 move
            // to positions 3–4 and chars 2–4 move to 0–2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }

            // Reversal runs after rotation, so swapping the two steps would give a different
            // string.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                result = reversed
            }

            // Subtracts the shift from every char; for example, 'd' with shift 3 becomes 'a'. It
            // reads ints[2] directly, which is the same value as shift.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = result[holder.index] - ints[2]
                    holder.index = holder.index + 1
                }
            }

            // out[0] is set only here, so any exception above leaves the slot null.
            out[0] = String(result)
        }

        /**
         * Builds a byte string of length 1 − 2 × half. Each step writes the running value, then
         * subtracts the next decodeTable entry. With half 0 the length is 1, so it returns after
         * the first byte without indexing the table.
         */
        private fun decodeText(offset: Int, base: Int, half: Short): String {
            val length = 1 - half * 2
            val table = decodeTable
            var value = 110 - base * 3
            var position = offset + 4
            val bytes = ByteArray(length)
            var written = 0
            if (table == null) {
                value += -length
            }
            while (true) {
                position++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // position was already incremented at the top of the loop, so table reads start at
                // offset + 5.
                value += -table!![position]
                written = next
            }
        }
    }

}
