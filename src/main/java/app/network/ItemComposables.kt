/*
 * Renders one enrollment entry as a row with a thumbnail, a text column (title, attendee names,
 * dates), a trailing control chosen by status and a transparent clickable box. A ConstraintLayout
 * places the children using four refs. Each child's constraint object takes other refs: the column
 * uses the start and bottom refs, the trailing row uses the top ref, and the box uses the start
 * and top refs. The status decides which trailing control appears and whether the collect-date
 * line is shown. Each callback is handed directly to the control that fires it, and every
 * parameter has a default, so the function can be called with no arguments.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import net.dravonix.designsystem.component.btnFilledTonalSmall03
import net.dravonix.designsystem.component.btnOutlineBgSmall06
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The callback defaults are remembered objects rather than fresh lambdas, so the default instance
 * stays the same across recompositions.
 */
@Composable
fun ItemCompose(
    status: EnrollmentRecord.EnrollmentStatus = EnrollmentRecord.EnrollmentStatus.REQUESTED,
    dateText: String = "",
    isPartialCancel: Boolean = false,
    title: String = "",
    imageUrl: String = "",
    attendees: BinderProxy<EnrollmentRecord.Attendee> = BinderDefaults.empty(),
    applyDate: String = "",
    collectDate: String = "",
    onCancelClick: () -> Unit = remember { NoOpAction26() },
    onInfoClick: () -> Unit = remember { NoOpAction44() },
    onItemClick: () -> Unit = remember { NoOpAction36() },
    onDownloadClick: () -> Unit = remember { NoOpAction20() },
) {
    // This background and full width apply to the whole row. Inside the layout scope, the name is
    // shadowed by the thumbnail's own modifier.
    val modifier = Modifier.background(DravonixColor.primary04).fillMaxWidth()

    ConstraintLayout(modifier = modifier) {
        // The refs are taken by position from one group. They are created together because the
        // constraints refer to each other, so every ref must exist before any child is
        // constrained.
        val refs = createRefs()
        val startRef = refs.component1()
        val topRef = refs.component2()
        val endRef = refs.component3()
        val bottomRef = refs.component4()
        // This flag is true for either cancel status. The identity check on enum constants gives
        // the same result as equality.
        val applyCancelState = status === EnrollmentRecord.EnrollmentStatus.CANCELED_BY_ADMIN || status === EnrollmentRecord.EnrollmentStatus.CANCELED_BY_USER
        // The thumbnail's constraint object is remembered with no keys, so a single instance is
        // kept for the life of this composition.
        val modifier = Modifier
            .constrainAs(startRef, remember { ConstrainLeadingItem.instance })
            .size(Dp(70.0f))

        // The image URL is passed with a 6dp rounded shape and the GOODS/WHITE placeholder
        // settings. The size-70dp modifier comes last, positionally.
        DravonixPlaceholderImage(
            imageUrl,
            RoundedCornerShape(Dp(6.0f)),
            PlaceholderState.GOODS,
            PlaceholderColorState.WHITE,
            modifier,
        )

        // The column's constraint is remembered with startRef and bottomRef as keys, so it is
        // rebuilt only when those refs change.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.constrainAs(topRef, remember(startRef, bottomRef) { ConstrainBetweenItems(startRef, bottomRef) })
        ) {
            // The title is limited to one line and truncated with an ellipsis.
            DravonixText(
                text = title,
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            VerticalSpacer(Dp(4.0f))

            // Attendee names separated by two spaces; cancelled ones are struck through
            val annotatedText = buildAnnotatedString {
                // For example, attendees A (active), B (cancelled) and C (active) produce "A",
                // then two spaces, then B's name, a middle dot and B's suffix, then two spaces,
                // then "C". B's name and suffix are grey and struck through; the dot is grey
                // without a strike. An empty list produces empty text.
                for ((index, attendee) in attendees.withIndex()) {
                    if (attendee.isCancelled) {
                        val name = attendee.name

                        this.withStyle(
                            SpanStyle(
                                color = DravonixColor.g50,
                                textDecoration = TextDecoration.LineThrough
                            )
                        ) {
                            append(name)
                        }
                        this.withStyle(
                            SpanStyle(
                                color = DravonixColor.g50
                            )
                        ) {
                            append("\u00b7")
                        }

                        val suffix = attendee.suffix

                        this.withStyle(
                            SpanStyle(
                                color = DravonixColor.g50,
                                textDecoration = TextDecoration.LineThrough
                            )
                        ) {
                            append(suffix)
                        }
                    } else {
                        // An active attendee's text comes from plainName() and has no span, so it
                        // takes the g100 colour passed to the text below.
                        append(attendee.plainName())
                    }

                    // The current index is compared with the last index, so the two-space
                    // separator goes between entries and never after the last one.
                    if (index != (attendees as List<*>).lastIndex) {
                        append("  ")
                    }
                }
            }

            DravonixText(
                text = annotatedText,
                style = DravonixFont.b3r13,
                color = DravonixColor.g100
            )

            VerticalSpacer(Dp(4.0f))

            // The apply date is followed by a fixed label. This line is shown even when applyDate
            // is empty, which leaves only a space and the label.
            DravonixText(
                text = "$applyDate \uc2e0\uccad",
                style = DravonixFont.b4r12,
                color = DravonixColor.g70
            )

            // The collect-date line appears only for CONFIRMED with a non-empty collectDate. Its
            // 2dp spacer sits inside the same branch, so no gap is left when the line is hidden.
            if (status == EnrollmentRecord.EnrollmentStatus.CONFIRMED && collectDate.isNotEmpty()) {
                VerticalSpacer(Dp(2.0f))

                DravonixText(
                    text = "($collectDate \uc218\uac70\uc608\uc815)",
                    style = DravonixFont.b4r12,
                    color = DravonixColor.primary01
                )
            }
        }

        // The trailing row's constraint is remembered with topRef as its key.
        val modifier1 = Modifier.constrainAs(bottomRef, remember(topRef) { ConstrainTrailingItem(topRef) })

        Row(modifier = modifier1) {
            // The branches are checked in order. REQUESTED shows a cancel button; either cancel
            // status shows a label with an info icon; ENROLLED shows a download button. Every
            // other status, CONFIRMED included, shows the dateText block.
            if (status == EnrollmentRecord.EnrollmentStatus.REQUESTED) {
                btnFilledTonalSmall03(
                    "\ucde8\uc18c",
                    onCancelClick,
                    Modifier.padding(Dp(16.0f), Dp(0.0f)).width(Dp(48.0f)).height(Dp(32.0f)),
                )
            } else if (applyCancelState) {
                // Modifier order matters here. The outer 23dp start and 16dp end padding lies
                // outside the clip and click area. The inner 2dp by 4dp padding comes after
                // clickable, so the tap target and ripple extend a little around the label.
                val modifier4 = Modifier.padding(Dp(23.0f), Dp(0.0f), Dp(16.0f), Dp(0.0f))
                    .clip(RoundedCornerShape(Dp(4.0f)))
                    .clickable(
                        onClick = onInfoClick
                    )
                    .padding(Dp(2.0f), Dp(4.0f))

                Row(
                    modifier = modifier4,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DravonixText(
                        text = "\ucde8\uc18c",
                        style = DravonixFont.b3sb13,
                        color = DravonixColor.g70
                    )

                    HorizontalSpacer(Dp(2.0f))

                    Icon(
                        id = net.dravonix.designsystem.R.drawable.ic_info,
                        size = Dp(16.0f),
                        tint = DravonixColor.g70
                    )
                }
            } else if (status == EnrollmentRecord.EnrollmentStatus.ENROLLED) {
                // In the ENROLLED case, the download button takes only 16dp horizontal padding and
                // no fixed size, unlike the cancel button's 48 by 32dp.
                btnOutlineBgSmall06(
                    "\ub2e4\uc6b4\ub85c\ub4dc",
                    onDownloadClick,
                    Modifier.padding(Dp(16.0f), Dp(0.0f)),
                )
            } else {
                // This is the same chain as in the cancel case, except that clicking is enabled
                // only when isPartialCancel is true. A plain date cannot be tapped and does not
                // call onInfoClick.
                val modifier5 = Modifier.padding(Dp(23.0f), Dp(0.0f), Dp(16.0f), Dp(0.0f))
                    .clip(RoundedCornerShape(Dp(4.0f)))
                    .clickable(
                        enabled = isPartialCancel,
                        onClick = onInfoClick
                    )
                    .padding(Dp(2.0f), Dp(4.0f))

                Column(
                    modifier = modifier5,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        DravonixText(
                            text = dateText,
                            style = DravonixFont.b3sb13,
                            color = DravonixColor.primary01
                        )

                        // The info icon beside the date appears only for a partial cancel,
                        // matching the condition that enables the click.
                        if (isPartialCancel) {
                            HorizontalSpacer(Dp(2.0f))

                            Icon(
                                id = net.dravonix.designsystem.R.drawable.ic_info,
                                size = Dp(16.0f),
                                tint = DravonixColor.primary01
                            )
                        }
                    }

                    // The partial-cancel sub-label is wrapped in 2dp spacers above and below, and
                    // none of these are added otherwise.
                    if (isPartialCancel) {
                        VerticalSpacer(Dp(2.0f))

                        DravonixText(
                            text = "(\ubd80\ubd84 \ucde8\uc18c)",
                            style = DravonixFont.b4r12,
                            color = DravonixColor.g50
                        )

                        // The bottom spacer adds 2dp under the sub-label, inside the clickable
                        // padding.
                        VerticalSpacer(Dp(2.0f))
                    }
                }
            }
        }

        // Empty clickable area that opens the item
        Box(
            modifier = Modifier.constrainAs(endRef, remember(startRef, topRef) { ConstrainSpanItems(startRef, topRef) })
                .clip(RoundedCornerShape(Dp(4.0f)))
                .clickable(
                    onClick = onItemClick
                ),
            contentAlignment = Alignment.TopStart
        ) {}
    }
}
