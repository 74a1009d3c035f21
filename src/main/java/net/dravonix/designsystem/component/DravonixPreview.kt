package net.dravonix.designsystem.component

import androidx.compose.ui.tooling.preview.Preview

/** The design system's previews: on a white background, in a phone-width frame. */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 360)
annotation class DravonixPreview

/** A plain preview on a white background. */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class DefaultPreview
