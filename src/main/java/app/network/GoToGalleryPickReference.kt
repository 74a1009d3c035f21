package app.network

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel

/**
 * Opens the gallery picker through DomeMyPageFragment.dispatch.
 */
internal class GoToGalleryPickReference(
    private val receiver: DomeMyPageFragment,
): () -> Unit {
    override operator fun invoke() {
        // goToGalleryPick is reached through the fragment's static dispatcher
        val firstKey = SomeOrderAlarmTalkFragmentViewModel.ResultCollector.nextKey()
        // Keys are taken in sequence and passed out of order: second, a fresh fourth, third,
        // first.
        val secondKey = SomeOrderAlarmTalkFragmentViewModel.ResultCollector.nextKey()
        val thirdKey = SomeOrderAlarmTalkFragmentViewModel.ResultCollector.nextKey()
        // Only the receiver is passed; the constants are opposite in sign and differ by 1 in
        // magnitude.
        DomeMyPageFragment.dispatch(
            secondKey,
            SomeOrderAlarmTalkFragmentViewModel.ResultCollector.nextKey(),
            thirdKey,
            arrayOf(receiver),
            -1448992112,
            firstKey,
            1448992113
        )
    }
}
