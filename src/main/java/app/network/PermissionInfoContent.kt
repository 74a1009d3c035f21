/*
 * Draws a card with a heading, a body text, four icon rows that each have a title and a subtitle,
 * a divider, a closing text block and a full-width button. The class is itself a function of a
 * Composer and change flags, so it can be passed wherever such a function is accepted. Its invoke
 * forwards to one stored composable lambda. The height cap comes from the caller's State<Dp> and
 * the scroll position from the caller's ScrollState, so the caller owns both. The button only
 * calls onConfirm, and anything that should happen after the press is up to the caller.
 */
package app.network

import resources.AppResources

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledMedium01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The three constructor values are only captured by the content lambda and read while it composes.
 * The class keeps no other state, so the same instance can be composed again with new flags.
 */
class PermissionInfoContent(
    private val maxHeight: State<Dp>,
    private val scrollState: ScrollState,
    private val onConfirm: () -> Unit
) : Function2<Composer, Int, Unit> {

    /**
     * The lambda is built once when the object is created, so every invoke reuses this instance.
     * Because it reads maxHeight.value during composition, the card recomposes and resizes
     * whenever the caller updates that State.
     */
    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(DravonixColor.primary04, RoundedCornerShape(4.dp))
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .heightIn(max = maxHeight.value)
        ) {
            // weight(1f, false) lets this scrolling section take at most the height left under the
            // cap, without forcing it to fill that space. For example, with a 500dp cap the
            // section gets 500dp minus the 16dp bottom padding, the 20dp spacer and the button's
            // height. Anything taller scrolls, so the button always stays visible below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, false)
                    .verticalScroll(scrollState)
            ) {
                // The outer padding leaves out the top edge, and this spacer supplies that gap
                // instead. Because it sits inside the scrolling column, the gap scrolls away with
                // the text.
                VerticalSpacer(24.dp)
                DravonixText(
                    stringResource(AppResources.StringIds.inner_loc_AppInformation_1),
                    DravonixFont.sh1sb20,
                    color = DravonixColor.g100
                )
                VerticalSpacer(8.dp)
                DravonixText(
                    stringResource(AppResources.StringIds.inner_loc_AppInformation_2),
                    DravonixFont.b1r15,
                    color = DravonixColor.g70
                )
                VerticalSpacer(24.dp)
                // All four rows below follow the same pattern: a circular icon badge, a 14dp gap,
                // then a bold title over a smaller grey subtitle. The rows are separated by 16dp.
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The clip comes before the background, so the g05 fill is drawn inside
                        // the circle. The badge's size comes from its content: a 24dp icon plus
                        // 10dp of padding on each side gives a 44dp circle.
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(DravonixColor.g05)
                        ) {
                            Icon(R.drawable.ic_phone, 24.dp, Modifier.padding(10.dp))
                        }
                        HorizontalSpacer(14.dp)
                        // The title and subtitle stack in their own column, so the row's
                        // CenterVertically aligns the badge with the middle of the two-line block.
                        Column {
                            DravonixText(
                                stringResource(AppResources.StringIds.inner_loc_AppInformation_9),
                                DravonixFont.b1sb15,
                                color = DravonixColor.g100
                            )
                            VerticalSpacer(2.dp)
                            DravonixText(
                                stringResource(AppResources.StringIds.inner_loc_AppInformation_10),
                                DravonixFont.b3r13,
                                color = DravonixColor.g70
                            )
                        }
                    }
                    VerticalSpacer(16.dp)
                    // This row repeats the layout above with the folder-add icon and its own pair
                    // of strings.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(DravonixColor.g05)
                        ) {
                            Icon(R.drawable.ic_folder_add, 24.dp, Modifier.padding(10.dp))
                        }
                        HorizontalSpacer(14.dp)
                        Column {
                            DravonixText(
                                stringResource(AppResources.StringIds.inner_loc_AppInformation_11),
                                DravonixFont.b1sb15,
                                color = DravonixColor.g100
                            )
                            VerticalSpacer(2.dp)
                            DravonixText(
                                stringResource(AppResources.StringIds.inner_loc_AppInformation_12),
                                DravonixFont.b3r13,
                                color = DravonixColor.g70
                            )
                        }
                    }
                    VerticalSpacer(16.dp)
                    // This row uses the alarm icon with the _5 and _6 strings.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(DravonixColor.g05)
                        ) {
                            Icon(R.drawable.ic_alarm, 24.dp, Modifier.padding(10.dp))
                        }
                        HorizontalSpacer(14.dp)
                        Column {
                            DravonixText(
                                stringResource(AppResources.StringIds.inner_loc_AppInformation_5),
                                DravonixFont.b1sb15,
                                color = DravonixColor.g100
                            )
                            VerticalSpacer(2.dp)
                            DravonixText(
                                stringResource(AppResources.StringIds.inner_loc_AppInformation_6),
                                DravonixFont.b3r13,
                                color = DravonixColor.g70
                            )
                        }
                    }
                    VerticalSpacer(16.dp)
                    // In this last row the subtitle uses _13 rather than the next number after the
                    // _7 title.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(DravonixColor.g05)
                        ) {
                            Icon(R.drawable.ic_camera, 24.dp, Modifier.padding(10.dp))
                        }
                        HorizontalSpacer(14.dp)
                        Column {
                            DravonixText(
                                stringResource(AppResources.StringIds.inner_loc_AppInformation_7),
                                DravonixFont.b1sb15,
                                color = DravonixColor.g100
                            )
                            VerticalSpacer(2.dp)
                            DravonixText(
                                stringResource(AppResources.StringIds.inner_loc_AppInformation_13),
                                DravonixFont.b3r13,
                                color = DravonixColor.g70
                            )
                        }
                    }
                }
                // The divider separates the icon list from the closing text block, with 24dp above
                // it and 20dp below.
                VerticalSpacer(24.dp)
                HorizontalDivider(DravonixColor.g20)
                VerticalSpacer(20.dp)
                Column {
                    DravonixText(
                        stringResource(AppResources.StringIds.inner_loc_AppInformation_19),
                        DravonixFont.b2sb14,
                        color = DravonixColor.g100
                    )
                    VerticalSpacer(8.dp)
                    DravonixText(
                        stringResource(AppResources.StringIds.inner_loc_AppInformation_21),
                        DravonixFont.b3r13,
                        color = DravonixColor.g70
                    )
                }
            }
            // This spacer and the button sit in the outer column, outside the scrolling area, so
            // they stay in place while the content above scrolls.
            VerticalSpacer(20.dp)
            // The button receives onConfirm directly, so each press calls it once with no
            // wrapping. The button does not close or disable anything itself.
            btnFilledMedium01(
                stringResource(AppResources.StringIds.inner_loc_text_3085),
                onConfirm,
                Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * The composer and change flags are passed on unchanged. The stored lambda therefore takes
     * part in recomposition the same way it would if it were called directly.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda runs as a function of the composer and its change flags
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
