/*
 * Turns one goods-list request into a flow of ResultWrapper values: Loading first, then either
 * Success or Failure. The collector calls apiClient.service.getGoodsList with its constructor
 * filters and maps every exception other than cancellation into a GoodsList whose meta carries a
 * code and a user-facing message. For HTTP errors it tries to parse the error body first as
 * GoodsList and then as BaseResponse, so meta sent by the server survives. IO failures become code
 * 900, and parse or other failures become 901. Failures may raise a toast, depending on
 * showErrorToast, network availability and the code.
 */
package app.network

import net.dravonix.ssmarket.R

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext

/**
 * Implements the suspend function type, so invoke receives the collector to emit into; the fields
 * are fixed per instance, so each instance describes one query.
 */
public class ResponseCollector(
  private val showErrorToast: Boolean,
  private val apiClient: ApiClient3,
  private val latitude: String,
  private val gameCategory: List<String>?,
  private val title: String?,
  private val isLocationEnabled: Boolean?,
  private val priceRangeList: Boolean?,
  private val size: Long,
  private val districtList: Boolean?
) : suspend (FlowCollector<ResultWrapper<GoodsList>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<ResultWrapper<GoodsList>>) {
    // Loading goes out before the network call, so a collector sees it even when the call later
    // fails.
    collector.emit(ResultWrapper.Loading)

    val tag = decodeString(charArrayOf(), 0).intern()
    var response: GoodsList
    try {
      // isLocationEnabled is inverted into a numeric flag: false sends 1, while true or null send
      // 0; spaceType is fixed, and gameCategoryAll and sortType are always null here.
      response = apiClient.service.getGoodsList(
        latitude = latitude,
        gameCategory = gameCategory,
        title = title,
        isLocationEnabled = if (isLocationEnabled == false) 1L else 0L,
        priceRangeList = priceRangeList,
        gameCategoryAll = null,
        size = size,
        spaceType = 36L,
        sortType = null,
        districtList = districtList
      )

      if (response is Releasable) {
        response.release()
      }

      // A response that arrives without an exception but with an unsuccessful meta is only logged
      // here and still reaches the Failure branch below; postProcess runs only for successful
      // responses.
      if (!response.meta.isSuccess()) {
        Logger3.log(tag, "응답 실패 메세지1 : ${response.meta.message()}")
      } else if (response is PostProcessable) {
        response.postProcess()
      }
    } catch (e: CancellationException) {
      // Cancellation is rethrown rather than mapped, so a cancelled collector stops instead of
      // emitting a Failure.
      throw e
    } catch (e: Exception) {
      // 태그, 메시지, 예외를 Logger3로 전달
      val first = CallToken.next()
      val second = CallToken.next()
      Logger3.dispatch(CallToken.next(), -1487083158, first, second, 1487083159, arrayOf<Any?>(tag, e.toString(), e), CallToken.next())

      when (e) {
        is HttpException -> {
          // The error body string is read once and reused for the IP lookup and both parse
          // attempts, because an OkHttp response body can be consumed only once.
          val code = e.response()!!.code().toLong()
          val errorBody = e.response()!!.errorBody()?.string()

          // 455 응답이면 에러 페이지에 담긴 클라이언트 IP를 저장
          if (code == 455L) {
            // A page without a #client-ip element yields empty text, and that empty text is still
            // stored.
            val clientIp = Jsoup.parse(errorBody ?: "", "").body().select("#client-ip").text()
            AppPreferences.putString(decodeString(charArrayOf(), 0).intern(), clientIp)
          }

          // First attempt: read the error body as a full GoodsList; any parse failure is logged
          // and becomes null, so the fallback path runs.
          val parsed: GoodsList? = try {
            if (errorBody.isNullOrEmpty()) {
              null
            } else {
              if (errorBody.isEmpty()) {
                throw JsonSyntaxException("Cannot convert empty string")
              }
              val type = CkdBClosure().type
              val gson = JsonUtil.gson()
              gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as GoodsList?
            }
          } catch (parseError: Exception) {
            Logger3.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
            null
          }

          if (parsed != null) {
            response = parsed
            // The HTTP status replaces whatever code the body carried; an empty message is filled
            // with a generic string, except on 455, where it stays empty.
            response.meta.updateCode(code)
            if (response.meta.message().isEmpty()) {
              response.meta.updateMessage(if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898))
            }
            Logger3.log(tag, "응답 실패 메세지2 : ${response.meta.message()}")
            Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
          } else {
            // Second attempt: parse only as BaseResponse to keep the server's resultCode and
            // message; if the body is missing, parses to null or throws, the default
            // BaseResponse() is kept.
            var fallback: BaseResponse? = BaseResponse()
            try {
              if (!errorBody.isNullOrEmpty()) {
                if (errorBody.isEmpty()) {
                  throw JsonSyntaxException("Cannot convert empty string")
                }
                val type = CkdBClosure2().type
                val gson = JsonUtil.gson()
                fallback = gson.fromJson(StringReader(errorBody), TypeToken.get(type)) as BaseResponse? ?: fallback
              }
            } catch (parseError: Exception) {
              Logger3.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
            }

            if (fallback!!.meta.message().isEmpty()) {
              fallback.meta.updateMessage(if (code == 455L) "" else ResourceProvider.getString(R.string.loc_text_1898))
            }
            Logger3.log(tag, "응답 실패 메세지2 : ${fallback.meta.message()}")
            Logger3.log(tag, "URL : ${e.response()?.raw()?.request?.url}")

            // A fresh GoodsList needs a no-arg constructor for newInstance and receives only meta,
            // which combines the HTTP status with the fallback's resultCode and message.
            response = GoodsList::class.java.newInstance()
            response.meta = Meta(code = code, resultCode = fallback.meta.resultCode(), message = fallback.meta.message())
          }
        }
        is IOException -> {
          val ioFirst = CallToken.next()
          val ioSecond = CallToken.next()
          Logger3.dispatch(CallToken.next(), -1487083158, ioFirst, ioSecond, 1487083159, arrayOf<Any?>(tag, "네트워크에러 발생 $e", e), CallToken.next())
          val message = ResourceProvider.getString(R.string.loc_text_712)
          response = GoodsList::class.java.newInstance()
          // Code 900 marks a transport failure; the toast logic below treats this code specially.
          response.meta = Meta(code = 900L, resultCode = 900L, message = message)
        }
        is JsonSyntaxException -> {
          val jsonFirst = CallToken.next()
          val jsonSecond = CallToken.next()
          Logger3.dispatch(CallToken.next(), -1487083158, jsonFirst, jsonSecond, 1487083159, arrayOf<Any?>(tag, "파싱에러 발생 $e", e), CallToken.next())
          val message = ResourceProvider.getString(R.string.loc_text_1898)
          response = GoodsList::class.java.newInstance()
          response.meta = Meta(code = 901L, resultCode = 901L, message = message)
        }
        else -> {
          Logger3.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 가나다몰 카카오톡 고객센터로 문의해주세요.")
          val message = ResourceProvider.getString(R.string.loc_text_1898)
          response = GoodsList::class.java.newInstance()
          // Code 901 is shared by JSON parse errors and any other exception, so callers cannot
          // tell them apart by code.
          response.meta = Meta(code = 901L, resultCode = 901L, message = message)
        }
      }
    }

    // Every branch above leaves response assigned, so this single check picks the wrapper to emit.
    if (response.meta.isSuccess()) {
      collector.emit(ResultWrapper.Success(response))
    } else {
      // A toast appears only when showErrorToast is set and the network is reported available: 455
      // never toasts, 900 toasts only if the interceptor has not already shown a network error,
      // and any other code toasts its message; Failure is emitted either way.
      if (showErrorToast && NetworkChecker.isAvailable(coroutineContext)) {
        if (response.meta.code() != 455L) {
          if (response.meta.code() == 900L) {
            if (!NetworkInterceptor.Companion.isNetworkErrorShown()) {
              ToastUtil.show(ToastUtil.appContext, response.meta.message())
            }
          } else {
            ToastUtil.show(ToastUtil.appContext, response.meta.message())
          }
        }
      }

      collector.emit(ResultWrapper.Failure(response))
    }
  }

  private companion object {
    private val keyBytes: ByteArray = byteArrayOf()
    private val keyMask: Int = 249
    private val CIPHER_SEED: Long = -6334825194225408064L

    // 암호화된 문자열을 복호화
    private fun decodeString(chars: CharArray, seed: Int): String {
      // CharCipher.prepare returns a buffer whose first four chars are a header. Each later char
      // is XORed with a header char picked by position % 4, then replaced by the result of a
      // reflectively invoked method.
      val state = CharCipher()
      val buffer = CharCipher.prepare(CIPHER_SEED xor 0xd76f80549a1406a4uL.toLong(), chars, seed)
      state.position = 4
      while (state.position < buffer.size) {
        state.offset = state.position - 4
        val index = state.position
        try {
          val args = arrayOf<Any?>(
            (buffer[state.position].code xor buffer[state.position % 4].code).toLong(),
            state.offset.toLong(),
            CIPHER_SEED
          )
          // Each method is taken from MethodCache by id and loaded only when the lookup returns
          // null.
          var method = MethodCache.get(-32949161)
          if (method == null) {
            method = MethodCache.load('\u0000', 158, 5, -855445826, false, decryptText(0, 0, 0),
              arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
          }
          buffer[index] = (method as Method).invoke(null, *args) as Char

          var stepMethod = MethodCache.get(-275014553)
          if (stepMethod == null) {
            stepMethod = MethodCache.load('\u0000', 77, 5, -594522482, false, decryptText(0, 1, 0),
              arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (stepMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          // Reflection wraps failures in InvocationTargetException, so the cause is rethrown to
          // surface the underlying error.
          throw e.cause ?: e
        }
      }
      // The four header chars are dropped, so the result length is buffer.size - 4.
      return String(buffer, 4, buffer.size - 4)
    }

    private fun decryptText(keyCode: Int, keyEvent: Short, keyAction: Short): String {
      // Output has 1 - 2*keyAction bytes. The first byte is keyEvent*4+97, and each later byte
      // adds the next keyBytes entry, starting at index keyCode*4+4. With keyAction 0, the loop
      // stores one byte and breaks before reading keyBytes.
      val keyEvent4 = keyEvent * 4 + 97
      val keyCode4 = keyCode * 4 + 4
      val out = ByteArray(1 - keyAction * 2)
      val end = 0 - keyAction * 2
      var index = 0
      var keyCode = keyCode4
      var keyAction = keyEvent4
      while (true) {
        out[index] = keyAction.toByte()
        if (index == end) {
          break
        }

        val ke = keyBytes[keyCode]
        ++index
        ++keyCode
        keyAction += ke
      }

      // Masking with 0xff maps each signed byte into 0..255 before it becomes a char.
      return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
    }
  }
}
