/*
 * Turns the fragment into a one-argument callback for a PopupBannerItem, routing each call through
 * DomeMyPageFragment.dispatch with the fragment and the item packed, in that order, into the
 * argument array.
 */
package app.network

internal class SendBannerExposureReference(
    private val receiver: DomeMyPageFragment,
): Function1<PopupBannerItem, Unit> {
    override operator fun invoke(p1: PopupBannerItem) {
        // sendBannerExposure is reached through the fragment's static dispatcher
        val firstKey = DispatchKeys.nextKey()
        val secondKey = DispatchKeys.nextKey()
        val thirdKey = DispatchKeys.nextKey()
        DomeMyPageFragment.dispatch(
            secondKey,
            DispatchKeys.nextKey(),
            thirdKey,
            arrayOf(receiver, p1),
            -2082447720,
            firstKey,
            2082447722
        )
    }
}
