package app.network

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/** Jsoup's parse, under the name the network code calls it by (an error page's HTML body). */
object HtmlParser {
    @JvmStatic fun parse(html: String, baseUri: String): Document = Jsoup.parse(html, baseUri)
}
