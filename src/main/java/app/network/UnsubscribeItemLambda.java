/*
 * Replays DescriptionCardKt.DescriptionCard. It holds the card's title, subtitle, icon resource,
 * start and end times, description and nested two-argument content block, along with the changed
 * and defaults masks. invoke re-issues the DescriptionCard call with these on the given Composer
 * and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnsubscribeItemLambda implements Function2 {
    private String title;

    private String subtitle;

    private int iconRes;

    private long startTime;

    private long endTime;

    private String description;

    private Function2 content;

    private int changed;

    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        String subtitle = this.subtitle;
        int iconRes = this.iconRes;
        long startTime = this.startTime;
        long endTime = this.endTime;
        String description = this.description;
        Function2 content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // The stored changed mask gets bit 0 set and is normalized by updateChangedFlags; defaults
        // passes through as stored, so parameters the caller omitted are defaulted again, and the
        // content block is forwarded by reference.
        DescriptionCardKt.DescriptionCard(title, subtitle, iconRes, startTime, endTime, description, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public UnsubscribeItemLambda(String title, String subtitle, int iconRes, long startTime, long endTime, String description, Function2 content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.startTime = startTime;
        this.endTime = endTime;
        this.description = description;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
