/*
 * Wraps MyPageScreen.sendBannerExposure as a function that takes the PopupBannerItem to report.
 */
package app.network

internal class BannerExposureRef(private val receiver: MyPageScreen) : (PopupBannerItem) -> Unit {
    override fun invoke(p1: PopupBannerItem) = receiver.sendBannerExposure(p1)
}
