/*
 * Restart lambda for DomeStoreTagScreenKt.ModifiedText. It captures the modifier, text, enabled
 * flag, click callback and two flag words, and it replays ModifiedText with them each time Compose
 * invokes it with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedTextBlock implements Function2 {
    private Modifier modifier;
    private String text;
    private boolean enabled;
    private Function0 onClick;
    private int changed;
    private int changed2;

    public ModifiedTextBlock(Modifier modifier, String text, boolean enabled, Function0 onClick, int changed, int changed2) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the first flag word gets its lowest bit set and passes through updateChangedFlags.
        // changed2 is handed over unchanged, so the two words are treated differently.
        DomeStoreTagScreenKt.ModifiedText(this.modifier, this.text, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return Unit.INSTANCE;
    }
}
