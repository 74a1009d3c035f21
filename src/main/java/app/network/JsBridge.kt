package app.network

import android.webkit.JavascriptInterface
import java.net.URLDecoder
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

/**
 * This Class is used to create JavaScriptInterface(Bridge) that Web(server) can use to call native method(or interface).
 */
open class JsBridge(private val onMessage: (action: String, responseData: ResponseData) -> Unit) {

    companion object {
        private const val TAG = "SSM_JavaScriptBridge"
    }

    /**
     * Called from web page script, not on the main thread; a null payload is logged and dropped
     * without invoking onMessage.
     */
    @JavascriptInterface
    fun postMessage(json: String?) {
        if (json == null) {
            Logger3.w(TAG, "[PostMessage]!!JSON IS NULL!!")
            return
        }

        // If decoding fails, the exception is logged and the message is dropped.
        var decodedJSON = ""
        try {
            decodedJSON = URLDecoder.decode(json, "UTF-8")
            Logger3.debug(
                TAG, """ 
-------- [Web -> Mobile] -------- 
JSON DECODED : $decodedJSON
         """
            )
        } catch (ex: Exception) {
            Logger3.e(TAG, ex.toString(), ex)
            return
        }

        // The BridgeMessage type token keeps the generic type, so JsonHelper can build the nested
        // class.
        val bridgeMessage: BridgeMessage = GsonHelper.fromJson<Any?>(decodedJSON, BridgeMessage::class.java) as BridgeMessage

        // param이 String이 아닌 Json, List, Map 등의 타입일 수 있기 때문에 JSON 문자열로 먼저 변환한다.
        val param = bridgeMessage.param?.let { GsonHelper.toJson(it) }

        // A missing param is handed to JsonHelper as an empty JSON object.
        val responseData: ResponseData = GsonHelper.fromJson<Any?>(param ?: "{}", ResponseData::class.java) as ResponseData

        // Invoked on the same thread as postMessage, so the callback must move UI work itself.
        onMessage(bridgeMessage.action, responseData)
    }

    /**
     * Envelope sent by the web page: an action name plus an untyped param that is parsed again
     * into ResponseData.
     */
    class BridgeMessage {

        @SerializedName("action")
        lateinit var action: String
            private set

        @SerializedName("param")
        var param: Any? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BridgeMessage) return false
            if (action != other.action) return false
            if (param != other.param) return false
            return true
        }

        override fun hashCode(): Int {
            var result = action.hashCode()
            result = 31 * result + (param?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "e(RemoteActionCompatParcelizer=$action, onTransact=$param)"
        }
    }
}
