/*
 * Provides five ready-made content lambdas for lazy grid items: three headings with helper text
 * and two full-width section dividers. Each public val wraps a private extension composable, so a
 * caller passes a value such as titleOne straight in as item content. Because these are vals on an
 * object, each lambda is created once and the same instance is reused on every recomposition. The
 * three title blocks share one layout and differ only in which pair of string resources they read.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.dravonix.ssmarket.core.ui.storestyle.SectionDivider
import net.dravonix.ssmarket.core.ui.storestyle.TitleAndHelperText

object StoreStyleManagementComposables {
    /**
     * The LazyGridItemScope receiver makes the type match grid item content, but none of the
     * bodies here use members of that scope.
     */
    val titleOne: @Composable LazyGridItemScope.() -> Unit = { TitleOneContent() }

    val dividerOne: @Composable LazyGridItemScope.() -> Unit = { DividerOneContent() }

    val titleTwo: @Composable LazyGridItemScope.() -> Unit = { TitleTwoContent() }

    val dividerTwo: @Composable LazyGridItemScope.() -> Unit = { DividerTwoContent() }

    val titleThree: @Composable LazyGridItemScope.() -> Unit = { TitleThreeContent() }

    /**
     * This is private, so it is reached only through its matching lambda above, and it needs a
     * grid item scope to be called.
     */
    @Composable
    private fun LazyGridItemScope.TitleOneContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth takes the Column's incoming maximum width, so the heading spans the
            // whole grid cell even though the Column wraps its content.
            TitleAndHelperText(
                title = stringResource(R.string.loc_mypage_style_09),
                helperText = stringResource(R.string.loc_mypage_style_04),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * This has the same body as DividerTwoContent. A change to one divider will not carry over to
     * the other.
     */
    @Composable
    private fun LazyGridItemScope.DividerOneContent() {
        SectionDivider(modifier = Modifier.fillMaxWidth())
    }

    @Composable
    private fun LazyGridItemScope.TitleTwoContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleAndHelperText(
                title = stringResource(R.string.loc_mypage_style_10),
                helperText = stringResource(R.string.loc_mypage_style_05),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    @Composable
    private fun LazyGridItemScope.DividerTwoContent() {
        SectionDivider(modifier = Modifier.fillMaxWidth())
    }

    @Composable
    private fun LazyGridItemScope.TitleThreeContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This uses the same layout as the other two titles with a different title and helper
            // resource pair.
            TitleAndHelperText(
                title = stringResource(R.string.loc_mypage_style_14),
                helperText = stringResource(R.string.loc_mypage_style_15),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
