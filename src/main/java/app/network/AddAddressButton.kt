package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineMedium05

/**
 * List item with the "add address" button showing the current address count.
 */
fun addAddressButton(
    state: AddressListState,
    onClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val addButtonText = "${stringResource(
        ResourceIds2.StringIds.loc_text_1063,
    )} (${state.addresses.size}/10)"

    btnOutlineMedium05(
        text = addButtonText,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = R.drawable.ic_plus,
    )

    VerticalSpacer(24.dp)
}
