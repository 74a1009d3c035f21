/*
 * Draws a full-screen material search in which SearchMaterialScreen fills the slots of the generic
 * SearchBaseScreen with material-specific rows and results. The screen holds no state of its own:
 * every tap or keystroke leaves through a callback, and the caller answers with new parameters
 * such as query, searchText, keywords, ids and selectedKeywords. SearchBaseScreen shows either the
 * recent searches or the results, chosen by whether searchText is empty. Each result cell picks
 * its handler from the item's selected and liked flags. SearchMaterialContent reorders results by
 * ids and maps the cell callbacks back onto the screen's callbacks.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import net.dravonix.designsystem.component.btnFilledLarge01
import app.KeyedItem as MixtureItem

/**
 * Passes its parameters straight through to SearchBaseScreen, adding a fixed hint text and the two
 * material-specific slots; ids is used only by the results slot.
 */
@Composable
fun SearchMaterialScreen(
    keywords: List<MixtureItem>,
    ids: List<Long>,
    query: String,
    searchText: String,
    recentSearches: List<ReportEntry>,
    selectedKeywords: List<MixtureItem>,
    enabled: Boolean,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onKeywordClick: (MixtureItem) -> Unit,
    onKeywordRemove: (MixtureItem) -> Unit,
    onItemClick: (MixtureItem) -> Unit,
    onItemRemove: (MixtureItem) -> Unit,
    onRecentClick: (ReportEntry) -> Unit,
    onClear: () -> Unit,
    onRecentRemove: (ReportEntry) -> Unit,
    onDismiss: () -> Unit,
    onDone: () -> Unit
) {
    // The rowContent lambda builds a fresh row factory each time SearchBaseScreen calls it, and
    // that factory closes over onKeywordRemove.
    SearchBaseScreen(
        keywords = keywords,
        query = query,
        searchText = searchText,
        hint = "찾고 있는 소재명을 입력해 보세요",
        recentSearches = recentSearches,
        selectedKeywords = selectedKeywords,
        enabled = enabled,
        onQueryChange = onQueryChange,
        onSearch = onSearch,
        onClear = onClear,
        onRecentClick = onRecentClick,
        onRecentRemove = onRecentRemove,
        onDismiss = onDismiss,
        onDone = onDone,
        rowContent = { SearchMaterialRowContent(onKeywordRemove) },
        contentBody = {
            SearchMaterialContent(
                items = keywords,
                searchText = searchText,
                ids = ids,
                onKeywordClick = onKeywordClick,
                onKeywordRemove = onKeywordRemove,
                onItemClick = onItemClick,
                onItemRemove = onItemRemove
            )
        },
    )
}

/**
 * Lists the results with 10dp between cells and forwards each cell's four events, bound to that
 * cell's item, to the matching parameter.
 */
@Composable
private fun SearchResultCells(
    searchText: String,
    items: List<MixtureItem>,
    ids: List<Long>,
    modifier: Modifier = Modifier,
    onItemClick: (MixtureItem) -> Unit,
    onItemSelect: (MixtureItem) -> Unit,
    onItemRemove: (MixtureItem) -> Unit,
    onItemToggle: (MixtureItem) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(items) { item ->
            SearchResultCell(
                item = item,
                searchText = searchText,
                onClick = { onItemClick(item) },
                onSelectedClick = { onItemSelect(item) },
                onLikeOff = { onItemRemove(item) },
                onLikeOn = { onItemToggle(item) },
            )
        }
    }
}

/**
 * One 56dp result row whose look and tap target depend on item.selected, and whose heart depends
 * on item.liked.
 */
