package app.network

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState

/**
 * The receipt image of a credit message (absent from the sources; written from its one caller,
 * ChatCreditViewHolder, which shows it only for a non-empty address): the design system's
 * placeholder image, grey until the address loads.
 */
@Composable
fun ChatCreditReceiptImage(imageUrl: String) {
    DravonixPlaceholderImage(
        imageUrl = imageUrl,
        shape = RoundedCornerShape(8.dp),
        placeholderState = PlaceholderState.GOODS,
        placeholderColorState = PlaceholderColorState.GRAY,
    )
}
