/*
 * Requests header style data from ComposerApi and exposes the outcome as a cold flow that emits
 * Loading and then one Success or Failure. Every caught exception other than cancellation becomes
 * a ResultBrandGroups with a filled meta, so collectors only branch on the wrapper type. The log
 * tag and a preference key come from decodeString. decodeString slices the shared encodedChars
 * array and passes characters through reflectively loaded methods, a rotation, a reversal and a
 * shift. buildName supplies method names from the nameBytes deltas.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Source characters that decodeString slices by offset and length; when non-null, each one is
 * first mapped through a one-argument method before slicing, and the mapped copy is never written
 * back here.
 */
private var encodedChars: CharArray? = charArrayOf()

/**
 * Per-step deltas for buildName; each added byte moves the running value to the next name
 * character.
 */
private val nameBytes: ByteArray? = byteArrayOf()

/**
 * Holds no state besides the API service, so every collection of the returned flow performs its
 * own request.
 */
class StyleRepository(
  private val apiService: ComposerApi
) {

  /**
   * API 응답을 Loading, Success, Failure 순서로 내보내는 Flow
   */
  suspend fun getRemoteStyleData(
    showWaitDialog: Boolean
  ): Flow<ResultWrapper<ResultBrandGroups>> = flow {
    // Emitted before any work, so collectors can show progress even when the request fails at
    // once.
    emit(ResultWrapper.Loading)
    var finalResult: ResultBrandGroups

    val tagHolder = arrayOfNulls<Any>(1)
    decodeString(byteArrayOf(0, 1, 1, 0, 0, 0), intArrayOf(), false, tagHolder)
    // The tag is interned, so repeated calls share one String instance; it must exist before the
    // try block because every log call below uses it.
    val tag = (tagHolder[0] as String).intern()

    try {
      finalResult = apiService.getHeaderStyleData()

      // preProcess runs on every returned body before meta.isSuccess is read, while postProcess
      // runs only on success.
      if (finalResult is PreProcessable) {
        finalResult.preProcess()
      }

      // An unsuccessful meta is not an exception; the body passes unchanged to the final branch
      // and ends as Failure.
      if (!finalResult.meta.isSuccess) {
        Logger.log(tag, "응답 실패 메세지1 : ${finalResult.meta.message}")
      } else if (finalResult is PostProcessable) {
        finalResult.postProcess()
      }
    } catch (e: CancellationException) {
      // Rethrown so cancellation stops the flow; the Exception catch below would otherwise turn it
      // into a Failure.
      throw e
    } catch (e: Exception) {

      Logger.error(
        tag,
        e.toString(),
        e
      )

      val parsedFailedResponse: ResultBrandGroups

      if (e is HttpException) {
        val code = e.response()!!.raw().code.toLong()
        // The error body is read into msg once and reused by both parsing attempts, since an
        // OkHttp ResponseBody can be consumed only once.
        val msg = e.response()!!.errorBody()?.string()
        if (code == 455L) {
          // 차단 페이지에서 client-ip 값을 꺼내 저장
          val document = hiv.asBinder(msg ?: "", "")

          // This runs before any JSON parsing, so the value is stored even when the body later
          // fails to parse.
          val clientIp = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()

          val keyHolder = arrayOfNulls<Any>(1)
          decodeString(byteArrayOf(), intArrayOf(), false, keyHolder)
          AppPreferences.putString((keyHolder[0] as String).intern(), clientIp)
        }

        // First attempt: the whole body as ResultBrandGroups; a null or empty body, or any parse
        // failure, yields null and selects the fallback branch.
        val errorResponseResult: ResultBrandGroups? = try {
          if (msg.isNullOrEmpty()) {
            null
          } else {
            if (msg.isEmpty()) {
              throw JsonSyntaxException("Cannot convert empty string")
            }
            val failResult: Type = object : TypeToken<ResultBrandGroups>() {}.type
            GsonUtil.fromJson<ResultBrandGroups>(msg, failResult)
          }
        } catch (e: Exception) {
          Logger.log(
            tag,
            "에러 바디를 T로 파싱 실패 : ${e.message}"
          )
          null
        }

        if (errorResponseResult != null) {
          parsedFailedResponse = errorResponseResult
          // The HTTP status overwrites whatever code the body carried; for example, a 500 with an
          // empty message gets loc_text_1898, while a 455 keeps an empty message.
          parsedFailedResponse.meta.code = code
          /* 응답에 메세지가 없는 경우 처리 */
          if (parsedFailedResponse.meta.message.isEmpty()) {
            parsedFailedResponse.meta.message = if (code != 455L) {
              AppUtils.getString(R.string.loc_text_1898)
            } else {
              ""
            }
          }

          Logger.log(tag, "응답 실패 메세지2 : ${parsedFailedResponse.meta.message}")

          // 에러 발생 URL 출력
          val url = e.response()?.raw()?.request?.url
          Logger.log(tag, "URL : $url")

        } else {
          // Fallback: a default BrandItemCollectionData is used when the body is absent or
          // unparseable, and only its meta errorId and message survive into the new
          // ResultBrandGroups.
          var failResponse = BrandItemCollectionData()
          try {
            if (!msg.isNullOrEmpty()) {
              if (msg.isEmpty()) {
                throw JsonSyntaxException("Cannot convert empty string")
              }
              failResponse = GsonUtil.fromJson<BrandItemCollectionData>(
                msg,
                object : TypeToken<BrandItemCollectionData>() {}.type
              )
            }
          } catch (e: Exception) {
            Logger.log(
              tag,
              "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}"
            )
          }

          /* 응답에 메세지가 없는 경우 처리 */
          if (failResponse.meta.message.isEmpty()) {
            failResponse.meta.message = if (code == 455L) {
              ""
            } else {
              AppUtils.getString(R.string.loc_text_1898)
            }
          }

          Logger.log(tag, "응답 실패 메세지2 : ${failResponse.meta.message}")

          // 에러 발생 URL 출력
          val url = e.response()?.raw()?.request?.url
          Logger.log(tag, "URL : $url")

          val errorId = failResponse.meta.errorId
          val message = failResponse.meta.message
          // Class.newInstance needs an accessible no-argument constructor on ResultBrandGroups.
          val errorResponse = ResultBrandGroups::class.java.newInstance()
          errorResponse.meta = ResponseMeta(code = code, errorId = errorId, message = message)
          parsedFailedResponse = errorResponse
        }
      } else if (e is IOException) {
        Logger.error(
          tag,
          "네트워크에러 발생 $e",
          e
        )
        val message = AppUtils.getString(R.string.loc_text_712)
        val errorResponse = ResultBrandGroups::class.java.newInstance()
        // I/O failures use 900 for both code and errorId, which later selects the connectivity
        // check before the toast.
        errorResponse.meta = ResponseMeta(code = 900L, errorId = 900L, message = message)
        parsedFailedResponse = errorResponse
      } else if (e is JsonSyntaxException) {
        Logger.error(
          tag,
          "파싱에러 발생 $e",
          e
        )
        val message = AppUtils.getString(R.string.loc_text_1898)
        val errorResponse = ResultBrandGroups::class.java.newInstance()
        // Parse errors and the final catch-all branch build the same meta with 901; they differ
        // only in what is logged.
        errorResponse.meta = ResponseMeta(code = 901L, errorId = 901L, message = message)
        parsedFailedResponse = errorResponse
      } else {
        Logger.log(
          tag,
          "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시스토어 카카오톡 고객센터로 문의해주세요."
        )
        val message = AppUtils.getString(R.string.loc_text_1898)
        val errorResponse = ResultBrandGroups::class.java.newInstance()
        errorResponse.meta = ResponseMeta(code = 901L, errorId = 901L, message = message)
        parsedFailedResponse = errorResponse
      }

      // From here on, finalResult holds a meta on every path, whether the request succeeded or
      // not.
      finalResult = parsedFailedResponse
    }

    if (finalResult.meta.isSuccess) {
      emit(ResultWrapper.Success(finalResult))
    } else {
      // A toast needs showWaitDialog, a true result from bOs.asBinder on the current coroutine
      // context, and a code other than 455, so 455 failures are never toasted here.
      if (showWaitDialog && bOs.asBinder(coroutineContext) && finalResult.meta.code != 455L) {
        if (finalResult.meta.code == 900L) {
          // 응답 실패 시 토스트 띄워주기
          if (!NetworkInterceptor.isConnectivityWarning()) {
            ToastUtil.showToast(ToastUtil.context, finalResult.meta.message)
          }
        } else {
          // 응답 실패 시 토스트 띄워주기
          ToastUtil.showToast(ToastUtil.context, finalResult.meta.message)
        }
      }
      // Failure is emitted whether or not a toast was shown.
      emit(ResultWrapper.Failure(finalResult))
    }
  }
}

