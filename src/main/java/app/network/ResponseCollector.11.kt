/*
 * Runs one request through RemoteDataSource2 and reports it to a flow collector: first Loading,
 * then exactly one Success or Failure wrapping an ApiResponse2. A successful call passes through
 * unchanged, and every thrown exception except cancellation is turned into a failure response
 * instead of escaping the flow. HTTP errors are rebuilt from their error body, and network or
 * parse errors get fixed codes 900 and 901. The companion builds the log tag and a registry key at
 * runtime from encodedChars through reflective helper calls.
 */
package app.network

import x.MethodResolver

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import retrofit2.HttpException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign

class ResponseCollectorV11(
	private val showToast: Boolean,
	private val dataSource: RemoteDataSource2
) : suspend (FlowCollector<ResultWrapper<CommonResponse>>) -> Unit {

	override suspend fun invoke(collector: FlowCollector<ResultWrapper<CommonResponse>>) {
		collector.emit(ResultWrapper.Loading)

		val tagOut = arrayOfNulls<Any>(1)
		// Offset and length come from runtime values rather than literals; the interned result is
		// the tag for every log call in invoke.
		buildString(KeyEvent.keyCodeFromString("").toChar(), Process.myTid() shr 22, 6 - (Process.myTid() shr 22), tagOut)
		val logTag = (tagOut[0] as String).intern()

		val response: ApiResponse2 = try {
			val response = RemoteDataSource2.requestOf(dataSource).execute()

			if (response is Releasable) {
				response.release()
			}

			if (!response.meta.isSuccess) {
				Logger3
					.log(logTag, "응답 실패 메세지1 : ${response.meta.message}")
			} else {
				if (response is Trigger) {
					response.handleSuccess()
				}
			}
			response
		} catch (e: CancellationException) {
			// Rethrown so coroutine cancellation ends the flow rather than being reported as a
			// Failure.
			throw e
		} catch (e: Exception) {

			Logger3
				.logError(logTag, e.toString(), e)


			if (e is HttpException) {
				// The HTTP status is widened to Long, both for the 455 check and so it can be
				// stored in meta.code below.
				val code = e.response()!!.raw().code.toLong()

				val body = e.response()!!.errorBody()?.string()

				// The error body of a 455 response carries the client IP
				if (code == 455L) {
					val el = JsonParser2.parse(body ?: "", "")

					val clientIp = el.body().select("#client-ip").text()

					val keyOut = arrayOfNulls<Any>(1)
					buildString(
						(5950 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
						ImageFormat.getBitsPerPixel(0) + 7,
						40 - View.resolveSizeAndState(0, 0, 0),
						keyOut
					)
					LifecycleFlowRegistry.put((keyOut[0] as String).intern(), clientIp)
				}


				// The body is first read as a full error response; a null or empty body, or any
				// parse error, yields null and falls through to the meta-only branch.
				val errorResponse = try {
					if (body.isNullOrEmpty()) {
						null
					} else {
						if (body.isEmpty()) {
							throw JsonSyntaxException("Cannot convert empty string")
						}
						val type = ErrorResponseType().type
						JsonHelper.gson().fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2?
					}
				} catch (e: Exception) {
					Logger3.log(logTag, "에러 바디를 T로 파싱 실패 : ${e.message}")
					null
				}

				if (errorResponse != null) {
					// The HTTP status overrides whatever code the body carried.
					errorResponse.meta.code = code

					if (errorResponse.meta.message.isEmpty()) {
						// A 455 keeps an empty message, because the toast is suppressed for 455
						// anyway.
						errorResponse.meta.message = if (code == 455L) "" else AppUtils.getLocalText(StringIds.loc_text_1898)
					}

					Logger3
						.log(logTag, "응답 실패 메세지2 : ${errorResponse.meta.message}")

					val url: HttpUrl? = e.response()?.raw()?.request?.url
					Logger3.log(logTag, "URL : $url")

					errorResponse
				} else {
					// The second attempt reads the body with MetaResponseType; any failure still
					// leaves a default ApiResponse2, so this branch always produces a response.
					val fallbackMeta = try {
						if (body.isNullOrEmpty()) {
							ApiResponse2()
						} else {
							if (body.isEmpty()) {
								throw JsonSyntaxException("Cannot convert empty string")
							}
							val type = MetaResponseType().type
							JsonHelper.gson().fromJson(StringReader(body), TypeToken.get(type)) as ApiResponse2? ?: ApiResponse2()
						}
					} catch (e: Exception) {
						Logger3.log(logTag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")
						ApiResponse2()
					}

					if (fallbackMeta.meta.message.isEmpty()) {
						fallbackMeta.meta.message = if (code == 455L) "" else AppUtils.getLocalText(StringIds.loc_text_1898)
					}

					Logger3
						.log(logTag, "응답 실패 메세지2 : ${fallbackMeta.meta.message}")

					val url: HttpUrl? = e.response()?.raw()?.request?.url
					Logger3.log(logTag, "URL : $url")

					// Here the HTTP status goes in as code and the body's own meta code goes in as
					// reason.
					failResponse<CommonResponse>(
						code = code,
						reason = fallbackMeta.meta.code,
						message = fallbackMeta.meta.message,
					)
				}
			} else if (e is IOException) {
				Logger3
					.logError(logTag, "네트워크에러 발생 $e", e)

				// 900 is the code the toast logic below checks against NetworkInterceptor.
				failResponse<CommonResponse>(900L, AppUtils.getLocalText(StringIds.loc_text_712))
			} else if (e is JsonSyntaxException) {
				Logger3
					.logError(logTag, "파싱에러 발생 $e", e)

				failResponse<CommonResponse>(901L, AppUtils.getLocalText(StringIds.loc_text_1898))
			} else {
				Logger3
					.log(logTag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.")

				failResponse<CommonResponse>(901L, AppUtils.getLocalText(StringIds.loc_text_1898))
			}
		}


		// The casts are unchecked because the response is typed as ApiResponse2 while the
		// collector expects CommonResponse.
		if (response.meta.isSuccess) {
			@Suppress("UNCHECKED_CAST")
			collector.emit(ResultWrapper.Success(response) as ResultWrapper<CommonResponse>)
		} else {
			// Example: a failure with errorCode 900 shows no toast while NetworkInterceptor is
			// active, but with any other code except 455 it does. In both cases Failure is still
			// emitted.
			if (showToast && NetworkChecker.isConnected(coroutineContext) && response.meta.errorCode != 455L) {
				if (response.meta.errorCode == 900L && !NetworkInterceptor.isActive()) {
					ToastUtil.show(ToastUtil.context, response.meta.message)
				} else if (response.meta.errorCode != 900L) {
					ToastUtil.show(ToastUtil.context, response.meta.message)
				}
			}

			@Suppress("UNCHECKED_CAST")
			collector.emit(ResultWrapper.Failure(response) as ResultWrapper<CommonResponse>)
		}
	}

	companion object {

		private var counterHigh: Int = 0

		private var counterLow: Int = 1

		/**
		 * Read at offset plus index for each decoded char, so it must hold at least offset plus
		 * length entries.
		 */
		private var encodedChars: CharArray = charArrayOf()

		/**
		 * Passed unchanged to the combining call for every char.
		 */
		private var seedKey: Long = -684022707817741300L

		// Decodes a string from encodedChars through reflectively resolved helper methods
		private fun buildString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
			// The holder's index is the loop counter for both passes.
			val holder = IndexHolder()
			val values = LongArray(length)
			holder.index = 0
			try {
				while (holder.index < length) {
					counterLow = (counterHigh + 15) % 128
					val index = holder.index
					val encoded = encodedChars[offset + index]
					// The first resolved method maps the encoded char's code to a Long. The cached
					// lookup is tried before resolving again.
					val charMethod = MethodResolver.cached(1068011353)
						?: MethodResolver.resolve(
							((Process.getThreadPriority(0) + 20) shr 6).toChar(),
							ViewConfiguration.getGlobalActionKeyTimeout().sign + 4,
							5 - (Process.myPid() shr 22),
							212032944, false, "",
							arrayOf<Class<*>>(Integer.TYPE)
						)
					val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
					val mixMethod = MethodResolver.cached(-1811229657)
						?: MethodResolver.resolve(
							(ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
							532 - (ViewConfiguration.getFadingEdgeLength() shr 16),
							(ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
							-1493104946, false, "",
							arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
						)
					// The second resolved method combines that Long with the position, seedKey and
					// the key char's code.
					values[index] = (mixMethod as Method).invoke(null, charValue, index.toLong(), seedKey, key.code) as Long
					val stepMethod = MethodResolver.cached(1756743286)
						?: MethodResolver.resolve(
							(Drawable.resolveOpacity(0, 0) + 62663).toChar(),
							ExpandableListView.getPackedPositionForChild(0, 0).sign + 11,
							Drawable.resolveOpacity(0, 0) + 5,
							1539183775, false, "",
							arrayOf<Class<*>>(Any::class.java, Any::class.java)
						)
					(stepMethod as Method).invoke(null, holder, holder)
				}
				val chars = CharArray(length)
				holder.index = 0
				while (holder.index < length) {
					counterLow = (counterHigh + 63) % 128
					// Narrowing keeps the low 16 bits. For example, 0x10041 becomes the Int 65601
					// and then the char with code 65.
					chars[holder.index] = values[holder.index].toInt().toChar()
					val stepMethod = MethodResolver.cached(1756743286)
						?: MethodResolver.resolve(
							(62664 - ViewConfiguration.getZoomControlsTimeout().sign).toChar(),
							10 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
							(ViewConfiguration.getLongPressTimeout() shr 16) + 5,
							1539183775, false, "",
							arrayOf<Class<*>>(Any::class.java, Any::class.java)
						)
					(stepMethod as Method).invoke(null, holder, holder)
				}
				out[0] = String(chars)
			} catch (such: Throwable) {
				// Reflective invoke wraps failures, so the underlying cause is rethrown when there
				// is one.
				throw such.cause ?: such
			}
		}
	}
}
