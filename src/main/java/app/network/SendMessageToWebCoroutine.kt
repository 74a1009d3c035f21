/*
 * URL-encodes a raw parameter, logs the action with a readable form of the parameter, then calls
 * messageMobileToWeb(action, param) in the activity's web view.
 */
package app.network

import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

/** Sends a message to the activity's web view through `messageMobileToWeb`. */
internal class SendMessageToWebCoroutine(
    private val rawParam: String?,
    private val activity: CommonWebViewActivity2<*, *>,
    private val action: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val encodedParam = try {
            // URLEncoder encodes spaces as '+', so they are rewritten as %20. For example, "a b"
            // becomes "a%20b".
            URLEncoder.encode(rawParam, "UTF-8").replace("+", "%20")
        } catch (error: Exception) {
            // A failed encoding, including a null rawParam, is logged and replaced by an empty
            // parameter, so the script still runs.
            Logger3.e(activity.logTag(), error.toString(), error)
            ""
        }
        // The parameter is only reformatted for reading here. A null parameter is logged as a
        // marker text.
        Logger3.d(activity.logTag(), "\n                -------- [Mobile -> Web] in ${activity.requireActivity().javaClass.simpleName} --------\n                ACTION: ${action}\n                RAW PARAM : ${rawParam?.let { StringDecoder7.prettify(it) }?.replace("\\\"", "\"")?.replace("\",\"", "\"\n              \"") ?: "!!RAW PARAM IS NULL!!"}\n                ".trimIndent())
        val webView = CommonWebViewActivity2.findWebView(activity)
        val script = "javascript:messageMobileToWeb(\"$action\", \"$encodedParam\")"
        webView.evaluateJavascript(script, null)
    }
}
