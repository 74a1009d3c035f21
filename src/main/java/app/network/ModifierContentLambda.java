/*
 * Holds a content callback, a modifier, an enabled flag and two ints, then forwards them with the
 * Composer to BottomSheetComposables.modifierContent on each call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    private Function0 content;
    private Modifier modifier;
    private boolean enabled;
    private int flags;
    /**
     * Passed through after flags; its meaning is decided by modifierContent.
     */
    private int seed;
    public ModifierContentLambda(Function0 content,
                                  Modifier modifier,
                                  boolean enabled,
                                  int flags,
                                  int seed) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.seed = seed;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second invoke argument is dropped and the first must be a Composer or null,
        // otherwise ClassCastException. The result of modifierContent is returned unchanged, with
        // no Unit cast.
        return BottomSheetComposables.modifierContent(content, modifier, enabled, flags, seed, (Composer) p1);
    }
}
