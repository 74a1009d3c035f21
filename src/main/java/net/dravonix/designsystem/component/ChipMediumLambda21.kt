/*
 * Captures size, an Outline style, flags, alignment, colors, text and image URL. When invoked with
 * a RowScope, Composer and Int, it forwards everything to
 * chipOutlineImageMedium01_UJcuuzM$lambda$2.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import net.dravonix.designsystem.internal.chip.ChipColors
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle

class ChipMediumLambda21(
    val size: ChipSize,
    val style: ChipStyle.Outline,
    val selected: Boolean,
    val enabled: Boolean,
    val textAlign: TextAlign?,
    val colors: ChipColors,
    val text: String,
    val imageUrl: String
) : (RowScope, Composer, Int) -> Unit {
    /**
     * The argument layout matches ChipMediumLambda11, although the style field there has a
     * different type; rowScope, composer and updateFlags follow the eight fields.
     */
    override fun invoke(rowScope: RowScope, composer: Composer, updateFlags: Int) {
        `chipOutlineImageMedium01_UJcuuzM$lambda$2`(size, style, selected, enabled, textAlign, colors, text, imageUrl, rowScope, composer, updateFlags)
    }
}
