/*
 * Renders a rank-and-promotion screen whose content is chosen entirely by the caller's status,
 * popularItem, items and selectedIndex, with every user action passed back through callbacks
 * rather than held in local state. The public screen lays out a weighted LazyColumn and, below it,
 * an optional divider and bottom button. In the Ready state the list shows a clickable rank image,
 * then a highlight card built by RankHighlightCard, then AiPromotionSection. RankHighlightCard
 * delegates the movement indicator to RankChange. The switch and radio buttons only report events,
 * so the caller must feed the new enabled flag and selectedIndex back before the UI changes.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.SwitchSmall
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

/**
 * Fixed ARGB literal used only for the rank number text in RankHighlightCard; all other text here
 * takes theme colors.
 */
private val DefaultLabelColor = Color(0xFFC4FF1E)

/**
 * Every argument has a default, so a bare call gets the Loading status, which adds no list items
 * and no button. With Failure only the error view shows. With Ready and a null popularItem it
 * shows the image and a spacer. With Ready and a popularItem it adds the label and card, plus the
 * promotion section when items is non-empty.
 */
@Composable
fun DomeRankMetricWholesaleScreen(
    status: Status2 = Status2.Loading,
    label: String = "",
    popularItem: PopularItem? = null,
    aiPromotionEnabled: Boolean = false,
    items: ImmutableList<Summary2> = Defaults.BinderDefaults.empty() as ImmutableList<Summary2>,
    selectedIndex: Int = 0,
    onRetry: () -> Unit = {},
    onRankImageClick: () -> Unit = {},
    onAiPromotionChange: (Boolean) -> Unit = {},
    onItemSelected: (Int) -> Unit = {},
    onChangeClick: () -> Unit = {},
) {
    // Text of the currently selected promotion phrase, empty when the index is out of range
    val selectedText = items.getOrNull(selectedIndex)?.text ?: ""
    // The bottom button appears only when the list shows both the highlight card and the promotion
    // section. For example, Ready with a popularItem but zero items gives false, so the card is
    // drawn without a button.
    val showButton = status == Status2.Ready && popularItem != null && items.isNotEmpty()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
    ) {
        // weight(1f) gives the list all height left after the divider and button, keeping them
        // pinned at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        ) {
            // Each branch emits separate item blocks for the image, label, card and section.
            // Statuses other than Ready and Failure add no items and leave the list blank.
            when (status) {
                is Status2.Ready -> {
                    item {
                        // This image is the only place onRankImageClick is wired. clip comes
                        // before clickable, so the touch ripple follows the 6dp rounded corners.
                        Image(
                            painter = painterResource(id = DesignResources.DrawableIds.img_rank_kr_mo),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(6.dp))
                                .clickable(onClick = onRankImageClick),
                            contentScale = ContentScale.FillWidth,
                        )
                        VerticalSpacer(24.dp)
                    }
                    // Without a popularItem only a 16dp spacer follows the image, and the
                    // promotion section is skipped even when items is non-empty.
                    if (popularItem == null) {
                        item {
                            VerticalSpacer(16.dp)
                        }
                    } else {
                        item {
                            labeledTextBullet01(label)
                            VerticalSpacer(16.dp)
                        }
                        item {
                            // Inside this else branch popularItem is smart-cast to non-null, so
                            // its fields are read directly.
                            RankHighlightCard(
                                title = popularItem.title,
                                regionName = popularItem.subtitle,
                                rank = popularItem.rank,
                                change = popularItem.change,
                                isNew = popularItem.isNew,
                            )
                            VerticalSpacer(20.dp)
                        }
                        // The same isNotEmpty check is part of showButton, so once popularItem is
                        // present the section and the bottom button appear together.
                        if (items.isNotEmpty()) {
                            item {
                                // label receives selectedText from above. An out-of-range
                                // selectedIndex therefore shows an empty phrase box while the
                                // radio list still renders every item.
                                AiPromotionSection(
                                    enabled = aiPromotionEnabled,
                                    label = selectedText,
                                    items = items,
                                    selectedIndex = selectedIndex,
                                    onToggle = onAiPromotionChange,
                                    onItemSelected = onItemSelected,
                                )
                            }
                        }
                    }
                }
                is Status2.Failure -> {
                    item {
                        // Failure supplies its own type to the error view, and onRetry is the only
                        // callback reachable in this state.
                        DravonixErrorCase(status.type, Modifier.padding(top = 72.dp), onRetry)
                    }
                }
                else -> Unit
            }
        }
        if (showButton) {
            HorizontalDivider(color = DravonixColor.g20)
            // The enabled condition repeats part of showButton, so whenever this button is
            // composed it is enabled. Clicks go straight to onChangeClick with no local check of
            // the selection.
            btnFilledLarge01(
                text = stringResource(LocaleResources.Strings.loc_text_2411),
                onClick = onChangeClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                enabled = status == Status2.Ready && items.isNotEmpty(),
            )
        }
    }
}

