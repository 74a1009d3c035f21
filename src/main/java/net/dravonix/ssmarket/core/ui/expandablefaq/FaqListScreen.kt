/*
 * Renders an FAQ section: a header row with a title and a "more" text button, then one expandable
 * card per entry in list order. Each card keeps its own expanded flag, starting from the entry's
 * isExpanded value, so toggling a card never reaches the caller. Only the more button sends an
 * event out, through onClickMore.
 */
package net.dravonix.ssmarket.core.ui.expandablefaq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import app.network.bMo

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnTextSmall05
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

@Composable
fun FaqListScreen(
	title: String,
	faqList: ImmutableList<Faq>,
	moreTabText: String,
	onClickMore: () -> Unit,
	modifier: Modifier = Modifier,
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// The header is inset only on the start side, and SpaceBetween pushes the button to the
		// far end.
		Row(
			modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically,
		) {
			DravonixText(
				text = title,
				style = DravonixFont.sh2sb18,
				color = DravonixColor.g100,
			)
			btnTextSmall05(
				text = moreTabText,
				onClick = onClickMore,
				trailingIcon = R.drawable.ic_arrow_right,
			)
		}
		VerticalSpacer(height = 16.dp)
		// Each card gets its own 16dp inset on both sides, unlike the header's start-only padding.
		faqList.forEachIndexed { index, faq ->
			Column(
				modifier = Modifier.padding(horizontal = 16.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				FAQCard(faq = faq)
				// Gaps go only between cards: with three entries lastIndex is 2, so spacers follow
				// indices 0 and 1, giving two 12dp gaps and none after the last.
				if (index != faqList.lastIndex) {
					VerticalSpacer(height = 12.dp)
				}
			}
		}
	}
}

@Composable
private fun FAQCard(faq: Faq) {
	// Keying on faq resets the flag to faq.isExpanded whenever a non-equal entry arrives.
	// Otherwise the toggled value survives recomposition.
	val isExpanded = remember(key1 = faq) { mutableStateOf(faq.isExpanded) }
	ExpandableFaq(
		title = faq.question,
		content = faq.answer,
		onClick = { isExpanded.value = !isExpanded.value },
		expanded = isExpanded.value,
	)
}

/**
 * Preview fed by FaqListProvider, with a no-op more click.
 */
@Preview
@Composable
private fun FAQListPreview(
	@PreviewParameter(FaqListProvider::class) list: List<Faq>,
) {
	AppTheme {
		FaqListScreen(
			title = "꼭 확인해주세요",
			moreTabText = "더 보기",
			onClickMore = {},
			modifier = Modifier.fillMaxWidth().background(color = DravonixColor.primary04),
			faqList = bMo.read(list)
		)
	}
}
