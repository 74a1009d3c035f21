/*
 * Defines composable content lambdas for items of a lazy grid, each rendering a guide message, a
 * title with helper text, or a full-width divider. Each lambda is built once and held in a private
 * value. A public getter with the same suffix returns that stored instance. Strings are resolved
 * through stringResource at composition time, so they follow the current locale and configuration.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.ssmarket.core.ui.storestyle.GuideMessage
import net.dravonix.ssmarket.core.ui.storestyle.SectionDivider
import net.dravonix.ssmarket.core.ui.storestyle.TitleAndHelperText

// Shared grid item contents of the store style management screen.
internal object StoreStyleManagementScreenLambdas {

    /**
     * The two guide strings go to GuideMessage positionally, first style_02 and then style_03. The
     * 8 dp spacer sits inside the same Column, so the gap below the message moves with this item
     * rather than coming from the grid's spacing.
     */
    private val guideMessageContent: @Composable LazyGridItemScope.() -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier,
                content = {
                    GuideMessage(
                        stringResource(ResourceIds.StringIds.loc_mypage_style_02),
                        stringResource(ResourceIds.StringIds.loc_mypage_style_03),
                        modifier = Modifier.fillMaxWidth()
                    )
                    VerticalSpacer(8.dp)
                }
            )
        }

    /**
     * The Column wraps a single child and uses only the default top/start arrangement. The title
     * comes from style_09 and the helper text from style_04.
     */
    private val titleAndHelperTextContentA: @Composable LazyGridItemScope.() -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier,
                content = {
                    TitleAndHelperText(
                        title = stringResource(ResourceIds.StringIds.loc_mypage_style_09),
                        modifier = Modifier.fillMaxWidth(),
                        helperText = stringResource(ResourceIds.StringIds.loc_mypage_style_04)
                    )
                }
            )
        }

    /**
     * This divider is emitted directly in the item scope without a Column, so it takes the grid
     * cell's width through fillMaxWidth.
     */
    private val sectionDividerContentA: @Composable LazyGridItemScope.() -> Unit =
        {
            SectionDivider(modifier = Modifier.fillMaxWidth())
        }

    /**
     * This has the same layout as variant A with different strings, title style_10 and helper
     * style_05. A change to the shared layout has to be repeated in A, B and C.
     */
    private val titleAndHelperTextContentB: @Composable LazyGridItemScope.() -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier,
                content = {
                    TitleAndHelperText(
                        title = stringResource(ResourceIds.StringIds.loc_mypage_style_10),
                        modifier = Modifier.fillMaxWidth(),
                        helperText = stringResource(ResourceIds.StringIds.loc_mypage_style_05)

                    )
                }
            )
        }

    /**
     * The body matches sectionDividerContentA but is a separate lambda object.
     */
    private val sectionDividerContentB: @Composable LazyGridItemScope.() -> Unit =
        {
            SectionDivider(modifier = Modifier.fillMaxWidth())
        }

    /**
     * The title comes from style_14 and the helper text from style_15, in the same Column layout
     * as A and B.
     */
    private val titleAndHelperTextContentC: @Composable LazyGridItemScope.() -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier,
                content = {
                    TitleAndHelperText(
                        title = stringResource(ResourceIds.StringIds.loc_mypage_style_14),
                        modifier = Modifier.fillMaxWidth(),
                        helperText = stringResource(ResourceIds.StringIds.loc_mypage_style_15)
                    )
                }
            )
        }

    /**
     * Each getter returns the stored field, so every read yields the same lambda object instead of
     * building a new one per access.
     */
    val guideMessage: @Composable LazyGridItemScope.() -> Unit get() = guideMessageContent
    val titleAndHelperTextA: @Composable LazyGridItemScope.() -> Unit get() = titleAndHelperTextContentA
    val sectionDividerA: @Composable LazyGridItemScope.() -> Unit get() = sectionDividerContentA
    val titleAndHelperTextB: @Composable LazyGridItemScope.() -> Unit get() = titleAndHelperTextContentB
    val sectionDividerB: @Composable LazyGridItemScope.() -> Unit get() = sectionDividerContentB
    val titleAndHelperTextC: @Composable LazyGridItemScope.() -> Unit get() = titleAndHelperTextContentC
}
