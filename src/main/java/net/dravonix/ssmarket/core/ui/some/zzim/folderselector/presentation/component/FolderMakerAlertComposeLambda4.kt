/*
 * Wraps a call to FolderMakerAlertContent as a composable lambda taking a Composer and changed
 * flags, and passes the nine captured values to it on every invocation.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component

import androidx.compose.runtime.Composer

// Content lambda created inside FolderMakerAlertCompose; captures all of its parameters.
class FolderMakerAlertComposeLambda4(
    private val onDismiss: (() -> Unit),
    private val isVisible: Boolean,
    private val title: String,
    private val onSelect: (String) -> Unit,
    private val maxLength: Int,
    private val onConfirm: (() -> Unit),
    private val onCancel: (() -> Unit),
    private val enabled: Boolean,
    private val isError: Boolean
) : Function2<Composer?, Int, Unit> {
    /**
     * Unlike the restart lambdas below, this one hands the caller's composer and its p2 flags
     * straight through without altering them.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        FolderMakerAlertContent(
            onDismiss,
            isVisible,
            title,
            onSelect,
            maxLength,
            onConfirm,
            onCancel,
            enabled,
            isError,
            p1,
            p2
        )
    }
}
