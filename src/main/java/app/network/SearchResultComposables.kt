/*
 * Defines three reusable lazy-list item blocks: two section headers, each a top-start column
 * holding a Label with a 4 dp gap under it, and a 10 dp vertical spacer.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val colorHeader: @Composable LazyItemScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header text for the favorite-colors section.
        Label("즐겨찾는 색상")
        // The 4 dp spacer sits inside the column, so the gap belongs to the header item and not to
        // the rows after it.
        Spacer(Modifier.height(4.dp))
    }
}

/**
 * Adds only vertical space and draws nothing, so it can sit between groups of rows.
 */
val divider: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(10.dp))
}

val defaultColorHeader: @Composable LazyItemScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header text for the default-colors section, laid out the same way as colorHeader.
        Label("기본 색상")
        Spacer(Modifier.height(4.dp))
    }
}
