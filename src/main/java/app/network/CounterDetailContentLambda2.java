/*
 * Holds eight values describing one tab and forwards them, with the Composer from invoke, to
 * GoodsTab.Content, returning whatever that call returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CounterDetailContentLambda2 implements Function2 {
    private String tabName;
    private String label;
    private String tag;
    private boolean selected;
    private ResultType result;
    private Function0 onClick;
    private int index;
    private int count;

    public CounterDetailContentLambda2(String tabName, String label, String tag, boolean selected, ResultType result, Function0 onClick, int index, int count) {
        this.tabName = tabName;
        this.label = label;
        this.tag = tag;
        this.selected = selected;
        this.result = result;
        this.onClick = onClick;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // No changed bits are forwarded here: the second invoke argument is dropped, so
        // GoodsTab.Content receives only the captured fields and the composer. A first argument
        // that is not a Composer throws ClassCastException.
        return GoodsTab.Content(this.tabName, this.label, this.tag, this.selected, this.result, this.onClick, this.index, this.count, (Composer) composer
        );
    }
}
