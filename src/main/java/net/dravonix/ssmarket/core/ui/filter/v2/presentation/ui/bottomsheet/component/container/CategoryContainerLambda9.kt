package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.OptionList

class CategoryContainerLambda9(
    private val optionList: OptionList,
    private val modifier: Modifier,
    private val onSelect: (Long) -> Unit,
    private val onPopUp: (Long) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed and changed1 values fixed at construction are forwarded, and the changedValue
     * supplied at call time is ignored.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        breadCrumbWithTwoHandlers(
            optionList = optionList,
            modifier = modifier,
            onPopUp = onSelect,
            onClick = onPopUp,
            composer = composer,
            changed = changed,
            changed1 = changed1,
        )
    }
}