@Composable
private fun SearchResultCell(
    item: MixtureItem,
    searchText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onSelectedClick: () -> Unit,
    onLikeOff: () -> Unit,
    onLikeOn: () -> Unit,
) {
    // The border turns from G20 to G100 when the item is selected, so selection shows without
    // extra elements.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(shape = RoundedCornerShape(6.dp))
            .border(
                width = 1.dp,
                color = if (item.selected) DravonixColor.G100 else DravonixColor.G20,
                shape = RoundedCornerShape(6.dp)
            )
            // A selected cell routes taps to its own handler.
            .clickable(
                onClick = if(item.selected) onSelectedClick else onClick,
            )
            .padding(start = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Bold marks the part of the name that matches searchText, and a selected item also gets
        // the semibold style; names longer than two lines end in an ellipsis.
        DravonixText(
            text = SearchKeywordFormatter.format(item.name, searchText),
            modifier = Modifier.weight(1f),
            style = if (item.selected) DravonixFont.B1sb15 else DravonixFont.B1r15,
            color = DravonixColor.G100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        HorizontalSpacer(8.dp)
        // A 1dp by 24dp divider between the name and the heart.
        Spacer(
            Modifier
                .width(1.dp)
                .height(24.dp)
                .background(DravonixColor.G20)
        )
        // A liked heart calls onLikeOn and an unliked one calls onLikeOff; SearchMaterialContent
        // maps these to the screen's onItemRemove and onItemClick respectively.
        Icon(
            modifier = Modifier.padding(8.dp),
            id = R.drawable.ic_heart_filled,
            size = 24.dp,
            tint = if (item.liked) DravonixColor.Primary01 else DravonixColor.G40,
            onClick = if (item.liked) onLikeOn else onLikeOff,
        )
    }
}

/**
 * A 48dp row that shows one chosen item's plain name, with a close icon that fires onClose.
 */
@Composable
private fun BottomSheetCell(
    item: MixtureItem,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    Row(
        modifier = modifier
            .height(48.dp)
            .padding(
                horizontal = 20.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted name takes the row's leftover width, so the close icon sits after it.
        DravonixText(
            text = item.name,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp),
            style = DravonixFont.B1r15,
            color = DravonixColor.G100
        )
        Icon(
            id = R.drawable.ic_x,
            size = 16.dp,
            tint = DravonixColor.G70,
            onClick = onClose
        )
    }
}

/**
 * The search's base layout, written from SearchMaterialScreen's call: the search field with its back
 * and clear, the recent searches while nothing is searched, else the results ([contentBody]), the
 * chosen rows ([rowContent] gives one row's content) and the done button.
 */
@Composable
fun SearchBaseScreen(
    keywords: List<MixtureItem>,
    query: String,
    searchText: String,
    hint: String,
    recentSearches: List<ReportEntry>,
    selectedKeywords: List<MixtureItem>,
    enabled: Boolean,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onClear: () -> Unit,
    onRecentClick: (ReportEntry) -> Unit,
    onRecentRemove: (ReportEntry) -> Unit,
    onDismiss: () -> Unit,
    onDone: () -> Unit,
    rowContent: () -> @Composable (MixtureItem) -> Unit,
    contentBody: @Composable () -> Unit,
) {
    // Stacks a white column: the search bar on top, a weighted body, then the chosen rows and the
    // done button at the bottom.
    Column(modifier = Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.White)) {
        Row(modifier = Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(id = R.drawable.ic_x, size = 24.dp, tint = DravonixColor.G100, onClick = onDismiss, modifier = Modifier.padding(16.dp))
            // Keystrokes go out only through onQueryChange, so the field shows only what the
            // caller hands back as query; the keyboard's search action reports the current query.
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                singleLine = true,
                textStyle = DravonixFont.B1r15,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
                modifier = Modifier.weight(1f),
                decorationBox = { field ->
                    if (query.isEmpty()) DravonixText(text = hint, style = DravonixFont.B1r15, color = DravonixColor.G40)
                    field()
                },
            )
        }
        // The weight lets this body take the height left over after the search bar, the chosen
        // rows and the button.
        Column(modifier = Modifier.weight(1f)) {
            // The branch tests searchText, not query, so typing alone does not swap the recent
            // list for results; the caller decides when searchText changes.
            if (searchText.isEmpty()) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                    DravonixText(text = "최근 검색어", style = DravonixFont.B1sb15, modifier = Modifier.weight(1f))
                    // This label clears all recent searches through onClear.
                    DravonixText(text = "전체삭제", style = DravonixFont.B1r15, color = DravonixColor.G60, modifier = Modifier.clickable(onClick = onClear))
                }
                LazyColumn {
                    items(recentSearches) { recent ->
                        Row(modifier = Modifier.fillMaxWidth().height(48.dp).clickable { onRecentClick(recent) }.padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                            // A recent entry whose body is null shows as an empty line.
                            DravonixText(text = recent.body.orEmpty(), style = DravonixFont.B1r15, modifier = Modifier.weight(1f))
                            Icon(id = R.drawable.ic_x, size = 16.dp, tint = DravonixColor.G70, onClick = { onRecentRemove(recent) })
                        }
                    }
                }
            } else {
                contentBody()
            }
        }
        // rowContent is called once per composition, and the same row lambda then draws every
        // chosen item.
        val row = rowContent()
        // The chosen rows are laid out directly in the column, not lazily, so every selected
        // keyword is composed each time.
        selectedKeywords.forEach { row(it) }
        // The caller's enabled flag decides whether the done button can be pressed.
        btnFilledLarge01(text = "선택 완료", onClick = onDone, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(16.dp))
    }
}

