/*
 * Provides the content lambdas for the lazy list items of a stock inquiry dialog. These are a
 * bulleted usage note, a three-step guide joined by a dashed line, an inquiry-limit note with a
 * differently coloured membership clause, and two 8 dp spacers. Each lambda is a LazyItemScope
 * extension, so it can be handed directly to a lazy list item. The step guide is the only stateful
 * part. The first and last step titles report their positions after layout, and that state sizes
 * the dashed line on the next composition.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import net.dravonix.designsystem.component.VerticalDashedDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedText

/**
 * Each member is a property initialised once with the object, so every read returns the same
 * lambda instance.
 */
@Suppress("Unused")
internal object ComposableSingletons {
    /**
     * Single bulleted line in font b3r13 and colour g80, the same font and colour used by
     * inquiryLimitNotice.
     */
    internal val usageNotice: @Composable LazyItemScope.() -> Unit = {
        BulletedText(
            "주문 전 재고를 미리 확인하고 싶을 때 사용하실 수 있어요.",
            DravonixFont.b3r13,
            DravonixColor.g80
        )
    }

    /**
     * Rounded 6 dp panel in g10 with 12 dp horizontal and 16 dp vertical padding. Box stacks its
     * children in order, so the dashed divider is drawn first and the step Column is drawn over
     * it.
     */
    internal val stepGuide: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(
                    color = DravonixColor.g10,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 16.dp
                ),
            contentAlignment = Alignment.TopStart,
            content = {
                val density = LocalDensity.current
                val circleRadius = 9.dp
                val dividerThickness = 1.dp
                // Centres the dashed line horizontally on the step number circles.
                val dividerOffset = with(density) {
                    // Example at density 2: radiusPx is 18 and the thickness is 2 px, so the line
                    // is shifted 17 px right and 18 px down. This puts the 1 dp line's centre at x
                    // = radius, and its top one radius below the content's top.
                    val radiusPx = circleRadius.toPx()
                    Offset(radiusPx - dividerThickness.toPx() / 2f, radiusPx)
                }
                var firstStepOffset by remember { mutableStateOf(IntOffset.Zero) }
                var lastStepOffset by remember { mutableStateOf(IntOffset.Zero) }
                // The dashed line spans from the first step title down to the last one.
                val dividerHeight by remember(firstStepOffset, lastStepOffset) {
                    // The keys recreate the derived state whenever either measured offset changes.
                    // Both offsets start at IntOffset.Zero, so the height is 0 dp on the first
                    // composition. Only after onGloballyPositioned writes the offsets does
                    // recomposition give the real height.
                    derivedStateOf {
                        // Only the first and third titles report positions, and both are measured
                        // relative to the same Column. Their y difference is therefore the
                        // vertical distance between them. Example: first at 0 px and last at 600
                        // px at density 3 gives 200 dp.
                        with(density) { (lastStepOffset.y - firstStepOffset.y).toDp() }
                    }
                }
                VerticalDashedDivider(
                    DravonixColor.g50,
                    Modifier
                        .width(1.dp)
                        .height(dividerHeight)
                        .offset { dividerOffset.round() },
                    dividerThickness
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        StepTitle(
                            1,
                            "신상톡으로 문의가 전달됩니다.",
                            circleRadius,
                            Modifier.onGloballyPositioned { coordinates ->
                                firstStepOffset = coordinates.positionInParent().round()
                            }
                        )
                        VerticalSpacer(8.dp)
                        Image(
                            painter = painterResource(
                                id = R.drawable.img_stock
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 24.dp)
                                .fillMaxWidth()
                                .background(DravonixColor.g10),
                            contentScale = ContentScale.FillWidth
                        )
                        VerticalSpacer(16.dp)
                        StepTitle(
                            2,
                            "답변을 확인하세요",
                            circleRadius
                        )
                        VerticalSpacer(8.dp)
                        Image(
                            painter = painterResource(
                                id = R.drawable.img_stock_2
                            ),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 24.dp).fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                        VerticalSpacer(16.dp)
                        StepTitle(
                            3,
                            "답변을 확인하고 바로 주문까지 해보세요.",
                            circleRadius,
                            Modifier.onGloballyPositioned { coordinates ->
                                lastStepOffset = coordinates.positionInParent().round()
                            }
                        )
                    }
                )
            }
        )
    }

    /**
     * Builds an AnnotatedString so that the trailing parenthetical can carry its own colour inside
     * one BulletedText. Body font and colour match usageNotice.
     */
    internal val inquiryLimitNotice: @Composable LazyItemScope.() -> Unit = {
        BulletedText(
            AnnotatedString.Builder().run {
                // The trailing newline puts the membership clause on its own line below the limit
                // sentence.
                append("재고문의는 소매 매장 별로 월 15회까지 가능하며, 매월 1일 00시에 자동 갱신됩니다.\n")
                // withStyle pushes the span style, runs the block and pops it again, so only the
                // text appended inside the block gets colour mbs01.
                withStyle(
                    style = SpanStyle(
                        color = DravonixColor.mbs01
                    ),
                    block = {
                        append("(멤버십 사장님은 무제한 이용 가능)")
                    }
                )
                // run returns this finished immutable string as the BulletedText argument.
                toAnnotatedString()
            },
            DravonixFont.b3r13,
            DravonixColor.g80
        )
    }

    /**
     * Emits the same fixed 8 dp vertical gap as spacerAfterUsageNotice.
     */
    internal val spacerAfterInquiryLimitNotice: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(8.dp)
    }

    /**
     * Named for the item it follows. Its output is identical to spacerAfterInquiryLimitNotice.
     */
    internal val spacerAfterUsageNotice: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(8.dp)
    }
}
