/*
 * Builds a width-capped, rounded panel with a title, a scrollable middle and a full-width button.
 * The middle holds a heading, four numbered steps joined by a dashed vertical line, a second
 * heading and four bullet texts. The caller supplies the height cap and the scroll state. The
 * steps column measures its own height during layout and stores it in local state, so the dashed
 * line only appears on the recomposition after the first measurement.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledMedium01
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder
import net.dravonix.ssmarket.core.ui.compose.toDp

/**
 * maxHeight is read through .value during composition, so a new cap recomposes the panel. The
 * button always reports true through onClick.
 */
@Composable
private fun OnboardingDialogContent(
    maxHeight: State<Dp>,
    scrollState: ScrollState,
    onClick: (Boolean) -> Unit,
) {
    // Stores the measured height of the steps column in pixels. Zero means it has not been
    // measured yet, and the dashed line stays hidden.
    val lineHeightState = remember { mutableStateOf(0) }
    // Modifier order matters here. The first 16dp padding sits outside the background, so it shows
    // as a transparent margin. The 20dp padding sits inside the background. sizeIn caps the width
    // at 280dp and the height at the caller's value.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .sizeIn(maxWidth = 280.dp, maxHeight = maxHeight.value)
            .background(color = DravonixColor.primary04, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(24.dp)
        DravonixText(
            text = stringResource(R.string.loc_claim_02),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100
        )
        VerticalSpacer(10.dp)
        // weight(1f, fill = false) gives this scrolling area only the height left over after the
        // title, spacers and button. When its content is short, it does not stretch. When the
        // content is taller than maxHeight, this area scrolls and the button stays in view.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(4.dp)
            DravonixText(
                text = stringResource(R.string.loc_claim_03),
                style = DravonixFont.b3sb13,
                color = DravonixColor.g100
            )
            VerticalSpacer(8.dp)
            // The Box draws the dashed spacer and the steps column on top of each other, both
            // anchored at top-start inside the same 16dp padding.
            Box(
                modifier = Modifier
                    .background(color = DravonixColor.g10)
                    .padding(16.dp),
            ) {
                // On the first pass the height is still 0, so no line is drawn. Once
                // onGloballyPositioned writes a positive height, the state change recomposes and
                // the line appears.
                if (lineHeightState.value > 0) {
                    // A 1dp-wide strip as tall as the steps column, shifted 8dp right, with its
                    // border drawn as 3dp dashes separated by 3dp gaps. The pixel height is
                    // converted with toDp.
                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .height(lineHeightState.value.toDp())
                            .offset(x = 8.dp)
                            .dashedBorder(
                                width = 1.dp,
                                color = DravonixColor.g50,
                                shape = RoundedCornerShape(6.dp),
                                intervalLength = 3.dp,
                                dashLength = 3.dp,
                            )
                    )
                }
                Column(
                    modifier = Modifier.onGloballyPositioned {
                        // Runs after each layout pass. mutableStateOf compares by equality by
                        // default, so writing an unchanged height does not trigger another
                        // recomposition.
                        lineHeightState.value = it.size.height
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // In steps 1–3, the string resource formatted into the body is also passed as
                    // the highlight. If one of them changes, the other must change to match. Step
                    // 4 passes only a title.
                    StepItem(
                        index = "1",
                        title = stringResource(R.string.loc_claim_04),
                        body = stringResource(
                            R.string.loc_claim_35,
                            stringResource(R.string.loc_claim_06),
                        ),
                        highlight = stringResource(R.string.loc_claim_06),
                    )
                    VerticalSpacer(16.dp)
                    StepItem(
                        index = "2",
                        title = stringResource(R.string.loc_claim_07),
                        body = stringResource(
                            R.string.loc_claim_08,
                            stringResource(R.string.loc_claim_09)
                        ),
                        highlight = stringResource(R.string.loc_claim_09),
                    )
                    VerticalSpacer(16.dp)
                    StepItem(
                        index = "3",
                        title = stringResource(R.string.loc_claim_10),
                        body = stringResource(
                            R.string.loc_claim_11,
                            stringResource(R.string.loc_claim_12)
                        ),
                        highlight = stringResource(R.string.loc_claim_12),
                    )
                    VerticalSpacer(16.dp)
                    StepItem(
                        index = "4",
                        title = stringResource(R.string.loc_claim_13),
                    )
                }
            }
            VerticalSpacer(16.dp)
            DravonixText(
                text = stringResource(R.string.loc_claim_14),
                style = DravonixFont.b3sb13,
                color = DravonixColor.g100
            )
            VerticalSpacer(8.dp)
            // The four bullet texts are shown in the order of this list.
            labeledTextBullet01(
                texts = listOf(
                    stringResource(R.string.loc_claim_15),
                    stringResource(R.string.loc_claim_16),
                    stringResource(R.string.loc_claim_17),
                    stringResource(R.string.loc_claim_18),
                )
            )
        }
        VerticalSpacer(20.dp)
        // Only this button calls onClick, and it always passes true. The panel has no path that
        // passes false.
        btnFilledMedium01(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.loc_text_3085),
            onClick = { onClick(true) }
        )
        VerticalSpacer(20.dp)
    }
}
