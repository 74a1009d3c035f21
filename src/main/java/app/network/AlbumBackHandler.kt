/*
 * Wraps the fragment as a no-argument function that forwards it to
 * SomeLensSearchResultFragment.dispatch with keys from ResultCollector.token() and two fixed
 * integers.
 */
package app.network

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel.ResultCollector

internal data class AlbumBackHandler(private val receiver: SomeLensSearchResultFragment) : () -> Unit {
    override fun invoke() {
        // Goes back to the album screen through the fragment's call dispatcher
        val thirdKey = ResultCollector.token()
        SomeLensSearchResultFragment.dispatch(
            ResultCollector.token(),
            -2134346292,
            thirdKey,
            ResultCollector.token(),
            ResultCollector.token(),
            arrayOf<Any?>(receiver),
            2134346299
        )
    }
}