// 인코딩된 문자 배열을 복원해 out[0] 에 문자열로 넣어줌
private fun decodeString(pattern: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
  // The cursor's index drives the pattern loop, and only the reflective call at its end, which
  // receives the cursor, changes that index there.
  val cursor = DecodeCursor()
  // params holds offset, length, shift and rotation, in that order.
  val offset = params[0]
  val length = params[1]
  val shift = params[2]
  val rotation = params[3]
  var chars = encodedChars
  if (chars != null) {
    val unmasked = CharArray(chars.size)
    for (index in chars.indices) {
      val current = chars[index]
      unmasked[index] = try {
        var method = MethodCache.find(468139777)
        if (method == null) {
          val lookupChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
          val lookupOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 193
          val lookupLength = TextUtils.getOffsetAfter("", 0) + 5
          val low: Byte = 1
          val high = (-low).toByte()
          // load is reached only when find returns null for this key.
          method = MethodCache.load(
            lookupChar,
            lookupOffset,
            lookupLength,
            686616040,
            false,
            buildName(low.toShort(), high.toShort(), (high + 1).toByte().toInt()),
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
          )
        }
        (method as Method).invoke(null, current.code) as Char
      } catch (t: Throwable) {
        // Reflection wraps thrown exceptions; rethrowing the cause surfaces the original exception
        // to the caller.
        throw t.cause ?: t
      }
    }
    chars = unmasked
  }

  var result = CharArray(length)
  // Copies length characters starting at offset; offset plus length must stay within the array.
  System.arraycopy(chars, offset, result, 0, length)

  // A pattern byte of 1 selects one two-argument transform, and any other byte selects the other.
  // Both take the current character and the previously decoded one, so output is chained and must
  // be produced left to right. pattern needs at least length entries.
  if (pattern != null) {
    val decoded = CharArray(length)
    cursor.index = 0
    var previous = '\u0000'
    while (cursor.index < length) {
      if (pattern[cursor.index] == 1.toByte()) {
        val position = cursor.index
        val current = result[cursor.index]
        val value = try {
          var method = MethodCache.find(213176364)
          if (method == null) {
            method = MethodCache.load(
              (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
              225 - KeyEvent.normalizeMetaState(0),
              TextUtils.indexOf("", '0', 0) + 6,
              1069482693,
              false,
              "",
              arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
            )
          }
          (method as Method).invoke(null, current.code, previous.code) as Char
        } catch (t: Throwable) {
          throw t.cause ?: t
        }
        decoded[position] = value
      } else {
        val position = cursor.index
        val current = result[cursor.index]
        val value = try {
          var method = MethodCache.find(-281300307)
          if (method == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val lookupChar = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
            val lookupOffset = 76 - ImageFormat.getBitsPerPixel(0)
            val minVolume = AudioTrack.getMinVolume()
            val lookupLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
            val low: Byte = 0
            val high = (low - 1).toByte()
            method = MethodCache.load(
              lookupChar,
              lookupOffset,
              lookupLength,
              -600809404,
              false,
              buildName(low.toShort(), high.toShort(), (high + 1).toByte().toInt()),
              arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
            )
          }
          (method as Method).invoke(null, current.code, previous.code) as Char
        } catch (t: Throwable) {
          throw t.cause ?: t
        }
        decoded[position] = value
      }
      // The chain feeds each step the decoded output, not the raw input character.
      previous = decoded[cursor.index]
      try {
        var method = MethodCache.find(-2065653792)
        if (method == null) {
          val threadTime = SystemClock.currentThreadTimeMillis()
          method = MethodCache.load(
            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
            25 - (ViewConfiguration.getPressedStateDuration() shr 16),
            5 - Drawable.resolveOpacity(0, 0),
            -1209316087,
            false,
            "",
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        }
        (method as Method).invoke(null, cursor, cursor)
      } catch (t: Throwable) {
        throw t.cause ?: t
      }
    }
    result = decoded
  }

  // Rotates left by rotation; for example, "abcde" with rotation 2 gives split 3 and yields
  // "cdeab". rotation must not exceed length.
  if (rotation > 0) {
    val copy = CharArray(length)
    System.arraycopy(result, 0, copy, 0, length)
    val split = length - rotation
    System.arraycopy(copy, 0, result, split, rotation)
    System.arraycopy(copy, rotation, result, 0, split)
  }

  // Reversal applies after rotation, so swapping these two steps changes the result.
  if (reverse) {
    val reversed = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
      reversed[cursor.index] = result[length - cursor.index - 1]
      cursor.index = cursor.index + 1
    }
    result = reversed
  }

  // Each character drops by params[2], the same value as shift; for example, 'd' with shift 3
  // becomes 'a'.
  if (shift > 0) {
    cursor.index = 0
    while (cursor.index < length) {
      result[cursor.index] = result[cursor.index] - params[2]
      cursor.index = cursor.index + 1
    }
  }

  out[0] = String(result)
}

private fun buildName(base: Short, start: Short, lengthFactor: Int): String {
  // Both callers pass lengthFactor 0, so count is 0 and the array holds one byte.
  val count = lengthFactor * 4
  val source = nameBytes
  var value = base * 3 + 107
  var position = start + 4
  val bytes = ByteArray(1 - count)
  val last = 0 - count
  var index = 0
  // With no delta table, the start position is folded into the first value instead.
  if (source == null) {
    value += position
  }
  // The loop writes the current value and stops once index reaches last; otherwise it advances and
  // adds the next nameBytes delta. With count 0, it returns after the first byte, before nameBytes
  // is indexed.
  while (true) {
    bytes[index] = value.toByte()
    if (index == last) {
      // A high byte of 0 maps each byte to the char with the same unsigned value.
      return java.lang.String(bytes, 0).toString()
    }
    index++
    position++
    value += source!![position]
  }
}
