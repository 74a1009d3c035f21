/*
 * Shows a lens guide as a bottom sheet: a rounded, tinted column stacks a header with a close
 * action, a scrollable body with an illustration and two bulleted notes, and a full-width confirm
 * button. The caller's onClose feeds the header's close action, and onConfirm is bound to the
 * button.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheetHeader
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import app.network.SomeLensResources.DrawableIds
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedText
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

@Composable
fun SomeLensGuideBottomSheetScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // With enabled set to false, this handler does not consume system back presses, so here
    // onClose is reached through the header's close action.
    BackHandler(enabled = false, onBack = onClose)
    // Clipping comes before background so the Primary04 fill follows the 20dp top corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(DravonixColor.Primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetHeader(
            title = stringResource(StringIds.loc_sinsanglens_27),
            modifier = Modifier.fillMaxWidth(),
            onClose = onClose,
        )

        // Weight with fill = false lets this body shrink to its content but never take more than
        // the space left by the header and button, so the button stays visible and longer content
        // scrolls instead.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // FillWidth scales the illustration to the body's width and sets its height from the
            // image's aspect ratio; a null contentDescription leaves it out of accessibility.
            Image(
                painter = painterResource(DrawableIds.img_sinmalensguide1),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            VerticalSpacer(height = 12.dp)
            // spacedBy puts 4dp between the bullets, on top of this column's own padding.
            Column(
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                BulletedText(
                    text = stringResource(StringIds.loc_sinsanglens_30),
                    style = DravonixFont.B2r14,
                    color = DravonixColor.G100,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The second bullet's text is built as one annotated string, so the plain and
                // colored parts stay inside a single bullet.
                BulletedText(
                    text = buildAnnotatedString {
                        append(stringResource(StringIds.loc_sinsanglens_31))
                        // Secondary01 is given only to this span; the rest of the bullet keeps the
                        // G100 color passed below.
                        addStyle(
                            style = SpanStyle(color = DravonixColor.Secondary01),
                            text = stringResource(StringIds.loc_sinsanglens_40),
                        )
                    },
                    style = DravonixFont.B2r14,
                    color = DravonixColor.G100,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // Sitting outside the scrolling column keeps the confirm button fixed at the sheet's
        // bottom.
        btnFilledLarge01(
            text = stringResource(StringIds.loc_text_3085),
            onClick = onConfirm,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp,
                )
                .fillMaxWidth(),
        )
    }
}
