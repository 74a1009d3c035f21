/*
 * Toggle action for a Boolean MutableState that calls onCollapse before turning true into false.
 */
package app.network;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleExpandAction2 implements Function0 {
    private Function0 onCollapse;
    private MutableState expanded;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 onCollapse = this.onCollapse;
        MutableState expanded = this.expanded;
        // The callback runs only when switching from expanded to collapsed.
        if ((Boolean) expanded.getValue()) {
            onCollapse.invoke();
        }
        // Re-reads the state instead of reusing the earlier value. For example, if expanded is
        // true and onCollapse itself sets it to false, this line sets it back to true.
        expanded.setValue(!(Boolean) expanded.getValue());
        return Unit.INSTANCE;
    }

    public ToggleExpandAction2(Function0 onCollapse, MutableState expanded) {
        this.onCollapse = onCollapse;
        this.expanded = expanded;
    }
}
