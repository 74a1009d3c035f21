/*
 * Runs one browse fetch as a two-argument suspend lambda and always hands the caller a response
 * object instead of an exception. invoke builds a fresh instance through create and runs its
 * invokeSuspend. That state machine stores the decoded log tag in result, sets label to 1 and
 * calls api.fetch, resuming later with the fetch outcome. A successful DataResponse passes through
 * the optional pre- and post-processing hooks. Any failure is mapped by exception type into a
 * DataResponse whose meta carries an HTTP code, a result code and a message. The companion decodes
 * string constants through reflectively loaded methods and updates the shared counters stateFlagA
 * and stateFlagB along the way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.network

import net.dravonix.ssmarket.R

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.HttpException

// Suspend lambda that runs the browse API call and turns every failure into a response carrying error meta.
internal class ApiRequestCoroutine(
    private var browseRepository: BrowseRepository,
    continuation: Continuation<*>?
) :
    SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Carries the decoded log tag across suspension: it is set just before api.fetch, and the
     * resumed call reads it back as a String.
     */
    private var result: Any? = null
    /**
     * 0 on first entry; set to 1 just before api.fetch, so a call resumed with the fetch result
     * takes the label != 0 branch of invokeSuspend.
     */
    private var label: Int
    private var stateA: Int
    private var stateB: Int
    private var stateC: Int

    init {
        this.label = 0
        this.stateA = 0
        this.stateB = 0
        this.stateC = 0
    }

    /**
     * Builds a new instance over the same repository and ignores o. It also advances the shared
     * counter: with stateFlagA at 0, n is 43, stateFlagB becomes 43, and because n is odd the new
     * instance is returned.
     */
    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val result = ApiRequestCoroutine(browseRepository, continuation)
        val n = stateFlagA + 43
        stateFlagB = n % 128
        if (n % 2 == 0) {
            throw NullPointerException()
        }
        return result as Continuation<Unit>
    }

    /**
     * Casts the first argument to the scope and the second to the continuation, then delegates to
     * runWith. With stateFlagA at 0, n is 3 and parity is 1, so runWith's value is returned.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val n = stateFlagA + 3
        stateFlagB = n % 128
        val parity = n % 2
        val scope = o as CoroutineScope?
        val continuation = o1 as Continuation<*>
        if (parity == 0) {
            runWith(scope, continuation)
            throw NullPointerException()
        }
        return runWith(scope, continuation)
    }

    /**
     * Each call runs a freshly created instance, so this object's label and result are left
     * untouched. The value is either COROUTINE_SUSPENDED or the finished BaseResponse.
     */
    private fun runWith(scope: CoroutineScope?, continuation: Continuation<*>): Any? {
        val n = stateFlagB + 75
        stateFlagA = n % 128
        // Result.success(Unit) is the start signal; on label 0 the throwOnFailure inside
        // invokeSuspend passes it through.
        val value = (create(scope, continuation) as ApiRequestCoroutine).invokeSuspend(Result.success(Unit))
        val n2 = stateFlagB + 103
        stateFlagA = n2 % 128
        if (n2 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Label 0 starts the fetch. Any other label means the call is resuming, and o carries the
     * fetch outcome. Every path either returns a response or breaks out with error set for the
     * mapping below the loop.
     */
    public override fun invokeSuspend(o: Result<Any?>): Any? {
        // The fetch's return value is compared with this marker to tell a suspension apart from an
        // immediate result.
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        val label = this.label
        var s = ""
        lateinit var tag: String
        lateinit var error: Exception
        // This is a single-pass block: break@failure skips straight to the error mapping after the
        // loop with error assigned, while the success paths return from inside it.
        failure@ do {
            var response: Any? = null
            if (label != 0) {
                val n = stateFlagB + 77
                stateFlagA = n % 128
                if (if (n % 2 != 0) label != 0 else label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The tag local is re-created on each entry, so on resumption it is restored from
                // the value saved before suspension.
                tag = result as String
                try {
                    // A failed fetch arrives as a failed Result; throwOnFailure rethrows it so the
                    // catch below can route it into the error mapping.
                    o.throwOnFailure()
                    response = o.getOrNull()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error = e
                    break@failure
                }
            } else {
                o.throwOnFailure()
                val repository = browseRepository
                try {
                    // The api comes from the repository through BrowseRepository.apiOf; an
                    // exception here goes down the same failure path as a failed fetch.
                    val api = BrowseRepository.apiOf(repository)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val decoded = arrayOfNulls<Any>(1)
                    // The character count is 6 plus the sign of the converted value. Converting 0
                    // gives 0.0, so the count is 6.
                    invoke(IntArray(0), (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 6, decoded)
                    // The tag is kept in the result field because locals do not survive a
                    // suspension.
                    result = (decoded[0] as String).intern()
                    stateA = 0
                    stateB = 0
                    stateC = 0
                    // label must be set before the call, because api.fetch may suspend and this
                    // instance resumes through invokeSuspend.
                    this.label = 1
                    // This coroutine is passed as the continuation; the return value is either the
                    // body or COROUTINE_SUSPENDED.
                    response = api.fetch(this)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The tag local may not be assigned yet when the failure happens here, so it
                    // is decoded again. lastIndexOf on an empty string gives -1, so the count is
                    // again 6.
                    error = e
                    val decoded = arrayOfNulls<Any>(1)
                    invoke(IntArray(0), 5 - TextUtils.lastIndexOf("", '0', 0, 0), decoded)
                    tag = (decoded[0] as String).intern()
                    break@failure
                }
                // Returning the marker ends this pass; the later resume comes back with label 1
                // and the fetch result in o.
                if (response === coroutineSuspended) {
                    return coroutineSuspended
                }
                // PointF.length(0, 0) is 0.0, so the count is 6. The tag is decoded here because
                // this path completed without suspending.
                val length = PointF.length(0.0f, 0.0f)
                val decoded = arrayOfNulls<Any>(1)
                invoke(IntArray(0), 6 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), decoded)
                tag = (decoded[0] as String).intern()
            }
            val body: BaseResponse
            try {
                // A non-DataResponse or a null response makes the cast throw, which lands in the
                // generic 901 branch below.
                body = response as DataResponse
            } catch (e: Exception) {
                error = e
                break@failure
            }
            try {
                // The pre-processing hook runs before the success check, so it can act on the meta
                // that is about to be read.
                if (body is ResponsePreProcessor) {
                    body.preProcess()
                }
                // A body that reports failure is logged and returned unchanged, without
                // post-processing and without the error mapping.
                if (!body.meta.isSuccess) {
                    val message = body.meta.message
                    WindowProperty.logError(tag, "응답 실패 메세지1 : " + message)
                    return body
                }
            } catch (e: Exception) {
                error = e
                break@failure
            }
            try {
                // Only successful bodies reach post-processing; if it throws, the body is
                // discarded and the exception is mapped like any other failure.
                if (body is ResponsePostProcessor) {
                    body.postProcess()
                }
                return body
            } catch (e: Exception) {
                error = e
            }
        } while (false)

        // The tag, the error text and the exception are packed for WindowProperty.dispatch, which
        // receives them together with values drawn from DispatchSeed in this call order.
        val args = arrayOfNulls<Any>(3)
        args[0] = tag
        args[1] = error.toString()
        val throwable: Throwable = error
        args[2] = throwable
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        WindowProperty.dispatch(DispatchSeed.next(), -1487083158, seed1, seed2, 1487083159, args, DispatchSeed.next())
        val failure: BaseResponse
        // Branches are tested in order: HTTP errors, then IOException, then JsonSyntaxException,
        // and everything else falls into the last branch.
        if (error is HttpException) {
            // error.response() is assumed non-null here; code is the raw HTTP status and is stored
            // later as meta.httpCode.
            val code = error.response()!!.raw().code.toLong()
            val errorBody: ResponseBody? = error.response()!!.errorBody()
            var url: HttpUrl? = null
            // An OkHttp body can be read only once, so its text is captured here and reused by
            // both parse attempts and by the 455 handling.
            val bodyText: String? = errorBody?.string()
            // For status 455 the body is treated as HTML. The text of the #client-ip element is
            // stored in AppPreferences under a decoded key whose count is 40, since PointF.length
            // of zero gives 0.
            if (code == 455L) {
                val n = stateFlagA + 91
                stateFlagB = n % 128
                if (n % 2 == 0) {
                    throw NullPointerException()
                }
                // A missing body is parsed as an empty document, so select yields an empty text
                // rather than failing.
                val document = Jsoup.parse(bodyText ?: "", "")
                val clientIp = document.body().select("#client-ip").text()
                val length = PointF.length(0.0f, 0.0f)
                val decoded = arrayOfNulls<Any>(1)
                invoke(IntArray(0), 40 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), decoded)
                AppPreferences.putString((decoded[0] as String).intern(), clientIp)
            }
            var parsed: BaseResponse?
            try {
                // The first attempt reads the error body as a full DataResponse; a null or empty
                // body gives null and moves on to the fallback path.
                if (bodyText != null && bodyText.length != 0) {
                    if (bodyText.length == 0) {
                        throw JsonSyntaxException("Cannot convert empty string")
                    }
                    val type: Type = object : TypeToken<DataResponse>() {}.type
                    val gson: Gson = JsonHelper.gson()
                    val typeToken = TypeToken.get(type)
                    // Gson reads from a StringReader over the captured text, using the TypeToken
                    // built from the anonymous subclass so the generic type is kept.
                    parsed = gson.fromJson(StringReader(bodyText), typeToken) as BaseResponse?
                } else {
                    parsed = null
                }
            } catch (e3: Exception) {
                // A malformed body only logs the failure and is treated like an absent one.
                WindowProperty.logError(tag, "에러 바디를 T로 파싱 실패 : " + e3.message)
                parsed = null
            }
            // The parsed body's httpCode is overwritten with the real status, so the caller sees
            // the transport code alongside the server's own code.
            if (parsed != null) {
                parsed.meta.httpCode = code
                // An empty message is filled in. For example, a 404 with an empty meta.message
                // gets the localized loc_text_1898 text, while 455 receives s instead.
                if (parsed.meta.message.length == 0) {
                    val meta = parsed.meta
                    if (code == 455L) {
                        val n = stateFlagA + 101
                        stateFlagB = n % 128
                    } else {
                        s = ResourceText.getString(LocR.string.loc_text_1898)
                    }
                    meta.message = s
                }
                WindowProperty.logError(tag, "응답 실패 메세지2 : " + parsed.meta.message)
                // The request URL is taken only for the log, and stays null if the response, raw
                // response or request is missing.
                val retrofitResponse = error.response()
                if (retrofitResponse != null) {
                    val raw: Response? = retrofitResponse.raw()
                    if (raw != null) {
                        val request: Request? = raw.request
                        if (request != null) {
                            url = request.url
                        }
                    }
                }
                WindowProperty.logError(tag, "URL : " + url)
                failure = parsed
            } else {
                // The fallback starts as a default BaseResponse, so a body that cannot be read
                // still leaves a meta to copy from.
                var fallback: BaseResponse? = BaseResponse()
                try {
                    if (bodyText != null && bodyText.length != 0) {
                        if (bodyText.length == 0) {
                            throw JsonSyntaxException("Cannot convert empty string")
                        }
                        val type: Type = object : TypeToken<BaseResponse>() {}.type
                        val gson: Gson = JsonHelper.gson()
                        val typeToken = TypeToken.get(type)
                        val value: Any?
                        if (bodyText != null) {
                            value = gson.fromJson(StringReader(bodyText), typeToken)
                        } else {
                            val n = stateFlagB + 97
                            stateFlagA = n % 128
                            value = null
                        }
                        // If Gson returns null, for example for a JSON null body, the elvis keeps
                        // the default instance.
                        fallback = value as BaseResponse? ?: fallback
                    }
                } catch (e4: Exception) {
                    WindowProperty.logError(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + e4.message)
                }
                // The rule is the same as for the parsed body: 455 keeps an empty message, and
                // every other status gets the localized loc_text_1898 text.
                if (fallback!!.meta.message.length == 0) {
                    fallback.meta.message = if (code == 455L) "" else ResourceText.getString(LocR.string.loc_text_1898)
                }
                WindowProperty.logError(tag, "응답 실패 메세지2 : " + fallback.meta.message)
                val retrofitResponse = error.response()
                if (retrofitResponse != null) {
                    val n = stateFlagA + 21
                    stateFlagB = n % 128
                    if (n % 2 == 0) {
                        val raw = retrofitResponse.raw()
                        throw NullPointerException()
                    }
                    val raw: Response? = retrofitResponse.raw()
                    if (raw != null) {
                        val n2 = stateFlagB + 15
                        stateFlagA = n2 % 128
                        val request: Request?
                        if (n2 % 2 != 0) {
                            request = raw.request
                            val zero = 35 / 0
                            if (request != null) {
                                url = request.url
                            }
                        } else {
                            request = raw.request
                            if (request != null) {
                                url = request.url
                            }
                        }
                    }
                }
                WindowProperty.logError(tag, "URL : " + url)
                // Only the code and message are carried over; the rest of the fallback object is
                // dropped.
                val resultCode = fallback.meta.code
                val message = fallback.meta.message
                // newInstance needs an accessible no-argument constructor on DataResponse; the
                // result keeps the same type as the success path.
                failure = DataResponse::class.java.newInstance()
                failure.meta = ResponseMeta(httpCode = code, code = resultCode, message = message)
            }
        } else if (error is IOException) {
            val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $error", throwable)
            val seed3 = DispatchSeed.next()
            val seed4 = DispatchSeed.next()
            WindowProperty.dispatch(DispatchSeed.next(), -1487083158, seed3, seed4, 1487083159, ioArgs, DispatchSeed.next())
            val message = ResourceText.getString(LocR.string.loc_text_712)
            failure = DataResponse::class.java.newInstance()
            failure.meta = ResponseMeta(httpCode = 900L, code = 900L, message = message)
        } else if (error is JsonSyntaxException) {
            val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $error", throwable)
            val seed3 = DispatchSeed.next()
            val seed4 = DispatchSeed.next()
            WindowProperty.dispatch(DispatchSeed.next(), -1487083158, seed3, seed4, 1487083159, parseArgs, DispatchSeed.next())
            val message = ResourceText.getString(LocR.string.loc_text_1898)
            failure = DataResponse::class.java.newInstance()
            failure.meta = ResponseMeta(httpCode = 901L, code = 901L, message = message)
        } else {
            // Any other exception, including a failed cast or a throwing hook, is logged with a
            // fixed customer-facing text and mapped to 901/901.
            WindowProperty.logError(
                tag,
                "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요."
            )
            val message = ResourceText.getString(LocR.string.loc_text_1898)
            failure = DataResponse::class.java.newInstance()
            failure.meta = ResponseMeta(httpCode = 901L, code = 901L, message = message)
        }
        // Returning the mapped response completes the coroutine normally, so callers check meta
        // instead of catching exceptions.
        return failure
    }

    companion object {
        private const val ENCODED_LENGTH: Int = 94
        /**
         * The byte table read by Function to assemble lookup names.
         */
        private val encodedStrings: ByteArray? = byteArrayOf()
        /**
         * The key table that invoke transforms twice: once to size the round keys and once to
         * supply them.
         */
        private var encodedInts: IntArray? = intArrayOf()
        private var sequenceCounterA = 0
        private var sequenceCounterB = 1
        /**
         * These counters are shared by every instance and updated by nearly each method here
         * without synchronization.
         */
        private var stateFlagA = 0
        private var stateFlagB = 1

        // Decrypts an obfuscated string constant and stores it in array[0]
        private fun invoke(intArray: IntArray, n: Int, array: Array<Any?>) {
            // Each call gets its own BlockCipher, which holds the block index and the left and
            // right halves during decoding.
            val cipher = BlockCipher()
            val block = CharArray(4)
            // Two output chars are produced for each input int, because every int is split into
            // its high and low 16-bit halves.
            val out = CharArray(intArray.size * 2)
            // Each key is passed through the method cached under id 1869716954, and the
            // transformed array replaces keys.
            var keys = encodedInts
            if (keys != null) {
                val length = keys.size
                val transformed = IntArray(length)
                var i = 0
                while (i < length) {
                    val n1 = sequenceCounterA + 45
                    sequenceCounterB = n1 % 128
                    if (n1 % 2 == 0) {
                        val key = keys[i]
                        val intValue: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            // ReflectionCache.load is reached only when lookup misses; its
                            // arguments are built from platform calls on empty or zero inputs.
                            var method = ReflectionCache.lookup(1869716954)
                            if (method == null) {
                                val c1 = (26617 - MotionEvent.axisFromString("")).toChar()
                                val n2 = 260 - TextUtils.getTrimmedLength("")
                                val n3 = Drawable.resolveOpacity(0, 0) + 5
                                val b1: Byte = 1
                                val b2 = (b1 - 1).toByte()
                                method = ReflectionCache.load(
                                    c1, n2, n3, 1551519539, false, Function(b1, b2, b2),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            // The method is invoked with a null receiver, so it must be static;
                            // its Int result becomes the transformed key.
                            intValue = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps thrown exceptions in InvocationTargetException,
                            // so the cause is rethrown to surface the original error.
                            throw e.cause ?: e
                        }
                        transformed[i] = intValue
                        i = i ushr 1
                        continue
                    }
                    val key = keys[i]
                    val intValue: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val c1 = (26618 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            val n2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 260
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val n3 = uptimeMillis.compareTo(0L) + 4
                            val b1: Byte = 1
                            val b2 = (b1 - 1).toByte()
                            method = ReflectionCache.load(
                                c1, n2, n3, 1551519539, false, Function(b1, b2, b2),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        intValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = intValue
                    i++
                }
                keys = transformed
            }
            // The transformed key count decides how many round keys are copied below.
            val length = keys!!.size
            val roundKeys = IntArray(length)
            // The same table is transformed again to supply the actual round-key values.
            var source = encodedInts
            if (source != null) {
                val length1 = source.size
                val transformed = IntArray(length1)
                for (i in 0 until length1) {
                    val n1 = sequenceCounterA + 83
                    sequenceCounterB = n1 % 128
                    val key = source[i]
                    val intValue: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val c1 = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 26618).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val n2 = uptimeMillis.compareTo(0L) + 259
                            val uptimeMillis1 = SystemClock.uptimeMillis()
                            val n3 = uptimeMillis1.compareTo(0L) + 4
                            val b1: Byte = 1
                            val b2 = (b1 - 1).toByte()
                            method = ReflectionCache.load(
                                c1, n2, n3, 1551519539, false, Function(b1, b2, b2),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        intValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = intValue
                }
                source = transformed
            }
            // Both arrays come from encodedInts, so their lengths match for this copy.
            System.arraycopy(source, 0, roundKeys, 0, length)
            cipher.index = 0
            // Each block consumes two ints, so the input must have an even length. cipher.index is
            // not changed elsewhere in this loop, so the reflective call at the end of the block
            // is what moves it forward.
            while (cipher.index < intArray.size) {
                block[0] = (intArray[cipher.index] shr 16).toChar()
                block[1] = intArray[cipher.index].toChar()
                block[2] = (intArray[cipher.index + 1] shr 16).toChar()
                block[3] = intArray[cipher.index + 1].toChar()
                // Recombining the two 16-bit halves gives back the original ints as left and
                // right.
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.rotateKeys(roundKeys)
                // There are 16 Feistel rounds: left is XORed with the round key, mixed through
                // BlockCipher.round, then combined by the reflective method into the new right,
                // while the old right moves to left.
                for (i in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[i]
                    // The mixed value is passed to the reflective call together with the cipher
                    // object, which is passed three times.
                    val mixed = BlockCipher.round(cipher.left)
                    val intValue: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipher
                        args[2] = cipher
                        args[1] = mixed
                        args[0] = cipher
                        var method = ReflectionCache.lookup(109855307)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val c1 = (1 - threadTime.compareTo(-1L)).toChar()
                            val n2 = TextUtils.indexOf("", "") + 559
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.load(
                                c1, n2, packedPosition.compareTo(0L) + 5, 898076834, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        // The method cached under 109855307 returns the next right half as an Int.
                        intValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = intValue
                }
                // The swap undoes the last round's exchange before the final XOR.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                // Round keys 16 and 17 are used after the loop, so roundKeys must hold at least 18
                // entries.
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.rotateKeys(roundKeys)
                // Four chars are written starting at index*2, which matches two chars per consumed
                // int.
                out[cipher.index * 2] = block[0]
                out[cipher.index * 2 + 1] = block[1]
                out[cipher.index * 2 + 2] = block[2]
                out[cipher.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(cipher, cipher)
                    // The method cached under -1112987834 takes the cipher object twice and its
                    // return value is ignored.
                    var method = ReflectionCache.lookup(-1112987834)
                    if (method == null) {
                        val c1 = TextUtils.indexOf("", "", 0, 0).toChar()
                        val n2 = 280 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val n3 = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val b1: Byte = 0
                        val b2 = b1
                        method = ReflectionCache.load(
                            c1, n2, n3, -1901922897, false, Function(b1, b2, b2),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first n chars of out form the string placed in array[0]; n must not exceed out's
            // length.
            val decoded = String(out, 0, n)
            val n1 = sequenceCounterA + 115
            sequenceCounterB = n1 % 128
            array[0] = decoded
        }

        // Rebuilds a short lookup name from the encoded byte table
        private fun Function(b1: Byte, b2: Byte, b3: Byte): String {
            // With b2 = 0, last is 0 and the loop returns after writing one byte. With b1 = 1 that
            // byte is 68, and with b1 = 0 it is 122.
            val last = b2 * 2
            var index = 4 - b3 * 4
            // value is an Int, so toByte keeps only its low 8 bits when each byte is stored.
            var value = 122 - b1 * 54
            val source = encodedStrings
            val bytes = ByteArray(last + 1)
            var i = 0
            // With a null table only the starting index and value shift; the table is dereferenced
            // only when more than one byte is requested.
            if (source == null) {
                val previous = index
                index++
                value += previous
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // each byte is widened to a char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // The table is read only after a check that more bytes are needed, so the index
                // never runs past last steps from its start.
                val next = source!![index]
                i++
                index++
                value = next + value
            }
        }
    }

}
