package net.dravonix.ssmarket.core.ui.compose.theme

import androidx.compose.ui.graphics.Color
import net.dravonix.designsystem.theme.DravonixColor

/** Light gray between the design system's g10 and g20, for soft backgrounds and sold-out marks. */
val gray15 = Color(0xFFEBEBEB)

/**
 * Light and strong blue of a selected keyword (KeywordSectionCompose, TextFieldComponents: background
 * and text). Guess: the design system's light and strong blue.
 */
val Blue20 = DravonixColor.secondary06
val Blue70 = DravonixColor.secondary04

/**
 * Border and tint of a selected store style tile, and the gray of an unselected tag's text
 * (DomeStoreTagScreen). Guess: the design system's mid and strong blue and its dark gray.
 */
val blue50 = DravonixColor.secondary05
val blue60 = DravonixColor.secondary04
val gray90 = DravonixColor.g80

/** White at 60%: the veil over the colour-image screen's images that are not the chosen colour's. */
val white060 = Color(0x99FFFFFF)