/**
 * Two columns share one row. The left column has weight(1f), so the title and region text take
 * whatever width the right column, sized to its rank and change content, leaves over.
 */
@Composable
private fun RankHighlightCard(
    title: String = "",
    regionName: String = "",
    rank: Long = 0L,
    change: Long = 0L,
    isNew: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(DravonixColor.mbs01)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            DravonixText(
                text = title,
                style = DravonixFont.sh2sb18,
                color = DravonixColor.primary04,
            )

            // The region name is interpolated in front of a fixed sentence, so an empty regionName
            // still shows that sentence.
            DravonixText(
                text = "${regionName}에서 선정됐어요.",
                style = DravonixFont.b3r13,
                color = DravonixColor.primary04,
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // rank is passed as a format argument to the string resource, so that resource's
            // format decides how the number is presented.
            DravonixText(
                text = stringResource(LocaleResources.Strings.loc_text_3340, rank),
                style = DravonixFont.sh1sb20,
                color = DefaultLabelColor,
            )
            RankChange(
                change = change,
                isNew = isNew,
            )
        }
    }
}

/**
 * Branches are checked in order, so isNew wins over any change value: isNew true with change 5
 * shows only NEW. Otherwise the sign picks the icon and abs drops the minus. For example, change
 * -3 shows the ic_arrow_open_1_filled icon followed by 3, and change 0 shows a dash.
 */
@Composable
private fun RankChange(
    change: Long = 0L,
    isNew: Boolean = false,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when {
            isNew -> DravonixText(
                text = "NEW",
                style = DravonixFont.b3r13,
                color = DravonixColor.primary04,
            )
            change > 0L -> {
                Icon(
                    id = R.drawable.ic_arrow_close_1_filled,
                    size = 12.dp,
                    tint = DravonixColor.primary04,
                )
                DravonixText(
                    text = kotlin.math.abs(change).toString(),
                    style = DravonixFont.b3r13,
                    color = DravonixColor.primary04,
                )
            }
            change < 0L -> {
                Icon(
                    id = R.drawable.ic_arrow_open_1_filled,
                    size = 12.dp,
                    tint = DravonixColor.primary04,
                )
                DravonixText(
                    text = kotlin.math.abs(change).toString(),
                    style = DravonixFont.b3r13,
                    color = DravonixColor.primary04,
                )
            }
            else -> DravonixText(
                text = "-",
                style = DravonixFont.b3r13,
                color = DravonixColor.primary04,
            )
        }
    }
}

/**
 * Holds no state of its own. The switch shows enabled and only reports a new value through
 * onToggle, and radio clicks report their index through onItemSelected. Nothing changes on screen
 * until the caller passes updated values back.
 */
@Composable
private fun AiPromotionSection(
    enabled: Boolean = false,
    label: String = "",
    items: ImmutableList<Summary2> = Defaults.BinderDefaults.empty() as ImmutableList<Summary2>,
    selectedIndex: Int = 0,
    onToggle: (Boolean) -> Unit = {},
    onItemSelected: (Int) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(DravonixColor.g05)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                DravonixText(
                    text = "AI 추천 우리 매장 홍보 문구",
                    style = DravonixFont.sh3sb16,
                    color = DravonixColor.g100,
                    modifier = Modifier.weight(1f),
                )
                SwitchSmall(
                    checked = enabled,
                    onCheckedChange = onToggle,
                )
            }
            DravonixText(
                text = "AI가 생성한 문구로 매장을 홍보해 드려요.",
                style = DravonixFont.b4r12,
                color = DravonixColor.g70,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The phrase box and radio list animate in and out with the switch value. When enabled is
        // false they leave composition after the exit animation.
        AnimatedVisibility(enabled) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                DravonixText(
                    text = label,
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.mbs01,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(DravonixColor.primary04)
                        .border(1.dp, DravonixColor.mbs01, RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 13.dp),
                )
                VerticalSpacer(12.dp)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(DravonixColor.primary04)
                        .padding(16.dp),
                ) {
                    DravonixText(
                        text = "우리 매장 홍보 문구 변경하기",
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.g100,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    VerticalSpacer(8.dp)
                    // One radio is drawn per item, and it is selected when index == selectedIndex.
                    // At most one is marked, and none is marked when selectedIndex lies outside 0
                    // until items.size. Each click lambda captures its own index.
                    items.forEachIndexed { index, item ->
                        RadioButton(
                            label = item.text,
                            selected = index == selectedIndex,
                            onClick = { onItemSelected(index) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                        )
                    }
                }
            }
        }
    }
}
