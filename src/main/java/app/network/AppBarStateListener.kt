/*
 * Turns app bar scroll state changes into the perfection view model's expanded flag.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel

class AppBarStateListener(private val fragment: DomeUploadInputPerfectionFragment) : AppBarStateListener2() {
    override fun onStateChanged(state: ScrollState2) {
        val viewModel = (fragment.viewModel.value as DomeUploadInputPerfectionViewModel)
        // IDLE also counts as expanded; any other state sets the flag to false.
        val expanded = state == ScrollState2.EXPANDED || state == ScrollState2.IDLE
        viewModel.isAppBarExpanded.value = expanded
    }
}
