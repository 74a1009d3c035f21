/*
 * Supplies the shared look of the error-case views: two theme colors, a horizontal content inset
 * and a drawable chosen per state. Each property getter is composable and is evaluated again on
 * every read.
 */
package net.dravonix.designsystem.internal.errorcase

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor

@Stable
internal object ErrorCaseDefaults {

    val iconColor: Color
        @Composable
        get() = DravonixColor.g60

    val backgroundColor: Color
        @Composable
        get() = DravonixColor.primary04

    /**
     * Only start and end are set, at 40 dp each, so top and bottom stay at zero.
     */
    val contentPadding: PaddingValues
        @Composable
        get() = PaddingValues(start = 40.dp, end = 40.dp)

    @Composable
    fun icon(state: ErrorCaseState): Int {
        // The when covers every ErrorCaseState value, so adding an enum constant will not compile
        // until it is given a drawable here.
        return when (state) {
            ErrorCaseState.NOTICE -> R.drawable.ic_notice_filled
            ErrorCaseState.REFRESH -> R.drawable.ic_refresh_2_filled
        }
    }
}
