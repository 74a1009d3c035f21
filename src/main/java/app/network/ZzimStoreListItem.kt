/*
 * Renders one store row: an optional inset divider above a clickable store card whose review slot
 * shows the review count. The caller supplies all of the row's data and the click handler as plain
 * parameters, so the row holds no state of its own.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreCompose

@Composable
fun ZzimStoreListItem(
    showDivider: Boolean = false,
    storeName: String = "",
    storeAddress: String = "",
    storeId: Long = 0L,
    reviewCount: Long = 0L,
    distance: String = "",
    deliveryFee: String = "",
    openHours: String = "",
    isFavorite: Boolean = false,
    isOpen: Boolean = false,
    hasCoupon: Boolean = false,
    badgeText: String = "",
    onClick: () -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth()){
        // The divider appears only when showDivider is true, and it is inset 16dp on both sides.
        if (showDivider) {
            HorizontalDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),color = DravonixColor.G20)
        }
        // Clickable comes before padding, so taps on the 16dp padded border also fire onClick. The
        // image URL is always passed as null, and the review slot is filled by ItemContent with
        // reviewCount.
        StoreCompose(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp),
            storeName = storeName,
            storeAddress = storeAddress,
            storeId = storeId,
            imageUrl = null,
            distance = distance,
            deliveryFee = deliveryFee,
            openHours = openHours,
            isFavorite = isFavorite,
            isOpen = isOpen,
            hasCoupon = hasCoupon,
            badgeText = badgeText,
            reviewContent = { ItemContent(reviewCount = reviewCount) }
        )
    }
}
