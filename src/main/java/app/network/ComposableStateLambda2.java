/*
 * Captures every argument of ManualChargeScreenKt.Screen: the config, the flag, three no-argument
 * actions and a one-argument selection callback. This lets the screen be composed again with a
 * fresh Composer. invoke ignores its second argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableStateLambda2 implements Function2 {
    private RequestConfig3 config;
    private boolean flag;
    private Function0 onAction1;
    private Function0 onAction2;
    private Function1 onSelect;
    private Function0 onAction3;
    private int changed;
    private int key;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        RequestConfig3 config = this.config;
        boolean flag = this.flag;
        Function0 a1 = this.onAction1;
        Function0 a2 = this.onAction2;
        Function1 sel = this.onSelect;
        Function0 a3 = this.onAction3;
        int seed = this.changed;
        int x = this.key;
        Composer composer = (Composer) composerObj;
        Integer flags = (Integer) flagsObj;
        // The saved changed mask is ORed with 1 before updateChangedFlags, so 4 becomes 5 and an
        // odd mask stays the same. The trailing int goes through untouched.
        ManualChargeScreenKt.Screen(config, flag, a1, a2, sel, a3, composer, RecomposeScopeImplKt.updateChangedFlags(seed | 1), x);
        return Unit.INSTANCE;
    }

    public ComposableStateLambda2(RequestConfig3 config, boolean flag, Function0 a1, Function0 a2, Function1 sel, Function0 a3, int seed, int x) {
        this.config = config;
        this.flag = flag;
        this.onAction1 = a1;
        this.onAction2 = a2;
        this.onSelect = sel;
        this.onAction3 = a3;
        this.changed = seed;
        this.key = x;
    }
}
