package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

/** Set of item indices currently visible in a column. */
val LocalColumnVisibleItemIndices: ProvidableCompositionLocal<State<Set<Int>>> =
    compositionLocalOf { mutableStateOf(emptySet()) }

/** Provides [LogItemState] keyed by item index; null when not provided. */
val LocalColumnRowLoggingStates: ProvidableCompositionLocal<Map<Int, LogItemState>?> =
    compositionLocalOf { null }
