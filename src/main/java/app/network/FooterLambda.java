/*
 * Replays TopInfoComposeKt.TopInfo with the visible flag, count, label, click callback and two
 * flag words captured at construction, so the same values are passed each time the lambda runs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class FooterLambda implements Function2 {
    private boolean visible;
    private int count;
    private String label;
    private Function0 onClick;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second invoke argument is ignored. The stored changed word has its lowest bit set
        // before updateChangedFlags, so 4 becomes 5 and 5 stays 5. The defaults word is passed
        // unchanged.
        TopInfoComposeKt.TopInfo(visible, count, label, onClick, (Composer) composerObj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public FooterLambda(boolean visible, int count, String label, Function0 onClick, int changed, int defaults) {
        this.visible = visible;
        this.count = count;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
