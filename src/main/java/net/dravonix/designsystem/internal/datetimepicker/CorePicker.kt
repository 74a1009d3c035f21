package net.dravonix.designsystem.internal.datetimepicker

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Draws the given content as-is inside the picker's box.
internal val pickerContent: @Composable BoxScope.(@Composable () -> Unit) -> Unit =
  { content -> content() }
