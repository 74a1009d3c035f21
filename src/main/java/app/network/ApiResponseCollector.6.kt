/*
 * Runs one repository call and reports it to a FlowEmitter as Loading followed by exactly one
 * Success or Failure wrapping a BaseResponse. invoke gets the API object from
 * RetailRepository.call, calls collect with the store bundle, runs the response's own hooks, and
 * hands any non-cancellation exception to errorResponse. errorResponse turns that exception into a
 * BaseResponse whose meta carries a numeric code and a user-facing detail, so a failed call still
 * produces a Failure instead of throwing. Log tags come from decodeString, which writes its result
 * into a one-element array, and MethodCache.resolve is given names built by decodeName. A failure
 * toast is shown only for a logged-in, connected session, with special handling for the codes 455
 * and 900.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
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
import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * As a suspending function type, an instance is invoked with the emitter and drives all emissions
 * itself. loggedIn gates the toasts, repository supplies the API object, and storeInfo is the only
 * argument passed to collect.
 */
class ApiResponseCollector(private val loggedIn: Boolean, private val repository: RetailRepository, private val storeInfo: StoreInfoBundle) : suspend (FlowEmitter<ResultWrapper<BaseResponse>>) -> Unit {
  override suspend fun invoke(flow: FlowEmitter<ResultWrapper<BaseResponse>>) {
    // Loading goes out before any work starts, so a collector sees it even when the call fails
    // immediately.
    flow.emit(ResultWrapper.Loading)
    val maxVolume = AudioTrack.getMaxVolume()
    val tagOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
    val decodedTag = arrayOfNulls<Any>(1)
    decodeString(tagOffset, charArrayOf(), charArrayOf(), (48045 - TextUtils.getTrimmedLength("")).toChar(), charArrayOf(), decodedTag)
    // tag is a var. This first value is what errorResponse receives if RetailRepository.call
    // throws. The value decoded inside the try replaces it for everything after that point.
    var tag = (decodedTag[0] as String).intern()
    // The try expression yields either the API response or the result of errorResponse, so
    // response always holds a BaseResponse below.
    val response: BaseResponse = try {
      val api = RetailRepository.call(repository)
      val gravity = Gravity.getAbsoluteGravity(0, 0)
      val cpuTime = android.os.Process.getElapsedCpuTime()
      val decodedCallTag = arrayOfNulls<Any>(1)
      decodeString(gravity, charArrayOf(), charArrayOf(), ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 48044).toChar(), charArrayOf(), decodedCallTag)
      tag = (decodedCallTag[0] as String).intern()
      val response = api.collect(storeInfo)
      // onCollected runs for every CollectedResponse, whether or not meta reports success.
      if (response is CollectedResponse) {
        response.onCollected()
      }
      // verify runs only for successful meta. A failed meta is logged with its detail and still
      // returned, so the later branch emits it as Failure.
      if (response.meta.isSuccess()) {
        if (response is VerifiableResponse) {
          response.verify()
        }
      } else {
        val msg = response.meta.detail()
        log(tag, "응답 실패 메세지1 : $msg")
      }
      response
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      errorResponse(e, tag)
    }
    if (response.meta.isSuccess()) {
      flow.emit(ResultWrapper.Success(response))
    } else {
      // A toast needs all of the following: a logged-in user, NetworkChecker reporting a
      // connection for the current coroutine context, and a head other than 455. For head 900 it
      // also needs no logout in progress. Example: head 900 while
      // NetworkInterceptor.isProcessingLogout is true shows nothing, and Failure is still emitted.
      if (loggedIn) {
        val cd = coroutineContext
        val connected = NetworkChecker.isConnected(cd)
        if (connected) {
          if (response.meta.head() != 455L) {
            if (response.meta.head() == 900L) {
              if (!NetworkInterceptor.isProcessingLogout) {
                show(toastHost, response.meta.detail())
              }
            } else {
              show(toastHost, response.meta.detail())
            }
          }
        }
      }
      // Failure is emitted whether or not a toast was shown.
      flow.emit(ResultWrapper.Failure(response))
    }
  }

  /**
   * Logs the exception through logDispatch, then maps it by type. An HttpException keeps its HTTP
   * status as the code. An IOException becomes 900 and a JsonSyntaxException becomes 901, each
   * with a localized detail. Anything else also becomes 901.
   */
  private fun errorResponse(e: Exception, tag: String): BaseResponse {
    val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
    val seed1 = CallSeed.next()
    val seed2 = CallSeed.next()
    logDispatch(CallSeed.next(), -1487083158, seed1, seed2, 1487083159, errorArgs, CallSeed.next())
    return if (e is HttpException) {
      // The !! calls require the HttpException to carry a response. The error body is read into
      // errStr once, and that one string serves both the 455 handling and both parse attempts.
      val code = e.response()!!.code().toLong()
      val body: ResponseBody? = e.response()!!.errorBody()
      val errStr = body?.string()
      // For status 455, the "#client-ip" field of the body is stored with
      // AppPreferences.setBlockLogoutState. This happens before either parse attempt runs.
      if (code == 455L) {
        val parsed = JsonParser.parse(errStr ?: "", "")
        val ip = parsed.root().get("#client-ip").asString()
        val redValue = Color.red(0)
        val decodedKey = arrayOfNulls<Any>(1)
        decodeString(redValue, charArrayOf(), charArrayOf(), (48368 - TextUtils.lastIndexOf("", '0', 0)).toChar(), charArrayOf(), decodedKey)
        AppPreferences.setBlockLogoutState((decodedKey[0] as String).intern(), ip)
      }
      // The first attempt parses the body as RawResponseType. A null or empty body yields null
      // without parsing, and any parse exception is logged and also yields null.
      val failResponse = try {
        if (errStr.isNullOrEmpty()) {
          null
        } else {
          if (errStr.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
          val type: Type = RawResponseType().type
          val gson: Gson = JsonHelper.GSON
          val token = JsonTypeToken.get(type)
          gson.fromJson(StringReader(errStr), token) as BaseResponse?
        }
      } catch (parseError: Exception) {
        log(tag, "에러 바디를 T로 파싱 실패 : " + parseError.message)
        null
      }
      // A parsed body gets the HTTP status as its fail code. An empty detail is filled with the
      // generic localized message, except for 455, where it stays empty. Example: status 500 with
      // an empty detail gets loc_text_1898.
      if (failResponse != null) {
        failResponse.meta.setFailCode(code)
        if (failResponse.meta.detail().isEmpty()) {
          val detail = if (code != 455L) StringResolver.get(Res.Strings.loc_text_1898) else ""
          failResponse.meta.setDetail(detail)
        }
        val msg = failResponse.meta.detail()
        log(tag, "응답 실패 메세지2 : $msg")
        // The request URL is taken from the raw OkHttp response and used only for the log line.
        val url: HttpUrl? = e.response()?.raw()?.request?.url
        log(tag, "URL : $url")
        failResponse
      } else {
        // The fallback starts from a default BaseResponse and tries the ApiResponseType parse. If
        // that parse fails, the default is kept and only its meta values are used.
        var failResponse = BaseResponse()
        try {
          if (!errStr.isNullOrEmpty()) {
            if (errStr.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
            val type: Type = ApiResponseType().type
            val gson: Gson = JsonHelper.GSON
            val token = JsonTypeToken.get(type)
            failResponse = gson.fromJson(StringReader(errStr), token) as BaseResponse
          }
        } catch (parseError: Exception) {
          log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : " + parseError.message)
        }
        if (failResponse.meta.detail().isEmpty()) {
          val detail = if (code == 455L) "" else StringResolver.get(Res.Strings.loc_text_1898)
          failResponse.meta.setDetail(detail)
        }
        val msg = failResponse.meta.detail()
        log(tag, "응답 실패 메세지2 : $msg")
        val url: HttpUrl? = e.response()?.raw()?.request?.url
        log(tag, "URL : $url")
        val resultCode = failResponse.meta.resultCode()
        val detail = failResponse.meta.detail()
        // newInstance needs DataResponse to have an accessible no-argument constructor. The
        // returned meta combines the HTTP status with the parsed resultCode and detail.
        DataResponse::class.java.newInstance().also {
          it.meta = ResponseMeta(code = code, resultCode = resultCode, detail = detail)
        }
      }
    } else if (e is IOException) {
      val msg = "네트워크에러 발생 $e"
      val ioArgs = arrayOf<Any?>(tag, msg, e)
      val ioSeed1 = CallSeed.next()
      val ioSeed2 = CallSeed.next()
      logDispatch(CallSeed.next(), -1487083158, ioSeed1, ioSeed2, 1487083159, ioArgs, CallSeed.next())
      val detail = StringResolver.get(Res.Strings.loc_text_712)
      DataResponse::class.java.newInstance().also {
        it.meta = ResponseMeta(code = 900L, resultCode = 900L, detail = detail)
      }
    } else if (e is JsonSyntaxException) {
      val msg = "파싱에러 발생 $e"
      val parseArgs = arrayOf<Any?>(tag, msg, e)
      val parseSeed1 = CallSeed.next()
      val parseSeed2 = CallSeed.next()
      logDispatch(CallSeed.next(), -1487083158, parseSeed1, parseSeed2, 1487083159, parseArgs, CallSeed.next())
      val detail = StringResolver.get(Res.Strings.loc_text_1898)
      DataResponse::class.java.newInstance().also {
        it.meta = ResponseMeta(code = 901L, resultCode = 901L, detail = detail)
      }
    } else {
      log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
      val detail = StringResolver.get(Res.Strings.loc_text_1898)
      DataResponse::class.java.newInstance().also {
        it.meta = ResponseMeta(code = 901L, resultCode = 901L, detail = detail)
      }
    }
  }

  /**
   * The four constants only feed the last XOR in decodeString. The byte array is read by
   * decodeName.
   */
  companion object {
    private val ENCODED_NAME_BYTES = byteArrayOf()
    private const val CIPHER_KEY = -8822227027110147789L
    private const val CIPHER_SALT = -784348877
    private const val CIPHER_CHAR = '\ub9ca'
    private val KEY_MASK = 0x85912742d13fc933uL.toLong()

    // Decodes an encoded string and stores it in out[0].
    private fun decodeString(offset: Int, seed: CharArray, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
      // Works on copies of seed and table, so the caller's arrays are not modified. Before the
      // loop, the first key char is XORed with mask and the third table char is shifted by offset.
      // In each iteration, reflected calls on state produce tableIndex and keyIndex, a third call
      // takes state plus two ints, and a fourth returns the char written back into the table.
      val state = CipherState()
      val seedLength = seed.size
      val keyChars = CharArray(seedLength)
      val tableLength = table.size
      val tableChars = CharArray(tableLength)
      System.arraycopy(seed, 0, keyChars, 0, seedLength)
      System.arraycopy(table, 0, tableChars, 0, tableLength)
      keyChars[0] = (keyChars[0].code xor mask.code).toChar()
      tableChars[2] = (tableChars[2].code + offset.toChar().code).toChar()
      val dataLength = data.size
      val result = CharArray(dataLength)
      state.index = 0
      while (state.index < dataLength) {
        val tableIndex: Int
        val keyIndex: Int
        try {
          val indexArgs = arrayOf<Any?>(state)
          // Each reflected method is looked up by a numeric id first. MethodCache.resolve runs
          // only when that lookup misses. Every call passes null as the receiver, so the resolved
          // methods are invoked as static.
          var indexMethod = MethodCache.lookup(1954374505)
          if (indexMethod == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            indexMethod = MethodCache.resolve(((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 41584).toChar(),
              41 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
              5 - TextUtils.getCapsMode("", 0, 0), 1198961024, false, "",
              arrayOf<Class<*>>(Any::class.java))
          }
          tableIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
          val keyArgs = arrayOf<Any?>(state)
          var keyMethod = MethodCache.lookup(852409275)
          if (keyMethod == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val nameChar = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val nameOffset = 83 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val nameLength = ExpandableListView.getPackedPositionGroup(0L) + 5
            val b1: Byte = 0
            val b2: Byte = b1
            keyMethod = MethodCache.resolve(nameChar, nameOffset, nameLength, 29714770, false, decodeName(b1, b2.toShort(), b2),
              arrayOf<Class<*>>(Any::class.java))
          }
          keyIndex = (keyMethod as Method).invoke(null, *keyArgs) as Int
        } catch (e: Throwable) {
          // Reflection wraps the invoked method's exception, so the cause is rethrown when present
          // and the wrapper itself otherwise.
          throw e.cause ?: e
        }
        // Indexes the key copy cyclically over its first four entries, so the key array must hold
        // at least four chars.
        val mixed = keyChars[state.index % 4].code * 32718
        val tableChar = tableChars[tableIndex]
        try {
          val stepArgs = arrayOfNulls<Any>(3)
          stepArgs[2] = tableChar.code
          stepArgs[1] = mixed
          stepArgs[0] = state
          var stepMethod = MethodCache.lookup(-1895476707)
          if (stepMethod == null) {
            val nameChar = KeyEvent.keyCodeFromString("").toChar()
            val nameOffset = 94 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val nameLength = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 5
            val b1: Byte = 0
            val b2 = (b1 + 1).toByte()
            stepMethod = MethodCache.resolve(nameChar, nameOffset, nameLength, -1139900172, false, decodeName(b1, b2.toShort(), (b2 - 1).toByte()),
              arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE))
          }
          (stepMethod as Method).invoke(null, *stepArgs)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // These reads happen after the third reflected call has run with state, so they see
        // whatever that call changed.
        val keyMixed = keyChars[keyIndex].code * 32718
        val keyTableChar = tableChars[tableIndex]
        val charValue: Char
        try {
          val charArgs = arrayOfNulls<Any>(2)
          charArgs[1] = keyTableChar.code
          charArgs[0] = keyMixed
          var charMethod = MethodCache.lookup(-2005756997)
          if (charMethod == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val nameChar = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 38521).toChar()
            val nameOffset = 198 - KeyEvent.keyCodeFromString("")
            val nameLength = 5 - Color.green(0)
            val b1: Byte = 0
            val b2 = (b1 + 3).toByte()
            charMethod = MethodCache.resolve(nameChar, nameOffset, nameLength, -1149681326, false, decodeName(b1, b2.toShort(), (b2 - 3).toByte()),
              arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
          }
          charValue = (charMethod as Method).invoke(null, *charArgs) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Both arrays are updated in place, so later iterations use the new table char and
        // state.value as the key.
        tableChars[keyIndex] = charValue
        keyChars[keyIndex] = state.value
        val position = state.index
        val dataChar = data[state.index]
        // The output char is the updated key char XOR the data char XOR a fixed fold of the three
        // constants, each masked with KEY_MASK. The final toInt().toChar() keeps only the low 16
        // bits.
        result[position] = (keyChars[keyIndex].code.toLong() xor dataChar.code.toLong() xor
          (CIPHER_KEY xor KEY_MASK) xor
          (CIPHER_SALT.toLong() xor KEY_MASK).toInt().toLong() xor
          (CIPHER_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
      }
      // out[0] is set only after every data position has been written. If any step throws, out is
      // left unchanged.
      out[0] = String(result)
    }

    /**
     * Builds last + 1 bytes, where last is b1 * 2. Reading starts at 4 - b2 * 2, and the first
     * byte is 106 - s. Each following byte is the previous byte minus the next entry of
     * ENCODED_NAME_BYTES, and the result is decoded as ISO-8859-1. Example: each caller passes b1
     * = 0, so last is 0 and the loop returns after one byte without reading the array.
     */
    private fun decodeName(b1: Byte, s: Short, b2: Byte): String {
      val bytes = ENCODED_NAME_BYTES
      val last = b1 * 2
      var readIndex = 4 - b2 * 2
      var current = 106 - s
      val decoded = ByteArray(last + 1)
      var writeIndex: Int
      if (bytes == null) {
        val start = readIndex
        readIndex++
        current = -current + start
        writeIndex = 0
      } else {
        writeIndex = 0
      }
      while (true) {
        decoded[writeIndex] = current.toByte()
        if (writeIndex == last) {
          return String(decoded, Charsets.ISO_8859_1)
        }
        writeIndex++
        val next = bytes[readIndex]
        readIndex++
        current = -next + current
      }
    }
  }
}
