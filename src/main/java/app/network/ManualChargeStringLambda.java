/*
 * Keeps a title, a minimum amount, a maximum amount and a label so that
 * ManualChargeRequestItemKt.RequestItem can be composed again with a new Composer. invoke returns
 * Unit and uses its second argument only to cast it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManualChargeStringLambda implements Function2 {
    private String title;
    private long minAmount;
    private long maxAmount;
    private String label;
    private int changed;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        String title = this.title;
        long minAmount = this.minAmount;
        long maxAmount = this.maxAmount;
        String label = this.label;
        int seed = this.changed;
        Composer composer = (Composer) composerObj;
        Integer flags = (Integer) flagsObj;
        // Unlike the other restart lambdas, RequestItem gets no trailing int. The saved mask only
        // has its low bit set, so 8 becomes 9.
        ManualChargeRequestItemKt.RequestItem(title, minAmount, maxAmount, label, composer, RecomposeScopeImplKt.updateChangedFlags(seed | 1));
        return Unit.INSTANCE;
    }

    public ManualChargeStringLambda(String title, long minAmount, long maxAmount, String label, int seed) {
        this.title = title;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.label = label;
        this.changed = seed;
    }
}
