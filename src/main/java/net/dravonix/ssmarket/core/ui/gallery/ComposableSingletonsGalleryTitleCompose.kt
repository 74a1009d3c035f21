package net.dravonix.ssmarket.core.ui.gallery

import androidx.compose.runtime.Composable
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnTextSmall04

/**
 * "View all" button shown in the gallery title; the click does nothing.
 */
internal val viewAllButton: @Composable () -> Unit = {
    btnTextSmall04(
        text = "모두보기",
        onClick = {},
        trailingIcon = R.drawable.ic_arrow_right,
    )
}
