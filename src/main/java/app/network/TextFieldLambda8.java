/*
 * Replays SearchResultComposeKt.SearchResultItem with three captured strings, two no-argument
 * actions, a Modifier and two booleans, using the Composer passed to invoke and returning Unit.
 * The constructor and the call share one argument order, so adding a parameter means changing both
 * in step. The defaults mask is forwarded untouched.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda8 implements Function2 {
    private String title;
    private String subtitle;
    private String brand;
    private Function0 onClick;
    private Function0 onRemove;
    private Modifier modifier;
    private boolean selected;
    private boolean enabled;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        String title = this.title;
        String subtitle = this.subtitle;
        String brand = this.brand;
        Function0 onClick = this.onClick;
        Function0 onRemove = this.onRemove;
        Modifier mod = this.modifier;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // The mask is rebuilt on each invoke from the captured changed value: bit 0 is set and
        // updateChangedFlags applied, so 32 reaches it as 33.
        SearchResultComposeKt.SearchResultItem(title, subtitle, brand, onClick, onRemove, mod, selected, enabled, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public TextFieldLambda8(String title, String subtitle, String brand, Function0 onClick, Function0 onRemove, Modifier modifier, boolean selected, boolean enabled, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.brand = brand;
        this.onClick = onClick;
        this.onRemove = onRemove;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
}
