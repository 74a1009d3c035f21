/*
 * Carries a ScrollState, two no-argument actions, the config and a selection callback into
 * ManualChargeScreenKt.ScrollableContent. It calls that function with whatever Composer it is
 * given.
 */
package app.network;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableComposableLambda implements Function2 {
    private ScrollState scrollState;
    private Function0 onAction1;
    private RequestConfig3 config;
    private Function1 onSelect;
    private Function0 onAction2;

    public ScrollableComposableLambda(ScrollState scrollState, Function0 a1, RequestConfig3 config, Function1 sel, Function0 a2) {
        this.scrollState = scrollState;
        this.onAction1 = a1;
        this.config = config;
        this.onSelect = sel;
        this.onAction2 = a2;
    }

    @Override
    public final Object invoke(Object composerObj, Object seedObj) {
        ScrollState state = this.scrollState;
        Function0 a1 = this.onAction1;
        RequestConfig3 config = this.config;
        Function1 sel = this.onSelect;
        Function0 a2 = this.onAction2;
        Composer composer = (Composer) composerObj;
        // Unlike the restart lambdas, this uses its second argument: it is unboxed and passed as
        // the int, and ScrollableContent's own result is returned. A null there throws on
        // unboxing.
        return ManualChargeScreenKt.ScrollableContent(state, a1, config, sel, a2, composer, ((Integer) seedObj).intValue());
    }
}
