/*
 * Draws a colour search result screen: a header with the match count, then either a lazy list of
 * rows or a notice when nothing matched. SearchResultCompose splits the incoming items by type
 * into FavoriteColor and ColorOption lists. SearchResultList hosts them in a LazyColumn, and
 * SearchResultsListBuilder emits one SearchResultItem per entry, favourites first. Each row passes
 * its colour url, its name with the keyword bolded by searchFormatted, and its tap and remove
 * callbacks to ColorButtonWithStar. A row counts as selected when some entry of colorOptions
 * matches it on both id and colorKo.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The header counts every Selectable in items, but the list only shows entries that are
 * FavoriteColor or ColorOption, so other subtypes add to the number without getting a row.
 */
@Composable
fun SearchResultCompose(
	modifier: Modifier,
	items: List<ProductOptions.Selectable>,
	keyword: String,
	onColorClick: (ProductOptions.ColorOption) -> Unit,
	onColorRemove: (ProductOptions.ColorOption) -> Unit,
	colorOptions: List<ProductOptions.ColorOption>,
) {
	Column(
		modifier = modifier.padding(horizontal = 16.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically,
			modifier = Modifier.height(48.dp),
		) {
			DravonixText(
				text = "검색결과",
				style = DravonixFont.b2sb14,
				color = DravonixColor.g70,
			)
			Spacer(Modifier.width(4.dp))
			DravonixText(
				text = items.size.toString(),
				style = DravonixFont.b2sb14,
				color = DravonixColor.g100,
			)
		}
		// An empty items list shows the ErrorCase notice in place of the list, and the header then
		// reads zero.
		if (items.isNotEmpty()) {
			val favoriteColors = items.filterIsInstance<ProductOptions.FavoriteColor>()
			val normalColors: List<ProductOptions.ColorOption> = items.filterIsInstance<ProductOptions.ColorOption>()

			// A tap on a favourite reaches onColorClick as a copy of its colour with colorKo
			// replaced by the favourite's label. This is the same pairing that the selected check
			// for favourite rows looks for in colorOptions.
			SearchResultList(
				colorOptions = colorOptions,
				favoriteColors = favoriteColors,
				selectedColors = normalColors,
				modifier = Modifier.fillMaxSize(),
				keyword = keyword,
				onColorClick = onColorClick,
				onFavoriteColorClick = { onColorClick(it.color.copy(colorKo = it.label)) },
				onColorRemove = onColorRemove,
			)
		} else {
			ErrorCase(
				message = "검색결과가 없습니다.",
				state = ErrorCaseState.NOTICE,
				modifier = Modifier,
			)
		}
	}
}

@Composable
fun SearchResultList(
	colorOptions: List<ProductOptions.ColorOption>,
	favoriteColors: List<ProductOptions.FavoriteColor>,
	selectedColors: List<ProductOptions.ColorOption>,
	modifier: Modifier = Modifier,
	keyword: String,
	onColorClick: (ProductOptions.ColorOption) -> Unit,
	onFavoriteColorClick: (ProductOptions.FavoriteColor) -> Unit,
	onColorRemove: (ProductOptions.ColorOption) -> Unit,
) {
	LazyColumn(
		modifier = modifier,
		contentPadding = PaddingValues(bottom = 40.dp),
	) {
		// Built once per list and shared by every row, so all rows are full width and 56dp tall.
		val itemModifier = Modifier
			.fillMaxWidth()
			.height(56.dp)
		SearchResultsListBuilder(
			favoriteColors = favoriteColors,
			selectedColors = selectedColors,
			colorOptions = colorOptions,
			keyword = keyword,
			onFavoriteColorClick = onFavoriteColorClick,
			onColorRemove = onColorRemove,
			itemModifier = itemModifier,
			onColorClick = onColorClick,
		)
	}
}

@Composable
private fun SearchResultTitle(keyword: String) {
	Column {
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.height(48.dp),
			contentAlignment = androidx.compose.ui.Alignment.CenterStart,
		) {
			DravonixText(
				text = keyword,
				style = DravonixFont.sh3sb16,
				color = DravonixColor.g100,
			)
		}
	}
}

@Composable
private fun SearchResultItem(
	resId: String,
	name: String,
	keyword: String,
	onClick: () -> Unit,
	onRemove: () -> Unit,
	modifier: Modifier = Modifier,
	selected: Boolean = false,
	favorite: Boolean = false,
) {
	Column {
		// remember is keyed on resId, so the derived text follows the resId currently given to
		// this item slot.
		val formattedText by remember(resId) {
			derivedStateOf { resId }
		}

		// The arguments are positional, so their order has to match the parameter order of
		// ColorButtonWithStar.
		ColorButtonWithStar(
			formattedText,
			name.searchFormatted(keyword),
			onClick,
			onRemove,
			modifier,
			selected,
			favorite,
		)
	}
}

/**
 * The rows of [SearchResultList]: the seller's favourite colours (under their own names) first, then the other
 * colours found; a row is marked when its colour is chosen and starred when it is a favourite. A tap on a row chooses
 * or un-chooses it, a tap on its star adds it to or takes it out of the favourites ([onColorRemove]).
 */
internal fun LazyListScope.SearchResultsListBuilder(
	favoriteColors: List<ProductOptions.FavoriteColor>,
	selectedColors: List<ProductOptions.ColorOption>,
	colorOptions: List<ProductOptions.ColorOption>,
	keyword: String,
	onFavoriteColorClick: (ProductOptions.FavoriteColor) -> Unit,
	onColorRemove: (ProductOptions.ColorOption) -> Unit,
	itemModifier: Modifier,
	onColorClick: (ProductOptions.ColorOption) -> Unit,
) {
	// A favourite row is selected only when colorOptions holds its colour id together with colorKo
	// equal to its label. For example, a favourite with id 7 and label "A" is not marked if
	// colorOptions holds id 7 under another name. Remove passes the stored colour without the
	// relabelling.
	items(favoriteColors) { favorite ->
		SearchResultItem(
			favorite.color.url, favorite.label, keyword, { onFavoriteColorClick(favorite) }, { onColorRemove(favorite.color) }, itemModifier,
			selected = colorOptions.any { it.id == favorite.color.id && it.colorKo == favorite.label },
			favorite = true,
		)
	}
	// In these rows the star is lit when any favourite shares the id, whatever its label, while
	// selection still needs both id and colorKo to match.
	items(selectedColors) { color ->
		SearchResultItem(
			color.url, color.colorKo, keyword, { onColorClick(color) }, { onColorRemove(color) }, itemModifier,
			selected = colorOptions.any { it.id == color.id && it.colorKo == color.colorKo },
			favorite = favoriteColors.any { it.color.id == color.id },
		)
	}
}

/** The colour name with the searched word in bold (where it occurs). */
internal fun String.searchFormatted(keyword: String): AnnotatedString = buildAnnotatedString {
	append(this@searchFormatted)
	// An empty keyword is mapped to -1 so that no zero-length span is added. The match is
	// case-sensitive, and only the first occurrence is found: "Dark Red" with keyword "Red" gives
	// start 5, so characters 5 to 8 are bolded.
	val start = if (keyword.isEmpty()) -1 else this@searchFormatted.indexOf(keyword)
	if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + keyword.length)
}
