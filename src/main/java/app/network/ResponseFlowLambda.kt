/*
 * Runs one API call as a suspend lambda and reports its outcome to a StateCollector: Loading
 * first, then exactly one Success or Failure. invoke executes the call from ApiClient.callOf and
 * turns any non-cancellation Exception into a DefaultResponse whose meta carries a code and a
 * message. HTTP errors keep the HTTP status code and try to parse the error body, IOException
 * becomes code 900, and JSON or other errors become 901. decodeString and decodeKey are
 * file-private helpers that share the top-level keyTable and keyBits; invoke uses decodeString for
 * its log tag and a LocalStore key.
 */
package app.network

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import org.jsoup.Jsoup
import retrofit2.HttpException

private var keyTable: ByteArray = byteArrayOf()
private val keyLength = 198
private var keyBits = -2276342747572234667L

// Decodes an obfuscated string; the per-character steps are resolved reflectively through MethodCache.
private fun decodeString(
	encoded: CharArray,
	seed: Int,
	result: Array<Any?>
) {
	// The DecoderState carries the seed and the position for both passes; cipher is passed twice
	// to each reflected call.
	val cipher = DecoderState()
	cipher.seed = seed

	val length = encoded.size
	val decoded = LongArray(length)
	cipher.index = 0
	// Neither loop advances cipher.index itself, so each pass ends only because the reflected call
	// resolved with id -820789072 moves the index forward.
	while (cipher.index < encoded.size) {
		val i = cipher.index
		val b = encoded[cipher.index].code
		try {
			val method = MethodCache.get(-425555394) ?: MethodCache.resolve(
				(21693 - ImageFormat.getBitsPerPixel(0)).toChar(),
				178 - KeyEvent.keyCodeFromString(""),
				((Process.getThreadPriority(0) + 20) shr 6) + 5,
				-710321961,
				false,
				decodeKey(0.toByte(), 0, (-1).toShort()),
				arrayOf(Int::class.java, Any::class.java, Any::class.java)
			)
			// The reflected step returns a Long for the character code b, which is then masked
			// with keyBits xor a fixed constant before it is stored.
			decoded[i] = (method as Method).invoke(null, b, cipher, cipher) as Long xor (keyBits xor -0x768bf1a9cc7bffe8L)
		} catch (ex: Throwable) {
			// Method.invoke wraps what the target throws in InvocationTargetException, so the
			// cause is rethrown to surface the real error; the same holds for the other two
			// catches.
			throw ex.cause ?: ex
		}
		try {
			val method = MethodCache.get(-820789072) ?: MethodCache.resolve(
				(KeyEvent.getModifierMetaStateMask().toByte() + 48807).toChar(),
				KeyEvent.getModifierMetaStateMask().toByte() + 241,
				((Process.getThreadPriority(0) + 20) shr 6) + 5,
				-65531303,
				false,
				decodeKey(0.toByte(), 1, (-1).toShort()),
				arrayOf(Any::class.java, Any::class.java)
			)
			(method as Method).invoke(null, cipher, cipher)
		} catch (ex: Throwable) {
			throw ex.cause ?: ex
		}
	}

	val output = CharArray(length)
	cipher.index = 0
	while (cipher.index < encoded.size) {
		// Only the low 16 bits of each decoded Long reach the output, via toInt and then toChar.
		output[cipher.index] = decoded[cipher.index].toInt().toChar()
		try {
			val method = MethodCache.get(-820789072) ?: run {
				val pointLength = PointF.length(0f, 0f)
				MethodCache.resolve(
					((if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1) + 48806).toChar(),
					239 - TextUtils.lastIndexOf("", '0', 0),
					5 - View.MeasureSpec.getMode(0),
					-65531303,
					false,
					decodeKey(0.toByte(), 1, (-1).toShort()),
					arrayOf(Any::class.java, Any::class.java)
				)
			}
			(method as Method).invoke(null, cipher, cipher)
		} catch (ex: Throwable) {
			throw ex.cause ?: ex
		}
	}
	// The caller reads the string from slot 0, so result must have at least one element.
	result[0] = String(output)
}

