package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.VerticalDashedDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

class CreditGuideAlertContent(
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    /**
     * Builds the whole alert card as one composable tree with three stacked regions. The first is
     * a fixed title, the second is a weighted scroll area holding the five-step guide and three
     * glossaries, and the third is a fixed confirm button.
     */
    @Composable
    override fun invoke() {
        // Density is read once. The window height cap and the dashed-line geometry below then
        // convert between pixels and dp with the same factor.
        val density = LocalDensity.current
        // The card's height is capped at 90% of the window container height, converted from pixels
        // to dp. For example, a 2000 px tall container at density 2.5 is 800 dp, so the card grows
        // to at most 720 dp before its body has to scroll. The same rounded shape is given to clip
        // and to background, so the drawn fill and any overflowing children share the rounded
        // corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    max = with(density) { LocalWindowInfo.current.containerSize.height.toDp() } * 0.9f,
                )
                .clip(RoundedCornerShape(10.dp))
                .background(DravonixColor.primary04, RoundedCornerShape(10.dp))
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                    bottom = 20.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title sits outside the scroll area, so it stays visible while the body below it
            // scrolls.
            DravonixText(
                text = "매입관리 이용안내",
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
            )

            // Spacer between the fixed title and the scrollable body. It is not scrolled with the
            // content.
            VerticalSpacer(14.dp)

            // weight(1f) gives this column only the height left over after the title, spacers and
            // button fit inside the capped parent. verticalScroll then lets longer content scroll
            // within that space. Without the weight, the body would be measured before the button
            // and could take all the capped height, leaving no room for it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Introductory sentence, rendered in the regular body font at the lighter grey
                // used for descriptive text.
                DravonixText(
                    text = "\ud769\uc5b4\uc9c4 \ub9e4\uc785\uacfc \uc7a5\ub07c\ub97c \uac70\ub798\ucc98\ubcc4\ub85c \uae30\ub85d\u00b7\ud655\uc778\u00b7\uacf5\uc720\ud558\ub294 \uae30\ub2a5\uc774\uc5d0\uc694.",
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80,
                )

                VerticalSpacer(16.dp)

                // Section heading in the semibold variant of the same size as the body text. The
                // later glossary headings reuse this style.
                DravonixText(
                    text = "이용방법",
                    style = DravonixFont.b3sb13,
                    color = DravonixColor.g100,
                )

                VerticalSpacer(8.dp)

                // Grey rounded panel holding the step guide. Its 16 dp padding applies to both
                // children, so the dashed line and the steps column share the same top-left
                // origin. The offset arithmetic below relies on that shared origin.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(DravonixColor.g10, RoundedCornerShape(6.dp))
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // bulletRadius is passed to every GuideStepTitle and also positions the dashed
                    // line. Both must use the same value for the line to meet the step headings at
                    // the expected point.
                    val bulletRadius = 9.dp
                    // dashHeight is used as the line's width and is also passed as the third
                    // argument to VerticalDashedDivider.
                    val dashHeight = 1.dp

                    // Centres the dashed line horizontally under the step badges
                    val originOffset = with(density) {
                        // Worked at density 2: bulletRadius is 18 px and dashHeight is 2 px. That
                        // gives x = 18 − 1 = 17 px, so the 2 px wide line spans 17 to 19 px and
                        // its centre sits exactly one radius from the left edge. y = 18 px starts
                        // the line one radius below the top.
                        Offset(
                            x = bulletRadius.toPx() -
                                    (dashHeight.toPx() / 2),
                            y = bulletRadius.toPx(),
                        )
                    }

                    // Both offsets start at zero and are filled in by layout callbacks on the
                    // first and last step titles. Writing them after layout triggers a
                    // recomposition. So on the first frame the line has zero height, and it only
                    // appears once both positions are known.
                    var startOffset by remember { mutableStateOf(IntOffset.Zero) }
                    var endOffset by remember { mutableStateOf(IntOffset.Zero) }
                    // Keyed on both offsets, so the derived height is rebuilt whenever either
                    // measured position changes, for example when the content reflows at a
                    // different width.
                    val dividerHeight by remember(startOffset, endOffset) {
                        derivedStateOf {
                            // The height is the vertical distance between the two titles' top
                            // edges. For example, a start y of 0 px and an end y of 900 px at
                            // density 2 give 450 dp. Combined with the one-radius y offset, the
                            // line then runs from one radius below the first title's top to one
                            // radius below the last title's top.
                            with(density) { (endOffset.y - startOffset.y).toDp() }
                        }
                    }

                    // Dashed line linking the first and the last step
                    VerticalDashedDivider(
                        DravonixColor.g50,
                        Modifier
                            .width(dashHeight)
                            .height(dividerHeight)
                            .offset { originOffset.round() },
                        dashHeight,
                    )

                    // This column comes after the divider inside the Box, so it is drawn on top of
                    // the line. Where a step title overlaps the line, the title covers the dashes.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The first step reports its position within this column. positionInParent
                        // is relative to this column, whose origin matches the divider's, so no
                        // further translation is needed before storing it.
                        GuideStepTitle(
                            1,
                            "\uc7a5\ub07c \ub4f1\ub85d",
                            bulletRadius,
                            Modifier
                                .onGloballyPositioned { coordinates ->
                                    startOffset = coordinates.positionInParent().round()
                                },
                        )

                        VerticalSpacer(8.dp)

                        // Every step's body text and image use the same 26 dp start padding, which
                        // indents them clear of the dashed line. Changing it for one step alone
                        // would misalign that step against the others.
                        DravonixText(
                            text = buildAnnotatedString {
                                // Text is appended first so the styled span applied next can refer
                                // to characters that already exist in the builder.
                                append("\ucd2c\uc601 \ud6c4 \uacb0\uc81c \uc601\uc5ed\uc744 \uc9c0\uc815\ud558\uba74 \uae08\uc561\uc744 \uc790\ub3d9\uc73c\ub85c \uc778\uc2dd\ud574\uc694.")
                                // addStyle receives a string that repeats part of the appended
                                // sentence verbatim. Keep the two identical whenever the copy is
                                // edited.
                                addStyle(
                                    SpanStyle(color = DravonixColor.secondary01),
                                    "\uc790\ub3d9\uc73c\ub85c \uc778\uc2dd",
                                )
                            },
                            style = DravonixFont.b4r12,
                            color = DravonixColor.g80,
                            modifier = Modifier.padding(start = 26.dp),
                        )

                        VerticalSpacer(6.dp)

                        // contentDescription is null, so accessibility services treat the
                        // illustration as decorative. FillWidth scales the image to the padded
                        // width and lets its height follow the drawable's aspect ratio. That
                        // height adds to the scroll length and moves every later step, including
                        // the measured end offset.
                        Image(
                            painter = painterResource(R.drawable.img_purchaseguide_1),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 26.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )

                        VerticalSpacer(16.dp)

                        // Steps two to four attach no position callback, because only the first
                        // and last titles define the ends of the line.
                        GuideStepTitle(
                            2,
                            "\uc5c5\ub85c\ub4dc\ud55c \uc7a5\ub07c\uc640 \uac70\ub798 \uc815\ubcf4 \uae30\ub85d",
                            bulletRadius,
                        )

                        VerticalSpacer(8.dp)

                        DravonixText(
                            text = buildAnnotatedString {
                                // The embedded newline forces a line break inside one text block
                                // instead of using two text composables.
                                append("\uc778\uc2dd\ub41c \uac70\ub798 \ub0b4\uc5ed\uc744 \ud655\uc778\ud558\uace0 \uac04\ud3b8\ud558\uac8c \uc800\uc7a5\ud558\uc138\uc694.\n\ub3c4\ub9e4\uc758 \ub9e4\uc785\uc815\ucc45, \uac70\ub798\ubcc4 \ud2b9\uc774\uc0ac\ud56d\uc740 \uba54\ubaa8\ub85c \ub0a8\uaca8\ub458 \uc218 \uc788\uc5b4\uc694.")
                                addStyle(
                                    SpanStyle(color = DravonixColor.secondary01),
                                    "\ub3c4\ub9e4\uc758 \ub9e4\uc785\uc815\ucc45, \uac70\ub798\ubcc4 \ud2b9\uc774\uc0ac\ud56d\uc740 \uba54\ubaa8",
                                )
                            },
                            style = DravonixFont.b4r12,
                            color = DravonixColor.g80,
                            modifier = Modifier.padding(start = 26.dp),
                        )

                        VerticalSpacer(6.dp)

                        Image(
                            painter = painterResource(R.drawable.img_purchaseguide_2),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 26.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )

                        // Step two has a second description and image pair after its first image,
                        // separated by a smaller spacer than the one between steps.
                        VerticalSpacer(8.dp)

                        DravonixText(
                            text = buildAnnotatedString {
                                // As in step two's first description, the highlighted string
                                // passed below must match a span of this appended text exactly.
                                append("\uc624\ub7ab\ub3d9\uc548 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc544 \ub3c4\ub9e4\uc5d0\uc11c \uc18c\uba78 \ucc98\ub9ac\ud55c \ub9e4\uc785\uc774 \uc788\ub2e4\uba74 \ub4f1\ub85d \uc2dc \ud1a0\uae00\uc744 \ud65c\uc131\ud654\ud574 \uc8fc\uc138\uc694.\n(\uc9d1\uacc4\uc5d0\uc11c\ub294 \uc81c\uc678\ub418\uc9c0\ub9cc \uae30\ub85d\uc740 \uc720\uc9c0)")
                                addStyle(
                                    SpanStyle(color = DravonixColor.secondary01),
                                    "\uc18c\uba78 \ucc98\ub9ac\ud55c \ub9e4\uc785\uc774 \uc788\ub2e4\uba74 \ub4f1\ub85d \uc2dc \ud1a0\uae00\uc744 \ud65c\uc131\ud654",
                                )
                            },
                            style = DravonixFont.b4r12,
                            color = DravonixColor.g80,
                            modifier = Modifier.padding(start = 26.dp),
                        )

                        VerticalSpacer(6.dp)

                        Image(
                            painter = painterResource(R.drawable.img_purchaseguide_3),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 26.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )

                        VerticalSpacer(16.dp)

                        GuideStepTitle(
                            3,
                            "\ub0b4\uc5ed \ud655\uc778 \ubc0f \uacf5\uc720",
                            bulletRadius,
                        )

                        VerticalSpacer(8.dp)

                        // Steps three to five use plain strings, so they carry no highlighted
                        // span.
                        DravonixText(
                            text = "\ub4f1\ub85d\ud55c \ub9e4\uc785\uc744 \ud655\uc778\ud558\uace0 \ucc44\ud305\ubc29\uc73c\ub85c \uacf5\uc720\ud560 \uc218 \uc788\uc5b4\uc694.",
                            style = DravonixFont.b4r12,
                            modifier = Modifier.padding(start = 26.dp),
                            color = DravonixColor.g80,
                        )

                        VerticalSpacer(6.dp)

                        Image(
                            painter = painterResource(R.drawable.img_purchaseguide_4),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 26.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )

                        VerticalSpacer(16.dp)

                        GuideStepTitle(
                            4,
                            "\uae30\uac04\ubcc4 \uc9d1\uacc4 \ud655\uc778",
                            bulletRadius,
                        )

                        VerticalSpacer(8.dp)

                        DravonixText(
                            text = "\ucd1d \uc8fc\ubb38\uc561, \ucd1d \uacb0\uc81c\uc561, \uc794\uc561\uc744 \ud55c\ub208\uc5d0 \ud655\uc778\ud560 \uc218 \uc788\uc5b4\uc694.",
                            style = DravonixFont.b4r12,
                            modifier = Modifier.padding(start = 26.dp),
                            color = DravonixColor.g80,
                        )

                        VerticalSpacer(6.dp)

                        Image(
                            painter = painterResource(R.drawable.img_purchaseguide_5),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 26.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )

                        VerticalSpacer(16.dp)

                        // The last title writes endOffset. If a step is added after it, this
                        // callback must move to the new last title, or the line will stop short of
                        // it.
                        GuideStepTitle(
                            5,
                            "\uc7a5\ub07c \ubaa8\uc544\ubcf4\uae30",
                            bulletRadius,
                            Modifier
                                .onGloballyPositioned { coordinates ->
                                    endOffset = coordinates.positionInParent().round()
                                },
                        )

                        VerticalSpacer(8.dp)

                        DravonixText(
                            text = "\uc5c5\ub85c\ub4dc\ud55c \uc7a5\ub07c \uc774\ubbf8\uc9c0\ub9cc \ub530\ub85c \ubcfc \uc218 \uc788\uc5b4\uc694.",
                            style = DravonixFont.b4r12,
                            modifier = Modifier.padding(start = 26.dp),
                            color = DravonixColor.g80,
                        )

                        VerticalSpacer(6.dp)

                        Image(
                            painter = painterResource(R.drawable.img_purchaseguide_6),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 26.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )
                    }

                }

                // The remaining sections are outside the grey Box, so the dashed line never
                // extends into the glossaries.
                VerticalSpacer(16.dp)

                DravonixText(
                    text = "\uc9d1\uacc4 \uc6a9\uc5b4",
                    style = DravonixFont.b3sb13,
                    color = DravonixColor.g100,
                )

                VerticalSpacer(8.dp)

                // Each string holds a term and its definition separated by a colon. The font and
                // colour are passed positionally after the list.
                BulletedTexts(
                    listOf(
                        "\ucd1d \uc8fc\ubb38\uc561 : \uc870\ud68c \uae30\uac04 \ub0b4 \ub2f9\uc77c\ud569\uacc4 \uae08\uc561\uc758 \ucd1d\ud569",
                        "\ucd1d \uacb0\uc81c\uc561 : \uc870\ud68c \uae30\uac04 \ub0b4 \uc2e4\uc81c \uacb0\uc81c\ud55c \uae08\uc561\uc758 \ucd1d\ud569",
                        "\ub9e4\uc785\uc794\uc561 : \uac00\uc7a5 \ucd5c\uadfc \uac70\ub798 \uae30\uc900 \ub9e4\uc785 \uc794\uc561 (\uc18c\uba78 \ub9e4\uc785 \ubcc4\ub3c4 \ud45c\uae30)",
                        "\ucd5c\uc885 \uc794 : \uac00\uc7a5 \ucd5c\uadfc \uac70\ub798 \uae30\uc900 \ub2f9\uc794 \uae08\uc561",
                    ),
                    DravonixFont.b3r13,
                    DravonixColor.g80,
                )

                VerticalSpacer(16.dp)

                DravonixText(
                    text = "\ub9e4\uc785\uc815\ubcf4 \uc6a9\uc5b4",
                    style = DravonixFont.b3sb13,
                    color = DravonixColor.g100,
                )

                VerticalSpacer(8.dp)

                // The second glossary follows the same heading, spacer and list pattern as the
                // first, with its own four entries.
                BulletedTexts(
                    listOf(
                        "\ub9e4\uc785\uc804\uc794 : \uc774\uc804 \uac70\ub798\uae4c\uc9c0 \ub204\uc801\ub41c \ub9e4\uc785 \uae08\uc561",
                        "\ub9e4\uc785\uc794\uc561 : \uc774\ubc88 \uac70\ub798 \ud6c4 \ub0a8\uc740 \ub9e4\uc785 \uae08\uc561",
                        "\ub9e4\uc785 \uc0dd\uc131\uc561 : \uc774\ubc88 \uac70\ub798\uc5d0\uc11c \uc0c8\ub85c \ubc1c\uc0dd\ud55c \ub9e4\uc785 \uae08\uc561",
                        "\ub9e4\uc785 \ucc28\uac10\uc561 : \uc774\ubc88 \uac70\ub798\uc5d0\uc11c \uc0ac\uc6a9\ud55c \ub9e4\uc785 \uae08\uc561",
                    ),
                    DravonixFont.b3r13,
                    DravonixColor.g80,
                )

                VerticalSpacer(16.dp)

                DravonixText(
                    text = "\uacb0\uc81c\uc815\ubcf4 \uc6a9\uc5b4",
                    style = DravonixFont.b3sb13,
                    color = DravonixColor.g100,
                )

                VerticalSpacer(8.dp)

                // The third glossary uses the same pattern, font and colour, and closes the
                // scrollable body.
                BulletedTexts(
                    listOf(
                        "\uc804\uc794 : \uc774\uc804 \uac70\ub798\uae4c\uc9c0 \ub204\uc801\ub41c \uc815\uc0b0 \ud544\uc694 \uae08\uc561",
                        "\ub2f9\uc77c\ud569\uacc4 : \uc774\ubc88 \uac70\ub798\uc5d0\uc11c \uc9c0\ubd88\ud574\uc57c \ud560 \ucd1d \uae08\uc561",
                        "\uacb0\uc81c\uae08\uc561 : \uc774\ubc88 \uac70\ub798\uc5d0\uc11c \uc2e4\uc81c \uacb0\uc81c\ud55c \uae08\uc561",
                        "\ub2f9\uc794 : \uc774\ubc88 \uac70\ub798 \ud6c4 \ub0a8\uc740 \ucd5c\uc885 \uc815\uc0b0 \uae08\uc561",
                    ),
                    DravonixFont.b3r13,
                    DravonixColor.g80,
                )
            }

            // This spacer and the button sit outside the scroll column, so the confirm button
            // stays pinned below the scroll area at all scroll positions.
            VerticalSpacer(24.dp)

            // onClick is forwarded unchanged. Dismissing the alert, or any other effect of
            // confirming, is left entirely to the lambda the caller supplied.
            btnFilledLarge01(
                "\ud655\uc778",
                onClick,
                Modifier.fillMaxWidth(),
            )
        }
    }
}
