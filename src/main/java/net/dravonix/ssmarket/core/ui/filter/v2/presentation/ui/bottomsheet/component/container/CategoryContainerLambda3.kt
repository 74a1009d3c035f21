package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import common.OptionList

class CategoryContainerLambda3(
    private val optionList: OptionList,
    private val onSelect: (Long) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * No changed values are captured here, so the caller's changedValue is forwarded directly.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        optionListWithHandler(
            optionList = optionList,
            onSelectOption = onSelect,
            composer = composer,
            changed = changedValue,
        )
    }
}
