/*
 * Lays out a coach-mark dialog body: a rounded panel stacking the caller's illustration, a
 * message, a fixed image and a confirm button, with a close icon over its top-right corner. It
 * holds no state, and both callbacks go straight to the button and the icon, so the caller decides
 * what confirming or closing does.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as AppR
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledMedium04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SChoiceCoachMarkAlertDialogScreen(painter: Painter, onCloselick: () -> Unit, onConfirmClick: () -> Unit) {
    // The close icon is declared after the column, so it draws on top of it instead of taking a
    // row of its own.
    Box {
        // The clip and the background share one 10 dp shape so their edges match. The 36 dp top
        // padding equals the icon's 12 dp offset plus its 24 dp size, which keeps the icon clear
        // of the content.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFFEF3FA), shape = RoundedCornerShape(10.dp))
                .padding(top = 36.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                painter = painter,
                contentDescription = null,
            )
            VerticalSpacer(8.dp)
            DravonixText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(AppR.string.loc_choice_10),
                style = DravonixFont.b2r14,
                color = DravonixColor.g80,
                textAlign = TextAlign.Center
            )
            VerticalSpacer(16.dp)
            // Unlike the neighbouring items, this image has no 24 dp side inset and spans the full
            // panel width.
            Image(
                painterResource(SaleGoodsR.Drawables.img_choicedown),
                null,
                Modifier.fillMaxWidth()
            )
            btnFilledMedium04(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(AppR.string.loc_choice_8),
                leadingIcon = R.drawable.ic_membership,
                onClick = onConfirmClick
            )
        }

        // The icon is aligned top-end, then shifted 12 dp left and 12 dp down so it sits inside
        // the rounded corner.
        Icon(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = (-12).dp, y = 12.dp),
            id = R.drawable.ic_x_s,
            size = 24.dp,
            onClick = onCloselick
        )
    }

}
