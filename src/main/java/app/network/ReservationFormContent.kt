/*
 * Draws one reservation row: a tappable checkbox, a 56dp thumbnail with optional badges, a title
 * with optional description and schedule line, and an edit button. All state comes in through
 * parameters, and every interaction is reported through the three callbacks. The children are
 * placed in a ConstraintLayout. The description text decides both the vertical anchoring of the
 * text column and whether the row's large tap area responds. The isLoading flag controls the image
 * overlay and whether the edit button is enabled.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.CheckBoxIcon
import net.dravonix.designsystem.component.btnFilledTonalSmall03
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Stateless row with no remembered state. Index is zero-based and may be null, and checked is
 * drawn as given, so callers must flip it themselves inside onClick.
 */
@Composable
fun ReservationItem(
    title: String,
    imageUrl: String,
    index: Int?,
    checked: Boolean,
    isLoading: Boolean,
    description: String,
    scheduleText: String,
    onDescriptionClick: () -> Unit,
    onClick: () -> Unit,
    onEdit: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The clickable ref is the overlay declared last, so it draws above and covers the image
        // and text refs.
        val (checkbox, img, texts, editBtn, clickable) = createRefs()

        // Clip comes before clickable and padding comes after it, so the 8dp padding widens the
        // rounded ripple and touch area around the icon.
        CheckBoxIcon(
            checked = checked,
            modifier =
                Modifier
                    .constrainAs(checkbox) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(onClick = onClick)
                    .padding(8.dp),
        )

        Box(
            modifier =
                Modifier
                    .constrainAs(img) {
                        // Top and bottom links to the checkbox center the thumbnail vertically on
                        // the checkbox.
                        start.linkTo(checkbox.end)
                        top.linkTo(checkbox.top)
                        bottom.linkTo(checkbox.bottom)
                    }
                    .clip(RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            DravonixPlaceholderImage(
                imageUrl = imageUrl,
                shape = RoundedCornerShape(6.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.WHITE,
                modifier = Modifier.size(56.dp),
            )

            // When isLoading is false, a full-size B40 layer darkens the image before the badge
            // and label are stacked on top.
            if (!isLoading) {
                Box(
                    modifier =
                        Modifier
                            .size(56.dp)
                            .background(DravonixColor.B40),
                )
            }

            // The badge shows index + 1, so index 0 reads "1". A null index draws no badge at all.
            if (index != null) {
                DravonixText(
                    text = "${index + 1}",
                    style = DravonixFont.B4sb12,
                    modifier =
                        Modifier
                            .align(Alignment.TopStart)
                            .width(23.dp)
                            .height(20.dp)
                            .clip(RoundedCornerShape(topStart = 6.dp, bottomEnd = 6.dp))
                            .background(DravonixColor.G100)
                            .padding(top = 1.5.dp),
                    color = DravonixColor.Primary04,
                    textAlign = TextAlign.Center,
                )
            }

            // This centered two-line label is drawn only under the same condition as the dark
            // layer, so it always appears on top of that layer.
            if (!isLoading) {
                DravonixText(
                    text = "\uc911\ubcf5\n\ub4f1\ub85d",
                    style = DravonixFont.B3sb13,
                    modifier = Modifier.align(Alignment.Center),
                    color = DravonixColor.Primary04,
                )
            }
        }

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier =
                Modifier.constrainAs(texts) {
                    start.linkTo(img.end, 6.dp)
                    end.linkTo(editBtn.start)
                    width = Dimension.fillToConstraints
                    // With no description the column holds only the title, so it is centered on
                    // the image. Otherwise it is pinned to the image's top and bottom edges.
                    if (description.isEmpty()) {
                        centerVerticallyTo(img)
                    } else {
                        top.linkTo(img.top)
                        bottom.linkTo(img.bottom)
                    }
                },
        ) {
            // A single-line title with ellipsis keeps the row height fixed. fillToConstraints caps
            // its width at the edit button.
            DravonixText(text = title, style = DravonixFont.Sh3sb16, color = DravonixColor.G100, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (description.isNotEmpty()) {
                VerticalSpacer(4.dp)
                // The description has no overflow setting, so only the schedule text gets an
                // ellipsis when the row runs out of width.
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, modifier = Modifier) {
                    DravonixText(text = description, style = DravonixFont.B2r14, color = DravonixColor.G60, maxLines = 1)
                    HorizontalSpacer(6.dp)
                    // The 1dp by 10dp divider sits between two 6dp spacers and separates the
                    // description from the schedule.
                    Divider(
                        modifier =
                            Modifier
                                .background(DravonixColor.G30)
                                .width(1.dp)
                                .height(10.dp),
                    )
                    HorizontalSpacer(6.dp)
                    // scheduleText is followed by a fixed suffix after a space.
                    DravonixText(text = "$scheduleText \uc608\uc815", style = DravonixFont.B2sb14, color = DravonixColor.G80, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        btnFilledTonalSmall03(
            text = "\uc218\uc815",
            onClick = onEdit,
            modifier =
                Modifier.constrainAs(editBtn) {
                    end.linkTo(parent.end)
                    // Centering on the texts column rather than the parent follows the column's
                    // vertical placement, whichever branch chose it.
                    centerVerticallyTo(texts)
                },
            enabled = !isLoading,
        )

        // Tap target spanning the image and the texts
        Box(
            modifier =
                Modifier
                    .constrainAs(clickable) {
                        // The end edge is texts.end, which is linked to editBtn.start, so the
                        // overlay never covers the edit button. It also starts at img.start, which
                        // leaves the checkbox outside it. Clicks are enabled only when the
                        // description is non-empty.
                        start.linkTo(img.start)
                        top.linkTo(img.top)
                        bottom.linkTo(texts.bottom)
                        end.linkTo(texts.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(enabled = description.isNotEmpty(), onClick = onDescriptionClick)
        )
    }
}
