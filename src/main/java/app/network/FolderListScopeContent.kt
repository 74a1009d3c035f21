/*
 * Fills a lazy list in order: section rows, an optional footer, then folder rows. Section rows
 * pass a null key and so are identified by position. Folder rows take keys from FolderKeySelector.
 * onSectionClick reaches both the section and the folder row content.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.collections.immutable.ImmutableList

class FolderListScopeContent(
    private val sectionItems: ImmutableList<FolderInfo>,
    private val showFooter: Boolean,
    private val folders: ImmutableList<FolderInfo>,
    private val onSectionClick: (FolderInfo) -> Unit,
    private val params: FolderListParams,
    private val onFolderClick: (String) -> Unit,
    private val haptic: HapticFeedback
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            sectionItems.size,
            null,
            IndexedItemMapper(SectionContentType, sectionItems),
            LazyFolderSectionContent(sectionItems, onSectionClick)
        )
        // The footer sits between the two groups only when showFooter is true.
        if (showFooter) {
            lazyListScope.item(content = FolderManagementComposables.footer())
        }
        // Folder rows are keyed so that reordering keeps their item state
        lazyListScope.items(
            folders.size,
            IndexedSelectorMapper(FolderKeySelector(), folders),
            IndexedCallMapper(FolderContentType, folders),
            LazyFolderItemContent(folders, params, onSectionClick, onFolderClick, haptic)
        )
    }
}
