/*
 * Picks what a pager page shows, giving the color section the click handler, the flag's current
 * value and the enabled setting.
 */
package app.network

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

class ColorPageContent(
    private val onClick: () -> Unit,
    private val viewModel: DomeUploadColorSelectionViewModel,
    private val enabled: Boolean,
    private val state: MutableState<Boolean>
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Only page 0 gets the color section; any other index, such as 1 or 2, shows the default
        // content.
        when (page) {
            0 -> ColorSection(onClick, state.value, viewModel, enabled)
            else -> DefaultColorContent(viewModel)
        }
    }
}
