/*
 * Serializable no-argument callback that dismisses the fragment even after its state is saved.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import java.io.Serializable

internal class DismissAction(
    private val fragment: ZzimFolderSelectorBottomSheetFragment
) : Function0<Unit>, Serializable {
    override fun invoke() {
        fragment.dismissAllowingStateLoss()
    }
}
