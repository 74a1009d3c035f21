/*
 * Draws a chat room's store logo as a circular image, using the design system's store-style
 * placeholder in gray.
 */
package app.network

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState

@Composable
fun ChatRoomProfile(storeLogo: String) {
    // The size is fixed here and the function takes no modifier, so every chat room profile
    // renders at 52 dp.
    DravonixPlaceholderImage(
        imageUrl = storeLogo,
        shape = CircleShape,
        placeholderState = PlaceholderState.STORE,
        placeholderColorState = PlaceholderColorState.GRAY,
        modifier = Modifier.size(52.dp),
    )
}
