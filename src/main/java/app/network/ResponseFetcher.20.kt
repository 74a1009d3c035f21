/*
 * Calls the service's getMap for two ids and reports the outcome to a collector: Loading first,
 * then Success or Failure depending on the response meta. Apart from cancellation, no exception
 * escapes. HTTP, I/O, JSON and other errors each become a FetchedResponse whose meta carries a
 * code and a localized message. An HTTP error body is parsed first as a full response and then as
 * a meta-only response, and a 455 status also stores a value read from the body. Log tags and a
 * storage key are rebuilt at run time by the companion's decode, which gets helper methods through
 * ReflectionCache using names from buildMemberName.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Implements a suspending function type, so an instance can be called directly with a collector;
 * showErrorToast decides whether failures may show a toast.
 */
class ResponseFetcher(
	private var showErrorToast: Boolean,
	private var owner: NetworkClient,
	private var firstId: Long,
	private var secondId: Long
) : suspend (ResultCollector<ResultWrapper<FetchedResponse>>) -> Unit {

	/**
	 * Loading is emitted before any network work, so collectors see it even when the call fails.
	 * Every path that reaches the final check assigns both tag and response: the try block assigns
	 * them, and so do the catch block and each of its when branches.
	 */
	override suspend fun invoke(collector: ResultCollector<ResultWrapper<FetchedResponse>>) {
		collector.emit(ResultWrapper.Loading)
		var tag: String
		var response: FetchedResponse
		try {
			val service = owner.apiService
			val tagOut = arrayOfNulls<Any>(1)
			decode(TextUtils.indexOf("", "", 0, 0) + 6, charArrayOf(), (Color.alpha(0) + 4).toByte(), tagOut)
			tag = (tagOut[0] as String).intern()
			response = service.getMap(firstId, secondId, true)

			// Only responses implementing PreparableResponse get prepare; others go straight to
			// the meta check.
			if (response is PreparableResponse) {
				flowSeedA = (flowSeedB + 37) % 128
				response.prepare()
			}
			// A non-success meta is only logged here; the response is still emitted as Failure by
			// the check after the try.
			if (!response.meta.isSuccess()) {
				Logger3.debug(tag, "응답 실패 메세지1 : ${response.meta.message}")
			} else if (response is SuccessAwareResponse) {
				response.onSuccess()
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			val errorOut = arrayOfNulls<Any>(1)
			val length = PointF.length(0.0f, 0.0f)
			decode(
				TextUtils.getOffsetAfter("", 0) + 6,
				charArrayOf(),
				((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4).toByte(),
				errorOut
			)
			// The tag is decoded again because the try block may have failed before it assigned
			// one.
			tag = (errorOut[0] as String).intern()
			val errorArgs = arrayOf<Any?>(tag, e.toString(), e)
			val errorNoiseFirst = RandomSource.nextInt()
			val errorNoiseSecond = RandomSource.nextInt()
			Logger3.dispatch(
				RandomSource.nextInt(), -1487083158, errorNoiseFirst, errorNoiseSecond, 1487083159,
				errorArgs, RandomSource.nextInt()
			)
			when (e) {
				is HttpException -> {
					// The HTTP status becomes the meta code of whatever response this branch
					// builds, whichever parse path it takes.
					val errorCode = e.response()!!.raw().code.toLong()
					val errorBody = e.response()!!.errorBody()
					val errorResponse = if (errorBody != null) {
						flowSeedA = (flowSeedB + 5) % 128
						// The body is read once into a string, and both parse attempts below reuse
						// that string.
						errorBody.string()
					} else {
						null
					}

					// 455 응답이면 본문의 #client-ip 값을 저장한다
					if (errorCode == 455L) {
						// A missing body is parsed as an empty string.
						val jsonErrorString: JsonError = JsonParser2.parse(errorResponse ?: "", "")
						val errorBody2 = jsonErrorString.root().find("#client-ip").text()
						val keyOut = arrayOfNulls<Any>(1)
						decode(
							40 - (ViewConfiguration.getEdgeSlop() shr 16),
							charArrayOf(),
							(11 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
							keyOut
						)
						// The value found under #client-ip is saved under a decoded key.
						LifecycleFlowRegistry.save((keyOut[0] as String).intern(), errorBody2)
					}

					// The first attempt parses the body as the full response type given by
					// GXpAClosure4. A null or empty body, or any parse error, yields null and
					// leads to the meta-only path.
					val parsed: FetchedResponse? = try {
						if (errorResponse != null && errorResponse.isNotEmpty()) {
							if (errorResponse.isEmpty()) {
								throw JsonSyntaxException("Cannot convert empty string")
							}
							JsonHelper.fromJson(errorResponse, GXpAClosure4().type) as FetchedResponse
						} else {
							null
						}
					} catch (parseError: Exception) {
						Logger3.debug(
							tag,
							"에러 바디를 T로 파싱 실패 : ${parseError.message}"
						)
						null
					}

					if (parsed != null) {
						// The HTTP status overrides any code in the body, so later checks see
						// values such as 455 or 500.
						parsed.meta.code = errorCode
						// An empty message gets the generic localized text, except for 455, which
						// keeps an empty message. For example, status 500 with message "" ends up
						// with the loc_text_1898 string.
						if (parsed.meta.message.isEmpty()) {
							flowSeedB = (flowSeedA + 47) % 128
							parsed.meta.message =
								if (errorCode == 455L) "" else
									StringLoader.getString(LocaleR.StringIds.loc_text_1898)
						}
						Logger3.debug(
							tag,
							"응답 실패 메세지2 : ${parsed.meta.message}"
						)
						Logger3.debug(
							tag,
							"URL : ${e.response()?.raw()?.request?.url}"
						)
						response = parsed
					} else {
						// 본문을 응답으로 읽지 못하면 meta만 꺼내 실패 응답을 만든다
						var fallback = ApiResponse2()
						try {
							if (errorResponse != null) {
								if (errorResponse.isNotEmpty()) {
									if (errorResponse.isEmpty()) {
										throw JsonSyntaxException("Cannot convert empty string")
									}
									// fallback stays a default ApiResponse2 when the body is null
									// or empty or fails to parse, so its meta is still there to
									// read.
									fallback = JsonHelper.fromJson(errorResponse, GXpAClosure2().type) as ApiResponse2
								} else {
									flowSeedB = (flowSeedA + 51) % 128
								}
							}
						} catch (parseError: Exception) {
							Logger3.debug(
								tag,
								"파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${parseError.message}"
							)
						}
						if (fallback.meta.message.isEmpty()) {
							fallback.meta.message =
								if (errorCode == 455L) "" else
									StringLoader.getString(LocaleR.StringIds.loc_text_1898)
						}
						Logger3.debug(
							tag,
							"응답 실패 메세지2 : ${fallback.meta.message}"
						)
						Logger3.debug(
							tag,
							"URL : ${e.response()?.raw()?.request?.url}"
						)
						// Only message and messageText come from the parsed meta; the code is
						// always the HTTP status.
						val messageText = fallback.meta.messageText
						val message = fallback.meta.message
						// newInstance needs FetchedResponse to have an accessible no-argument
						// constructor; if it doesn't, the exception is thrown out of this catch
						// block.
						response = FetchedResponse::class.java.newInstance().apply {
							meta = ApiResponse(
								code = errorCode,
								message = message,
								messageText = messageText
							)
						}
					}
				}

				is IOException -> {
					// I/O failures get code 900, both as code and as messageText; the toast logic
					// below treats 900 specially.
					val ioArgs = arrayOf<Any?>(tag, "네트워크에러 발생 $e", e)
					val ioNoiseFirst = RandomSource.nextInt()
					val ioNoiseSecond = RandomSource.nextInt()
					Logger3.dispatch(
						RandomSource.nextInt(), -1487083158, ioNoiseFirst, ioNoiseSecond, 1487083159,
						ioArgs, RandomSource.nextInt()
					)
					val message = StringLoader.getString(LocaleR.StringIds.loc_text_712)
					response = FetchedResponse::class.java.newInstance().apply {
						meta = ApiResponse(
							code = 900L,
							message = message,
							messageText = 900L
						)
					}
				}

				is JsonSyntaxException -> {
					// This branch only sees syntax errors thrown in the try block, because the
					// body parses above catch their own exceptions.
					val parseArgs = arrayOf<Any?>(tag, "파싱에러 발생 $e", e)
					val parseNoiseFirst = RandomSource.nextInt()
					val parseNoiseSecond = RandomSource.nextInt()
					Logger3.dispatch(
						RandomSource.nextInt(), -1487083158, parseNoiseFirst, parseNoiseSecond, 1487083159,
						parseArgs, RandomSource.nextInt()
					)
					val message = StringLoader.getString(LocaleR.StringIds.loc_text_1898)
					response = FetchedResponse::class.java.newInstance().apply {
						meta = ApiResponse(
							code = 901L,
							message = message,
							messageText = 901L
						)
					}
				}

				else -> {
					Logger3.debug(
						tag,
						"응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 별빛몰 카카오톡 고객센터로 문의해주세요."
					)
					val message = StringLoader.getString(LocaleR.StringIds.loc_text_1898)
					response = FetchedResponse::class.java.newInstance().apply {
						meta = ApiResponse(
							code = 901L,
							message = message,
							messageText = 901L
						)
					}
				}
			}
		}

		// The response emitted is either the one returned by the service or one built by a catch
		// branch.
		if (response.meta.isSuccess()) {
			collector.emit(ResultWrapper.Success(response))
		} else {
			// A toast needs showErrorToast, NetworkChecker.isEnabled for the current coroutine
			// context, and a code other than 455, so 455 failures are emitted without a toast.
			if (showErrorToast && NetworkChecker.isEnabled(coroutineContext) && response.meta.code != 455L) {
				if (response.meta.code == 900L) {
					// For code 900 the toast is skipped when NetworkInterceptor.isErrorShown()
					// returns true; every other code shows it unconditionally.
					if (!NetworkInterceptor.isErrorShown()) {
						ToastUtil.show(ToastUtil.shared, response.meta.message)
					}
				} else {
					ToastUtil.show(ToastUtil.shared, response.meta.message)
				}
			}

			// Failure is emitted whether or not a toast was shown.
			collector.emit(ResultWrapper.Failure(response))
		}
	}

	private companion object {
		/**
		 * Byte table read by buildMemberName when a name has more than one byte.
		 */
		private val nameTable: ByteArray? = byteArrayOf()
		private const val NAME_SEED = 109

		// 결과에 쓰이지 않는 분기용 카운터
		private var decodeSeedA = 0
		private var decodeSeedB = 1
		private var flowSeedA = 0
		private var flowSeedB = 1

		/**
		 * decode turns this table into a local copy on each call; the shared field itself is never
		 * reassigned.
		 */
		private var cipherTable: CharArray? = charArrayOf()
		/**
		 * decode turns this value, through the reflected method, into columns, the row width used
		 * for every table index.
		 */
		private var cipherWidth = '\u107c'

		// 암호화된 문자열을 복원해 out[0]에 담는다
		private fun decode(length: Int, encoded: CharArray, offset: Byte, out: Array<Any?>) {
			val state = CipherState()
			var table = cipherTable
			if (table != null) {
				val size = table.size
				val decodedTable = CharArray(size)
				var index = 0
				// Each table char is passed through the reflected method with id 38851467 into a
				// fresh array.
				while (index < size) {
					val tick = decodeSeedA + 85
					decodeSeedB = tick % 128
					if (tick % 2 == 0) {
						val tableChar: Char
						try {
							val args = arrayOf<Any?>(table[index].code)
							// ReflectionCache.get returns a cached Method or null, and only on a
							// miss is the method loaded with a name from buildMemberName and a
							// single Int parameter.
							var method = ReflectionCache.get(38851467)
							if (method == null) {
								val keyChar = (32615 - TextUtils.lastIndexOf("", '0', 0)).toChar()
								val firstArg = 128 - (ViewConfiguration.getFadingEdgeLength() shr 16)
								val secondArg = MotionEvent.axisFromString("") + 6
								val nameBase: Byte = 3
								val nameShift = (nameBase - 3).toByte()
								method = ReflectionCache.load(
									keyChar, firstArg, secondArg, 828047714, false,
									buildMemberName(nameBase.toInt(), nameShift.toInt(), nameShift.toInt()),
									arrayOf<Class<*>>(Int::class.java)
								)
							}
							tableChar = (method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							// Method.invoke wraps thrown exceptions in InvocationTargetException,
							// so the cause is rethrown to surface the real error.
							throw e.cause ?: e
						}
						decodedTable[index] = tableChar
						continue
					}
					val tableChar: Char
					try {
						val args = arrayOf<Any?>(table[index].code)
						var method = ReflectionCache.get(38851467)
						if (method == null) {
							val keyChar = (Color.alpha(0) + 32616).toChar()
							val firstArg = 128 - TextUtils.getOffsetBefore("", 0)
							val secondArg = 5 - ((Process.getThreadPriority(0) + 20) shr 6)
							val nameBase: Byte = 3
							val nameShift = (nameBase - 3).toByte()
							method = ReflectionCache.load(
								keyChar, firstArg, secondArg, 828047714, false,
								buildMemberName(nameBase.toInt(), nameShift.toInt(), nameShift.toInt()),
								arrayOf<Class<*>>(Int::class.java)
							)
						}
						tableChar = (method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					decodedTable[index] = tableChar
					index++
				}
				table = decodedTable
			}

			val columns: Int
			try {
				val args = arrayOf<Any?>(cipherWidth.code)
				var method = ReflectionCache.get(38851467)
				if (method == null) {
					val keyChar = (32615 - TextUtils.lastIndexOf("", '0')).toChar()
					val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
					val firstArg = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 129
					val secondArg = 5 - TextUtils.getOffsetAfter("", 0)
					val nameBase: Byte = 3
					val nameShift = (nameBase - 3).toByte()
					method = ReflectionCache.load(
						keyChar, firstArg, secondArg, 828047714, false,
						buildMemberName(nameBase.toInt(), nameShift.toInt(), nameShift.toInt()),
						arrayOf<Class<*>>(Int::class.java)
					)
				}
				// The char returned for cipherWidth is used as the column count, so an index is
				// row * columns + column.
				columns = ((method as Method).invoke(null, *args) as Char).code
			} catch (e: Throwable) {
				throw e.cause ?: e
			}

			val decoded = CharArray(length)
			val pairEnd: Int
			// An odd length leaves the last char without a partner, so it is only shifted by
			// offset. For length 5, pairs 0-1 and 2-3 are handled in the loop and index 4 is
			// handled here.
			if (length % 2 != 0) {
				pairEnd = length - 1
				decoded[pairEnd] = encoded[pairEnd] - offset.toInt()
			} else {
				pairEnd = length
			}
			if (pairEnd > 1) {
				state.index = 0
				while (state.index < pairEnd) {
					state.first = encoded[state.index]
					state.second = encoded[state.index + 1]
					// Two identical chars in a pair are each shifted by offset without a table
					// lookup.
					if (state.first == state.second) {
						decodeSeedB = (decodeSeedA + 39) % 128
						decoded[state.index] = state.first - offset.toInt()
						decoded[state.index + 1] = state.second - offset.toInt()
					} else {
						val pairColumn: Int
						try {
							val args = arrayOf<Any?>(
								state, state, columns, state, state, columns, state,
								state, columns, state, state, columns, state
							)
							var method = ReflectionCache.get(-1224004776)
							if (method == null) {
								val keyChar = View.resolveSizeAndState(0, 0, 0).toChar()
								val firstArg = ExpandableListView.getPackedPositionGroup(0L) + 215
								val secondArg = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
								val nameBase: Byte = 0
								val nameShift = nameBase
								method = ReflectionCache.load(
									keyChar, firstArg, secondArg, -2080310863, false,
									buildMemberName(nameBase.toInt(), nameShift.toInt(), nameShift.toInt()),
									arrayOf<Class<*>>(
										Any::class.java, Any::class.java, Int::class.java, Any::class.java,
										Any::class.java, Int::class.java, Any::class.java, Any::class.java,
										Int::class.java, Any::class.java, Any::class.java, Int::class.java,
										Any::class.java
									)
								)
							}
							// The reflected method receives state and columns, and its result is
							// compared with state.secondColumn to choose one of three cases.
							pairColumn = (method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						if (pairColumn == state.secondColumn) {
							val firstIndex: Int
							try {
								val args = arrayOf<Any?>(
									state, state, columns, columns, state, state,
									columns, columns, state, columns, state
								)
								var method = ReflectionCache.get(-863649263)
								if (method == null) {
									val keyChar = TextUtils.getOffsetBefore("", 0).toChar()
									val firstArg = 254 - ImageFormat.getBitsPerPixel(0)
									val secondArg = 5 - View.getDefaultSize(0, 0)
									val nameBase = (NAME_SEED and 3).toByte()
									val nameShift = (nameBase - 1).toByte()
									method = ReflectionCache.load(
										keyChar, firstArg, secondArg, -7466760, false,
										buildMemberName(nameBase.toInt(), nameShift.toInt(), nameShift.toInt()),
										arrayOf<Class<*>>(
											Any::class.java, Any::class.java, Int::class.java, Int::class.java,
											Any::class.java, Any::class.java, Int::class.java, Int::class.java,
											Any::class.java, Int::class.java, Any::class.java
										)
									)
								}
								firstIndex = (method as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							// With 8 columns, row 2 and column 3 give index 2 * 8 + 3 = 19.
							val secondIndex = state.secondRow * columns + state.secondColumn
							decoded[state.index] = table!![firstIndex]
							decoded[state.index + 1] = table[secondIndex]
						} else if (state.firstRow == state.secondRow) {
							// Same row: both columns move one step left and wrap around, so with 8
							// columns, column 0 becomes (0 + 8 - 1) % 8 = 7.
							state.firstColumn = (state.firstColumn + columns - 1) % columns
							state.secondColumn = (state.secondColumn + columns - 1) % columns
							val firstIndex = state.firstRow * columns + state.firstColumn
							val secondIndex = state.secondRow * columns + state.secondColumn
							decoded[state.index] = table!![firstIndex]
							decoded[state.index + 1] = table[secondIndex]
						} else {
							// Different row and column: the two columns are swapped, so positions
							// (1,2) and (3,5) read from (1,5) and (3,2).
							val firstIndex = state.firstRow * columns + state.secondColumn
							val secondIndex = state.secondRow * columns + state.firstColumn
							decoded[state.index] = table!![firstIndex]
							decoded[state.index + 1] = table[secondIndex]
							decodeSeedA = (decodeSeedB + 27) % 128
						}
					}
					state.index += 2
				}
			}
			// The XOR is applied to every char, including the odd last one and identical pairs.
			for (i in 0 until length) {
				decodeSeedB = (decodeSeedA + 49) % 128
				decoded[i] = (decoded[i].code xor 0x359a).toChar()
			}
			// Callers read out[0], cast it to String and intern it.
			out[0] = String(decoded)
		}

		// 리플렉션으로 찾을 메서드 이름을 만든다
		private fun buildMemberName(base: Int, shift: Int, count: Int): String {
			// The first byte is base + 112, and each later byte is the previous one minus a
			// nameTable entry; count * 3 + 1 bytes are written. Every caller here passes a count
			// of 0, so one byte is written and returned before the table is read.
			var position = 3 - shift * 4
			val last = count * 3
			val table = nameTable
			var current = base + 112
			val bytes = ByteArray(last + 1)
			var index = 0
			if (table == null) {
				current = last + -position
			}
			while (true) {
				position++
				bytes[index] = current.toByte()
				if (index == last) {
					// ISO-8859-1 maps each byte to exactly one char, so the name is as long as the
					// byte array.
					return String(bytes, Charsets.ISO_8859_1)
				}
				index++
				current += -table!![position]
			}
		}
	}
}
