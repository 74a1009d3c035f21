/*
 * Uploads one chat file as a multipart request and reports the outcome to a collector as
 * ResultState values. invoke emits Loading, builds form parts from the request body plus the file,
 * and calls ChatApi upload; the response is wrapped in a ChatSlot whose meta status decides
 * between Success and Failure. HTTP and network exceptions go through handleError and httpError,
 * which turn them into ChatSlot objects carrying a code and message, so failures reach the
 * collector as data rather than as exceptions. An error toast may be shown before Failure is
 * emitted.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import com.google.gson.JsonSyntaxException
import java.io.File
import java.io.IOException
import java.io.StringReader
import kotlin.coroutines.coroutineContext
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.feature.sinsangtalk.chat.ChatViewModel.ChatSlot
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import app.network.ApiResponse
import x.ChatApi
import x.ChatRequest
import x.ChatResponse
import x.ChatResponseMeta
import resources.AppResources as CoreResources
import x.NetworkState
import x.ResultState
import x.bnJ
import x.boT
import x.cOF
import x.cOW
import x.cOt
import x.cPb
import x.cPf
import x.cPg
import x.cPh
import x.cPj
import x.cPk
import x.cPn

/**
 * showErrorToast gates only the toast; Failure is emitted either way.
 */
class SafeApiCallCoroutine(
    private val showErrorToast: Boolean,
    private val request: ChatRequest,
    private val file: File
) : suspend (boT<ResultState<ApiResponse>>) -> Unit {
    override suspend fun invoke(collector: boT<ResultState<ApiResponse>>) {
        val TAG = "SSMAPI"
        // Loading goes out before any request work, so observers see it even if building the parts
        // fails.
        collector.emit(ResultState.Loading)
        val cz: ApiResponse = try {
            // An exception while building these parts skips the inner try and goes straight to
            // handleError.
            val fileName = request.params.body.fileName.toRequestBody(MultipartBody.FORM)
            val roomId = request.params.body.roomId.toRequestBody(MultipartBody.FORM)
            val senderId = request.params.body.senderId.toRequestBody(MultipartBody.FORM)
            val receiverId = request.params.body.receiverId.toRequestBody(MultipartBody.FORM)
            val sessionId = request.params.body.sessionId.toRequestBody(MultipartBody.FORM)
            val type = request.params.body.type.toRequestBody(MultipartBody.FORM)
            val userId = request.params.body.userId.toRequestBody(MultipartBody.FORM)

            // The file is sent with the image/jpeg media type whatever its contents.
            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // HTTP and network errors go on to the outer handleError; other upload errors are
            // caught here and become a "fail" slot.
            val slot = try {
                val response: ChatResponse =
                    ChatApi.invoke(request.params.header).upload(fileName, roomId, senderId, receiverId, sessionId, type, userId, requestFile)

                // The second argument is the file name with every "chatting_files/" removed, e.g.
                // "chatting_files/a.jpg" becomes "a.jpg"; status "ok" is what the success check
                // after the try looks for.
                ChatSlot(response, request.params.body.fileName.replace("chatting_files/",""))
                    .apply {
                        meta = ChatResponseMeta(
                            status = "ok"
                        )
                    }
            } catch (e: Exception) {
                // Rethrowing lets handleError assign code 900 or the HTTP code; anything else,
                // including a JsonSyntaxException from the upload, ends here as a slot with only
                // status and message set.
                if (e is HttpException || e is IOException) throw e
                e.printStackTrace()
                ChatSlot()
                    .apply {
                        meta = ChatResponseMeta(
                            status = "fail",
                            message = e.message ?: ""
                        )
                    }
            }
            if (slot.meta.status != "ok") {
                Log.e(TAG, "응답 실패 메시지1 : ${slot.meta.message}")
            }
            slot
        } catch (e: Exception) {
            handleError(e, TAG)
        }

        // Only a meta status of exactly "ok" counts as success; slots built by handleError set no
        // status, so they keep ChatResponseMeta's default.
        if (cz.meta.status == "ok") {
            collector.emit(ResultState.Success(cz))
        } else {
            // The toast needs showErrorToast and the bnJ check on the current coroutine context;
            // code 455 never toasts, code 900 toasts only when NetworkState does not report
            // offline, and other codes always do.
            if (showErrorToast) {
                if (bnJ.isValidPerfMetric(coroutineContext)) {
                    if (cz.meta.code != 455L) {
                        if (cz.meta.code == 900L) {
                            if (!NetworkState.isOffline()) {
                                Toast.customToastShow(cz.meta.message)
                            }
                        } else {
                            Toast.customToastShow(cz.meta.message)
                        }
                    }
                }
            }
            // Failure is emitted whether or not a toast was shown, so a run ends with a single
            // Success or Failure after Loading.
            collector.emit(ResultState.Failure(cz))
        }
    }

    /**
     * Maps an exception to a ChatSlot: HttpException via httpError, IOException to code 900, and
     * JsonSyntaxException or anything else to code 901 with the loc_text_1898 message.
     */
    private fun handleError(e: Exception, TAG: String): ApiResponse {
        Log.e(TAG, e.toString(), e)
        CrashlyticsHelper.makeNonFatalException(e, "safeApiResult Exception")

        return when (e) {
            is HttpException -> httpError(e, TAG)
            is IOException -> {
                // IOException gets a second report with its own label on top of the general one
                // above.
                CrashlyticsHelper.makeNonFatalException(e, "safeApiResult java.io.IOException")
                Log.e(TAG, "네트워크에러 발생 ${e.toString()}", e)
                // newInstance relies on ChatSlot's no-argument constructor, the same one invoke
                // uses for the fail slot.
                ChatSlot::class.java.newInstance()
                    .apply {
                        meta = ChatResponseMeta(
                            code = 900L,
                            subCode = 900L,
                            message = getString(CoreResources.string.loc_text_712)
                        )
                    }
            }

            is JsonSyntaxException -> {
                Log.e(TAG, "파싱에러 발생 ${e.toString()}", e)
                ChatSlot::class.java.newInstance()
                    .apply {
                        meta = ChatResponseMeta(
                            code = 901L,
                            subCode = 901L,
                            message = getString(CoreResources.string.loc_text_1898)
                        )
                    }
            }

            else -> {
                // Unlike the other branches, this log line does not include the exception text.
                Log.e(
                    TAG,
                    "응답 실패 메시지 : 오류가 발생했어요. 계속 발생하는 경우 불편하시더라도 예시상점 카카오톡 고객센터로 문의해주세요.",
                )
                ChatSlot::class.java.newInstance()
                    .apply {
                        meta = ChatResponseMeta(
                            code = 901L,
                            subCode = 901L,
                            message = getString(CoreResources.string.loc_text_1898)
                        )
                    }
            }
        }
    }

    private fun httpError(e: HttpException, TAG: String): ApiResponse {
        // code is kept as a Long; the subCode in the result comes from the parsed body's httpCode,
        // not from this status.
        val code = e.ProtoBufTypeBuilder!!.Ed25519KeyFormat.code.toLong()
        val errorBody = e.ProtoBufTypeBuilder!!.BuiltInFictitiousFunctionClassFactory
        // The error body is read once here and shared by the 455 branch and the JSON parse below.
        val bodyText: String? = runCatching { errorBody?.string() }.getOrNull()
        // For 455 the extracted client IP is broadcast on RxBus as FIRE_WALL_ERROR before the JSON
        // parse, which still runs afterwards.
        if (code == 455L) {
            // A missing or unreadable body is treated as empty text here.
            val bodyStr: String = bodyText ?: ""

            // Reads the text of the "#client-ip" element from the error page
            val parser: cPg = cOW()
            val document: cOF = parser.ProtoBufTypeBuilder(StringReader(bodyStr), "", cPb(parser)).resetCodecStateForRelease()
            cOt.BuiltInFictitiousFunctionClassFactory("#client-ip")
            val evaluator: cPk = cPn.updateDrmInitData("#client-ip")
            cOt.ProtoBufTypeBuilder(evaluator)
            cOt.ProtoBufTypeBuilder(document)
            val elements = cPj()
            cPh.updateDrmInitData(cPf(evaluator, document, elements), document)
            val ipString = elements.isValidPerfMetric()
            RxBus.sendEvent("FIRE_WALL_ERROR", ipString)
        }

        var cz =
            ApiResponse()
        try {
            // Any parse error is swallowed and cz stays a default ApiResponse.
            val json = bodyText
            if (json != null) {
                // Empty text is turned into an exception so it lands in the same catch; a null
                // body skips parsing altogether.
                if (json.isEmpty()) {
                    throw JsonSyntaxException("Cannot convert empty string")
                }
                val type = ChatViewModelTypeToken().type
                // A null result from fromJson also falls back to a default ApiResponse.
                cz = GsonHelper.fromJson<ApiResponse>(json, type) ?: ApiResponse()
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        // Example: a 500 whose body has no message gets the loc_text_1898 text, while a 455 with
        // the same body gets an empty message, which invoke never toasts anyway.
        val hasMessage = cz.meta.message.isNotEmpty()
        if (!hasMessage) {
            cz.meta.message =
                if (code == 455L) {
                    ("")
                } else {
                    getString(CoreResources.string.loc_text_1898)
                }
        }
        Log.e(TAG, "응답 실패 메시지2 : ${cz.meta.message}")


        // The request URL is only logged for diagnosis and is not put into the result.
        val url = e.ProtoBufTypeBuilder?.Ed25519KeyFormat?.request?.url
        Log.e(TAG, "URL : $url")

        // Only code, subCode and message carry over; the rest of the parsed body is dropped.
        return ChatSlot::class.java.newInstance()
            .apply {
                meta = ChatResponseMeta(
                    code = code,
                    subCode = cz.meta.httpCode,
                    message = cz.meta.message
                )
            }
    }
}
