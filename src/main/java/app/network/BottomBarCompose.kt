/*
 * Renders a bottom bar: a horizontal strip of zzim items above a full-width button with an icon
 * and a label. Whether zzimItems is empty decides two things. It decides whether the strip is
 * shown and how the button is tinted. An empty list hides the strip and greys the button, but the
 * button can still be clicked. Tapping a strip item passes that item's id to onItemClick, and
 * tapping the button calls onDelete.
 */
package app.network

import net.dravonix.ssmarket.R as LocalizationR
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Emptiness is worked out once per composition and used both for showing the strip and for the
 * button's selected flag, so the two always agree.
 */
@Composable
fun BottomBarCompose(
    zzimItems: ImmutableList<ZzimItemKey> = Defaults.BinderDefaults as ImmutableList<ZzimItemKey>,
    onItemClick: (Long) -> Unit = {},
    onDelete: () -> Unit = {},
) {
    // Variables
    val isZzimEmpty = zzimItems.isEmpty()

    // Compose
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 찜 리스트
        if (!isZzimEmpty) {
            // The top padding is larger than the bottom (12 dp against 8 dp) because the button's
            // own 8 dp top padding sits just below the strip.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DravonixColor.g05),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each item's click lambda captures its own product, so onItemClick gets the
                // tapped item's id rather than a position in the list.
                items(zzimItems) { product ->
                    ZzimProductView(imageUrlOf(product.image)) {
                        onItemClick(product.id)
                    }
                }
            }
        }

        // 버튼 영역
        BottomBarButton(
            selected = !isZzimEmpty,
            text = stringResource(LocalizationR.string.loc_text_1341),
            icon = R.drawable.ic_trash,
            onClick = onDelete
        )
    }
}

/**
 * Here selected only changes the colour (g100 when true, g50 when false); the clickable modifier
 * is always attached.
 */
@Composable
private fun BottomBarButton(
    selected: Boolean = false,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit = {},
) {
    // Variables
    val color = if (selected) DravonixColor.g100 else DravonixColor.g50

    // Compose
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(top = 8.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon and the text share one tint, so they dim or brighten together.
        Icon(
            id = icon,
            size = 24.dp,
            tint = color
        )

        DravonixText(
            text = text,
            style = DravonixFont.b4r12,
            color = color
        )
    }
}
