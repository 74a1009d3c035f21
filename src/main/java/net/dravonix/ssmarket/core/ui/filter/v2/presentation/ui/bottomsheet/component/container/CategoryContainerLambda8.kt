package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.OptionList

class CategoryContainerLambda8(
    private val optionList: OptionList,
    private val modifier: Modifier,
    private val onSelect: (Long) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The captured changed and changed1 are forwarded, and the changedValue passed to invoke goes
     * unused.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        breadCrumbWithModifier(
            optionList = optionList,
            modifier = modifier,
            onPopUp = onSelect,
            composer = composer,
            changed = changed,
            changed1 = changed1,
        )
    }
}
