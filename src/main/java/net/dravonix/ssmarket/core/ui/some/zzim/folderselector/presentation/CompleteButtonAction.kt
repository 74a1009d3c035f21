/*
 * Serializable no-argument callback that forwards a complete-button click to the fragment's
 * onCompleteButtonClick.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

internal class CompleteButtonAction(
    private val fragment: ZzimFolderSelectorBottomSheetFragment
) : Function0<Unit>, Serializable {
    override fun invoke() {
        fragment.onCompleteButtonClick()
    }
}
