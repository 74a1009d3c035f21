/*
 * Replays StepItemComposeKt.StepItemHeader with the four strings and two flag words captured at
 * construction, pairing them with whatever composer each invoke receives and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class HeaderLambda implements Function2 {
    private String title;
    private String subtitle;
    private String caption;
    private String tag;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second invoke argument is ignored. Only changed is ORed with 1 before
        // updateChangedFlags, so 2 becomes 3 and 7 stays 7. The defaults word goes through as
        // stored.
        StepItemComposeKt.StepItemHeader(title, subtitle, caption, tag, (Composer) composerObj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public HeaderLambda(String title, String subtitle, String caption, String tag, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.tag = tag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
