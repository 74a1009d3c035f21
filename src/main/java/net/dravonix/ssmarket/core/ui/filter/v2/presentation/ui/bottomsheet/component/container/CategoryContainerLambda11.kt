package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.OptionList

class CategoryContainerLambda11(
    private val optionList: OptionList,
    private val selected: Boolean,
    private val modifier: Modifier,
    private val onSelect: (Long) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed and changed1 values captured at construction are forwarded, and the changedValue
     * argument from the caller is not used.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        categoryItem(
            optionList = optionList,
            selected = selected,
            modifier = modifier,
            onSelect = onSelect,
            composer = composer,
            changed = changed,
            changed1 = changed1,
        )
    }
}
