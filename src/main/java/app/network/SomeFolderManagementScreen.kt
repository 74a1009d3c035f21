package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.SwitchSmall
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.btnOutlineLarge06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * The zzim folder management screen (FolderManagementActivity), written from the activity's call and
 * the first commit's folder row (FolderCompose) and form texts (the folder maker, edit and delete
 * alerts): the folders with their rename and delete actions, an add button, and the create, rename and
 * delete forms the state opens. Leaving hands [onDone] the folders in their order (the first commit
 * reorders by dragging, whose pieces are compiled-form; here the order is the one loaded, so an
 * unchanged list is handed on empty and nothing is sent).
 */
@Composable
fun SomeFolderManagementScreen(
    state: ZzimStoreListState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onAddClick: () -> Unit,
    onCreateDismiss: () -> Unit,
    onCreateClear: () -> Unit,
    onCreateNameChange: (String) -> Unit,
    onSharedChange: (Boolean) -> Unit,
    onCreateConfirm: () -> Unit,
    onEditClick: (FolderInfo) -> Unit,
    onRenameDismiss: () -> Unit,
    onRenameClear: () -> Unit,
    onRenameChange: (String) -> Unit,
    onRenameConfirm: () -> Unit,
    onDeleteClick: (FolderInfo) -> Unit,
    onDeleteDismiss: () -> Unit,
    onDeleteConfirm: () -> Unit,
    onDone: (List<FolderInfo>) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        DravonixTopBar(title = stringResource(R.string.loc_text_2967), onBackClick = { onDone(emptyList()) })
        SwipeRefresh(
            refreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize().background(DravonixColor.primary04),
        ) {
            when (val status = state.status) {
                is Status2.Failure -> DravonixErrorCase(
                    type = status.errorCode,
                    modifier = Modifier.padding(top = 72.dp),
                    onRefresh = onRefresh,
                )
                Status2.Ready -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item {
                        btnOutlineLarge06(
                            text = stringResource(R.string.loc_zzim_8),
                            onClick = onAddClick,
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                        )
                    }
                    items(state.folderItems()) { folder ->
                        FolderCompose(
                            title = folder.name,
                            showIcon = folder.type == FolderType.SHARED,
                            onEdit = { onEditClick(folder) },
                            onDelete = { onDeleteClick(folder) },
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    if (state.hasLoadFailed) {
        FolderNameForm(
            title = stringResource(R.string.loc_zzim_8),
            name = state.createInput,
            hasError = state.isCreateChecked,
            onNameChange = onCreateNameChange,
            onClear = onCreateClear,
            onDismiss = onCreateDismiss,
            onConfirm = onCreateConfirm,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    DravonixText(text = stringResource(R.string.loc_zzim_9), style = DravonixFont.b2sb14, color = DravonixColor.g100)
                    DravonixText(text = stringResource(R.string.loc_zzim_10), style = DravonixFont.b4r12, color = DravonixColor.g70)
                }
                SwitchSmall(checked = state.folderType == FolderType.SHARED, onCheckedChange = onSharedChange)
            }
        }
    }

    if (state.isEditMode) {
        FolderNameForm(
            title = stringResource(R.string.loc_zzim_11),
            name = state.renameInput,
            hasError = state.isRenameChecked,
            onNameChange = onRenameChange,
            onClear = onRenameClear,
            onDismiss = onRenameDismiss,
            onConfirm = onRenameConfirm,
        )
    }

    if (state.isDeleteShown) {
        val folder = state.selectedFolder
        Alert(
            title = stringResource(R.string.loc_text_2972),
            message = stringResource(R.string.loc_zzim_12, folder.name, folder.count),
            leftButtonText = stringResource(R.string.loc_text_2844),
            rightButtonText = stringResource(R.string.loc_text_3085),
            onDismissRequest = onDeleteDismiss,
            onLeftClick = onDeleteDismiss,
            onRightClick = onDeleteConfirm,
        )
    }
}

/** A folder name form (the create and rename alerts): the name with its length and clear button, cancel and confirm. */
@Composable
private fun FolderNameForm(
    title: String,
    name: String,
    hasError: Boolean,
    onNameChange: (String) -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    extra: @Composable () -> Unit = {},
) {
    Alert(
        title = title,
        message = "",
        leftButtonText = stringResource(R.string.loc_text_2844),
        rightButtonText = stringResource(R.string.loc_text_3085),
        onDismissRequest = onDismiss,
        onLeftClick = onDismiss,
        onRightClick = onConfirm,
    ) {
        TextInput(
            text = name,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(R.string.loc_text_2980),
            supportingText = "${name.length}/${ZzimStoreListState.maxNameLength()}",
            hasError = hasError && name.isNotEmpty(),
            onClear = onClear,
        )
        extra()
    }
}
