/*
 * Re-runs FolderMakerAlertCompose when its restart scope recomposes, replaying the values captured
 * at the original call and ignoring the p2 flags that invoke receives.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda of FolderMakerAlertCompose: re-invokes it with the captured arguments and flags.
class FolderMakerAlertComposeLambda5(
    private val title: String,
    private val count: Int,
    private val selected: Boolean,
    private val maxLength: Boolean,
    private val isError: Boolean,
    private val onSelect: (() -> Unit),
    private val onConfirm: (String) -> Unit,
    private val onCancel: (() -> Unit),
    private val onDismiss: (() -> Unit),
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // OR-ing 1 into the stored changedFlags forces the function to execute rather than skip.
        // Replaying defaultFlags unchanged makes defaulted parameters resolve as they did in the
        // first call.
        FolderMakerAlertCompose(
            title,
            count,
            selected,
            maxLength,
            isError,
            onSelect,
            onConfirm,
            onCancel,
            onDismiss,
            p1,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
