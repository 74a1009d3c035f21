/*
 * Draws a recent-search panel: a header row, then either a lazy list of past entries or a notice
 * when the list is empty. RecentSearchCompose picks the branch from list emptiness and passes the
 * same flag to the header, so the delete-all link appears only alongside the list. The callbacks
 * are passed down unchanged, and each row hands its own entry back through them. No state is held
 * here, so every recomposition redraws entirely from the list it is given.
 */
package app.network

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
public fun RecentSearchCompose(
    modifier: Modifier,
    list: List<ReportEntry>,
    onDeleteAll: () -> Unit,
    onItemClick: (ReportEntry) -> Unit,
    onItemDelete: (ReportEntry) -> Unit) {
    Column(modifier = modifier.fillMaxSize()) {
        // The header receives list.isEmpty() so it can hide delete-all whenever the empty notice
        // below is shown instead.
        RecentSearchTitle(
            list.isEmpty(),
            onDeleteAll
        )
        if (list.isNotEmpty()) {
            RecentSearchCells(
                list,
                onItemClick,
                onItemDelete
            )
        } else {
            // Empty branch: the notice takes the list's place, offset 72dp below the header.
            ErrorCase(
                "최근 검색내역이 없습니다.",
                ErrorCaseState.NOTICE,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 72.dp)
            )
        }
    }
}

@Composable
private fun RecentSearchTitle(
    isEmpty: Boolean,
    onDeleteAll: () -> Unit) {
    Row(
        modifier = Modifier
            .height(48.dp)
            .padding(start = 16.dp, end = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            "최근 검색어",
            DravonixFont.b2sb14,
            color = DravonixColor.G70
        )
        // The weighted spacer takes all free width, pushing the delete-all text to the trailing
        // edge.
        Spacer(Modifier.weight(1.0f))
        // The "delete all" action is only offered while there is history to delete
        if (!isEmpty) {
            // clip comes before clickable so the press ripple is bounded by the 4dp rounded shape,
            // and padding comes after it so the padding is part of the tap area.
            DravonixText(
                "전체삭제",
                DravonixFont.b2r14,
                Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(role = Role.Button, onClick = onDeleteAll)
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                DravonixColor.G100
            )
        }
    }
}

@Composable
private fun RecentSearchCells(
    list: List<ReportEntry>,
    onItemClick: (ReportEntry) -> Unit,
    onItemDelete: (ReportEntry) -> Unit) {
    LazyColumn {
        // No key is given, so items are tracked by position, and each cell receives the entry
        // itself, not its index.
        items(list) { RecentSearchCell(it, onItemClick, onItemDelete) }
    }
}

@Composable
internal fun RecentSearchCell(item: ReportEntry, onItemClick: (ReportEntry) -> Unit, onItemDelete: (ReportEntry) -> Unit) {
    // clickable precedes padding, so the 16dp side padding also responds to taps.
    Row(
        modifier = Modifier
            .height(48.dp)
            .clickable { onItemClick(item) }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DomeUploadResources.Drawable.ic_time_16_gray70_ver01),
            contentDescription = null
        )
        Spacer(Modifier.width(10.dp))
        // The weighted body text fills the remaining width, keeping the delete icon at the row's
        // end.
        DravonixText(
            item.body,
            DravonixFont.b1sb15,
            Modifier.weight(1.0f),
            DravonixColor.G100
        )
        Spacer(Modifier.width(12.dp))
        // The lambda captures this row's item, so delete reports exactly the entry shown in this
        // row.
        Icon(
            R.drawable.ic_x,
            16.dp,
            { onItemDelete(item) },
            tint = DravonixColor.G70
        )
    }
}
