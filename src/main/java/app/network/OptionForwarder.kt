/*
 * FilterChip callback where invoke calls onOption, which passes the chip to receiver.onChipClick;
 * no state is kept beyond the receiver.
 */
package app.network

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel

internal class OptionForwarder(private val receiver: FilterBottomSheetViewModel) : Function1<FilterChip, Unit> {
    override fun invoke(chip: FilterChip) {
        onOption(chip)
    }

    fun onOption(chip: FilterChip) {
        receiver.onChipClick(chip)
    }
}
