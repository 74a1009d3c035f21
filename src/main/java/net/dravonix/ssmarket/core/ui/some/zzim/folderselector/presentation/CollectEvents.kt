package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import x.CoroutineScope

// Collects the view model's events for as long as the scope is active; the collection never completes.
internal class CollectEvents(
    private val fragment: ZzimFolderSelectorBottomSheetFragment
) : suspend (CoroutineScope) -> Unit, Serializable {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // Suspends here while collecting; each event gets the same collector bound to this
        // fragment.
        fragment.viewModel.eventFlow.collect(FolderEventCollector(fragment))
    }
}
