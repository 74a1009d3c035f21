/*
 * Restart lambda for Preview that recomposes it with the captured MakeParam and forces execution
 * through the lowest changed-flag bit.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FolderMakerAlertComposeLambda6(
    private val param: MakeParamPreviewProvider.MakeParam,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        Preview(param, p1, updateChangedFlags(changedFlags or 1))
    }
}
