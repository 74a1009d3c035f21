/*
 * Runs one channel read as the body of a flow. It emits Loading, calls service.channelApi.read(),
 * and turns either the reply or any thrown exception into a MessageList whose meta decides whether
 * Success or Failure is emitted next. Exceptions are mapped by kind: HTTP errors try the error
 * body as MessageList and then as ApiResponse, I/O errors get code 900, and parse or other errors
 * get code 901. A toast may be shown before a failure is emitted. The companion's decodeString
 * builds the log tag and a registry key at run time, resolving its helpers through ReflectionCache
 * under names produced by methodName.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Its type is a suspend function taking a FlowCollector, which matches the block form that flow
 * builders accept. checkNetwork gates the toast step, and service supplies the channel API.
 */
class ApiResponseHandler(
    private val checkNetwork: Boolean,
    private val service: PayServiceImpl
) : suspend (FlowCollector<ResultWrapper<out MessageList>>) -> Unit {

  override suspend fun invoke(
      flow: FlowCollector<ResultWrapper<out MessageList>>
  ) {
    // Loading goes out before any network work, so collectors see it even when the read fails.
    flow.emit(ResultWrapper.Loading)

    // decodeString returns its result through a one-slot array. The slot is filled as its last
    // step, so tagHolder[0] can only be read if decoding did not throw.
    val tagHolder = arrayOfNulls<Any>(1)
    decodeString(
        6 - TextUtils.indexOf("", ""),
        charArrayOf(),
        (86 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
        tagHolder
    )
    val logTag = (tagHolder[0] as String).intern()
    // Despite the name, this holds the outcome on both paths: the reply itself on success, or a
    // MessageList built from the failure.
    val error: MessageList =
        try {
          service.channelApi.read().also {
            // release runs on every returned object that is Releasable, before meta is checked;
            // trigger runs only when meta reports success.
            if (it is Releasable) {
              it.release()
            }

            if (!it.meta.success()) {
              Logger3.log(logTag, "응답 실패 메세지1 : ${it.meta.message}")
            } else {
              if (it is Trigger) {
                it.trigger()
              }
            }
          }
        } catch (exception: CancellationException) {
          // Cancellation is rethrown ahead of the generic handler. Without this, a cancelled
          // coroutine would be turned into a 901 failure and go on emitting.
          throw exception
        } catch (exception: Exception) {
          Logger3.logError(
              logTag,
              exception.toString(),
              exception
          )

          when (exception) {
            is HttpException -> {
              // The status is widened to Long to match the meta codes. The error body is read once
              // into errBody and reused by both parsing attempts below, since an OkHttp body can
              // only be consumed once.
              val errCode = exception.response()!!.raw().code.toLong()
              val errBody = exception.response()!!.errorBody()?.string()

              // For status 455 only, the body is parsed as a document, the text of the element
              // with id client-ip is taken, and it is stored in LifecycleFlowRegistry under a
              // decoded key.
              if (errCode == 455L) {
                val clientIp = JsonParser2.parse(errBody ?: "", "").body().select("#client-ip").text()
                val keyHolder = arrayOfNulls<Any>(1)
                decodeString(
                    40 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    charArrayOf(),
                    (50 - TextUtils.indexOf("", "")).toByte(),
                    keyHolder
                )
                LifecycleFlowRegistry.register((keyHolder[0] as String).intern(), clientIp)
              }

              // First attempt parses the body as MessageList. A null or empty body gives null
              // without parsing, and any parse exception is logged and also gives null, which
              // sends control to the fallback branch.
              var failResponse: MessageList? = try {
                if (errBody?.isNotEmpty() == true) {
                  if (errBody.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                  }
                  JsonHelper.fromJson(errBody, FobCClosure().type) as MessageList
                } else {
                  null
                }
              } catch (e: Exception) {
                Logger3.log(logTag, "에러 바디를 T로 파싱 실패 : ${e.message}")
                null
              }

              if (failResponse != null) {
                // The HTTP status replaces whatever meta.error the parsed body carried.
                failResponse.meta.error = errCode

                // An empty message gets the generic localized text, except for 455, where it is
                // set to an empty string.
                if (failResponse.meta.message.isEmpty()) {
                  failResponse.meta.message =
                      if (errCode == 455L) "" else localizedString(R.string.loc_text_1898)
                }

                Logger3.log(logTag, "응답 실패 메세지2 : ${failResponse.meta.message}")
                Logger3.log(
                    logTag, "URL : ${exception.response()?.raw()?.request?.url}"
                )
              } else {
                // Second attempt parses the body as ApiResponse only to borrow its meta. If the
                // body is empty or parsing fails, the default ApiResponse() is kept.
                var fallbackResponse = ApiResponse()
                try {
                  if (errBody?.isNotEmpty() == true) {
                    if (errBody.isEmpty()) {
                      throw JsonSyntaxException("Cannot convert empty string")
                    }
                    fallbackResponse = JsonHelper.fromJson(
                        errBody,
                        FobCClosure2().type
                    ) as ApiResponse
                  }
                } catch (e: Exception) {
                  Logger3.log(
                      logTag,
                      "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}"
                  )
                }

                if (fallbackResponse.meta.message.isEmpty()) {
                  fallbackResponse.meta.message =
                      if (errCode == 455L) "" else localizedString(R.string.loc_text_1898)
                }

                Logger3.log(logTag, "응답 실패 메세지2 : ${fallbackResponse.meta.message}")
                Logger3.log(logTag, "URL : ${exception.response()?.raw()?.request?.url}")
                // A fresh MessageList is created through newInstance, which needs an accessible
                // no-argument constructor. Its code carries the HTTP status, while error and
                // message come from the fallback meta.
                failResponse =
                    MessageList::class.java.newInstance().apply {
                      meta =
                          ResponseMeta(
                              code = errCode,
                              error = fallbackResponse.meta.error,
                              message = fallbackResponse.meta.message
                          )
                    }
              }
              // The HTTP branch yields failResponse, which is non-null on both paths by this
              // point.
              failResponse
            }
            is IOException -> {
              // I/O failures map to 900 in both code and error; the 900 check further down relies
              // on this value.
              Logger3.logError(logTag, "네트워크에러 발생 $exception", exception)
              val message = localizedString(R.string.loc_text_712)
              MessageList::class.java.newInstance().apply {
                meta =
                    ResponseMeta(
                        code = 900L,
                        error = 900L,
                        message = message
                    )
              }
            }
            is JsonSyntaxException -> {
              // Reached when the read itself throws JsonSyntaxException, as opposed to the
              // error-body parses above, which catch their own exceptions.
              Logger3.logError(logTag, "파싱에러 발생 $exception", exception)
              val message = localizedString(R.string.loc_text_1898)
              MessageList::class.java.newInstance().apply {
                meta =
                    ResponseMeta(
                        code = 901L,
                        error = 901L,
                        message = message
                    )
              }
            }
            else -> {
              // Any other exception logs a fixed customer-service message and maps to 901 with the
              // generic text.
              Logger3.log(
                  logTag,
                  "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예제상점 " +
                      "카카오톡 고객센터로 문의해주세요."
              )
              val message = localizedString(R.string.loc_text_1898)
              MessageList::class.java.newInstance().apply {
                meta =
                    ResponseMeta(
                        code = 901L,
                        error = 901L,
                        message = message
                    )
              }
            }
          }
        }

    if (error.meta.success()) {
      flow.emit(ResultWrapper.Success(error))
    } else {
      // A toast appears only when checkNetwork is set, NetworkChecker reports a connection for
      // this coroutine context, and the code isn't 455. For code 900 it is further suppressed
      // while NetworkInterceptor.isEnabled is set. For example, a 901 with checkNetwork true and a
      // connection shows the toast and then emits Failure.
      if (checkNetwork &&
          NetworkChecker.isConnected(coroutineContext) &&
          error.meta.errorCode() != 455L) {
        if (error.meta.errorCode() == 900L) { // 네트워크 에러 상황이고, 우회옵션 비활성화 되어있을 때 메세지 출력
          if (!NetworkInterceptor.isEnabled) {
            ToastUtil.showToast(ToastUtil.instance, error.meta.message)
          }
        } else {
          ToastUtil.showToast(ToastUtil.instance, error.meta.message)
        }
      }
      // Failure is emitted on every failing path, whether or not a toast was shown.
      flow.emit(ResultWrapper.Failure(error))
    }
  }

  companion object {
    /**
     * Byte steps that methodName adds to build name characters; the nullable type gives methodName
     * a null path.
     */
    private val methodNameBytes: ByteArray? = byteArrayOf()
    /**
     * Encoded table. decodeString maps each char through a resolved method before use, and uses it
     * unmapped only when it is null.
     */
    private val alphabet: CharArray? = charArrayOf()
    /**
     * Encoded row width, passed through the same resolved method to get the width used for cell
     * indexes.
     */
    private val alphabetWidth: Char = '\u107c'

    // Decodes an encrypted string with a pair cipher over a decoded alphabet table; the result goes to out[0]
    private fun decodeString(length: Int, data: CharArray, key: Byte, out: Array<Any?>) {
      // Holds the pair index, the two chars and their rows and columns. The reflective helpers
      // receive it and read it; the row and column fields used below are never set in this method
      // itself.
      val state = CipherState()
      var table = alphabet
      if (table != null) {
        val size = table.size
        val decodedTable = CharArray(size)
        for (i in 0 until size) {
          val encoded = table[i]
          val decodedChar: Char
          try {
            val args = arrayOf<Any?>(encoded.code)
            // The cache is tried first by numeric key, and resolve runs only on a miss. Both this
            // table loop and the width step use the same key.
            var method = ReflectionCache.lookup(38851467)
            if (method == null) {
              val b2: Byte = 0
              val b3: Byte = b2
              method = ReflectionCache.resolve(
                  (32616 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                  ((Process.getThreadPriority(0) + 20) shr 6) + 128,
                  TextUtils.getTrimmedLength("") + 5,
                  828047714,
                  false,
                  methodName(b2.toInt(), b3, b3.toInt()),
                  arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
              )
            }
            decodedChar = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            // Reflection wraps the helper's own error in an InvocationTargetException; rethrowing
            // the cause surfaces the original exception.
            throw e.cause ?: e
          }
          decodedTable[i] = decodedChar
        }
        table = decodedTable
      }

      val widthChar: Char
      try {
        val args = arrayOf<Any?>(alphabetWidth.code)
        var method = ReflectionCache.lookup(38851467)
        if (method == null) {
          val b2: Byte = 0
          val b3: Byte = b2
          method = ReflectionCache.resolve(
              ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 32616).toChar(),
              128 - (ViewConfiguration.getScrollBarSize() shr 8),
              TextUtils.indexOf("", "") + 5,
              828047714,
              false,
              methodName(b2.toInt(), b3, b3.toInt()),
              arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
          )
        }
        widthChar = (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val width = widthChar.code

      val result = CharArray(length)
      val pairLength: Int
      // With an odd length the last char is only shifted by key, and the pairs cover the rest. For
      // example, length 7 gives pairLength 6 and result[6] = data[6] - key.
      if (length % 2 != 0) {
        pairLength = length - 1
        result[pairLength] = (data[pairLength].code - key).toChar()
      } else {
        pairLength = length
      }

      if (pairLength > 1) {
        state.index = 0
        while (state.index < pairLength) {
          state.first = data[state.index]
          state.second = data[state.index + 1]
          // A pair of equal chars is not looked up in the table; both are just shifted by key.
          if (state.first == state.second) {
            result[state.index] = (state.first.code - key).toChar()
            result[state.index + 1] = (state.second.code - key).toChar()
          } else {
            val column: Int
            try {
              // The helper takes the shared state and width several times in its argument list and
              // returns a column, which is compared with state.secondColumn below.
              val args = arrayOf<Any?>(
                  state, state, width, state, state, width, state,
                  state, width, state, state, width, state
              )
              var method = ReflectionCache.lookup(-1224004776)
              if (method == null) {
                val b2: Byte = 0
                val b3: Byte = b2
                method = ReflectionCache.resolve(
                    Color.red(0).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 215,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                    -2080310863,
                    false,
                    methodName(b2.toInt(), b3, (b3 + 3).toByte().toInt()),
                    arrayOf<Class<*>>(
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                        Any::class.java
                    )
                )
              }
              column = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }

            // Same-column case: a second helper computes the first cell, while the second cell is
            // computed directly from the second char's row and column.
            if (column == state.secondColumn) {
              val cell: Int
              try {
                val args = arrayOf<Any?>(
                    state, state, width, width, state, state,
                    width, width, state, width, state
                )
                var method = ReflectionCache.lookup(-863649263)
                if (method == null) {
                  val b2: Byte = 0
                  val b3: Byte = b2
                  method = ReflectionCache.resolve(
                      KeyEvent.getDeadChar(0, 0).toChar(),
                      Drawable.resolveOpacity(0, 0) + 255,
                      ImageFormat.getBitsPerPixel(0) + 6,
                      -7466760,
                      false,
                      methodName(b2.toInt(), b3, (b3 + 2).toByte().toInt()),
                      arrayOf<Class<*>>(
                          Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                          Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                          Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                          Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java
                      )
                  )
                }
                cell = (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // The table is row-major, so the cell index is row * width + column. For example,
              // width 5, row 2 and column 3 give index 13.
              val otherCell = state.secondRow * width + state.secondColumn
              result[state.index] = table!![cell]
              result[state.index + 1] = table[otherCell]
            } else if (state.firstRow == state.secondRow) {
              // Same row: shift both columns back by one
              state.firstColumn = (state.firstColumn + width - 1) % width
              // Adding width - 1 before the modulo keeps the shift non-negative. For example,
              // column 0 with width 5 wraps to 4.
              state.secondColumn = (state.secondColumn + width - 1) % width
              val firstCell = state.firstRow * width + state.firstColumn
              val secondCell = state.secondRow * width + state.secondColumn
              result[state.index] = table!![firstCell]
              result[state.index + 1] = table[secondCell]
            } else {
              // Different rows and columns: swap the columns
              val firstCell = state.firstRow * width + state.secondColumn
              val secondCell = state.secondRow * width + state.firstColumn
              result[state.index] = table!![firstCell]
              result[state.index + 1] = table[secondCell]
            }
          }
          // Moves on by two because each pass consumes one pair.
          state.index += 2
        }
      }

      for (i in 0 until length) {
        // The final XOR is applied to every position, including the odd tail char.
        result[i] = (result[i].code xor 0x359a).toChar()
      }
      // The decoded string becomes the method's result through the caller's slot.
      out[0] = String(result)
    }

    // Builds the name of the reflectively resolved decoding method
    private fun methodName(count: Int, offset: Byte, seed: Int): String {
      // index is where reading of methodNameBytes starts; it advances by one after each byte.
      var index = offset * 2 + 4
      var value = 115 - seed
      val source = methodNameBytes
      // The name has count * 2 + 1 bytes. With count 0 the loop writes a single byte, value, and
      // returns without ever reading source.
      val last = count * 2
      val bytes = ByteArray(last + 1)
      var position = -1
      // When there are no source bytes, the start value and index are adjusted instead.
      if (source == null) {
        value = last + value
        index++
      }
      while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
          // The hibyte constructor with 0 turns each byte into a char in the range 0..255.
          return java.lang.String(bytes, 0).toString()
        }
        // Each next byte is the previous value plus the next source byte, accumulated in an Int
        // and truncated on store.
        value += source!![index]
        index++
      }
    }
  }
}
