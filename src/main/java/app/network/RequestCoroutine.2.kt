/*
 * Updates an item's memo on the partner API and reports the outcome to a flow collector as
 * ResultWrapper values: Loading first, then exactly one Success or Failure. Every outcome reaches
 * the collector as an ApiResponse2. A normal reply is validated and may run its success callback.
 * A thrown exception goes through handleError, which builds a response whose meta carries a status
 * code: the HTTP code, 900 for I/O errors or 901 otherwise. The companion builds log tag and
 * storage key strings at runtime with decodeChars, which relies on reflectively resolved routines
 * cached in MethodCache.
 */
package app.network

import net.dravonix.ssmarket.R

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Emits loading, sends the memo update and emits either the success or the failure result.
 */
class RequestCoroutine(
	private val showErrorToast: Boolean,
	private val service: PartnerServiceImpl,
	private val itemId: Long,
	private val memo: String
) : suspend (FlowCollector<in ResultWrapper<out ApiResponse2>>) -> Unit {

	/**
	 * Loading is emitted before any work, so collectors can show progress even if building the tag
	 * or calling the API fails.
	 */
	override suspend operator fun invoke(collector: FlowCollector<in ResultWrapper<out ApiResponse2>>) {
		collector.emit(ResultWrapper.Loading)
		// The tag is reassigned inside the try block, so the catch passes handleError whichever
		// value was set last before the exception.
		var tag: String = decodeChars(
			(ViewConfiguration.getEdgeSlop() shr 16) + 4,
			(ViewConfiguration.getScrollDefaultDelay() shr 16) + 95,
			false,
			Process.getElapsedCpuTime().compareTo(0L) + 5,
			charArrayOf()
		).intern()
		val response: ApiResponse2 = try {
			val api = service.retailPartnerApi
			val id = itemId
			val body = Memo(memo)
			tag = decodeChars(
				ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 4,
				95 - TextUtils.getTrimmedLength(""),
				false,
				6 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
				charArrayOf()
			).intern()
			// Exceptions from this call, from validate and from onSuccess all land in the same
			// catch and are turned into a response, never rethrown.
			val result = api.updateMemo(id, body)
			if (result is ValidatableResponse) {
				result.validate()
			}
			// A reply with unsuccessful meta is only logged and returned, so it takes the same
			// Failure path below as a converted exception.
			if (!result.meta.isSuccess()) {
				Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c01 : " + result.meta.message())
			} else if (result is SuccessCallbackResponse) {
				result.onSuccess()
			}
			result
		} catch (e: Exception) {
			handleError(e, tag)
		}

		if (response.meta.isSuccess()) {
			collector.emit(ResultWrapper.Success(response))
		} else {
			// The toast needs three things: the caller asked for it, the network is reachable, and
			// the status is not 455. For example, an IOException becomes status 900; if
			// NetworkInterceptor has already shown a network error, no toast is shown, but Failure
			// is still emitted.
			if (showErrorToast && NetworkChecker.isAvailable(coroutineContext)
				&& response.meta.statusCode() != 455L
			) {
				if (response.meta.statusCode() != 900L || !NetworkInterceptor.hasShownNetworkError()) {
					ToastUtil.show(ToastUtil.instance, response.meta.message())
				}
			}
			collector.emit(ResultWrapper.Failure(response))
		}
	}

	/**
	 * Branches on the exception type, in order: HttpException, IOException, JsonSyntaxException,
	 * then anything else. Each branch returns a fresh ApiResponse2 whose meta drives the success
	 * check and toast logic in invoke.
	 */
	private fun handleError(e: Exception, tag: String): ApiResponse2 {
		val details = arrayOf<Any>(tag, e.toString(), e)
		val first = LogTags.token()
		val second = LogTags.token()
		Logger3.invokeLog(LogTags.token(), -1487083158, first, second, 1487083159, details, LogTags.token())

		if (e is HttpException) {
			val statusCode = e.RemoteActionCompatParcelizer!!.asBinder.code.toLong()
			val body: ResponseBody? = e.RemoteActionCompatParcelizer!!.read
			// The body is read once into errorBody and reused for both parse attempts below,
			// because an OkHttp response body can be consumed only once.
			val errorBody: String? = body?.string()
			// For status 455 the body is treated as markup. The value selected by "#client-ip" is
			// saved in ClientInfoStore under a key built at runtime.
			if (statusCode == 455L) {
				val html = errorBody ?: ""
				val document = hiv.asBinder(html, "")
				val clientIp: String = document.RemoteActionCompatParcelizer().asBinder("#client-ip").asBinder()
				ClientInfoStore.save(
					decodeChars(
						17 - MotionEvent.axisFromString(""),
						107 - View.resolveSizeAndState(0, 0, 0),
						false,
						ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 39,
						charArrayOf()
					).intern(),
					clientIp
				)
			}

			// First attempt: parse the error body as the type from CnbIClosure. If that succeeds,
			// the HTTP status replaces the parsed status code and the parsed object is returned as
			// is.
			var parsed: ApiResponse2? = null
			if (errorBody != null) {
				try {
					if (errorBody.isNotEmpty()) {
						if (errorBody.isEmpty()) {
							throw JsonSyntaxException("Cannot convert empty string")
						}
						val type: Type = CnbIClosure().type
						val gson: Gson = GsonProvider.gson()
						val token = TypeToken.get(type)
						parsed = gson.RemoteActionCompatParcelizer(StringReader(errorBody), token) as ApiResponse2?
					}
				} catch (parseError: Exception) {
					Logger3.log(
						tag,
						"\uc5d0\ub7ec \ubc14\ub514\ub97c T\ub85c \ud30c\uc2f1 \uc2e4\ud328 : " + parseError.message
					)
				}
			}

			if (parsed != null) {
				parsed.meta.updateStatusCode(statusCode)
				// An empty message is filled with the generic string resource, except for 455,
				// which keeps an empty message; invoke never toasts for 455 either way.
				if (parsed.meta.message().isEmpty()) {
					parsed.meta.updateMessage(
						if (statusCode != 455L) StringResources.getString(R.string.loc_text_1898) else ""
					)
				}
				Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + parsed.meta.message())
				Logger3.log(tag, "URL : " + requestUrl(e))
				return parsed
			}

			// Second attempt: parse with the CnbIClosure5 type. If this also fails or the body is
			// null, the default ApiResponse2() stays in place and supplies the result code and
			// message.
			var fallback = ApiResponse2()
			if (errorBody != null) {
				try {
					if (errorBody.isNotEmpty()) {
						if (errorBody.isEmpty()) {
							throw JsonSyntaxException("Cannot convert empty string")
						}
						val type: Type = CnbIClosure5().type
						val gson: Gson = GsonProvider.gson()
						val token = TypeToken.get(type)
						fallback = gson.RemoteActionCompatParcelizer(StringReader(errorBody), token) as ApiResponse2
					}
				} catch (parseError: Exception) {
					Logger3.log(
						tag,
						"\ud30c\uc2f1 \uc2e4\ud328 \uc2dc meta\ub9cc \uc0ac\uc6a9\ud574 failResponse \ubc18\ud658 \uc2e4\ud328 : " + parseError.message
					)
				}
			}
			if (fallback.meta.message().isEmpty()) {
				fallback.meta.updateMessage(
					if (statusCode == 455L) "" else StringResources.getString(R.string.loc_text_1898)
				)
			}
			Logger3.log(tag, "\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c02 : " + fallback.meta.message())
			Logger3.log(tag, "URL : " + requestUrl(e))
			val resultCode = fallback.meta.resultCode()
			val message = fallback.meta.message()
			// Only the fallback's resultCode and message survive. The returned object is new and
			// its meta is rebuilt around the HTTP status, so other fields parsed from the body are
			// dropped. newInstance relies on the no-argument constructor already used above.
			val rebuilt = ApiResponse2::class.java.newInstance()
			rebuilt.meta = ApiMeta(statusCode = statusCode, resultCode = resultCode, message = message)
			return rebuilt
		} else if (e is IOException) {
			val networkDetails = arrayOf<Any>(tag, "\ub124\ud2b8\uc6cc\ud06c\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
			val networkFirst = LogTags.token()
			val networkSecond = LogTags.token()
			Logger3.invokeLog(
				LogTags.token(), -1487083158, networkFirst, networkSecond, 1487083159, networkDetails, LogTags.token()
			)
			val message = StringResources.getString(R.string.loc_text_712)
			val result = ApiResponse2::class.java.newInstance()
			result.meta = ApiMeta(statusCode = 900L, resultCode = 900L, message = message)
			return result
		} else if (e is JsonSyntaxException) {
			val parseDetails = arrayOf<Any>(tag, "\ud30c\uc2f1\uc5d0\ub7ec \ubc1c\uc0dd " + e, e)
			val parseFirst = LogTags.token()
			val parseSecond = LogTags.token()
			Logger3.invokeLog(
				LogTags.token(), -1487083158, parseFirst, parseSecond, 1487083159, parseDetails, LogTags.token()
			)
			val message = StringResources.getString(R.string.loc_text_1898)
			val result = ApiResponse2::class.java.newInstance()
			result.meta = ApiMeta(statusCode = 901L, resultCode = 901L, message = message)
			return result
		} else {
			Logger3.log(
				tag,
				"\uc751\ub2f5 \uc2e4\ud328 \uba54\uc138\uc9c0 : \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc5b4\uc694. \uacc4\uc18d \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \ubd88\ud3b8\ud558\uc2dc\ub354\ub77c\ub3c4 \uc608\uc2dc\uc2a4\ud1a0\uc5b4 \uce74\uce74\uc624\ud1a1 \uace0\uac1d\uc13c\ud130\ub85c \ubb38\uc758\ud574\uc8fc\uc138\uc694."
			)
			val message = StringResources.getString(R.string.loc_text_1898)
			val result = ApiResponse2::class.java.newInstance()
			result.meta = ApiMeta(statusCode = 901L, resultCode = 901L, message = message)
			return result
		}
	}

	/**
	 * Follows the wrapped response, then the raw OkHttp response, then its request. It returns
	 * null at the first missing link, so the log line shows "URL : null" instead of throwing.
	 */
	private fun requestUrl(e: HttpException): HttpUrl? {
		val httpResponse = e.RemoteActionCompatParcelizer
		if (httpResponse == null) {
			return null
		}
		val rawResponse: Response? = httpResponse.asBinder
		if (rawResponse == null) {
			return null
		}
		val request: Request? = rawResponse.request
		return request?.url
	}

	companion object {

		/**
		 * Passed as the second integer argument to the per-character routine in decodeChars.
		 */
		private const val DECODE_KEY = 30751625

		private val methodNameBytes = byteArrayOf()

		/**
		 * Produces length characters. Each source character is shifted by offset and passed with
		 * DECODE_KEY to a reflectively resolved routine. The result is then optionally rotated
		 * left by rotation and optionally reversed.
		 */
		private fun decodeChars(
			rotation: Int,
			offset: Int,
			reverse: Boolean,
			length: Int,
			source: CharArray
		): String {
			val cursor = DecodeCursor()
			var result = CharArray(length)
			cursor.index = 0
			// Each character is shifted, transformed by a reflectively resolved routine,
			// and the cursor is advanced by a second resolved routine.
			while (cursor.index < length) {
				// cursor.index is never incremented here; the loop ends only because the second
				// resolved routine, invoked with the cursor, advances it.
				cursor.current = source[cursor.index]
				result[cursor.index] = (offset + cursor.current.code).toChar()
				val position = cursor.index
				val shifted = result[position]
				val decoded = try {
					// The cache lookup by id comes first. resolve, with its arguments computed
					// from platform calls, runs only on a cache miss.
					val method = MethodCache.lookup(1004919567)
						?: MethodCache.resolve(
							KeyEvent.getDeadChar(0, 0).toChar(),
							5 - View.MeasureSpec.getSize(0),
							KeyEvent.normalizeMetaState(0) + 5,
							149817830,
							false,
							"",
							arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
						)
					(method as Method).invoke(null, shifted.code, DECODE_KEY) as Char
				} catch (e: Throwable) {
					// Method.invoke wraps failures in InvocationTargetException; rethrowing the
					// cause lets the routine's own exception propagate.
					throw e.cause ?: e
				}
				result[position] = decoded
				try {
					val method = MethodCache.lookup(-890660369) ?: run {
						val marker = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
						val threadTime = SystemClock.currentThreadTimeMillis()
						val nameOffset = 159 - threadTime.compareTo(-1L)
						val minVolume = AudioTrack.getMinVolume()
						val nameLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
						MethodCache.resolve(
							marker,
							nameOffset,
							nameLength,
							-102610170,
							false,
							methodName(0, 0, 0),
							arrayOf<Class<*>>(Any::class.java, Any::class.java)
						)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}

			// Rotates left by rotation. For example, with length 5, rotation 2 and "abcde",
			// copy[0..2) goes to result[3..5) and copy[2..5) to result[0..3), giving "cdeab".
			if (rotation > 0) {
				cursor.shift = rotation
				val copy = CharArray(length)
				System.arraycopy(result, 0, copy, 0, length)
				System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
				System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
			}

			// Reversal uses the same cursor-advancing routine id as the main loop, so after the
			// first pass it is normally a cache hit.
			if (reverse) {
				val reversed = CharArray(length)
				cursor.index = 0
				while (cursor.index < length) {
					reversed[cursor.index] = result[length - cursor.index - 1]
					try {
						val method = MethodCache.lookup(-890660369) ?: run {
							val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
							val marker = (packedChild.compareTo(0L) + 1).toChar()
							val uptime = SystemClock.uptimeMillis()
							val nameOffset = 159 - uptime.compareTo(0L)
							val nameLength = View.MeasureSpec.getSize(0) + 5
							MethodCache.resolve(
								marker,
								nameOffset,
								nameLength,
								-102610170,
								false,
								methodName(0, 0, 0),
								arrayOf<Class<*>>(Any::class.java, Any::class.java)
							)
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				result = reversed
			}

			return String(result)
		}

		// Builds the name of the cursor-advancing routine from the byte table.
		private fun methodName(seed: Short, offsetSeed: Int, lengthSeed: Int): String {
			// With all seeds 0, length is 1, so the loop writes its first value and returns before
			// reading the byte table. The hibyte-0 String constructor maps each byte to a char
			// with a zero high byte.
			val length = 1 - lengthSeed * 3
			var index = 4 - offsetSeed * 3
			val source = methodNameBytes
			var value = seed * 4 + 99
			val out = ByteArray(length)
			var position = 0
			while (true) {
				val next = position + 1
				out[position] = value.toByte()
				if (next == length) {
					return java.lang.String(out, 0).toString()
				}
				value += -source[index]
				index++
				position = next
			}
		}
	}
}
