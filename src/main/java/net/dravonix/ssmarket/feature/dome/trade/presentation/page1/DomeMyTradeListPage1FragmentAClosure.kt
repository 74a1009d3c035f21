/*
 * Starts three independent collectors in the given scope so the fragment reacts to its view
 * models. Each collect suspends for as long as its flow runs, so separate launches keep one
 * collector from blocking the others. Reload events reload the pager, message events go to the
 * dispatcher, and refresher counts call onRefresh.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import com.google.firebase.datatransport.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DomeMyTradeListPage1FragmentAClosure(
    private val fragment: DomeMyTradeListPage1Fragment
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.reloadEvents.collect {
                // Only an emitted 0 reloads the pager; any other value is ignored.
                if (it == 0) {
                    fragment.pager.reload()
                }
            }
        }

        scope.launch {
            fragment.viewModel.messageEvents.collect {
                // The flag is read again on each emission, so messages stop or resume as it
                // changes.
                if (fragment.shouldShowMessage && it == 0) {
                    val args = arrayOf<Any?>(fragment)
                    val first = R.RemoteActionCompatParcelizer()
                    val second = R.RemoteActionCompatParcelizer()
                    val third = R.RemoteActionCompatParcelizer()
                    // Routed through the fragment's static dispatcher with the fragment as argument.
                    DomeMyTradeListPage1Fragment.dispatch(
                        second, -75386767, 75386772, first, args, R.RemoteActionCompatParcelizer(), third
                    )
                }
            }
        }

        scope.launch {
            fragment.sharedViewModel.refresher.countFlow().collect {
                // The count value is not used; every emission triggers a refresh.
                fragment.onRefresh()
            }
        }
    }
}
