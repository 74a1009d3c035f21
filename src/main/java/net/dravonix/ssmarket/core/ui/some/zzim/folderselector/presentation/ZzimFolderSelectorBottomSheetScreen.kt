package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component.FolderMakerAlertCompose
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import app.network.FolderType
import app.network.ResourceIds2

/**
 * Renders a folder-selection bottom sheet that holds no state of its own. Every displayed value is
 * read from state, and every user action goes to a caller-supplied lambda. Each parameter has a
 * default, so the preview can pass only state. The caller must therefore update state in response
 * to the callbacks for anything on screen to change.
 */
@Composable
fun ZzimFolderSelectorBottomSheetScreen(
    state: ZzimFolderSelectorBottomSheetUiState = ZzimFolderSelectorBottomSheetUiState(),
    onFolderClick: (SelectorFolderUiModel) -> Unit = {},
    onMakeFolderClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onCompleteClick: () -> Unit = {},
    onFolderMakerDismiss: () -> Unit = {},
    onFolderNameChange: (String) -> Unit = {},
    onFolderMakerConfirm: () -> Unit = {},
    onFolderMakerCancel: () -> Unit = {},
) {
    val folderType = state.folderType
    // The primary button label depends only on the folder type: PERSONAL selects loc_zzim_26, and
    // any other value, including NONE or null, selects loc_zzim_25.
    val completeText = if (folderType == FolderType.PERSONAL) {
        stringResource(id = ResourceIds2.StringIds.loc_zzim_26)
    } else {
        stringResource(id = ResourceIds2.StringIds.loc_zzim_25)
    }
    val title = stringResource(id = ResourceIds2.StringIds.loc_text_2108)
    val isCompleteLoading = state.isCompleteLoading
    // Dismissing the sheet is routed to onCloseClick and the primary button to onCompleteClick.
    // The enabled and loading flags come straight from state, so the caller alone decides when
    // completion is allowed or in progress.
    BottomSheet(
        title = title,
        onDismiss = onCloseClick,
        onPrimaryClick = onCompleteClick,
        primaryButton = completeText,
        primaryEnabled = state.isCompleteButtonEnabled,
        primaryLoading = isCompleteLoading,
    ) {
        val folderList = state.folders
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // The header is the first lazy item rather than a fixed element above the list, so it
            // scrolls away together with the folders.
            item {
                TopInfo(
                    folderType = state.folderType,
                    onClick = onMakeFolderClick,
                )
            }
            // The row index is ignored. Each folder row gets 16dp of horizontal padding, and a tap
            // passes that row's model to onFolderClick.
            itemsIndexed(folderList) { _, item ->
                Folder(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    folder = item,
                    onFolderClick = onFolderClick,
                )
            }
        }
    }
    // The folder-maker alert is composed outside the BottomSheet content, alongside the sheet, and
    // only while the state flag is true. Closing it after dismiss, cancel or confirm depends on
    // the caller clearing that flag.
    if (state.isZzimFolderMakerAlertVisible) {
        FolderMakerAlertCompose(
            folderName = state.makeFolderName,
            folderNameMaxLength = state.folderNameMaxLength,
            folderNameInputError = state.isAddFolderNameValid,
            isAddLoading = state.isAddLoading,
            addButtonEnabled = state.isAddButtonEnabled,
            onDismissRequest = onFolderMakerDismiss,
            onFolderNameChange = onFolderNameChange,
            onConfirm = onFolderMakerConfirm,
            onCancel = onFolderMakerCancel,
        )
    }
}

/**
 * Renders the screen once for each state value supplied by the preview parameter provider.
 */
@Preview(showBackground = true)
@Composable
private fun Preview(
    @PreviewParameter(ZzimFolderSelectorBottomSheetUiStatePreviewProvider::class) state: ZzimFolderSelectorBottomSheetUiState
) {
    ZzimFolderSelectorBottomSheetScreen(state = state)
}

/**
 * Builds the list header. For PERSONAL folders it shows an explanatory line, and for NONE, null or
 * any other type it hides that line. Below it sits a tappable row that calls onClick to start
 * folder creation.
 */
@Composable
private fun TopInfo(
    folderType: FolderType? = FolderType.NONE,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (folderType == FolderType.PERSONAL) {
            DravonixText(
                text = stringResource(id = ResourceIds2.StringIds.loc_zzim_16),
                style = DravonixFont.b3r13,
                modifier = Modifier.fillMaxWidth(),
                color = DravonixColor.g80,
            )
        }
        // Modifier order matters here. The clip comes before clickable, so the ripple and the g05
        // background both stay inside the 6dp rounded corners. The padding comes last, so the
        // touch area also covers the padded space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .clickable(onClick = onClick)
                .background(DravonixColor.g05)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the two text lines take all the width the icon leaves free, which
            // pushes the plus icon to the row's end edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                DravonixText(
                    text = stringResource(id = ResourceIds2.StringIds.loc_zzim_17),
                    style = DravonixFont.b1sb15,
                    color = DravonixColor.g100,
                )
                DravonixText(
                    text = stringResource(id = ResourceIds2.StringIds.loc_zzim_18),
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80,
                )
            }
            // The 28dp icon with 6dp of padding on every side takes up 40dp by 40dp in the row.
            Icon(id = R.drawable.ic_plus, size = 28.dp, modifier = Modifier.padding(6.dp))
        }
    }
}
