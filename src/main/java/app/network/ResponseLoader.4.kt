/*
 * Runs a folder-move request through a repository API and turns the outcome into a flow of
 * loading, success or failure results. invoke emits Loading, then calls repository.api.move with a
 * FolderMoveRequest built from the constructor fields. Any non-cancellation exception is mapped to
 * an ApiResponse2 whose meta holds a code and message: HTTP errors are read from their error body,
 * IOException gets 900, and other errors get 901. A 455 status also stores text taken from the
 * error body. The companion object holds counters shared by every instance and a block decoder
 * that yields the log tag and the storage key as strings.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Method

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

/**
 * apiService.name, folderId and folderItems form the request body, and requestId is the first
 * argument to move. reportErrors only decides whether failure messages may be shown as a toast.
 */
class ResponseLoader(private val reportErrors: Boolean, private val apiService: FolderType, private val folderId: Long, private val folderItems: List<*>, private val repository: ZzimGoodsRepository, private val requestId: Long) {

	/**
	 * The flow is cold, so nothing runs until it is collected, and each collection sends the
	 * request again. After Loading, the final result is chosen by meta.success() on whichever
	 * response the steps below settle on.
	 */
	suspend fun invoke(): Flow<ResultWrapper<ApiResponse2>> {
		return flow {
			val entry = sequenceA + 117
			sequenceB = entry % 128
			if (entry % 2 == 0) {
				throw NullPointerException()
			}

			emit(ResultWrapper.Loading)

			val tagOut = arrayOfNulls<Any>(1)
			// decodeString writes its result into the one-slot array, and the string becomes the
			// tag for every log line in this flow.
			decodeString(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 6, tagOut)
			val logTag1 = (tagOut[0] as String).intern()

			var response: ApiResponse2? = null
			var error: Exception? = null

			// Every non-cancellation exception is kept in error rather than thrown, so one mapping
			// block below handles all failures.
			try {
				val body = FolderMoveRequest(apiService.name, folderId, folderItems)
				response = repository.api.move(requestId, body)

				(response as? Releasable)?.release()

				// A response that arrives but reports failure is only logged here; error stays
				// null, so it goes straight to the Failure emission at the end.
				if (!response.meta.success()) {
					Logger3.error(logTag1, "응답 실패 메세지1 : ${response.meta.message()}")
				} else if (response is Trigger) {
					sequenceA = (sequenceB + 89) % 128
					response.trigger()
				}
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				error = e
			}

			if (error != null) {
				Logger3.error(logTag1, error.toString(), error)

				if (error is HttpException) {

					// The error body is read once into errBody, because reading consumes it, and
					// both parse attempts below reuse that string.
					val rawErrorBody = error.response()!!.errorBody()
					val errBody = if (rawErrorBody != null) {
						sequenceA = (sequenceB + 21) % 128
						rawErrorBody.string()
					} else {
						null
					}
					val code = error.response()!!.code().toLong()
					val msg: String?

					if (code == 455L) {
						// For status 455 the body is parsed with JsonParser2, and the text of the
						// element matching #client-ip is stored in LifecycleFlowRegistry under a
						// decoded key.
						val jsonObject = JsonParser2.parse(errBody ?: "", "")
						val ip = jsonObject.body().select("#client-ip").text()
						val friction = ViewConfiguration.getScrollFriction()
						val keyOut = arrayOfNulls<Any>(1)
						// The length argument is 41 minus the sign of the scroll friction: 40 when
						// it is positive, 41 when it is zero and 42 when it is negative.
						decodeString(intArrayOf(), 41 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1), keyOut)
						LifecycleFlowRegistry.store((keyOut[0] as String).intern(), ip)
					}

					// This first attempt reads the error body as an ApiResponse2 through Gson. A
					// null or empty body gives null, and a parse exception is logged and also
					// gives null, which sends control to the else branch.
					response = try {
						if (!errBody.isNullOrEmpty()) {
							if (errBody.isEmpty()) {
								throw JsonSyntaxException("Cannot convert empty string")
							}
							val type = object : TypeToken<ApiResponse2>() {}.type
							GsonUtil.gson().fromJson(StringReader(errBody), TypeToken.get(type)) as ApiResponse2?
						} else null
					} catch (ex: Exception) {
						Logger3.error(logTag1, "에러 바디를 T로 파싱 실패 : ${ex.message}")
						null
					}

					if (response != null) {
						val check = sequenceB + 31
						sequenceA = check % 128
						if (check % 2 != 0) {
							response.meta.setCode(code)
							response.meta.message().length
							throw NullPointerException()
						}
						// The HTTP status overrides any code carried in the body. An empty message
						// is filled with loc_text_1898, except for 455, where it stays empty
						// because 455 is never shown as a toast.
						response.meta.setCode(code)
						if (response.meta.message().isEmpty()) {
							val emptyCheck = sequenceB + 99
							sequenceA = emptyCheck % 128
							if (emptyCheck % 2 != 0) {
								response.meta
								throw NullPointerException()
							}
							msg = if (code != 455L) AppUtils.getString(R.string.loc_text_1898) else ""
							response.meta.setMessage(msg)
						}
						Logger3.error(logTag1, "응답 실패 메세지2 : ${response.meta.message()}")

						// The URL of the failed request is logged for diagnosis and is null when
						// there is no raw request.
						val request = error.response()?.raw()?.request
						val url = if (request != null) {
							sequenceA = (sequenceB + 75) % 128
							request.url()
						} else {
							null
						}
						Logger3.error(logTag1, "URL : $url")

					} else {
						// When the first parse gave null, failResponse starts as a default
						// ApiResponse2. It is replaced only when this second Gson parse returns
						// non-null, and the elvis keeps the default otherwise.
						var failResponse: ApiResponse2? = ApiResponse2()
						try {
							if (errBody != null) {
								val check = sequenceB + 23
								sequenceA = check % 128
								val isEmptyBody = if (check % 2 == 0) {
									errBody.isEmpty()
								} else {
									val bodyLength = errBody.length
									45 / 0
									bodyLength == 0
								}
								if (!isEmptyBody) {
									if (errBody.isEmpty()) {
										throw JsonSyntaxException("Cannot convert empty string")
									}
									val type = object : TypeToken<ApiResponse2>() {}.type
									failResponse = GsonUtil.gson().fromJson(StringReader(errBody), TypeToken.get(type)) as ApiResponse2? ?: failResponse
								}
							}
						} catch (ex: Exception) {
							Logger3.error(logTag1, "파싱 실패 시 meta만 사용해 failResponse 반환 실패 : ${ex.message}")
						}

						if (failResponse!!.meta.message().isEmpty()) {
							msg = if (code == 455L) {
								sequenceB = (sequenceA + 59) % 128
								""
							} else {
								AppUtils.getString(R.string.loc_text_1898)
							}
							failResponse.meta.setMessage(msg)
						}
						Logger3.error(logTag1, "응답 실패 메세지2 : ${failResponse.meta.message()}")

						val httpResponse = error.response()
						val url = if (httpResponse != null) {
							val check = sequenceA + 21
							sequenceB = check % 128
							val raw = httpResponse.raw()
							if (check % 2 == 0) 4 / 0
							raw?.request()?.url()
						} else {
							null
						}
						Logger3.error(logTag1, "URL : $url")

						// A new ApiResponse2 is made through its no-arg constructor, and its meta
						// joins the HTTP code with failResponse's resultCode and message. For
						// example, a 500 whose body cannot be parsed ends with code 500 and
						// message loc_text_1898.
						response = ApiResponse2::class.java.newInstance()
						response.meta = ApiResponse(code = code, resultCode = failResponse.meta.resultCode(), message = failResponse.meta.message())
					}

				} else {
					// For non-HTTP errors, code and resultCode are set to the same value: 900 with
					// loc_text_712 for IOException, and 901 with loc_text_1898 for
					// JsonSyntaxException or anything else.
					if (error is IOException) {
						Logger3.error(logTag1, "네트워크에러 발생 $error", error)
						response = ApiResponse2::class.java.newInstance()
						response.meta = ApiResponse(code = 900, resultCode = 900, message = AppUtils.getString(R.string.loc_text_712))
					} else if (error is JsonSyntaxException) {
						Logger3.error(logTag1, "파싱에러 발생 $error", error)
						response = ApiResponse2::class.java.newInstance()
						response.meta = ApiResponse(code = 901, resultCode = 901, message = AppUtils.getString(R.string.loc_text_1898))
					} else {
						Logger3.error(logTag1, "응답 실패 메세지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 하늘샵 카카오톡 고객센터로 문의해주세요.")
						response = ApiResponse2::class.java.newInstance()
						response.meta = ApiResponse(code = 901, resultCode = 901, message = AppUtils.getString(R.string.loc_text_1898))
					}
				}
			}

			// response is non-null here: it was either returned by move or assigned in one of the
			// error branches above.
			if (response!!.meta.success()) {
				emit(ResultWrapper.Success(response))
			} else {
				if (reportErrors) {
					val check = sequenceB + 97
					sequenceA = check % 128
					if (check % 2 != 0) {
						Device.isNetworkAvailable(currentCoroutineContext())
						throw NullPointerException()
					}
					// A toast needs reportErrors, available network and a code other than 455.
					// Code 900 is shown only when AppEnvironment.isFinalRelease() is false, and
					// other codes are always shown. Failure is emitted whether or not a toast
					// appears.
					if (Device.isNetworkAvailable(currentCoroutineContext()) && response.meta.code() != 455L){
						if(response.meta.code() == 900L) {
							if (!AppEnvironment.isFinalRelease()) {
								ToastUtil.show(ToastUtil.instance, response.meta.message())
							}
						}else{
							ToastUtil.show(ToastUtil.instance, response.meta.message())
						}
					}
				}
				emit(ResultWrapper.Failure(response))
			}

		}
	}

	/**
	 * These fields live once per class, so every ResponseLoader instance reads and advances the
	 * same counters, which are always kept modulo 128.
	 */
	companion object {
		private val emptyBytes = ByteArray(0)
		private const val keyLength = 78
		private var keyIndexA = 0
		private var keyIndexB = 1
		private var sequenceA = 0
		private var sequenceB = 1
		private var decodeTable: IntArray? = IntArray(0)

		// Decrypts an encoded block of ints and stores the resulting string in out[0].
		private fun decodeString(keys: IntArray, length: Int, out: Array<Any?>) {
			val state = CipherState()
			val block = CharArray(4)
			val outputChars = CharArray(keys.size * 2)
			// Each decodeTable entry goes through a method that MethodCache finds by id, or
			// resolves with these arguments on a miss, and the results become the working table.
			var table = decodeTable
			if (table != null) {
				keyIndexB = (keyIndexA + 69) % 128
				val count = table.size
				val transformed = IntArray(count)
				for (i in 0 until count) {
					transformed[i] = try {
						var method: Any? = MethodCache.find(1869716954)
						if (method == null) {
							val first = (View.MeasureSpec.getSize(0) + 26618).toChar()
							val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							method = MethodCache.resolve(
								first,
								260 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
								KeyEvent.normalizeMetaState(0) + 5,
								1551519539, false, decodeLiteral(0, 0, 0), arrayOf<Class<*>>(Int::class.java)
							)
						}
						(method as Method).invoke(null, table[i]) as Int
					} catch (e: Throwable) {
						// The resolved method is called reflectively, so its own exception arrives
						// wrapped; rethrowing the cause surfaces the original.
						throw e.cause ?: e
					}
				}
				keyIndexA = (keyIndexB + 7) % 128
				table = transformed
			}

			// keyTable gets the size of the transformed table and is filled from a second pass of
			// decodeTable through the same method.
			val size = table!!.size
			val keyTable = IntArray(size)
			var source = decodeTable
			if (source != null) {
				val count = source.size
				val transformed = IntArray(count)
				for (i in 0 until count) {
					transformed[i] = try {
						var method: Any? = MethodCache.find(1869716954)
						if (method == null) {
							val first = ((ViewConfiguration.getPressedStateDuration() shr 16) + 26618).toChar()
							val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
							val second = 261 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
							val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
							val third = 4 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)
							method = MethodCache.resolve(
								first, second, third,
								1551519539, false, decodeLiteral(0, 0, 0), arrayOf<Class<*>>(Int::class.java)
							)
						}
						(method as Method).invoke(null, source[i]) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				keyIndexB = (keyIndexA + 91) % 128
				source = transformed
			}
			System.arraycopy(source, 0, keyTable, 0, size)

			state.index = 0
			// Input ints are read in pairs, so keys needs an even length. Each int splits into
			// high and low 16-bit chars, and these rebuild the left and right 32-bit halves.
			while (state.index < keys.size) {
				block[0] = (keys[state.index] shr 16).toChar()
				block[1] = keys[state.index].toChar()
				block[2] = (keys[state.index + 1] shr 16).toChar()
				block[3] = keys[state.index + 1].toChar()
				state.left = (block[0].code shl 16) + block[1].code
				state.right = (block[2].code shl 16) + block[3].code
				CipherState.prepareKeys(keyTable)

				// Each of the 16 rounds XORs left with keyTable[round], mixes it with
				// CipherState.round, gets a new value from a resolved method and swaps the halves.
				// With keyTable[16] and keyTable[17] used after the loop, the table needs at least
				// 18 entries.
				for (round in 0 until 16) {
					state.left = state.left xor keyTable[round]
					val mixed = CipherState.round(state.left)
					val next = try {
						var method: Any? = MethodCache.find(109855307)
						if (method == null) {
							val pointLength = PointF.length(0.0f, 0.0f)
							val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
							val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
							method = MethodCache.resolve(
								(if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
								(if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 558,
								6 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
								898076834, false, "",
								arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
							)
						}
						(method as Method).invoke(null, state, mixed, state, state) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					state.left = state.right
					state.right = next
				}

				val swap = state.left
				state.left = state.right
				state.right = swap
				state.right = state.right xor keyTable[16]
				state.left = state.left xor keyTable[17]
				block[0] = (state.left ushr 16).toChar()
				block[1] = state.left.toChar()
				block[2] = (state.right ushr 16).toChar()
				block[3] = state.right.toChar()
				CipherState.prepareKeys(keyTable)
				// Each pair of input ints yields four chars starting at index*2, which is why
				// outputChars is sized keys.size*2.
				outputChars[state.index * 2] = block[0]
				outputChars[state.index * 2 + 1] = block[1]
				outputChars[state.index * 2 + 2] = block[2]
				outputChars[state.index * 2 + 3] = block[3]

				try {
					var method: Any? = MethodCache.find(-1112987834)
					if (method == null) {
						method = MethodCache.resolve(
							(-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
							279 - MotionEvent.axisFromString(""),
							ExpandableListView.getPackedPositionGroup(0L) + 5,
							-1901922897, false, decodeLiteral(0, 0, 1),
							arrayOf<Class<*>>(Any::class.java, Any::class.java)
						)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				keyIndexB = (keyIndexA + 29) % 128
			}

			// Only the first length chars become the result, so length must not exceed
			// outputChars.size.
			out[0] = String(outputChars, 0, length)
		}

		// Builds a short literal by accumulating offsets from the byte table.
		private fun decodeLiteral(offsetSeed: Short, lengthSeed: Int, valueSeed: Int): String {
			val bytes = emptyBytes
			var value = valueSeed * 54 + 68
			val scaledLength = lengthSeed * 3
			var pos = 4 - offsetSeed * 4
			val result = ByteArray(1 - scaledLength)
			val last = 0 - scaledLength
			var cur = -1

			if (bytes == null) {
				value += pos
				pos++
			}

			while (true) {
				cur++
				result[cur] = value.toByte()
				if (cur == last) {
					return String(result, Charsets.ISO_8859_1)
				}
				value += bytes[pos]
				pos++
			}
		}
	}

}
