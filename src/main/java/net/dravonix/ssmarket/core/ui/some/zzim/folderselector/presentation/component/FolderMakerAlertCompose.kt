package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.network.ResourceIds2
import net.dravonix.designsystem.component.Alert

/**
 * The "make a zzim folder" alert of the folder selector (written from the screen's call): a name
 * field capped at [folderNameMaxLength] characters, shown in error when [folderNameInputError] is
 * false (the state's "name is valid" flag), and the cancel / add buttons; add does nothing while
 * [isAddLoading] or when [addButtonEnabled] is false.
 */
@Composable
fun FolderMakerAlertCompose(
    folderName: String,
    folderNameMaxLength: Int,
    folderNameInputError: Boolean,
    isAddLoading: Boolean,
    addButtonEnabled: Boolean,
    onDismissRequest: () -> Unit,
    onFolderNameChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    Alert(
        title = stringResource(id = ResourceIds2.StringIds.loc_zzim_17),
        message = "",
        leftButtonText = stringResource(id = android.R.string.cancel),
        rightButtonText = stringResource(id = android.R.string.ok),
        onDismissRequest = onDismissRequest,
        onLeftClick = onCancel,
        onRightClick = { if (addButtonEnabled && !isAddLoading) onConfirm() },
    ) {
        OutlinedTextField(
            value = folderName,
            onValueChange = { if (it.length <= folderNameMaxLength) onFolderNameChange(it) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            isError = !folderNameInputError,
            supportingText = { Text(text = "${folderName.length}/$folderNameMaxLength") },
        )
    }
}
