package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The wishlist list's bars: the top bar in its two modes, the folders, the folder info, the search and the edit bar. */

/** Normal mode: back, and the cart with its badge count. */
@Composable
fun ZzimTopBarNormalMode(badgeCount: Int, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        Row(Modifier.weight(1f)) {}
        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
        Text(badgeCount.toString(), Modifier.padding(end = 16.dp))
    }
}

/** Edit mode: the shown folder's name and the button that leaves edit mode. */
@Composable
fun ZzimTopBarEditMode(title: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f).padding(start = 16.dp), fontWeight = FontWeight.Bold)
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/** The folders in a row, the shown one in bold, and the folder management button. */
@Composable
fun ZzimFolderBar(
    folders: List<ActivityEvent>,
    listState: LazyListState,
    onFolderClick: (ActivityEvent) -> Unit,
    onManageClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        LazyRow(Modifier.weight(1f), state = listState, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(folders) { folder ->
                Text(
                    "${folder.name} ${folder.goodsCount}",
                    Modifier.clickable { onFolderClick(folder) }.padding(8.dp),
                    fontWeight = if (folder.isSelected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        IconButton(onClick = onManageClick) { Icon(Icons.Filled.Settings, contentDescription = null) }
    }
}

/**
 * The shown folder's name and goods count; in edit mode select-all and remove-all, otherwise the
 * edit and store-list buttons.
 */
@Composable
fun ZzimTopInfoBar(
    folderName: String,
    goodsCount: Long,
    folderId: Long?,
    isEditMode: Boolean,
    isAllSelected: Boolean,
    hasSearchFilter: Boolean,
    onToggleSelectAll: () -> Unit,
    onRemoveAll: () -> Unit,
    onStartEdit: () -> Unit,
    onGoToStoreList: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (isEditMode) {
            Checkbox(checked = isAllSelected, onCheckedChange = { onToggleSelectAll() })
        }
        Text("$folderName $goodsCount", Modifier.weight(1f))
        if (isEditMode) {
            // Removing all the folder's goods is offered only without a search filter narrowing them.
            if (!hasSearchFilter) {
                IconButton(onClick = onRemoveAll) { Icon(Icons.Filled.Delete, contentDescription = null) }
            }
        } else {
            IconButton(onClick = onStartEdit) { Icon(Icons.Filled.Edit, contentDescription = null) }
            if (folderId != null) {
                IconButton(onClick = onGoToStoreList) { Icon(Icons.Filled.Home, contentDescription = null) }
            }
        }
    }
}

/** The search word applied to the folder's goods; a tap opens the search, the clear icon removes it. */
@Composable
fun ZzimSearchBar(keyword: String, onClick: () -> Unit, onRemove: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.Search, contentDescription = null)
        Text(keyword, Modifier.weight(1f).padding(start = 8.dp))
        if (keyword.isNotEmpty()) {
            IconButton(onClick = onRemove) { Icon(Icons.Filled.Clear, contentDescription = null) }
        }
    }
}

/** Edit mode's bar: the selected goods (a tap unselects one), move to another folder and remove. */
@Composable
fun ZzimBottomBar(
    isMoveEnabled: Boolean,
    goods: List<ZzimFolderItem>,
    onUnselect: (ZzimFolderItem) -> Unit,
    onMove: () -> Unit,
    onRemove: () -> Unit,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        LazyRow(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(goods) { item ->
                Text(item.name, Modifier.clickable { onUnselect(item) }.padding(8.dp))
            }
        }
        IconButton(onClick = onMove, enabled = isMoveEnabled) { Icon(Icons.Filled.ArrowForward, contentDescription = null) }
        IconButton(onClick = onRemove) { Icon(Icons.Filled.Delete, contentDescription = null) }
    }
}
