package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.OptionList

class CategoryContainerLambda4(
    private val optionList: OptionList,
    private val modifier: Modifier,
    private val onSelect: (Long) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The captured changed and changed1 are forwarded, while changedValue from the caller is not
     * used.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        optionListLayout(
            optionList = optionList,
            modifier = modifier,
            onSelectOption = onSelect,
            composer = composer,
            changed = changed,
            changed1 = changed1,
        )
    }
}
