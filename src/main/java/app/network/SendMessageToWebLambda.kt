/*
 * Sends an action and its message to the page by calling the messageMobileToWeb JavaScript
 * function, after percent-encoding the message and logging both.
 */
package app.network

import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

    class SendMessageToWebLambda(private val m: String?, private val f: CommonWebViewFragment, private val a: String): suspend (CoroutineScope) -> Unit{
        override suspend fun invoke(scope: CoroutineScope) {
            lateinit var e: String
            try {
                // URLEncoder uses form encoding, which turns a space into "+". Swapping that gives
                // percent encoding, so "a b" is sent as "a%20b", while a literal plus is already
                // "%2B" and stays intact.
                e = URLEncoder.encode(m, "UTF-8").replace("+", "%20")
            } catch (a: Exception) {
                // If encoding fails, the failure is logged and the message is sent as an empty
                // string.
                Logger3.log(f.logTag, "$a", a)
                e = ""
            }
            Logger3.log(
                f.logTag,
                """
                -------- [Mobile -> Web] in ${f.requireActivity()::class.java.simpleName} --------
                ACTION: $a
                RAW PARAM : ${m?.let { StringDecoder7.decode(it) }?.replace("\\\"", "\"")?.replace("\",\"", "\"\n              \"") ?: "!!RAW PARAM IS NULL!!"}
                """.trimIndent()
            )
            f.webView.evaluateJavascript("javascript:messageMobileToWeb(\"${a}\", \"${e}\")", null)
        }
    }
