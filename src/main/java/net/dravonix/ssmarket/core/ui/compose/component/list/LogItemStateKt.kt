/*
 * Creates one LogItemState per call site, kept across recompositions by remember.
 */
@file:JvmName("LogItemStateKt")

package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.runtime.Composable

@Composable
fun rememberLogItemState(): LogItemState =
    androidx.compose.runtime.remember { LogItemState() }
