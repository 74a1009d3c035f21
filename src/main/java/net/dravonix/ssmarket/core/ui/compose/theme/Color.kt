package net.dravonix.ssmarket.core.ui.compose.theme

import androidx.compose.ui.graphics.Color

/** Light gray between the design system's g10 and g20, for soft backgrounds and sold-out marks. */
val gray15 = Color(0xFFEBEBEB)

/**
 * Light and strong blue of a selected keyword (KeywordSectionCompose: background and text). Guess: the
 * design system's light and strong blue (secondary06, secondary04).
 */
val Blue20 = Color(0xFFEDF2FF)
val Blue70 = Color(0xFF225CFF)
