package app.network

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import org.jsoup.nodes.Document

import retrofit2.HttpException

/**
 * 요청을 보내고 Loading 다음에 성공 또는 실패 결과를 내보낸다
 */
class ApiCallCollectorV7(
  private var isEnabled: Boolean,
  private var provider: FlowProviderImpl,
  private var request: LoadRequest
) : suspend (ResultFlowCollector<ResultWrapper<ApiResponse2>>) -> Unit {

  /**
   * Emits Loading, runs the request, turns the outcome or any non-cancellation exception into one
   * ApiResponse2, then hands it to collectResponse, which emits exactly one Success or Failure.
   * The failure codes are the HTTP status for HttpException, 900 for IOException and 901 for JSON
   * or other errors.
   */
  override suspend fun invoke(pg: ResultFlowCollector<ResultWrapper<ApiResponse2>>) {

    var v: ApiResponse2
    // Loading goes out before the call, so collectors see it even when the request throws.
    pg.emit(ResultWrapper.Loading as ResultWrapper<ApiResponse2>)

    // One tag is built per invocation and shared by every log line below.
    val tag: String = decode(6454.toChar(), 0, 6).intern()

    try {
      v = provider.apiCaller.call(request)
      // prepare runs before meta.isSuccess is read, and complete runs only for a successful meta.
      if (v is PreparableResponse) {
        v.prepare()
      }
      if (!v.meta.isSuccess) {
        LogUtil.log(tag, "응답 실패 메세지1 : ${v.meta.message}")
      }
      else if (v is CompletableResponse) {
        v.complete()
      }
    }
    catch (e: CancellationException) {
      // Cancellation is rethrown so the coroutine really stops instead of ending as a Failure;
      // this catch must stay above the generic Exception catch.
      throw e
    }
    catch (e: Exception) {
      /**
       * 실패
       */
      val param = arrayOf<Any>(tag, e.toString(), e)
      logError(param)
      if (e is HttpException) {

        val code: Long = e.response()!!.code().toLong()
        // The error body is read once into a string and reused for every parse below, since a
        // response body can only be consumed once.
        val errorBody: String? = e.response()!!.errorBody()?.string()

        // For status 455 the body is parsed as a document, and the text of the element with id
        // client-ip is stored in LifecycleFlowRegistry under tagA.
        if (code == 455L) {

          val jsonObj: Document = JsonParser2.parse(errorBody ?: "", "")
          val tagParams: String = jsonObj.root().select("#client-ip").text()

          val tagA: String = decode('\u0000', 6, 40).intern()

          LifecycleFlowRegistry.put(tagA, tagParams)
        }
        // Tries to read the error body as a full ApiResponse2; a null or empty body, or any parse
        // error, gives null and leads to the fallback branch.
        val parsed: ApiResponse2? = try {
          if (!errorBody.isNullOrEmpty()) {
            if (errorBody.isEmpty()) {
              throw JsonSyntaxException("Cannot convert empty string")
            }
            val type: Type = ProviderBranchFive().type
            JsonHelper.fromJson(errorBody, type)
          }
          else null
        }
        catch (parseError: Exception) {
          LogUtil.log(tag, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
          null
        }
        if (parsed != null) {
          v = parsed
          // The HTTP status replaces meta.code, so collectResponse sees it. For example, a 500
          // body with an empty message gets loc_text_1898, while 455 keeps an empty message.
          v.meta.code = code
          if (v.meta.message.isEmpty()) {
            v.meta.message = if (code == 455L) "" else AppUtils.getString(Res.string.loc_text_1898)
          }

          LogUtil.log(tag, "응답 실패 메세지2 : ${v.meta.message}")
          LogUtil.log(tag, "URL : ${e.response()?.raw()?.request?.url}")
        }
        else {
          // 에러 바디를 원하는 타입으로 읽지 못하면 meta만 사용해 실패 응답을 만든다
          var fallback = ApiResponse2()
          try {
            if (!errorBody.isNullOrEmpty()) {
              if (errorBody.isEmpty()) {
                throw JsonSyntaxException("Cannot convert empty string")
              }
              val type: Type = ProviderBranchOne().type
              fallback = JsonHelper.fromJson(errorBody, type)
            }
          }
          catch (parseError: Exception) {
            LogUtil.log(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}")
          }
          if (fallback.meta.message.isEmpty()) {
            fallback.meta.message = if (code == 455L) "" else AppUtils.getString(Res.string.loc_text_1898)
          }

          LogUtil.log(tag, "응답 실패 메세지2 : ${fallback.meta.message}")
          LogUtil.log(tag, "URL : ${e.response()?.raw()?.request?.url}")

          // The new response keeps just the code, httpCode and message from fallback; any other
          // field parsed from the body is dropped.
          val fallbackHttpCode = fallback.meta.httpCode
          val fallbackMessage = fallback.meta.message
          v = ApiResponse2::class.java.newInstance().apply {
            meta = ApiResponse(
              code = code,
              httpCode = fallbackHttpCode,
              message = fallbackMessage
            )
          }
        }

      }
      else if (e is IOException) {
        // Network errors use code 900, which collectResponse treats apart when deciding on a
        // toast.
        logError(arrayOf<Any>(tag, "네트워크에러 발생 $e", e))
        val message = AppUtils.getString(Res.string.loc_text_712)
        v = ApiResponse2::class.java.newInstance().apply {
          meta = ApiResponse(
            code = 900L,
            httpCode = 900L,
            message = message
          )
        }
      }
      else if (e is JsonSyntaxException) {
        logError(arrayOf<Any>(tag, "파싱에러 발생 $e", e))
        val message = AppUtils.getString(Res.string.loc_text_1898)
        v = ApiResponse2::class.java.newInstance().apply {
          meta = ApiResponse(
            code = 901L,
            httpCode = 901L,
            message = message
          )
        }
      }
      else {
        // Any other exception gets the same 901 code and message as a parse error.
        LogUtil.log(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
        val message = AppUtils.getString(Res.string.loc_text_1898)
        v = ApiResponse2::class.java.newInstance().apply {
          meta = ApiResponse(
            code = 901L,
            httpCode = 901L,
            message = message
          )
        }
      }
    }

    // All paths meet here, so exactly one terminal result is emitted per invocation.
    collectResponse(pg, v)
  }

  private suspend fun collectResponse(
    pg: ResultFlowCollector<ResultWrapper<ApiResponse2>>,
    v: ApiResponse2
  ) {
    if (v.meta.isSuccess) {
      @Suppress("UNCHECKED_CAST")
      pg.emit(ResultWrapper.Success(v) as ResultWrapper.Success<ApiResponse2>)
    }
    else {

      // A toast is shown only when isEnabled is set, the network is connected and the code is not
      // 455. Code 900 is further skipped while NetworkInterceptor.isIgnored() is true; for
      // example, code 500 always toasts under the first three conditions.
      if (isEnabled && NetworkChecker.isConnected(coroutineContext) && v.meta.code != 455L) {

        if (v.meta.code == 900L) {
          if (!NetworkInterceptor.isIgnored()) {
            ToastUtil.showToastByServerResponseMessage(ToastUtil.shared, v.meta.message)
          }
        }
        else {
          ToastUtil.showToastByServerResponseMessage(ToastUtil.shared, v.meta.message)
        }

      }

      // Failure is emitted whether or not a toast was shown.
      @Suppress("UNCHECKED_CAST")
      pg.emit(ResultWrapper.Failure(v) as ResultWrapper.Failure<ApiResponse2>)
    }
  }

  companion object {

    /**
     * decode reads its source characters from chars and passes longKey into every per-character
     * call.
     */
    private var chars: CharArray = charArrayOf()
    private var longKey: Long = -2691251852326046982L

    /**
     * params carries the tag, a message and the throwable; the rest of the arguments come from
     * TreeInitializer and fixed constants.
     */
    private fun logError(params: Array<Any>) {
      val first = TreeInitializer.currentValue()
      val second = TreeInitializer.currentValue()
      LogUtil.dispatch(
        TreeInitializer.currentValue(),
        -1487083158,
        first,
        second,
        1487083159,
        params,
        TreeInitializer.currentValue()
      )
    }

    // 암호화된 문자 배열의 일부를 풀어 문자열로 만든다
    private fun decode(key: Char, offset: Int, length: Int): String {
      // Each position goes through two helpers that MethodCache either finds by id or resolves:
      // one maps the source char to a long, the other mixes that long with the index, longKey and
      // key. The loop relies on advance to move cursor.position.
      val cursor = DecodeCursor()
      val decoded = LongArray(length)

      cursor.position = 0
      while (cursor.position < length) {
        val index = cursor.position
        val source = chars[offset + index]
        val charValue: Long = try {
          val method = MethodCache.find(1068011353)
            ?: MethodCache.resolve('\u0000', 5, 5, 212032944, false, "", arrayOf<Class<*>>(Int::class.java))
          (method as Method).invoke(null, source.code) as Long
        }
        catch (e: Throwable) {
          // Reflection wraps thrown errors, so the cause is rethrown to surface the original
          // exception.
          throw e.cause ?: e
        }
        val mixedValue: Long = try {
          val method = MethodCache.find(-1811229657)
            ?: MethodCache.resolve(
              '\u0000', 532, 5, -1493104946, false, "",
              arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
            )
          (method as Method).invoke(null, charValue, index.toLong(), longKey, key.code) as Long
        }
        catch (e: Throwable) {
          throw e.cause ?: e
        }
        decoded[index] = mixedValue
        advance(cursor)
      }

      // The second pass narrows each long to a char, keeping the low 16 bits; for example,
      // 0x10041L becomes 65601, then 'A'.
      val ff = CharArray(length)
      cursor.position = 0
      while (cursor.position < length) {
        ff[cursor.position] = decoded[cursor.position].toInt().toChar()
        advance(cursor)
      }

      return String(ff)
    }

    /**
     * The cursor is passed as both arguments to the resolved helper, which is expected to step
     * cursor.position forward.
     */
    private fun advance(cursor: DecodeCursor) {
      try {
        val method = MethodCache.find(1756743286)
          ?: MethodCache.resolve(
            62663.toChar(), 10, 5, 1539183775, false, "",
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        (method as Method).invoke(null, cursor, cursor)
      }
      catch (e: Throwable) {
        // This unwraps the reflective cause the same way decode does.
        throw e.cause ?: e
      }
    }
  }
}
