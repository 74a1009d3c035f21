/*
 * Defines the insets that every text area style returns.
 */
package net.dravonix.designsystem.internal.textarea

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.dp

/**
 * Being a getter, each read creates a new instance, and those instances compare equal by value.
 */
internal val defaultTextAreaPaddings: TextAreaPaddingsImpl
    @Composable
    @ReadOnlyComposable
    get() = TextAreaPaddingsImpl(16.dp, 13.dp)
