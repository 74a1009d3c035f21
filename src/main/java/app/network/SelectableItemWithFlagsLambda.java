/*
 * Callback that passes a captured DisplayText, selected flag, click callback and two change-flag
 * words to MyMbsDetailCutEffectGraphKt.selectableDisplayTextContent, with the Composer from p1
 * last.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableItemWithFlagsLambda implements Function2 {
    private MyMbsUiState.Success.DisplayText displayText;
    private boolean selected;
    private int changed;
    private int changed2;
    private Function0 onClick;

    public SelectableItemWithFlagsLambda(MyMbsUiState.Success.DisplayText displayText, boolean selected, Function0 onClick, int changed, int changed2) {
        this.displayText = displayText;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.changed;
        int $changed$field = this.changed2;

        // Both flag words are forwarded unmodified, p2 is not read, and the helper's result is
        // returned directly.
        return MyMbsDetailCutEffectGraphKt.selectableDisplayTextContent(displayText,selected,onClick,
                $changed,$changed$field,(Composer) p1);
    }


}
