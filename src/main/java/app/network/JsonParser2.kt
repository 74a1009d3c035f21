package app.network

import com.google.gson.Gson
import java.lang.reflect.Type
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * What the network code reads an error body with: Jsoup's parse for an HTML page (parse,
 * parseObject, parseUrl) and the app's Gson for JSON (gson(), fromJson).
 */
object JsonParser2 {
    @JvmStatic fun parse(html: String, baseUri: String): Document = Jsoup.parse(html, baseUri)
    @JvmStatic fun parseObject(html: String, baseUri: String): Document = Jsoup.parse(html, baseUri)
    @JvmStatic fun parseUrl(html: String, baseUri: String): Document = Jsoup.parse(html, baseUri)

    @JvmStatic fun gson(): Gson = GsonHelper.gson()

    @JvmStatic fun <T> fromJson(json: String?, type: Type): T? = GsonHelper.fromJson(json, type)
}
