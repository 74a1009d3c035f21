/*
 * Captures a folder row's display fields, click handler and the ints changed and changedDefaults
 * as a (Composer, Int) function object that feeds them all to folderSelectorComposeLambda2.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component

import androidx.compose.runtime.Composer

class FolderSelectorComposeLambda2(
    private val folderName: String,
    private val imageUrl: String,
    private val goodsCount: Long,
    private val isLimited: Boolean,
    private val isDefault: Boolean,
    private val isSelected: Boolean,
    private val isShared: Boolean,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changedDefaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the Composer and p2 differ between calls; every other argument is fixed at
        // construction.
        folderSelectorComposeLambda2(folderName, imageUrl, goodsCount, isLimited, isDefault, isSelected, isShared, isEnabled, onClick, changed, changedDefaults, p1, p2)
    }
}
