package app.network;

import kotlin.jvm.functions.Function1;

/**
 * Content-type function for the tab items in a lazy list. The argument is ignored.
 */
public final class TabItemKeyFunction implements Function1 {
    // Every tab item shares the same content type.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A single constant type lets every tab item reuse any other tab item's composition slot.
        return "tabItem";
    }
}
