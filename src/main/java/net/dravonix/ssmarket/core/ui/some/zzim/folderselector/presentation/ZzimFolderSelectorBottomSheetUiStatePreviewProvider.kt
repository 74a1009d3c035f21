package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import app.network.FolderType
import app.network.bMJ
import app.network.bMo
import app.network.bMv

/**
 * 찜목록 폴더 선택기 바텀시트 UI 상태 프리뷰 제공자
 * 
 * 개인 폴더와 공동 폴더 UI 상태를 프리뷰에 제공합니다.
 */
private class ZzimFolderSelectorBottomSheetUiStatePreviewProvider : PreviewParameterProvider<ZzimFolderSelectorBottomSheetUiState> {
    // 각 폴더 유형별 샘플 데이터
    val folders: bMv<SelectorFolderUiModel> = (bMJ.c.asBinder() as bMv<SelectorFolderUiModel>).asBinder(
        arrayOf(
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.PERSONAL,
                cost = 10000L,
                isSelected = true,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.PERSONAL,
                cost = 10000L,
                itemCount = 100L,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.PERSONAL,
                cost = 10000L,
                itemCount = 100L,
                isDefault = true,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.PERSONAL,
                cost = 10000L,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.SHARED,
                cost = 10000L,
                itemCount = 100L,
                isSelected = true,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.SHARED,
                cost = 10000L,
                itemCount = 100L,
                isDefault = true,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.SHARED,
                cost = 10000L,
                itemCount = 100L,
            ),
            SelectorFolderUiModel(
                name = getRandomText(10),
                type = FolderType.SHARED,
                cost = 10000L,
            )
        ).asList()
    )

    /**
     * Each preview state gets only the folders whose type matches its folderType, so one sample
     * list yields a personal-mode and a shared-mode preview. Each filtered list keeps one selected
     * folder, one default folder and folders with and without itemCount, so the selected, default
     * and count-less rows all appear in both previews. A new sequence is built on every read of
     * values, but the folder names come from getRandomText when the provider is created, so they
     * stay fixed within one provider instance.
     */
    override val values: Sequence<ZzimFolderSelectorBottomSheetUiState>
        get() = sequenceOf(
            // 1. 개인 폴더 모드
            ZzimFolderSelectorBottomSheetUiState(
                folders = bMo.read(folders.filter { it.type == FolderType.PERSONAL }),
                folderType = FolderType.PERSONAL,
            ),
            ZzimFolderSelectorBottomSheetUiState(
                folders = bMo.read(folders.filter { it.type == FolderType.SHARED }),
                folderType = FolderType.SHARED,
            ),
        )
}
