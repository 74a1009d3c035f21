/*
 * Draws the top block of a store info bottom sheet: a circular store photo beside a column that
 * puts the store name above its address. CoreInfo sets the outer layout and padding and hands each
 * value to one private composable. Photo, StoreName and Location only style and draw what they
 * receive. No state is kept, so the block changes only when its parameters change.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.domestoreinfo.R

@Composable
fun CoreInfo(
    storeName: String,
    location: String,
    photoUrl: String?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before fillMaxWidth and padding, so any padding the caller adds
    // sits outside the 16dp side insets. The row has no top padding, only 8dp at the bottom.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 8.dp,
            )
    ) {
        // The 16dp spacedBy gap separates the photo from the text column.
        Photo(url = photoUrl)

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            StoreName(name = storeName)
            Location(address = location)
        }
    }
}

@Composable
private fun Photo(
    url: String?,
    modifier: Modifier = Modifier
) {
    // A null URL is passed on as an empty string via orEmpty, with the STORE placeholder in GRAY
    // set for this image. The fixed 80dp size and CircleShape keep the photo round whatever the
    // caller's modifier adds.
    DravonixPlaceholderImage(
        imageUrl = url.orEmpty(),
        shape = CircleShape,
        placeholderState = PlaceholderState.STORE,
        placeholderColorState = PlaceholderColorState.GRAY,
        modifier = modifier.size(80.dp)
    )
}

@Composable
private fun StoreName(
    name: String,
    modifier: Modifier = Modifier
) {
    DravonixText(
        text = name,
        style = DravonixFont.sh2sb18,
        modifier = modifier,
        color = DravonixColor.g100
    )
}

@Composable
private fun Location(
    address: String,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The icon has no size modifier, so it is drawn at the drawable's own size.
        Image(
            painter = painterResource(R.drawable.ic_location_filled_16_gray80_ver01),
            contentDescription = "location icon",
        )
        // Arrangement.Start adds no gap, so this spacer alone keeps the icon 2dp from the address.
        HorizontalSpacer(2.dp)
        DravonixText(
            text = address,
            style = DravonixFont.b2r14,
            color = DravonixColor.g80
        )
    }
}

@Preview
@Composable
private fun CoreInfoPreview() {
    AppTheme {
        CoreInfo(
            storeName = "집밥집",
            photoUrl = "https://picsum.photos/100",
            location = "서울특별시 강남구 테헤란로 123",
            modifier = Modifier
        )
    }
}
