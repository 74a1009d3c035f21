/*
 * Fetches one page of notices from the service behind countSource and reports the outcome to a
 * FlowCollector: Loading first, then one Success or Failure. Every caught exception is turned into
 * an ApiResponse2 carrying a meta block, so the closing branch only has to test meta.isSuccess.
 * HTTP errors are parsed from their error body where possible, and status 455 stores a value taken
 * from the HTML body and gets no toast. IO errors map to result code 900 and other exceptions to
 * 901. The private helpers rebuild the log tag and preference key at runtime before they are used.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import org.jsoup.Jsoup
import retrofit2.HttpException

/**
 * showErrorToast only gates the toast at the end; noticeType and cursor go unchanged to
 * getFetchNotice.
 */
class ResponseFetcher(private val showErrorToast: Boolean, private val countSource: CountSource, private val noticeType: String, private val cursor: String) {
  private companion object {
    const val decodeLength: Int = 58
    const val keyBase: Int = 30751632
    var tokenA: Int = 0
    var tokenB: Int = 1
    /**
     * decodeText walks this array starting at keyOffset * 4 + 4; a null value takes the branch
     * that mirrors the start value instead.
     */
    val decodeKey: ByteArray? = byteArrayOf()
  }

  // Restores an encoded string constant and writes it to out[0].
  private fun decodeString(shiftBy: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
    // The state object carries index, current and shift between this loop and the reflective
    // helper, which reads and updates it.
    val state = DecodeState4()
    var decoded = CharArray(length)
    state.index = 0
    var counter = tokenA + 33
    tokenB = counter % 128
    while (state.index < length) {
      counter = tokenB + 13
      tokenA = counter % 128
      state.current = chars[state.index]
      // Each input char is first shifted by offset, so offset 2 turns 'a' (97) into 'c' (99),
      // before the per-character transform below.
      decoded[state.index] = (offset + state.current.code).toChar()
      val position = state.index
      val encoded = decoded[position]
      val key = keyBase
      val plain: Char
      try {
        // The transform is looked up by a cache id and resolved only on a miss; it takes (Int,
        // Int) and is invoked statically, with the char code and keyBase.
        var method: Any? = ReflectionCache.lookup(1004919567)
        if (method == null) {
          method = ReflectionCache.resolve(
            TextUtils.getCapsMode("", 0, 0).toChar(),
            4 - ImageFormat.getBitsPerPixel(0),
            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
            149817830,
            false,
            "",
            arrayOf<Class<*>>(Int::class.java, Int::class.java)
          )
        }
        // The Char it returns replaces the shifted character at the same position.
        plain = (method as Method).invoke(null, encoded.code, key) as Char
      } catch (e: Throwable) {
        // reflective calls wrap the real failure
        throw e.cause ?: e
      }
      decoded[position] = plain
      // the resolved method advances state.index
      try {
        // The loop ends only because this call moves state.index forward; without it the while
        // condition never changes.
        var method: Any? = ReflectionCache.lookup(-890660369)
        if (method == null) {
          val packed = ExpandableListView.getPackedPositionForChild(0, 0)
          method = ReflectionCache.resolve(
            (java.lang.Long.signum(packed) + 1).toChar(),
            (Process.myPid() shr 22) + 158,
            5 - (ViewConfiguration.getEdgeSlop() shr 16),
            -102610170,
            false,
            decodeText(0, 0, 0),
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Rotates left by shiftBy, which must not exceed length. For example "abcde" with shift 2: the
    // first two chars go to the end and the rest to the front, giving "cdeab".
    if (shiftBy > 0) {
      counter = tokenB + 17
      tokenA = counter % 128
      state.shift = shiftBy
      val copy = CharArray(length)
      System.arraycopy(decoded, 0, copy, 0, length)
      System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
      System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
    }
    // Reversal runs after rotation, so "cdeab" becomes "baedc"; swapping the two steps gives a
    // different string.
    if (reverse) {
      val reversed = CharArray(length)
      state.index = 0
      // The same helper advances state.index here, so reversed is filled from the last decoded
      // char backwards.
      while (state.index < length) {
        counter = tokenA + 15
        tokenB = counter % 128
        reversed[state.index] = decoded[length - state.index - 1]
        try {
          var method: Any? = ReflectionCache.lookup(-890660369)
          if (method == null) {
            method = ReflectionCache.resolve(
              (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
              157 - TextUtils.lastIndexOf("", '0', 0),
              5 - View.resolveSize(0, 0),
              -102610170,
              false,
              decodeText(0, 0, 0),
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      decoded = reversed
    }
    // The caller passes a one-slot array and reads out[0] back as a String.
    out[0] = String(decoded)
  }

  /**
   * Builds count * 3 + 1 bytes. The first byte is 99 - seed * 4 and each later byte is the
   * previous value minus the next key byte. ISO_8859_1 maps every byte to exactly one char.
   */
  private fun decodeText(count: Int, keyOffset: Int, seed: Int): String {
    var keyIndex = keyOffset * 4 + 4
    val key = decodeKey
    var value = 99 - seed * 4
    val lastIndex = count * 3
    // With count 0, lastIndex is 0, so the first byte is returned before the key is ever read.
    val output = ByteArray(lastIndex + 1)
    var index = -1
    // A null key shifts the read position by one and mirrors the start value around lastIndex.
    if (key == null) {
      keyIndex++
      value = -value + lastIndex
      index = -1
    }
    while (true) {
      index++
      output[index] = value.toByte()
      if (index == lastIndex) {
        return String(output, Charsets.ISO_8859_1)
      }
      val next = key!![keyIndex]
      keyIndex++
      value = -next + value
    }
  }

  /**
   * Loading is emitted before any network work, so collectors see it even when the request fails
   * at once.
   */
  suspend operator fun invoke(collector: FlowCollector<ResultWrapper<ApiResponse2>>) {
    collector.emit(ResultWrapper.Loading)
    var tag: String? = null
    // Both the try and the catch yield an ApiResponse2, so every path below works on a single meta
    // object.
    val apiResponse: ApiResponse2 = try {
      val service = CountSource.serviceOf(countSource)
      val tagOut = arrayOfNulls<Any>(1)
      // The tag is stored in tag before the request, so the catch block can reuse it and decodes a
      // fresh one only if this step itself threw.
      decodeString(
        1 - TextUtils.indexOf("", "", 0, 0),
        Color.rgb(0, 0, 0) + 16777302,
        true,
        TextUtils.indexOf("", '0', 0, 0) + 7,
        charArrayOf(),
        tagOut
      )
      val decodedTag = (tagOut[0] as String).intern()
      tag = decodedTag
      // The page size is fixed at 20.
      val result = service.getFetchNotice(noticeType, cursor, 20L)
      val response = result as ApiResponse2
      // validate may throw, which routes the response through the catch mapping below.
      if (response is Validatable) {
        response.validate()
      }
      // An unsuccessful meta is only logged here; the response is still returned and becomes a
      // Failure at the end.
      if (!response.meta.isSuccess) {
        val message = response.meta.message
        Logger3.d(decodedTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + message)
      } else if (response is SuccessCallback) {
        response.onSuccess()
      }
      response
    } catch (e: Exception) {
      val errorTag = tag ?: run {
        val length = PointF.length(0.0f, 0.0f)
        val cpuTime = Process.getElapsedCpuTime()
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
          1 - (Process.myTid() shr 22),
          (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 86,
          true,
          7 - java.lang.Long.signum(cpuTime),
          charArrayOf(),
          tagOut
        )
        (tagOut[0] as String).intern()
      }
      val first = DispatchToken.next()
      val second = DispatchToken.next()
      // Every caught exception is logged once here with the tag, its text and the throwable,
      // before it is classified by type.
      Logger3.dispatch(DispatchToken.next(), -1487083158, first, second, 1487083159, arrayOf<Any?>(errorTag, e.toString(), e), DispatchToken.next())
      when (e) {
        is HttpException -> {
          // The status is widened to Long so it can be compared with resultCode and stored in
          // ResponseMeta.
          val code = e.response()!!.code().toLong()
          val errorBody = e.response()!!.errorBody()
          // The body is read once and reused for the HTML parse and both JSON attempts, because an
          // OkHttp response body can be consumed only once.
          val body = errorBody?.string()
          // For 455 the body is treated as HTML. The text of the element with id client-ip, empty
          // if none exists, is stored under the decoded key.
          if (code == 455L) {
            val document = Jsoup.parse(body ?: "", "")
            val clientIp = document.body().select("#client-ip").text()
            val group = ExpandableListView.getPackedPositionForGroup(0)
            val uptime = SystemClock.elapsedRealtime()
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(
              20 - java.lang.Long.signum(group),
              98 - (ViewConfiguration.getTouchSlop() shr 8),
              false,
              java.lang.Long.signum(uptime) + 39,
              charArrayOf(),
              keyOut
            )
            PreferenceStore.putString((keyOut[0] as String).intern(), clientIp)
          }
          // The first attempt parses the whole body as NoticeFeed; a parse failure is logged and
          // yields null.
          val parsed: ApiResponse2? = try {
            if (!body.isNullOrEmpty()) {
              if (body.length == 0) {
                throw JsonSyntaxException("Cannot convert empty string")
              }
              val type = object : TypeToken<NoticeFeed>() {}.type
              val gson = GsonProvider.gson()
              gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2?
            } else {
              null
            }
          } catch (ex: Exception) {
            Logger3.d(errorTag, "\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + ex.message)
            null
          }
          if (parsed != null) {
            // Only statusCode takes the HTTP code here, so resultCode, which the 455 toast check
            // reads, is whatever the body held.
            parsed.meta.statusCode = code
            // An empty message gets the generic text, except for 455, which stays empty.
            if (parsed.meta.message.isEmpty()) {
              parsed.meta.message = if (code == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
            }
            Logger3.d(errorTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message)
            val url = e.response()?.raw()?.request?.url
            Logger3.d(errorTag, "URL : " + url)
            parsed
          } else {
            // fall back to the meta part of the error body only
            var fallback = ApiResponse2()
            try {
              if (!body.isNullOrEmpty()) {
                if (body.length == 0) {
                  throw JsonSyntaxException("Cannot convert empty string")
                }
                val type = object : TypeToken<ApiResponse2>() {}.type
                val gson = GsonProvider.gson()
                fallback = gson.fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2
              }
            } catch (ex: Exception) {
              Logger3.d(errorTag, "\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + ex.message)
            }
            if (fallback.meta.message.isEmpty()) {
              fallback.meta.message = if (code == 455L) "" else StringProvider.getString(R.string.loc_text_1898)
            }
            Logger3.d(errorTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message)
            val url = e.response()?.raw()?.request?.url
            Logger3.d(errorTag, "URL : " + url)
            val statusCode = fallback.meta.statusCode
            val message = fallback.meta.message
            // The returned object is a new NoticeFeed whose resultCode is the HTTP code and whose
            // statusCode comes from the body. newInstance needs a no-arg constructor.
            val failure = NoticeFeed::class.java.newInstance()
            failure.meta = ResponseMeta(resultCode = code, statusCode = statusCode, message = message)
            failure
          }
        }
        is IOException -> {
          val ioFirst = DispatchToken.next()
          val ioSecond = DispatchToken.next()
          Logger3.dispatch(DispatchToken.next(), -1487083158, ioFirst, ioSecond, 1487083159, arrayOf<Any?>(errorTag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e), DispatchToken.next())
          val message = StringProvider.getString(R.string.loc_text_712)
          val failure = NoticeFeed::class.java.newInstance()
          // Code 900 marks network errors; the toast logic below treats it separately.
          failure.meta = ResponseMeta(resultCode = 900L, statusCode = 900L, message = message)
          failure
        }
        is JsonSyntaxException -> {
          val parseFirst = DispatchToken.next()
          val parseSecond = DispatchToken.next()
          Logger3.dispatch(DispatchToken.next(), -1487083158, parseFirst, parseSecond, 1487083159, arrayOf<Any?>(errorTag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e), DispatchToken.next())
          val message = StringProvider.getString(R.string.loc_text_1898)
          val failure = NoticeFeed::class.java.newInstance()
          // JSON errors and every other exception share code 901 and the same generic message.
          failure.meta = ResponseMeta(resultCode = 901L, statusCode = 901L, message = message)
          failure
        }
        else -> {
          Logger3.d(errorTag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc0d8\ud50c\uc0f5 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694.")
          val message = StringProvider.getString(R.string.loc_text_1898)
          val failure = NoticeFeed::class.java.newInstance()
          failure.meta = ResponseMeta(resultCode = 901L, statusCode = 901L, message = message)
          failure
        }
      }
    }
    val meta = apiResponse.meta
    // Success depends only on meta.isSuccess, whether the response came from the service or from
    // the error mapping.
    if (meta.isSuccess) {
      collector.emit(ResultWrapper.Success(apiResponse))
    } else {
      // A toast needs the flag, an active coroutine and a resultCode other than 455. A 900 toast
      // is also skipped while NetworkErrorState.isShowing() returns true.
      if (showErrorToast && NetworkChecker.isActive(coroutineContext) && meta.resultCode != 455L) {
        if (meta.resultCode == 900L) {
          if (!NetworkErrorState.isShowing()) {
            ToastUtil.show(ToastUtil.defaultToast, meta.message)
          }
        } else {
          ToastUtil.show(ToastUtil.defaultToast, meta.message)
        }
      }
      // Failure is emitted whether or not a toast was shown.
      collector.emit(ResultWrapper.Failure(apiResponse))
    }
  }
}
