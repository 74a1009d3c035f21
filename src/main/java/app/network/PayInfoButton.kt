/*
 * Renders a small filled-tonal design-system button with a fixed localized label, as a composable
 * function object that takes the caller's Modifier.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.dravonix.designsystem.component.btnFilledTonalSmall03

/**
 * 결제정보 테이블 - 버튼
 */
class PayInfoButton(
    private val onClick: () -> Unit
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // Only layout and the click action vary between uses.
        btnFilledTonalSmall03(
            text = stringResource(StringIds.loc_text_1101),
            onClick = onClick,
            modifier = modifier
        )
    }
}
