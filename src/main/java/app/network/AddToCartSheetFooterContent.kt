/*
 * Draws the footer block of the sheet's list. It is a full-width column with rounded top corners
 * on the primary04 background. A small arrow image at the top calls onCloseClick when tapped. When
 * showLink is true, an underlined text that calls onLinkClick is added below the arrow. The scope
 * argument from the list is accepted but not read.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

class AddToCartSheetFooterContent(
    private val modifier: Modifier,
    private val onCloseClick: () -> Unit,
    private val showLink: Boolean,
    private val onLinkClick: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The bottom corners are set to 0 explicitly, so only the top edge is rounded to match the
        // sheet.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .background(DravonixColor.primary04)
        ) {
            // The image has an empty content description and a fixed 30 by 12 dp size. The 16 dp
            // top padding is applied before the click modifier, so it sits outside the tappable
            // box.
            Image(
                painter = painterResource(R.drawable.ic_price_arrow_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .width(30.dp)
                    .height(12.dp)
                    .align(Alignment.CenterHorizontally)
                    .noRippleClickable(onClick = onCloseClick)
            )
            // With showLink false, the column ends right under the arrow image and has no trailing
            // spacer.
            if (showLink) {
                // The padding comes before clickable here too, so the 16 dp start inset is not
                // part of the ripple and click area.
                DravonixText(
                    stringResource(StringIds.string.loc_text_3314),
                    DravonixFont.b2r14.copy(textDecoration = TextDecoration.Underline),
                    Modifier
                        .padding(start = 16.dp)
                        .clickable(onClick = onLinkClick),
                    DravonixColor.g80
                )
                // Leaves 4 dp below the link text.
                VerticalSpacer(4.dp)
            }
        }
    }
}
