/*
 * Lays out a top bar above a main content area in one SubcomposeLayout, taking the full incoming
 * max width and height. The top bar is subcomposed and measured first, and its tallest child's
 * height both caps the main content's max height and sets the content's vertical offset. The bar
 * is placed after the content, so it draws on top where they overlap. The enum at the end keys the
 * two subcompose slots.
 */
package net.dravonix.ssmarket.core.ui.compose.component.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.R

/**
 * 가장 상단에 {@link topBar}, 그 아래부터 {@link mainContent}를 자식 컴포저블로 가지는 컨테이너 컴포저블
 *
 * {@link SubcomposeLayout}을 사용해서 topBar를 먼저 측정한 뒤, 남은 높이만큼 mainContent의 최대 높이를 제한합니다.
 *
 * 특별히 따로 scrollable한 기능이 적용되지 않습니다.
 *
 * @param topBar 해당 스크린의 Top-Bar를 사용하는 컴포저블 함수
 * @param mainContent 해당 스크린의 메인 컴포저블 영역을 사용하는 컴포저블 함수
 * */
@Composable
fun TopWithContent(
    topBar: @Composable () -> Unit,
    mainContent: @Composable () -> Unit
) {
    SubcomposeLayout { constraints ->
        val constraintsWidth = constraints.maxWidth
        val constraintsHeight = constraints.maxHeight

        // Zeroed minimums let children be smaller than a fixed-size parent, so the bar reports its
        // own natural height.
        val defaultConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        layout(constraintsWidth, constraintsHeight) {
            // The header is measured first because its height is needed before the content can be
            // constrained.
            val headerPlaceable = subcompose(TopWithContentLayout.TopBar, topBar).map {
                it.measure(defaultConstraints)
            }

            // topBar컴포저블영역의 높이
            val headerHeight = headerPlaceable.maxOfOrNull { it.height } ?: 0

            val mainContentPlaceable =
                subcompose(TopWithContentLayout.MainContent) { mainContent() }.map {
                    // The content gets the height left under the bar: for maxHeight 800 and a
                    // 56-pixel bar, its max is 744; an empty bar leaves all 800.
                    val looseConstraints =
                        defaultConstraints.copy(maxHeight = constraintsHeight - headerHeight)
                    it.measure(looseConstraints)
                }

            mainContentPlaceable.forEach {
                it.place(x = 0, y = headerHeight)
            }

            // Placing the header last draws it above the content.
            headerPlaceable.forEach {
                it.place(x = 0, y = 0)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CommonTopWithContentColumnPreview() {
    net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent(
        topBar = {
            MainAppTopBarWithNavigateUp(
                onNavigateUpAction = {},
                title = "에러 페이지",
                background = Color.White,
            )
        },
        mainContent = {
            BlankWithImageWidget(
                imageSize = 120.dp,
                icon = R.drawable.ic_error_mascot,
                contentDescription = "error page",
                text = "해당 콘텐츠를 찾을 수 없습니다."
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun CommonTopWithContentColumnPreview2() {
    net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent(
        topBar = {
            MainAppTopBarWithNavigateUp(
                onNavigateUpAction = {},
                title = "에러 페이지",
                background = Color.Transparent,
            )
        },
        mainContent = {
            SignInMainContentWidget(
                onSignInClick = {})
        }
    )
}

/**
 * Each constant is a distinct slot id, so the two subcompose calls per pass never share a key.
 */
private enum class TopWithContentLayout {
    TopBar,
    MainContent,
}
