/*
 * Turns the fragment's openBannerUrl into a one-argument callback that forwards each
 * PopupBannerItem it receives.
 */
package app.network

internal class OpenBannerUrlReference(
    private val receiver: DomeMyPageFragment,
): Function1<PopupBannerItem, Unit> {
    override operator fun invoke(p1: PopupBannerItem) {
        receiver.openBannerUrl(
            p1,
        )
    }
}
