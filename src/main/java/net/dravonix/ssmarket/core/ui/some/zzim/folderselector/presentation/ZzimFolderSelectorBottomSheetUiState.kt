package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import app.network.FolderType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * 찜목록 폴더 선택기 바텀시트 UI 상태
 * 
 * @property folders 사용자의 찜목록 폴더 목록
 * @property folderType 표시할 폴더 유형 (개인/공동/없음)
 * @property isCreateMode 폴더 생성 모드 여부
 * @property isCompleteLoading 폴더 선택 완료 작업 로딩 상태
 */
data class ZzimFolderSelectorBottomSheetUiState(
    val folders: ImmutableList<SelectorFolderUiModel> = persistentListOf(),
    val folderType: FolderType = FolderType.NONE,

    val isCreateMode: Boolean = false,
    val isCompleteLoading: Boolean = false,

    // 폴더 생성 관련
    val isZzimFolderMakerAlertVisible: Boolean = false,
    val makeFolderName: String = "",
    val isAddFolderNameValid: Boolean = true,
    val isAddLoading: Boolean = false,
) {
    // 선택된 폴더
    val selectedFolder: SelectorFolderUiModel?
        get() = folders.firstOrNull { it.isSelected }

    // 완료 버튼 활성화 여부 판단
    val isCompleteButtonEnabled: Boolean
        get() = (selectedFolder != null) && (selectedFolder?.isDefault != true)

    /**
     * Only the minimum length is checked here; with the minimum of 1, any non-empty name enables
     * the button. The maximum of 12 is not enforced by this getter, so input capping must happen
     * where the name is typed.
     */
    val isAddButtonEnabled: Boolean
        get() = (makeFolderName.length >= folderNameMinLength)


    /**
     * Both limits are exposed as instance getters over the companion constants, so UI code reads
     * them from the state it already holds.
     */
    val folderNameMaxLength: Int get() = MAX_FOLDER_NAME_MAX_LENGTH
    val folderNameMinLength: Int get() = MAX_FOLDER_NAME_MIN_LENGTH

    /**
     * Despite the shared prefix, MIN is the lower bound (1) and MAX is the upper bound (12) on
     * folder name length.
     */
    companion object {
        const val MAX_FOLDER_NAME_MIN_LENGTH = 1

        const val MAX_FOLDER_NAME_MAX_LENGTH = 12
    }
}