// Builds the reflective method name from keyTable.
private fun decodeKey(input: Byte, @Suppress("SameParameterValue") limit: Int, nonce: Short): String {
	val source = keyTable
	// With input 0 the output holds one byte. For example, decodeKey(0, 0, -1) writes 116 and
	// returns at once, and decodeKey(0, 1, -1) writes 114, so keyTable is never read for these
	// calls.
	val outputSize = input * 4 + 1
	var sourceIndex = nonce + 4
	var index = 116 - limit * 2
	val out = ByteArray(outputSize)

	var outIndex = 0
	while (true) {
		sourceIndex++
		out[outIndex] = index.toByte()
		if (++outIndex == outputSize) {
			return String(out, Charsets.ISO_8859_1)
		}
		// Each later byte adds the next keyTable entry to the previous byte value, starting at
		// index nonce + 5.
		index += source[sourceIndex]
	}
}

/**
 * Suspend function object that a flow builder can run, with checkNetwork deciding whether failures
 * may raise an alert and originApi supplying the call to execute.
 */
class ResponseFlowLambda(
	private val checkNetwork: Boolean,
	private val originApi: ApiClient
) : suspend (StateCollector<in ApiState<out DefaultResponse>>) -> Unit {

	override suspend fun invoke(collector: StateCollector<in ApiState<out DefaultResponse>>) {
		// Loading is emitted before any network work, so collectors see it even when the call
		// fails at once.
		collector.emit(ApiState.Loading)
		val tagResult = arrayOfNulls<Any>(1)
		decodeString(charArrayOf(), SystemClock.uptimeMillis().sign + 42610, tagResult)
		val tag = (tagResult[0] as String).intern()

		var responseModel =
			try {
				val service = ApiClient.callOf(originApi)

				val srv = service.execute() as DefaultResponse
				// prepare runs before the meta check, so isSuccess sees the prepared state.
				if (srv is PreparedResponse) {
					srv.prepare()
				}
				// A response whose meta reports failure is returned unchanged, not thrown, and
				// onSuccess runs only for successful meta.
				if (!srv.getMeta().isSuccess()) {
					AppLog.debug(tag, "응답 실패 메세지1 : ${srv.getMeta().message()}")
				} else if (srv is SuccessCallback) {
					srv.onSuccess()
				}
				srv
			} catch (e: CancellationException) {
				// Cancellation is rethrown so the coroutine stops instead of the cancellation
				// being turned into a failure response.
				throw e
			} catch (e: Exception) {
				val noiseA = NoiseSource.next()
				val noiseB = NoiseSource.next()
				AppLog.dispatch(
					NoiseSource.next(),
					-1487083158,
					noiseA,
					noiseB,
					1487083159,
					arrayOf<Any?>(tag, e.toString(), e),
					NoiseSource.next()
				)
				when (e) {
					is HttpException -> {
						val code = e.RemoteActionCompatParcelizer!!.raw.code.toLong()
						// The error body is read once into message and reused by the HTML lookup
						// and both parse attempts below.
						val message = e.RemoteActionCompatParcelizer!!.errorBody?.string()

						// For status 455 the body is treated as HTML, and the text of the element
						// with id client-ip is stored; a null body parses as an empty document and
						// stores empty text.
						if (code == 455L) {
							val ipPatternStartAt = "#client-ip"

							val hformat = Jsoup.parse(message.orEmpty(), "")
							val clientIp = hformat.body().select(ipPatternStartAt).text()
							val keyResult = arrayOfNulls<Any>(1)
							decodeString(charArrayOf(), 35051 - TextUtils.getTrimmedLength(""), keyResult)
							LocalStore.put((keyResult[0] as String).intern(), clientIp)
						}

						// Returns null both for an empty body and for a body that fails to parse
						// as the response type, so either case takes the fallback branch.
						val rs = try {
							if (!message.isNullOrEmpty()) {
								GsonProvider.gson().RemoteActionCompatParcelizer(
									StringReader(message),
									TypeRef.get(ClQDClosure3().type)
								) as DefaultResponse?
							} else {
								null
							}
						} catch (e: Exception) {
							AppLog.debug(tag, "에러 바디를 T로 파싱 실패 : ${e.message}")
							null
						}

						if (rs != null) {
							// The server's meta code is overwritten with the HTTP status code, so
							// 455 checks later see the real status.
							rs.getMeta().updateCode(code)

							if (rs.getMeta().message().isEmpty()) {
								rs.getMeta().updateMessage(
									when (code) {
										455L -> ""
										else -> StringProvider.get(AppRes.string.loc_text_1898)
									}
								)
							}

							AppLog.debug(tag, "응답 실패 메세지2 : ${rs.getMeta().message()}")

							AppLog.debug(tag, "URL : ${e.RemoteActionCompatParcelizer?.raw?.request?.url}")
							rs
						} else {
							// Only the meta of the error body is kept; a body that parses to nothing falls back to an empty response.
							val rs2 = try {
								if (!message.isNullOrEmpty()) {
									GsonProvider.gson().RemoteActionCompatParcelizer(
										StringReader(message),
										TypeRef.get(ClQDClosure5().type)
									) as BaseResponse? ?: BaseResponse()
								} else {
									BaseResponse()
								}
							} catch (e: Exception) {
								AppLog.debug(tag, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${e.message}")

								BaseResponse()
							}
							if (rs2.getMeta().message().isEmpty()) {
								rs2.getMeta().updateMessage(
									when (code) {
										455L -> ""
										else -> StringProvider.get(AppRes.string.loc_text_1898)
									}
								)
							}

							AppLog.debug(tag, "응답 실패 메세지2 : ${rs2.getMeta().message()}")

							AppLog.debug(tag, "URL : ${e.RemoteActionCompatParcelizer?.raw?.request?.url}")

							// Built through its no-arg constructor. For example, an HTTP 500 with
							// an empty body yields code 500, BaseResponse's default status and the
							// loc_text_1898 message.
							DefaultResponse::class.java.newInstance()
								.apply {
									setMeta(
										ResponseMeta(
											code = code,
											status = rs2.getMeta().status(),
											message = rs2.getMeta().message()
										)
									)
								}
						}
					}
					is IOException -> {
						val logArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
						val noiseC = NoiseSource.next()
						val noiseD = NoiseSource.next()
						AppLog.dispatch(NoiseSource.next(), -1487083158, noiseC, noiseD, 1487083159, logArgs, NoiseSource.next())
						val failMessage = StringProvider.get(AppRes.string.loc_text_712)
						DefaultResponse::class.java.newInstance()
							.apply {
								setMeta(
									ResponseMeta(
										code = 900L,
										status = 900L,
										message = failMessage
									)
								)
							}
					}
					is JsonSyntaxException -> {
						val logArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
						val noiseC = NoiseSource.next()
						val noiseD = NoiseSource.next()
						AppLog.dispatch(NoiseSource.next(), -1487083158, noiseC, noiseD, 1487083159, logArgs, NoiseSource.next())
						val failMessage = StringProvider.get(AppRes.string.loc_text_1898)
						DefaultResponse::class.java.newInstance()
							.apply {
								setMeta(
									ResponseMeta(
										code = 901L,
										status = 901L,
										message = failMessage
									)
								)
							}
					}
					else -> {
						AppLog.debug(tag, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 샘플스토어 카카오톡 고객센터로 문의해주세요.")
						val str7 = StringProvider.get(AppRes.string.loc_text_1898)

						DefaultResponse::class.java.newInstance()
							.apply {
								setMeta(
									ResponseMeta(
										code = 901L,
										status = 901L,
										message = str7
									)
								)
							}
					}
				}
			}

		if (responseModel.getMeta().isSuccess()) {
			collector.emit(ApiState.Success(responseModel))
		} else {
			// Alerts need both checkNetwork and AlertPolicy permission for the current coroutine
			// context; Failure is emitted either way.
			if (checkNetwork && AlertPolicy.canShow(coroutineContext))
				with(responseModel.getMeta()) {
					// Status 455 never raises an alert here, since its handling was the client-ip
					// storage above.
					if (code() != 455L) {
						when {
							code() == 900L -> {
								// For network failures the alert is skipped while
								// NetworkNotice.SESSION reports it is shown.
								if (!NetworkNotice.SESSION.isShown()) {
									Alerts.show(Alerts.SERVICE_UNAVAILABLE, message())
								}
							}
							else -> Alerts.show(Alerts.SERVICE_UNAVAILABLE, message())
						}
					}
				}
			collector.emit(ApiState.Failure(responseModel))
		}
	}
}
