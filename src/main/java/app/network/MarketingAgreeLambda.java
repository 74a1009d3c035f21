/*
 * Holds an activity and an int captured at construction. When Compose invokes it with a composer,
 * it reruns the activity's static recomposeContent with those two stored values and returns that
 * call's result to the runtime.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.marketing.presentation.MarketingAgreeActivity;

public final class MarketingAgreeLambda implements Function2 {

    // fields captured when the lambda is constructed
    private MarketingAgreeActivity activity;
    private int flags;

    /**
     * The flags value is fixed here and is what recomposeContent receives on every invoke.
     */
    public MarketingAgreeLambda(MarketingAgreeActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MarketingAgreeActivity a = this.activity;
        int f = this.flags;
        Composer comp = (Composer) composer;
        Integer dirty = (Integer) changed;
        // delegate to static marketing agree composable
        return MarketingAgreeActivity.recomposeContent(a, f, comp);
    }
}
