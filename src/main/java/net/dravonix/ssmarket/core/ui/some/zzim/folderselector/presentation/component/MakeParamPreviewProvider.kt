/*
 * Provides sample folder-name input states for previews, with button and validity flags derived
 * from the name length.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.designsystem.util.getRandomText

internal class MakeParamPreviewProvider: PreviewParameterProvider<MakeParamPreviewProvider.MakeParam> {
    data class MakeParam(
        val folderName: String = "",
        val folderNameMinLength: Int = 1,
        val folderNameMaxLength: Int = 12,
    ) {
        /**
         * Needs more characters than folderNameMinLength: with the default of 1, "A" gives 1 < 1,
         * so the result is false.
         */
        val isAddButtonEnabled get() = folderNameMinLength < folderName.length
        /**
         * An empty name counts as valid, so only a too-short non-empty name such as "A" is
         * flagged.
         */
        val isAddFolderNameValid get() = folderName.isEmpty() || folderNameMinLength < folderName.length
    }

    override val values: Sequence<MakeParam>
        get() = sequenceOf(
            MakeParam(),
            MakeParam(folderName = "A"),
            MakeParam(folderName = getRandomText(2)),
        )
}
