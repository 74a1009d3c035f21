/*
 * Renders a product search bar that acts as a tap target rather than an input. The text field is
 * disabled, and the whole clipped bar forwards taps to onClickSearchBar, while the remove icon
 * reports through its own callback. Two overloads differ only in whether tag text is passed to
 * LegacySearchInput, and each has a preview.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.LegacySearchInput

/**
 * 상품 검색 상단바 컴포넌트
 * - 입력창은 비활성화하고, 바 전체를 탭하면 [onClickSearchBar] 호출
 */
@Composable
fun SearchTextBar(
    searchText: String,
    placeholder: String,
    onClickSearchBar: () -> Unit,
    onClickRemoveIcon: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The empty lambda is the change handler, and with enabled false no typing reaches it.
        // Clipping before clickable keeps the tap ripple inside the 6dp corners. remember keyed on
        // onClickSearchBar reuses one click lambda until the callback changes.
        LegacySearchInput(
            searchText,
            {},
            Modifier
                .clip(RoundedCornerShape(6.dp))
                .clickable(onClick = remember(onClickSearchBar) { { onClickSearchBar() } }),
            placeholder = placeholder,
            enabled = false,
            onClickRemoveIcon = onClickRemoveIcon,
        )
    }
}

@Composable
fun SearchTextBar(
    searchText: String,
    tagText: String,
    placeholder: String,
    onClickSearchBar: () -> Unit,
    onClickRemoveIcon: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Same as the untagged overload, with tagText passed as the second positional argument.
        LegacySearchInput(
            searchText,
            tagText,
            {},
            Modifier
                .clip(RoundedCornerShape(6.dp))
                .clickable(onClick = remember(onClickSearchBar) { { onClickSearchBar() } }),
            placeholder = placeholder,
            enabled = false,
            onClickRemoveIcon = onClickRemoveIcon,
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun SearchTextBarPreview() {
    SearchTextBar(
        searchText = "",
        placeholder = "상품을 검색해주세요.",
        onClickSearchBar = {},
        onClickRemoveIcon = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun SearchTextBarTagPreview() {
    // Empty search text with a tag shows how the tag and the placeholder appear together.
    SearchTextBar(
        searchText = "",
        tagText = "내 판매 상품",
        placeholder = "상품을 검색해주세요.",
        onClickSearchBar = {},
        onClickRemoveIcon = {},
    )
}
