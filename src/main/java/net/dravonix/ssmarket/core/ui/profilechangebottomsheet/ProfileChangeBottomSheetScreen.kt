/*
 * Shows a bottom sheet with a title and two tappable text rows, one for each profile-image action,
 * and calls onDismissRequest when the sheet is dismissed. Option builds each row and wires its
 * click straight to the callback it is given. Every callback defaults to a no-op, so the sheet can
 * be drawn, as the preview does, without any handlers.
 */
package net.dravonix.ssmarket.core.ui.profilechangebottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ResourceIds as R
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun ProfileChangeBottomSheetScreen(
    onDismissRequest: () -> Unit = {},
    onUpdateProfileImageClick: () -> Unit = {},
    onChangeToDefaultProfileImageClick: () -> Unit = {},
) {
    BottomSheet(
        modifier = Modifier
            .padding(bottom = 12.dp),
        onDismiss = onDismissRequest,
        title = stringResource(R.string.loc_ggurumi_3),
    ) {
        // The order of these two Option calls sets the order of the rows; each row gets only its
        // own callback.
        Option(
            stringResource(R.string.loc_text_1329),
            onUpdateProfileImageClick
        )
        Option(
            stringResource(R.string.loc_ggurumi_1),
            onChangeToDefaultProfileImageClick
        )
    }
}

@Composable
private fun Option(
    text: String,
    onClick: () -> Unit
) {
    // rippleClickable comes before fillMaxWidth, height and padding, so the whole 52dp-high,
    // full-width row, its horizontal padding included, responds to taps, not just the text.
    Row(
        modifier = Modifier
            .rippleClickable(onClick = onClick)
            .fillMaxWidth()
            .height(52.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            text = text,
            style = DravonixFont.b1r15,
            color = DravonixColor.g100
        )
    }
}

/**
 * Renders with the default no-op callbacks, so tapping rows or dismissing in the preview does
 * nothing.
 */
@Preview
@Composable
private fun Preview() {
    ProfileChangeBottomSheetScreen()
}
