/*
 * Keeps two composable lambdas that draw centered empty-state messages inside a lazy grid item and
 * hands them out through accessor functions. Each lambda is created once when the object loads, so
 * every accessor call returns the same instance and the grid receives a stable lambda instead of a
 * new one on each recomposition. Each body sits inside key() with its own string, so the two
 * placeholders keep separate identities.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Grid item contents shown when the favorite or recent color lists are empty.
internal object ColorSelectionSingletons {
    private val favoritePlaceholder: @Composable LazyGridItemScope.() -> Unit = {
        key("favorite_placeholder") {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The favorite message spans three lines joined with \n and has 40dp of space
                // above it.
                Spacer(modifier = Modifier.height(40.dp))
                ColorMessage("기본 색상에서 원하는 색상에\n즐겨찾기 버튼(☆)을 클릭하면\n즐겨찾는 색상에 등록돼요.")
                // The 104dp bottom spacer adds height under the favorite message only.
                Spacer(modifier = Modifier.height(104.dp))
            }
        }
    }

    private val recentPlaceholder: @Composable LazyGridItemScope.() -> Unit = {
        key("recent_placeholder") {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only a 40dp top gap is used here; no bottom spacer follows, unlike the favorite
                // placeholder.
                Spacer(modifier = Modifier.height(40.dp))
                ColorMessage("최근 선택한 색상이 없어요.")
            }
        }
    }

    fun recentPlaceholderContent(): @Composable LazyGridItemScope.() -> Unit {
        return recentPlaceholder
    }

    fun favoritePlaceholderContent(): @Composable LazyGridItemScope.() -> Unit {
        return favoritePlaceholder
    }
}
