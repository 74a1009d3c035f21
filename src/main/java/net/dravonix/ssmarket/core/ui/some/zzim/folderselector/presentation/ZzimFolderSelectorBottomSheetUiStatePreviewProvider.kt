/*
 * Supplies Compose previews of the folder selector bottom sheet with one personal-folder state and
 * one shared-folder state. A single list of eight sample folders is built once, when the provider
 * is constructed: four PERSONAL and then four SHARED, with names from getRandomText(10). In each
 * group, one folder is marked isSelected, one is marked isDefault, and two have a goodsCount. The
 * values getter splits this list by type, so the two previews show the same sample variety side by
 * side.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import app.network.FolderType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * 찜목록 폴더 선택기 바텀시트 UI 상태 프리뷰 제공자
 * 
 * 개인 폴더와 공동 폴더 UI 상태를 프리뷰에 제공합니다.
 */
internal class ZzimFolderSelectorBottomSheetUiStatePreviewProvider : PreviewParameterProvider<ZzimFolderSelectorBottomSheetUiState> {
    // 각 폴더 유형별 샘플 데이터
    val folders: ImmutableList<SelectorFolderUiModel> = (
        arrayOf(
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.PERSONAL,
                remainingCount = 10000L,
                isSelected = true,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.PERSONAL,
                remainingCount = 10000L,
                goodsCount = 100L,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.PERSONAL,
                remainingCount = 10000L,
                goodsCount = 100L,
                isDefault = true,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.PERSONAL,
                remainingCount = 10000L,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.SHARED,
                remainingCount = 10000L,
                goodsCount = 100L,
                isSelected = true,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.SHARED,
                remainingCount = 10000L,
                goodsCount = 100L,
                isDefault = true,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.SHARED,
                remainingCount = 10000L,
                goodsCount = 100L,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.SHARED,
                remainingCount = 10000L,
            )
        ).asList()
    ).toImmutableList()

    /**
     * A getter, so each read builds a new sequence, but every read reuses the same folders list.
     * The filter keeps the original order, so each state holds four folders, and its single
     * isSelected entry is the one that selectedFolder returns. folderType is set to match the
     * filter. All other fields keep their defaults, so neither preview is in create mode or
     * loading.
     */
    override val values: Sequence<ZzimFolderSelectorBottomSheetUiState>
        get() = sequenceOf(
            // 1. 개인 폴더 모드
            ZzimFolderSelectorBottomSheetUiState(
                folders = folders.filter { it.type == FolderType.PERSONAL }.toImmutableList(),
                folderType = FolderType.PERSONAL,
            ),
            ZzimFolderSelectorBottomSheetUiState(
                folders = folders.filter { it.type == FolderType.SHARED }.toImmutableList(),
                folderType = FolderType.SHARED,
            ),
        )
}
