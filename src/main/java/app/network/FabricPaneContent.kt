/*
 * Wraps the fabric input pane as a composable content lambda that takes padding. The constructor
 * holds the fabric info, the laundry info and five callbacks. Invoking it passes all of them
 * unchanged to fabricInputPane.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 원단 입력 페인 콘텐츠. */
class FabricPaneContent(
    private val fabricInfo: FabricInfo,
    private val laundryInfo: LaundryInfo,
    private val onClick: () -> Unit,
    private val onChange: () -> Unit,
    private val onFocus: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onValueChange: (String) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
    ) {
        // The incoming padding becomes the pane's modifier, so the insets are applied around the
        // whole pane.
        fabricInputPane(
            fabricInfo = fabricInfo,
            laundryInfo = laundryInfo,
            onClick = onClick,
            onChange = onChange,
            onFocus = onFocus,
            onDismiss = onDismiss,
            onValueChange = onValueChange,
            modifier = Modifier.padding(paddingValues),
        )
    }
}