/** One chosen material's row (its name and a close that un-chooses it). */
fun SearchMaterialRowContent(onKeywordRemove: (MixtureItem) -> Unit): @Composable (MixtureItem) -> Unit =
    { item -> BottomSheetCell(item = item, onClose = { onKeywordRemove(item) }) }

/**
 * The results: the materials whose names hold the searched text, chosen first ([ids] orders them).
 * A tap chooses or un-chooses a material; the heart adds it to the favourites ([onItemClick]) or
 * takes it out ([onItemRemove]).
 */
@Composable
fun SearchMaterialContent(
    items: List<MixtureItem>,
    searchText: String,
    ids: List<Long>,
    onKeywordClick: (MixtureItem) -> Unit,
    onKeywordRemove: (MixtureItem) -> Unit,
    onItemClick: (MixtureItem) -> Unit,
    onItemRemove: (MixtureItem) -> Unit,
) {
    // The sort key is an item's position in ids, and items absent from ids get Int.MAX_VALUE. For
    // example, with ids [7, 3] and item ids [3, 5, 7, 9], the keys are 1, MAX, 0, MAX, giving [7,
    // 3, 5, 9]; sortedBy is stable, so 5 stays before 9. The callbacks cross over by name: a
    // cell's onItemRemove carries this function's onItemClick, and its onItemToggle carries
    // onItemRemove.
    SearchResultCells(
        searchText = searchText,
        items = items.sortedBy { ids.indexOf(it.id).let { i -> if (i < 0) Int.MAX_VALUE else i } },
        ids = ids,
        modifier = Modifier.padding(horizontal = 20.dp),
        onItemClick = onKeywordClick,
        onItemSelect = onKeywordRemove,
        onItemRemove = onItemClick,
        onItemToggle = onItemRemove,
    )
}

/** A material's name with the searched text in bold. */
object SearchKeywordFormatter {
    /**
     * The whole name is always appended, and at most one bold span is added over it.
     */
    fun format(name: String, searchText: String): AnnotatedString = buildAnnotatedString {
        append(name)
        // The match ignores case, and an empty searchText adds no style. For example, name
        // "Cotton" with searchText "cot" gives start 0.
        val start = if (searchText.isEmpty()) -1 else name.indexOf(searchText, ignoreCase = true)
        // Only the first match is bolded, and it spans searchText's length; for the example above
        // that is the range 0 to 3.
        if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + searchText.length)
    }
}
