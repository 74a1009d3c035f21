/*
 * Fetches a response through repo.api and returns it, turning HTTP, network, JSON and other
 * exceptions into a response whose meta carries a result code and a user message. invoke is the
 * entry point. The private helpers build the log tag and a preference key through decrypt_string,
 * which reads the companion fields and methods cached in ReflectionCache. HTTP errors become a
 * response parsed from the error body where possible. I/O errors get code 900, while JSON syntax
 * errors and other exceptions get 901. Cancellation is rethrown unchanged.
 */
package app.network

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Being a suspend function type, an instance is called directly as fn(scope), and its result comes
 * entirely from invoke below.
 */
internal class ResponseFetchCoroutine(
    private val repo: BrowseRepository
) : suspend (RequestScope) -> FaqResponse {

    // 문자열 복호화에 쓰이는 테이블, 키, 분기 플래그
    private companion object {
        val empty_arr = byteArrayOf()
        /**
         * Start value for the shift z that decrypt_string subtracts from every looked-up char; it
         * is first passed through a reflectively resolved method, not used raw.
         */
        var kCache2    = 1991763691
        /**
         * When true, decrypt_string takes its byte-array branch and returns before kCache4 is
         * checked; kCache4 in turn selects the CharArray branch over the IntArray one.
         */
        @JvmField var kCache3   = true
        @JvmField var kCache4   = true
        /**
         * Lookup table for decrypt_string, which maps each char through a reflective method into a
         * fresh copy, so this array itself is not modified there.
         */
        @JvmField val kCache5: CharArray?  = charArrayOf()
    }

    // 응답을 받아오고, 실패하면 예외 종류에 맞는 실패 응답으로 바꿔 반환
    override suspend fun invoke(scope: RequestScope): FaqResponse {
        // Computed once before the try so every log call, including those in the catch blocks,
        // uses the same tag.
        val logTag = buildSpecialString(AudioTrack.getMaxVolume().compareTo(0.0f) + 126)
        return try {
            val responseObj = repo.api.fetch() as FaqResponse
            // Recycle runs before the success check, so it also runs for responses that are then
            // returned as failures.
            if (responseObj is Recyclable) {
                responseObj.recycle()
            }
            // A response whose meta reports failure is returned as is and skips onSuccess; it is
            // not converted into an exception.
            if (!responseObj.meta.isSuccess()) {
                Logger3.log(logTag, "응답 실패 메세지1 : ${responseObj.meta.message}")
                return responseObj
            }
            if (responseObj is SuccessHandler) {
                responseObj.onSuccess()
            }
            responseObj
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val firstKey = DispatchKey.value()
            val secondKey = DispatchKey.value()
            Logger3.logFormatted(DispatchKey.value(), -1487083158, firstKey, secondKey, 1487083159,
                arrayOf<Any?>(logTag, e.toString(), e), DispatchKey.value())
            var error_msg = ""
            // The last expression of each branch in this if chain is the returned response: HTTP
            // errors keep the server status, IOException maps to 900, and JsonSyntaxException or
            // anything else maps to 901.
            if (e is HttpException) {

                val http_errorCode = e.response()!!.raw().code.toLong()
                // An error body can be read only once, so its text is kept here and reused by the
                // 455 handling and both parse attempts; despite the name it holds the whole body.
                val error_ip = e.response()!!.errorBody()?.string()
                if(http_errorCode == 455L) {
                    // 455 응답이면 바디의 클라이언트 IP를 꺼내 저장
                    val tempIp = error_ip ?:""
                    // A missing body is parsed as an empty string, and the text matched by the
                    // #client-ip selector is what gets stored.
                    val jsonObject = JsonParser2.parse( tempIp, "")
                    val Ip = jsonObject.root().select("#client-ip").text()
                    DataBackupSharedPreferences.putString(
                        buildSpecialString(TextUtils.getOffsetBefore("", 0) + 127),
                        Ip)
                }

                // First attempt parses the whole body as FaqResponse; a blank body or any parse
                // error gives null and falls through to the meta-only path.
                var errorResponse: FaqResponse? = try {
                    if (!error_ip.isNullOrEmpty()) {
                        val type = object : TypeToken<FaqResponse>() {}.type
                        JsonHelper.gson().fromJson(
                            StringReader(error_ip),
                            TypeToken.get(type)) as FaqResponse?
                    } else null
                } catch (jsonEx: Exception) {
                    Logger3.log(logTag, "에러 바디를 T로 파싱 실패 : ${jsonEx.message}")
                    null
                }

                if (errorResponse != null) {
                    // The HTTP status overwrites whatever code the body carried, e.g. a 500 whose
                    // body parsed ends with meta.code 500.
                    errorResponse.meta.code = http_errorCode  // HTTP 상태 코드 저장
                    if (errorResponse.meta.message.isEmpty()) {
                        // A blank server message is replaced by a generic string resource, except
                        // for status 455, where it stays blank.
                        error_msg = if(http_errorCode == 455L)""
                        else{ AppUtils.getString(ResourceIds2.StringIds.loc_text_1898) }
                        errorResponse.meta.message = error_msg
                    }
                    Logger3.log(logTag, "응답 실패 메세지2 : ${errorResponse.meta.message}")
                    Logger3.log(logTag, "URL : ${e.response()?.raw()?.request?.url}")
                } else {
                    // 파싱도 실패하면 최소 정보로 응답 생성
                    var emptyBody = ApiResponse2()
                    // Second attempt parses the body as ApiResponse2 only to reuse its meta; on
                    // failure the default instance created above stays.
                    try {
                        if (!error_ip.isNullOrEmpty()) {
                            val type = object : TypeToken<ApiResponse2>() {}.type
                            emptyBody = JsonHelper.gson().fromJson(
                                StringReader(error_ip),
                                TypeToken.get(type)) as ApiResponse2 //메타데이타만 사용
                        }
                    } catch (e: Exception) {
                        Logger3.log(logTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
                    }
                    if (emptyBody.meta.message.isEmpty())
                    {
                        if(http_errorCode == 455L) error_msg="" else
                            error_msg= AppUtils.getString(ResourceIds2.StringIds.loc_text_1898)

                        emptyBody.meta.message = error_msg
                    }
                    Logger3.log(logTag, "응답 실패 메세지2 : ${emptyBody.meta.message}")
                    Logger3.log(logTag, "URL : ${e.response()?.raw()?.request?.url}")
                    // Built reflectively, so FaqResponse needs a no-argument constructor;
                    // result_code takes the HTTP status while code comes from the parsed meta,
                    // e.g. status 502 with body code 17 gives result_code 502 and code 17.
                    errorResponse = FaqResponse::class.java.newInstance()
                    errorResponse.meta = ApiResponse(
                        result_code = http_errorCode,
                        message = emptyBody.meta.message,
                        code = emptyBody.meta.code,
                    )
                }
                errorResponse
            } else if (e is IOException) {
                val ioFirstKey = DispatchKey.value()
                val ioSecondKey = DispatchKey.value()
                Logger3.logFormatted(DispatchKey.value(), -1487083158, ioFirstKey, ioSecondKey, 1487083159,
                    arrayOf<Any?>(logTag, "네트워크에러 발생 ${e.toString()}", e), DispatchKey.value())
                val  error_msg  = AppUtils
                    .getString(ResourceIds2.StringIds.loc_text_712)

                // 네트워크 예외 상황에 대한 대처
                FaqResponse::class.java.newInstance().apply {
                    meta = ApiResponse(message=error_msg,
                    result_code = 900L, code = 900L)}
            } else if (e is com.google.gson.JsonSyntaxException) {
                val parseFirstKey = DispatchKey.value()
                val parseSecondKey = DispatchKey.value()
                Logger3.logFormatted(DispatchKey.value(), -1487083158, parseFirstKey, parseSecondKey, 1487083159,
                    arrayOf<Any?>(logTag, "파싱에러 발생 ${e.toString()}", e), DispatchKey.value())
                val  error_msg  = AppUtils
                    .getString(ResourceIds2.StringIds.loc_text_1898)
                FaqResponse::class.java.newInstance().apply {
                    meta = ApiResponse(message=error_msg,
                        result_code = 901L, code = 901L)}
            } else {
                // Any other exception also gets 901, so callers cannot tell it from a parse error
                // by code alone.
                Logger3.log(logTag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 누리샵 카카오톡 고객센터로 문의해주세요.")
                // 기타 예외 상황에 대한 대처
                val  error_msg  = AppUtils
                    .getString(ResourceIds2.StringIds.loc_text_1898)
                FaqResponse::class.java.newInstance().apply {
                    meta = ApiResponse(message=error_msg,
                        result_code = 901L, code = 901L)}
            }
        }
    }

    // 복원된 문자열 반환 (난독화용)
    private fun buildSpecialString(code: Int): String {
        // Single-slot array that decrypt_string fills, since that method returns nothing; intern
        // makes equal results share one String instance.
        val output = arrayOfNulls<Any>(1)
        decrypt_string(stringData = byteArrayOf(), charTable = null, repo = null, p = code, outArr = output)
        return (output[0] as String).intern()
    }
    
    // 문자열 복호화 수행 (난독화용)
    private fun decrypt_string(stringData: ByteArray?, charTable: CharArray?, repo: IntArray?, p: Int, outArr: Array<Any?>) {
        // Shared loop state for length and index; the loops below read and compare its index on
        // every pass until it reaches length.
        val iFace = DecodeState2()
        var table = kCache5
        if (table != null) {
            val source = table
            // Builds a translated copy of the table, passing each char through the method cached
            // under id 382460861; resolve is consulted only when get returns null.
            table = CharArray(source.size) { i ->
                val c = source[i]
                val w = arrayOf<Any?>(c.code)
                try {
                    var hooked = ReflectionCache.get(382460861)
                    if (hooked==null) {
                        val b1: Byte = -1
                        val b2 = (b1 + 1).toByte()
                        hooked = ReflectionCache.resolve(
                            (21694 - (Process.myTid() shr 22)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 179,
                            MotionEvent.axisFromString("") + 6,
                            633352532,
                            false,
                            dec_call_short(b1.toShort(), b2, b2.toInt()),
                            arrayOf<Class<*>>(Int::class.java))
                    }
                    (hooked as Method).invoke(null, *w) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps the callee's exception, so its cause is rethrown to
                    // surface the real error; the same unwrapping follows each reflective call
                    // below.
                    throw e.cause ?: e
                }
            }
        }
        var z = kCache2
        // The shift z comes from kCache2 through another cached method and is subtracted from each
        // table char in all three branches.
        z = try {
            var hooked = ReflectionCache.get(1069620067)
            if (hooked==null) hooked = ReflectionCache.resolve(
                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                TextUtils.indexOf("", '0') + 6,
                4 - KeyEvent.getModifierMetaStateMask().toByte(),
                214616458,
                false,
                "",
                arrayOf<Class<*>>(Int::class.java))
            (hooked as Method).invoke(null, z) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Byte branch reads input back to front, e.g. for a 3-byte input output[0] uses
        // stringData[2]; that byte plus p indexes the table, and z is subtracted from the char
        // found.
        if (kCache3) {
            iFace.length = stringData!!.size
            val realCharArr = CharArray(iFace.length)
            iFace.index = 0
            while (iFace.index < iFace.length) {
                realCharArr[iFace.index] = (table!![stringData[iFace.length - 1 - iFace.index] + p].code - z).toChar()
                // 인덱스 증가는 반사 호출 쪽에서 처리
                try {
                    var hooked = ReflectionCache.get(563878649)
                    if (hooked==null) hooked = ReflectionCache.resolve(
                        (20486 - KeyEvent.keyCodeFromString("")).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 73,
                        Drawable.resolveOpacity(0, 0) + 5,
                        311937040,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    (hooked as Method).invoke(null, iFace, iFace)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            outArr[0] = String(realCharArr)
            return
        }
        // Char branch keeps the same reverse order, but p is subtracted from each char's code
        // before the table lookup.
        if (kCache4) {
            iFace.length = charTable!!.size
            val realCharArr = CharArray(iFace.length)
            iFace.index = 0
            while (iFace.index < iFace.length) {
                realCharArr[iFace.index] = (table!![charTable[iFace.length - 1 - iFace.index].code - p].code - z).toChar()
                try {
                    var hooked = ReflectionCache.get(563878649)
                    if (hooked==null) hooked = ReflectionCache.resolve(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 20486).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 72,
                        5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        311937040,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    (hooked as Method).invoke(null, iFace, iFace)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            outArr[0] = String(realCharArr)
            return
        }
        // Int branch, reached only when both flags are false: p is subtracted from each int, and
        // index advances locally instead of through a reflective call.
        var next = 0
        iFace.length = repo!!.size
        val realCharArr = CharArray(iFace.length)
        while (true) {
            iFace.index = next
            if (iFace.index >= iFace.length) {
                break
            }
            realCharArr[iFace.index] = (table!![repo[iFace.length - 1 - iFace.index] - p].code - z).toChar()
            next = iFace.index + 1
        }
        outArr[0] = String(realCharArr)
    }
    
    // 바이트 배열을 문자열로 변환 (난독화용)
    private fun dec_call_short(s: Short, b: Byte, i: Int): String {
        // With the arguments passed above (s -1, b 0, i 0) the array holds one byte, 0*3+117; last
        // is 0, so the loop stops after the first write and empty_arr is never read.
        var i2 = s + 4
        var i1 = i * 0x3 + 117
        val bArr = ByteArray(1 - (b * 0x4))
        val last = 0 - (b * 0x4)
        var index = 0
        while (true) {
            bArr[index] = i1.toByte()
            i2++
            if (index == last) {
                break
            }
            index++
            i1 += empty_arr[i2]
        }
        // ISO-8859-1 maps each byte to the char with the same code, so the string has one char per
        // array entry.
        return String(bArr, Charsets.ISO_8859_1)
    }
}
