/*
 * Supplies a 16 dp arrow icon as a composable function object, so the payment info table can hold
 * it as a value and invoke it later.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.noRippleClickable

/**
 * 결제정보 테이블 - 화살표 아이콘
 */
class PayInfoArrowIcon(
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tapping runs the stored onClick without a ripple; size and tint are fixed here, not
        // chosen by callers.
        Icon(
            id = R.drawable.ic_arrow_right,
            size = 16.dp,
            modifier = Modifier.noRippleClickable(onClick = onClick),
            tint = DravonixColor.primary05,
        )
    }
}
