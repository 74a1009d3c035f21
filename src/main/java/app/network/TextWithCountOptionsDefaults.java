/*
 * Default color set for a text-with-count element. Each of the four colors is either the caller's
 * value or a DravonixColor theme value, chosen by one bit in defaults. The chosen four values are
 * wrapped in a DefaultTextWithCountColors and returned as TextWithCountColors.
 */
package app.network;

import androidx.compose.runtime.ComposerKt;

import net.dravonix.designsystem.theme.DravonixColor;

public final class TextWithCountOptionsDefaults {
    public static final TextWithCountOptionsDefaults INSTANCE = new TextWithCountOptionsDefaults();

    private TextWithCountOptionsDefaults() {
    }

    // Bits of defaults: 1 text, 2 count, 4 accent, 8 disabled icon color.
    public static TextWithCountColors colors(long textColor, long countColor, long accentColor, long disabledIconColor, int defaults) {
        // Example: defaults = 5 (binary 0101) takes text from getG100 and accent from
        // getPrimary01, and keeps the caller's countColor and disabledIconColor; defaults = 0
        // keeps all four arguments.
        long j6 = (defaults & 1) != 0 ? DravonixColor.INSTANCE.getG100_0d7_KjU() : textColor;
        long j7 = (defaults & 2) != 0 ? DravonixColor.INSTANCE.getG60_0d7_KjU() : countColor;
        long j8 = (defaults & 4) != 0 ? DravonixColor.INSTANCE.getPrimary01_0d7_KjU() : accentColor;
        long j9 = (defaults & 8) != 0 ? DravonixColor.INSTANCE.getG60_0d7_KjU() : disabledIconColor;
        // Start and end tracing are each gated on isTraceInProgress, so nothing is recorded when
        // tracing is off.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-81757634, 24576, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.component.TextWithCountOptions.colors (TextWithCount.kt:63)");
        }
        DefaultTextWithCountColors defaultTextWithCountColors = new DefaultTextWithCountColors(j6, j7, j8, j9, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return (TextWithCountColors) defaultTextWithCountColors;
    }
}
