/*
 * Turns one product detail into a FormattedReport: lists are comma-joined, the status code selects
 * a resource string and highlight flag, and the body is a date or two text lines.
 */
package app.network

import java.util.Locale
import java.util.TimeZone

fun formatReport(UserProfileInfo: ProductWrapper.ProductDetail, showDate: Boolean): app.network.FormattedReport {
    val title = UserProfileInfo.title()
    val color = UserProfileInfo.colorInfo.joinToString(transform = ProductWrapper.ProductDetail::colorLabel,separator= ", ")
    val size = UserProfileInfo.size.joinToString(", ")
    // Each entry becomes name, a space, then percent plus "%", so name "A" with percent "30" gives
    // "A 30%", while an empty percent leaves "A ".
    val rate = UserProfileInfo.mixtureRateList.map {
        "${it.name()} ${ if( it.percent().isNotEmpty()){ it.percent() + "%" } else ""}"
    }.joinToString(", ")
    val status = when (UserProfileInfo.statusCode()) {
        -1 -> AppUtils.getString(ResourceIds2.StringIds.loc_text_2493)
        1 -> AppUtils.getString(ResourceIds2.StringIds.loc_text_2758)
        else -> AppUtils.getString(ResourceIds2.StringIds.loc_text_565)
    }
    // Either the month of the timestamp in Seoul time, or the two text lines
    val body = if (showDate) {
        DateFormatter.format(UserProfileInfo.timestamp(), "yyyy. MM", LocaleProvider.locale(), TimeZone.getTimeZone("Asia/Seoul"))
    } else {
        "${UserProfileInfo.subtitle()}\n${UserProfileInfo.description()}".trimIndent()
    }
    // True exactly for the two codes that get their own strings above.
    val hasStatus= UserProfileInfo.statusCode() == -1 || UserProfileInfo.statusCode() == 1
    val isNonKorean = LocaleProvider.language() != Locale.KOREA.language
    val enabled=FeatureFlags.isEnabled()
    // Positional order maps hasStatus to isHighlighted and isNonKorean to isForeign.
    return app.network.FormattedReport(title, color, size, rate, status, body, hasStatus, isNonKorean,enabled)
}
