/*
 * Holds the folder type, click callback and flags that restartTopInfo needs. invoke forwards them
 * with the new composer and force value.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.runtime.Composer
import app.network.FolderType

// Restarts the top info section with the captured arguments and change flags
class ZzimFolderSelectorBottomSheetScreenLambda5(
    private val folderType: FolderType,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        restartTopInfo(
            folderType,
            onClick,
            changed,
            defaultMask,
            composer,
            force,
        )
    }
}
