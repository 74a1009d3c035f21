/*
 * Stores a Modifier, two boolean flags, three no-argument callbacks, a content function and two
 * integer masks, and when Compose invokes it forwards all of them with the Composer to
 * GlobalMyUserInfoEditContent.toggleContent.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedToggleLambda implements Function2 {
    private Modifier modifier;
    private boolean enabled;
    private boolean checked;
    private Function0 leading;
    private Function0 trailing;
    private Function0 label;
    private Function2 content;
    /**
     * changed and defaults are fixed at construction and forwarded untouched, unlike
     * TaggedContentLambda, which ORs 1 into its mask first.
     */
    private int changed;
    private int defaults;

    public ModifiedToggleLambda(Modifier modifier, boolean enabled, boolean checked, Function0 leading, Function0 trailing, Function0 label, Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.leading = leading;
        this.trailing = trailing;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        Function0 leading = this.leading;
        Function0 trailing = this.trailing;
        Function0 label = this.label;
        Function2 content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        // Both booleans travel as primitives, so they cannot be null; toggleContent's result is
        // returned as is.
        return GlobalMyUserInfoEditContent.toggleContent(modifier, enabled, checked, leading, trailing, label, content, changed, defaults, composer);
    }
}
