/*
 * Wraps MyPageScreen.openBannerUrl as a function that takes the PopupBannerItem whose URL is
 * opened.
 */
package app.network

internal class BannerUrlRef(private val receiver: MyPageScreen) : (PopupBannerItem) -> Unit {
    override fun invoke(p1: PopupBannerItem) = receiver.openBannerUrl(p1)
}
