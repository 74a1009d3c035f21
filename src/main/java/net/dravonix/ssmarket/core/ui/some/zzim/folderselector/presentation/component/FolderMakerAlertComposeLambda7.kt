/*
 * Restart lambda for folderMakerAlertTitle that replays the captured text and forces it to run
 * again by OR-ing 1 into the stored flags.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FolderMakerAlertComposeLambda7(private val text: String, private val changedFlags: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        folderMakerAlertTitle(text, p1, updateChangedFlags(changedFlags or 1))
    }
}
