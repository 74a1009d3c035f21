/*
 * Function2 that calls MyMbsDetailCutEffectGraphKt.renderLabel with the stored amount, seed, label
 * and flags plus the Composer from its first argument; the second argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    private float amount;
    private long seed;
    private String label;
    private int flags;

    public ForwardingComposable(float amount, long seed, String label, int flags) {
        this.amount = amount;
        this.seed = seed;
        this.label = label;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        float forwardedAmount = this.amount;
        long forwardedSeed = this.seed;
        String forwardedLabel = this.label;
        int forwardedFlags = this.flags;
        Composer receiver = (Composer) p0;
        // flags is passed as stored with no bit set, and renderLabel's own result is returned
        // rather than Unit.
        return MyMbsDetailCutEffectGraphKt.renderLabel(forwardedAmount, forwardedSeed, forwardedLabel, forwardedFlags, receiver);
    }
}
