/*
 * A lazy-list item written as a plain function object: when invoked, it draws an 8dp divider and
 * then a return-address row built from the fields of a ScreenModel. The three callbacks are passed
 * through unchanged to ReturnAddressCompose.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

class ReturnApplyItemContent(
    private val model: ScreenModel,
    private val onItemClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onOptionChange: (View) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        HorizontalDivider(DravonixColor.g05, Modifier, 8.dp)
        // The cast throws if model.address is not a ReturnAddress. For the detail text, with
        // groupName "A", detail "B" and an empty subDetail, trim gives "(A) B".
        val item = model.address as ReturnAddress
        // "(group) detail subDetail", or empty when there is no detail
        ReturnAddressCompose(item, model.code, model.label, "(${model.groupName}) ${model.detail} ${model.subDetail}".trim().takeIf { model.detail.isNotEmpty() } ?: "", onItemClick, onDeleteClick, onOptionChange)
    }
}
