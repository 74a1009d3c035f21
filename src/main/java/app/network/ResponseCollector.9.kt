/*
 * Runs one staff refresh request for requestId over a ResultEmitter, emitting Loading and then
 * Success or Failure. Network, HTTP and parse errors are caught and turned into a response whose
 * meta holds a code and a message. That code is the HTTP status, 900 for I/O errors, or 901 for
 * parse and other errors, so the caller gets a Failure rather than an exception, while
 * cancellation is passed through. The companion's swing3 builds the log tag and a registry key
 * from character tables, calling helpers found through MethodCache by reflection. The companion's
 * methodName builds the names those helpers are loaded by.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Holds the flag that decides whether failures raise a toast, the adapter whose remoteApi performs
 * the fetch, and the id sent with it; an instance is itself the suspend block that receives the
 * emitter.
 */
class ResponseCollectorV9(
	private val logErrors: Boolean,
	private val owner: StaffRefreshAdapter,
	private val requestId: Long
) : suspend (ResultEmitter<ResultWrapper<StaffRefreshState>>) -> Unit {

	/**
	 * The Success and Failure wrappers are cast to ResultWrapper<StaffRefreshState> at the end,
	 * which the compiler cannot check.
	 */
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(collector: ResultEmitter<ResultWrapper<StaffRefreshState>>) {
		// Loading goes out before the network call, so observers can show progress while fetch
		// suspends.
		collector.emit(ResultWrapper.Loading)
		val fraction = TypedValue.complexToFraction(0, 0f, 0f)
		// The tag is built once per call and shared by every log line below, including the catch
		// branches.
		val TAG: String = swing3(
			6 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
			CharArray(0),
			(32 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)).toByte()
		)
		var response: ApiResponse2
		try {
			response = owner.remoteApi.fetch(requestId)
			// A response that implements Trigger gets its hook run before success is checked,
			// whatever the outcome.
			if (response is Trigger) response.trigger()
			// A response with success false is only logged here; it is kept and reaches the
			// Failure emission at the end, like a caught error.
			if (!response.meta.success) {
				Logger3.error(TAG, "응답 실패 메세지1 : ${response.meta.message}")
			} else if (response is SuccessHook) {
				response.onSuccess()
			}
		} catch (e: CancellationException) {
			// Cancellation is rethrown so the coroutine stops instead of being turned into a 901
			// failure by the generic Exception branch.
			throw e
		} catch (e: Exception) {
			// Every caught exception is logged once here before the type-specific handling; the
			// IOException and JsonSyntaxException branches log a second time.
			val logArgs = arrayOf<Any?>(TAG, e.toString(), e)
			val token1 = LogToken.next()
			val token2 = LogToken.next()
			Logger3.log(LogToken.next(), -1487083158, token1, token2, 1487083159, logArgs, LogToken.next())
			when (e) {
				is HttpException -> {
					val code = e.response()!!.raw().code.toLong()
					val body = e.response()!!.errorBody()?.string()
					// Status 455 carries a markup body. The text of the element matched by
					// #client-ip is stored in LifecycleFlowRegistry under a key from swing3, and
					// the message is left empty.
					if (code == 455L) {
						val root = JsonParser2.parse(body ?: "", "").root()
						root.select("#client-ip").text().also {
							LifecycleFlowRegistry.store(
								swing3(
									40 - ExpandableListView.getPackedPositionType(0L),
									CharArray(0),
									(TextUtils.getOffsetAfter("", 0) + 61).toByte()
								),
								it
							)
						}
					}
					// The error body is first read as a full ApiResponse2; a null or empty body,
					// or a logged parse error, yields null and leads to the branch that builds a
					// fresh StaffRefreshState.
					val parsed: ApiResponse2? = try {
						if (body.isNullOrEmpty()) null else {
							if (body.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
							val type = CoICClosure2().type
							val gson = JsonHelper.gson()
							val typeToken = TypeToken.get(type)
							gson.fromJson(StringReader(body), typeToken) as ApiResponse2?
						}
					} catch (parseError: Exception) {
						Logger3.error(TAG, "에러 바디를 T로 파싱 실패 : ${parseError.message}")
						null
					}
					if (parsed != null) {
						// The HTTP status overwrites whatever code the body carried, so a 404 body
						// reporting its own code still ends with meta.code 404.
						parsed.meta.code = code
						if (parsed.meta.message.isEmpty())
							parsed.meta.message =
								if (code != 455L) AppUtils.getString(StringIds.loc_text_1898) else ""
						Logger3.error(
							TAG,
							"응답 실패 메세지2 : ${parsed.meta.message}"
						)
						Logger3.error(
							TAG,
							"URL : ${e.response()?.raw()?.request?.url}"
						)
						// The parsed body replaces the failed response and keeps its own
						// httpStatus and other fields.
						response = parsed
					} else {
						// A default ApiResponse2 stands in when the second parse is skipped or
						// fails, so its meta still supplies httpStatus and message.
						var fallback = ApiResponse2()
						try {
							if (!body.isNullOrEmpty()) {
								if (body.isEmpty()) throw JsonSyntaxException("Cannot convert empty string")
								val type = CoICClosure4().type
								val gson = JsonHelper.gson()
								val typeToken = TypeToken.get(type)
								fallback = gson.fromJson(StringReader(body), typeToken) as ApiResponse2
							}
						} catch (parseError: Exception) {
							Logger3.error(
								TAG,
								"파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
							)
						}
						if (fallback.meta.message.isEmpty())
							fallback.meta.message =
								if (code == 455L) "" else AppUtils.getString(StringIds.loc_text_1898)
						Logger3.error(
							TAG,
							"응답 실패 메세지2 : ${fallback.meta.message}"
						)
						Logger3.error(
							TAG,
							"URL : ${e.response()?.raw()?.request?.url}"
						)
						val httpStatus = fallback.meta.httpStatus
						val message = fallback.meta.message
						// Only meta is carried over: a new StaffRefreshState is created by
						// reflection and given the HTTP code plus the parsed httpStatus and
						// message, so other fields of the body are dropped.
						response = StaffRefreshState::class.java.newInstance()
						response.meta = ResponseMeta(code = code, httpStatus = httpStatus, message = message)
					}
				}

				is IOException -> {
					val ioArgs = arrayOf<Any?>(TAG, "네트워크에러 발생 $e", e)
					val ioToken1 = LogToken.next()
					val ioToken2 = LogToken.next()
					Logger3.log(LogToken.next(), -1487083158, ioToken1, ioToken2, 1487083159, ioArgs, LogToken.next())
					val message = AppUtils.getString(StringIds.loc_text_712)
					response = StaffRefreshState::class.java.newInstance()
					// I/O failures use 900 for both code and httpStatus; the final step treats 900
					// specially when deciding on a toast.
					response.meta = ResponseMeta(code = 900L, httpStatus = 900L, message = message)
				}

				is JsonSyntaxException -> {
					val parseArgs = arrayOf<Any?>(TAG, "파싱에러 발생 $e", e)
					val parseToken1 = LogToken.next()
					val parseToken2 = LogToken.next()
					Logger3.log(LogToken.next(), -1487083158, parseToken1, parseToken2, 1487083159, parseArgs, LogToken.next())
					val message = AppUtils.getString(StringIds.loc_text_1898)
					response = StaffRefreshState::class.java.newInstance()
					// Parse errors use 901 and the generic message, the same as the catch-all
					// branch below, so the two cannot be told apart by code.
					response.meta = ResponseMeta(code = 901L, httpStatus = 901L, message = message)
				}

				else -> {
					// Any other exception logs a fixed help message for the user and becomes a 901
					// failure.
					Logger3.error(
						TAG,
						"응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 누리상점 카카오톡 고객센터로 문의해주세요."
					)
					val message = AppUtils.getString(StringIds.loc_text_1898)
					response = StaffRefreshState::class.java.newInstance()
					response.meta = ResponseMeta(code = 901L, httpStatus = 901L, message = message)
				}
			}
		}
		val finalRes = response
		with(finalRes) {
			// Only meta.success decides the outcome; on failure, Failure is emitted after the
			// optional toast.
			if (meta.success) collector.emit(ResultWrapper.Success(finalRes) as ResultWrapper<StaffRefreshState>)
			else {
				if (logErrors) {
					// The toast needs logErrors, connectivity from NetworkChecker and a code other
					// than 455. Example: an IOException gives 900, so when online with
					// NetworkInterceptor.isEnabled true no toast is shown, yet Failure is still
					// emitted.
					if (NetworkChecker.isOnline(coroutineContext) && finalRes.meta.code != 455L) {
						if (finalRes.meta.code == 900L) {
							if (!NetworkInterceptor.isEnabled)
								ToastUtil.show(ToastUtil.errorToast, meta.message)
						} else ToastUtil.show(ToastUtil.errorToast, meta.message)
					}
				}
				collector.emit(ResultWrapper.Failure(finalRes) as ResultWrapper<StaffRefreshState>)
			}
		}
	}

	companion object {

		/**
		 * Only its low four bits are used at the name lookup: 146 and 0xf is 2, and subtracting 2
		 * gives the offset 0.
		 */
		private const val KEY_SEED = 146

		/**
		 * Character table that swing3 remaps entry by entry before reading pairs from it; if null,
		 * workspace stays null.
		 */
		private val alphabet: CharArray? = charArrayOf()
		/**
		 * Sent through the same reflective helper as the table to give availableChar, used as the
		 * row width when row and column become an index.
		 */
		private val fallbackChar: Char = '\u107c'
		/**
		 * Byte table that methodName walks, subtracting each byte from a running value.
		 */
		private val encodedBytes: ByteArray? = byteArrayOf()

		// Decodes an obfuscated string: pairwise substitution over a looked-up char table, then an XOR mask.
		private fun swing3(
			i: Int,
			cs: CharArray,
			b1: Byte
		): String {
			val cipher = CipherState()
			var workspace = alphabet
			// Each table char goes through the helper under 38851467, loaded with MethodCache.load
			// when get returns null; the mapped chars replace the table for the pair lookups.
			if (workspace != null) {
				val decoded = CharArray(workspace.size)
				for (idx in workspace.indices) {
					val c = workspace[idx]
					val mapped: Char = try {
						var method = MethodCache.get(38851467)
						if (method == null) {
							method = MethodCache.load(
								(Gravity.getAbsoluteGravity(0, 0) + 32616).toChar(),
								128 - View.MeasureSpec.makeMeasureSpec(0, 0),
								KeyEvent.getDeadChar(0, 0) + 5,
								828047714,
								false,
								methodName(0, 0, 0),
								arrayOf<Class<*>>(Int::class.java)
							)
						}
						(method as Method).invoke(null, c.code) as Char
					} catch (e: Throwable) {
						// Method.invoke wraps errors thrown by the helper in
						// InvocationTargetException, so the cause is rethrown to surface the real
						// exception.
						throw e.cause ?: e
					}
					decoded[idx] = mapped
				}
				workspace = decoded
			}
			val availableChar: Char = try {
				var method = MethodCache.get(38851467)
				if (method == null) {
					val uptime = SystemClock.uptimeMillis()
					method = MethodCache.load(
						((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 32615).toChar(),
						(KeyEvent.getMaxKeyCode() shr 16) + 128,
						5 - KeyEvent.keyCodeFromString(""),
						828047714,
						false,
						methodName(0, 0, 0),
						arrayOf<Class<*>>(Int::class.java)
					)
				}
				(method as Method).invoke(null, fallbackChar.code) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// For an odd length the last char lies outside all pairs and is only shifted by b1.
			// Example: i of 5 gives q 4, result[4] from cs[4], and pairs at 0 and 2.
			val result = CharArray(i)
			val q: Int
			if (i % 2 != 0) {
				q = i - 1
				result[q] = (cs[q].code - b1).toChar()
			} else {
				q = i
			}
			if (q > 1) {
				cipher.index = 0
				while (cipher.index < q) {
					cipher.first = cs[cipher.index]
					cipher.second = cs[cipher.index + 1]
					// Two equal chars are not looked up in the table; both are just shifted down
					// by b1.
					if (cipher.first == cipher.second) {
						result[cipher.index] = (cipher.first.code - b1).toChar()
						result[cipher.index + 1] = (cipher.second.code - b1).toChar()
					} else {
						// A helper under -1224004776 receives cipher and the width and returns a
						// column; the row and column fields read below are those cipher holds
						// after that call.
						val column: Int = try {
							val args = arrayOf<Any?>(
								cipher, cipher, availableChar.code, cipher, cipher, availableChar.code, cipher,
								cipher, availableChar.code, cipher, cipher, availableChar.code, cipher
							)
							var method = MethodCache.get(-1224004776)
							if (method == null) {
								val threadTime = SystemClock.currentThreadTimeMillis()
								method = MethodCache.load(
									(-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
									View.resolveSizeAndState(0, 0, 0) + 215,
									(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
									-2080310863,
									false,
									methodName(3, 0, 0),
									arrayOf<Class<*>>(
										Any::class.java, Any::class.java, Int::class.java, Any::class.java,
										Any::class.java, Int::class.java, Any::class.java, Any::class.java,
										Int::class.java, Any::class.java, Any::class.java, Int::class.java,
										Any::class.java
									)
								)
							}
							(method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						// When the returned column matches col2, a second helper gives the first
						// index, and the second is row2 times the width plus col2.
						if (column == cipher.col2) {
							val p1: Int = try {
								val args = arrayOf<Any?>(
									cipher, cipher, availableChar.code, availableChar.code, cipher, cipher,
									availableChar.code, availableChar.code, cipher, availableChar.code, cipher
								)
								var method = MethodCache.get(-863649263)
								if (method == null) {
									val minVolume = AudioTrack.getMinVolume()
									val nameSeed = (KEY_SEED and 0xf).toByte()
									val nameOffset = (nameSeed - 2).toByte()
									method = MethodCache.load(
										(KeyEvent.getMaxKeyCode() shr 16).toChar(),
										(ViewConfiguration.getDoubleTapTimeout() shr 16) + 255,
										(if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 5,
										-7466760,
										false,
										methodName(nameSeed, nameOffset, nameOffset.toShort()),
										arrayOf<Class<*>>(
											Any::class.java, Any::class.java, Int::class.java, Int::class.java,
											Any::class.java, Any::class.java, Int::class.java, Int::class.java,
											Any::class.java, Int::class.java, Any::class.java
										)
									)
								}
								(method as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							val p2 = cipher.row2 * availableChar.code + cipher.col2
							result[cipher.index] = workspace!![p1]
							result[cipher.index + 1] = workspace!![p2]
						} else if (cipher.row1 == cipher.row2) {
							// Chars on one row take the neighbour one column to the left,
							// wrapping: with a width of 5, column 0 becomes (0 + 5 - 1) % 5, which
							// is 4.
							cipher.col1 = (cipher.col1 + availableChar.code - 1) % availableChar.code
							cipher.col2 = (cipher.col2 + availableChar.code - 1) % availableChar.code
							val p1 = cipher.row1 * availableChar.code + cipher.col1
							val p2 = cipher.row2 * availableChar.code + cipher.col2
							result[cipher.index] = workspace!![p1]
							result[cipher.index + 1] = workspace!![p2]
						} else {
							// Otherwise the columns are swapped, taking the chars at the other two
							// corners of the rectangle the pair spans.
							val p1 = cipher.row1 * availableChar.code + cipher.col2
							val p2 = cipher.row2 * availableChar.code + cipher.col1
							result[cipher.index] = workspace!![p1]
							result[cipher.index + 1] = workspace!![p2]
						}
					}
					// Pairs advance two at a time and stop before q, so an odd trailing char set
					// above is not overwritten.
					cipher.index += 2
				}
			}
			// The XOR mask runs over all i chars, including the shifted pairs and the odd trailing
			// one.
			for (idx in 0 until i) result[idx] = (result[idx].code xor 0x359a).toChar()
			return String(result)
		}

		// Builds the name of a reflectively loaded method from the encoded byte table.
		private fun methodName(b1: Byte, b2: Byte, s: Short): String {
			// The output holds last plus one bytes and the loop stops when idx reaches last.
			// Example: s of 0 gives last 0, so one byte is written and returned before the table
			// is read.
			val last = s * 2
			// pos is incremented before each read, so it starts one before the first byte used.
			var pos = 3 - b2 * 4
			var value = 115 - b1
			val source = encodedBytes
			val out = ByteArray(last + 1)
			var idx: Int
			if (source == null) {
				idx = 0
				value += -last
			} else {
				idx = 0
			}
			while (true) {
				out[idx] = value.toByte()
				// Bytes are read as ISO-8859-1, so each byte maps to exactly one char.
				if (idx == last) return String(out, Charsets.ISO_8859_1)
				pos++
				idx++
				value += -source!![pos]
			}
		}
	}
}
