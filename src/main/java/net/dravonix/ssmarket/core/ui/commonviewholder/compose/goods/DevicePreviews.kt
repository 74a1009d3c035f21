package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.ui.tooling.preview.Preview

/**
 * The previews' device annotation (absent from the sources, which name it only on the 3-column
 * card's previews): one preview with a background.
 */
@Preview(showBackground = true)
annotation class DevicePreviews
