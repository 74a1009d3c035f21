/*
 * Restart lambda that calls ReasonSelectionHeaderContainer again with the selected flag, text and
 * click callback it captured. Compose calls it with the current composer when this scope has to
 * recompose.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContentRenderer implements Function2 {
    private boolean selected;
    private String text;
    private Function0 onClick;
    private int changed;
    private int flags;

    public TextContentRenderer(boolean selected, String text, Function0 onClick, int changed, int flags) {
        this.selected = selected;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        Integer integer = (Integer) param2;

        // The captured changed mask gets bit 0 set before updateChangedFlags remaps it; for
        // example, 2 becomes 3. flags is passed through as captured.
        ReasonSelectionHeaderContainer.ReasonSelectionHeaderContainer(
            selected,
            text,
            onClick,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            flags
        );
        return Unit.INSTANCE;
    }
}
