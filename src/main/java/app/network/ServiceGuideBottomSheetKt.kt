/*
 * Builds the body of a guide bottom sheet: a centered title, then a picture area, then sub text
 * and a full-width button that calls onClick. The picture area depends on how many items there
 * are. With more than one, it is a swipeable pager with a dot indicator. With exactly one, it is a
 * single static image, and with none it is left out. Data flows straight from the parameters into
 * child composables. The only state is the pager state, which exists only in the multi-image
 * branch.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Indicator
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.internal.indicator.IndicatorType
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Each entry of items is used as a drawable resource id for painterResource. With an empty list,
 * no image is drawn and only the title, sub text and button remain.
 */
@Composable
internal fun ServiceGuideBottomSheet(
    text: AnnotatedString = AnnotatedString(""),
    items: ImmutableList<Int> = BinderProxy.empty() as ImmutableList<Int>,
    subText: String = "",
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        DravonixText(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                )
                .fillMaxWidth(),
            text = text,
            style = DravonixFont.Sh2sb18,
            color = DravonixColor.G100,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(
            height = 16.dp,
        )
        // For example, size 3 gives a three-page pager with three dots, size 1 shows one static
        // image, and size 0 reaches getOrNull, which returns null, so nothing is drawn between the
        // two spacers.
        if (items.size > 1) {
            // The page count is supplied lazily from items.size, and the remembered state keeps
            // the current page across recompositions.
            val pagerState = rememberPagerState { items.size }
            // Go back to the first page whenever the title changes
            LaunchedEffect(text) {
                pagerState.scrollToPage(0)
            }
            // The 16dp horizontal content padding matches the side margins of the text rows, so
            // each page's image lines up with the title and sub text.
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth(),
                state = pagerState,
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 0.dp,
                ),
                pageSpacing = 16.dp,
            ) { page ->
                Image(
                    modifier = Modifier
                        .fillMaxWidth(),
                    painter = painterResource(items[page]),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                )
            }
            VerticalSpacer(
                height = 12.dp,
            )
            // The dot count and position come from the same pagerState that drives the pager, so
            // the dots always match items.size and the visible page.
            Indicator(
                IndicatorType.DOTS,
                pagerState.pageCount,
                { it },
                Modifier.align(Alignment.CenterHorizontally),
                pagerState,
            )
        } else {
            // getOrNull keeps the empty-list case from throwing an index exception.
            val image = items.getOrNull(0)
            if (image != null) {
                // The padding is applied here directly because there is no pager content padding
                // to supply the 16dp side margins.
                Image(
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                        )
                        .fillMaxWidth(),
                    painter = painterResource(image),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
        VerticalSpacer(
            height = 16.dp,
        )
        DravonixText(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = subText,
            style = DravonixFont.B2r14,
            color = DravonixColor.G80,
        )
        VerticalSpacer(
            height = 24.dp,
        )
        // The Box adds the outer side and bottom margins around the button. The click handler is
        // passed straight through, and this composable does nothing else on click.
        Box(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 12.dp,
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            btnFilledLarge01(
                text = "확인",
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
