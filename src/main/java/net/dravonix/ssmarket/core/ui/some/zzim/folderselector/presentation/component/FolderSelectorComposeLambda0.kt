/*
 * Binds a folder model and index into a (Composer, Int) function object that passes both, plus its
 * own two arguments, to previewLambda0.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel

class FolderSelectorComposeLambda0(
    private val model: SelectorFolderUiModel,
    private val index: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        previewLambda0(model, index, p1, p2)
    }
}
