package app.network

import com.google.gson.JsonObject
import java.net.URLEncoder

/**
 * The search log the recent input screen hands back with a search (its request id): how the search
 * was made (recent, auto, direct), the keyword and the screen's extra parameters, as one query
 * string. No file tells the log's form; this one is a choice.
 */
object AnalyticsTracker {
    fun buildUrl(type: String, keyword: String, logParams: JsonObject? = null): String {
        val parts = mutableListOf("type=" + encode(type), "keyword=" + encode(keyword))
        logParams?.entrySet()?.forEach { (key, value) -> parts += encode(key) + "=" + encode(value.asString) }
        return parts.joinToString("&")
    }

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")
}
