package net.dravonix.ssmarket.core.ui.compose.theme

import androidx.compose.ui.graphics.Color

/** Light gray between the design system's g10 and g20, for soft backgrounds and sold-out marks. */
val gray15 = Color(0xFFEBEBEB)
