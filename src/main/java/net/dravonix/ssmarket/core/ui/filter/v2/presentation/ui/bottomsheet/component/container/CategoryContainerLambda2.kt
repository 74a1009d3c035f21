package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer

class CategoryContainerLambda2(
    private val list: List<CategorySectionState>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only changed is forwarded. There is no second flag, and changedValue is dropped.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        categoryList(list, composer, changed)
    }
}
