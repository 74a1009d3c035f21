/*
 * Renders one quick-add chip of a lazy row: invoke looks up the label resource paired with its
 * index in amounts and shows a small filled chip with a plus icon. Its click action, a
 * PairSecondSelectAction of onSelect, amounts and index, is kept in a remembered slot and rebuilt
 * only when one of those three changes or the slot is still empty.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.res.StringResources_androidKt
import net.dravonix.designsystem.component.ChipSmallKt

class PriceChipItem(
    private val amounts: List<Pair<Int, Int>>,
    private val onSelect: (Any?) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, intValue: Int) {
        var dirty = intValue
        // Bits 0x30 carry the index's change state; when the caller left them blank, 32 marks the
        // index as changed and 16 as unchanged.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body can be skipped only when the masked flags equal 144, meaning the index is
        // unchanged, bit 128 is set and bit 1 is clear.
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1061860370, dirty, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.PricePane.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DomeUploadInputPricePane.kt:169)")
            }
            val labelRes = amounts[index].first
            val label = StringResources_androidKt.stringResource(labelRes, composer, 0)
            val iconRes = net.dravonix.designsystem.R.drawable.ic_plus
            val changed = composer.changed(onSelect)
            val changed1 = composer.changed(amounts)
            val indexChanged = (dirty and 0x70) == 32
            var onClick = composer.rememberedValue()
            if (changed or changed1 or indexChanged || onClick === Composer.Empty) {
                onClick = PairSecondSelectAction(onSelect, amounts, index)
                composer.updateRememberedValue(onClick)
            }
            ChipSmallKt.`chipFilledSquareSmall02-rZT8Lak`(label, onClick as () -> Unit, null, iconRes, null, null, null, null, null, false, false, false, null, null, false, composer, 0, 0, 32756)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
