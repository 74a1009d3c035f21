package app.network

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel

/**
 * Sends banner exposure through DomeMyPageFragment.dispatch rather than a direct call.
 */
internal class SendBannerExposureReference(
    private val receiver: DomeMyPageFragment,
): Function1<PopupBannerItem, Unit> {
    override operator fun invoke(p1: PopupBannerItem) {
        // sendBannerExposure is reached through the fragment's static dispatcher
        val firstKey = SomeOrderAlarmTalkFragmentViewModel.ResultCollector.nextKey()
        // Argument order matters: second key first, a fresh fourth key, then third, then first.
        val secondKey = SomeOrderAlarmTalkFragmentViewModel.ResultCollector.nextKey()
        val thirdKey = SomeOrderAlarmTalkFragmentViewModel.ResultCollector.nextKey()
        // The two constants differ by 2 in magnitude with opposite signs; receiver and item go in
        // as the argument array.
        DomeMyPageFragment.dispatch(
            secondKey,
            SomeOrderAlarmTalkFragmentViewModel.ResultCollector.nextKey(),
            thirdKey,
            arrayOf(receiver, p1),
            -2082447720,
            firstKey,
            2082447722
        )
    }
}
