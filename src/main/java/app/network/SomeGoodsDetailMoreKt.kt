/*
 * Draws a full-width outlined button with a trailing right-arrow icon on a primary04 background. A
 * 20dp gap follows the button, and clicks go to onClick.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineMedium05
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun SomeGoodsDetailMoreCompose(
    onClick: () -> Unit = {},
) {
    // The background is on the column, so it also covers the spacer below the button.
    Column(
        modifier = Modifier.background(DravonixColor.primary04)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label comes from the app's R class, while the icon comes from the design-system R
        // that is imported. Padding follows fillMaxWidth, so the button spans the width with 16dp
        // inset on each side.
        btnOutlineMedium05(
            stringResource(net.dravonix.ssmarket.R.string.loc_text_3286),
            onClick,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            trailingIcon = R.drawable.ic_arrow_right
        )
        // This space lies inside the coloured column, extending the background 20dp below the
        // button.
        VerticalSpacer(20.dp)
    }


}
