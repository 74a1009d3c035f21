/*
 * Draws a membership upsell panel with a tappable pill button that calls onClick. A 100 dp
 * gradient strip fades whatever sits above into the panel's primary04 background. A centred
 * headline with a highlighted phrase sits below it. The button comes last. Every section below the
 * strip uses primary04 as its background, so the three stacked boxes read as one surface.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * The caller's modifier applies only to the outer Column. The inner boxes build their own
 * modifiers, so caller sizing or padding never reaches them.
 */
@Composable
fun MembershipSuggestion(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The gradient runs top to bottom from transparent, through a partly opaque white, to
        // primary04. It ends on the next box's background colour, so there is no visible seam
        // between them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            DravonixColor.transparent,
                            Color(0xCCFFFFFF),
                            DravonixColor.primary04,
                        ),
                    ),
                ),
        )

        // The text is aligned to the bottom centre and padded 40 dp at the bottom. That gap, not
        // any top padding on the button box, is the space between headline and button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(DravonixColor.primary04)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            DravonixText(
                buildAnnotatedString {
                    // The whole headline is read from resources and appended in full before
                    // styling.
                    val text = stringResource(id = StringIds.loc_sinsanglens_34)
                    // This phrase is passed to addStyle to be coloured mbs01, the same colour as
                    // the button background.
                    val highlightedText = stringResource(id = StringIds.loc_sinsanglens_35)
                    append(text)
                    // This is called after append, so the builder already holds the full headline
                    // when the style is added.
                    addStyle(
                        SpanStyle(
                            color = DravonixColor.mbs01,
                        ),
                        highlightedText,
                    )
                },
                DravonixFont.sh1sb20,
                DravonixColor.g100,
                Modifier.padding(bottom = 40.dp),
                textAlign = TextAlign.Center,
            )
        }

        // This box has no fillMaxWidth itself, but the Row inside fills the width. Top padding is
        // 0 because the headline box already supplies the gap above.
        Box(
            modifier = Modifier
                .background(DravonixColor.primary04)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // RoundedCornerShape(100) is a percentage, giving a fully rounded pill. Clip comes
            // first, so the later ripple and background are drawn inside that shape. The whole 50
            // dp row is the click target.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(100))
                    .rippleClickable { onClick() }
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(DravonixColor.mbs01),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    R.drawable.ic_membership,
                    16.dp,
                    tint = DravonixColor.mbs02,
                )

                // The 16 dp icon, a 4 dp gap and the label are centred together as one group by
                // the Row's Center arrangement.
                HorizontalSpacer(4.dp)

                // The label uses primary04, the panel background colour, so it shows against the
                // mbs01 pill.
                DravonixText(
                    stringResource(id = StringIds.loc_sinsanglens_39),
                    DravonixFont.b1sb15,
                    color = DravonixColor.primary04,
                )
            }
        }
    }
}
