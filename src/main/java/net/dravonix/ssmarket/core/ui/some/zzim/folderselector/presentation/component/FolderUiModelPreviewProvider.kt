/*
 * Supplies ten sample folder models for previews, covering default, selected, shared and
 * no-remaining-slot combinations, so the derived isShared, isAddPossible and isEnabled flags each
 * show both values. Every entry uses a goodsCount of 10000 and a name from getRandomText(10).
 * Unset fields keep the SelectorFolderUiModel defaults, such as type NONE and remainingCount 0.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.network.FolderType
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel

/**
 * Implements PreviewParameterProvider, so a preview that uses it renders once per value in the
 * sequence.
 */
internal class FolderUiModelPreviewProvider : PreviewParameterProvider<SelectorFolderUiModel> {
    /**
     * The getter builds a new sequence on each read, calling getRandomText again for every entry.
     */
    override val values: Sequence<SelectorFolderUiModel>
        get() {
            // Entries marked as having no remaining slots set isLimited without remainingCount, so
            // remainingCount is 0 and isAddPossible is false. For example, the second entry is
            // also default, which makes isEnabled false by both rules. The third entry is
            // unlimited and non-default, and it is the only one with every flag off.
            return sequenceOf(
                // 기본폴더
                SelectorFolderUiModel(
                    name = getRandomText(10),
                    goodsCount = 10000,
                    remainingCount = 100,
                    isLimited = true,
                    isDefault = true
                ),
                // 기본폴더 + 잔여 등록 상품이 없는 경우
                SelectorFolderUiModel(
                    name = getRandomText(10),
                    goodsCount = 10000,
                    isLimited = true,
                    isDefault = true
                ),
                SelectorFolderUiModel(
                    name = getRandomText(10),
                    goodsCount = 10000
                ),
                // 선택
                SelectorFolderUiModel(
                    name = getRandomText(10),
                    goodsCount = 10000,
                    remainingCount = 100,
                    isLimited = true,
                    isSelected = true,
                ),
                // 잔여 등록 상품이 없는 경우
                SelectorFolderUiModel(
                    name = getRandomText(10),
                    goodsCount = 10000,
                    isLimited = true,
                ),
                // 기본폴더 + 공개
                SelectorFolderUiModel(
                    name = getRandomText(10),
                    goodsCount = 10000,
                    remainingCount = 100,
                    type = FolderType.SHARED,
                    isLimited = true,
                    isDefault = true,
                ),
                // 기본폴더 + 공개 + 잔여 등록 상품이 없는 경우
                SelectorFolderUiModel(
                    name = getRandomText(10),
                    goodsCount = 10000,
                    type = FolderType.SHARED,
                    isLimited = true,
                    isDefault = true,
                ),
                // 공개
                SelectorFolderUiModel(
                    name = getRandomText(10),
                    goodsCount = 10000,
                    remainingCount = 100,
                    type = FolderType.SHARED,
                ),
                // 선택 + 공개
                SelectorFolderUiModel(
                    name = getRandomText(10),
                    goodsCount = 10000,
                    remainingCount = 100,
                    type = FolderType.SHARED,
                    isSelected = true,
                ),
                // 공개 (잔여 상품 없음)
                SelectorFolderUiModel(
                    name = getRandomText(10),
                    goodsCount = 10000,
                    type = FolderType.SHARED,
                    isLimited = true,
                ),
            )
        }
}
