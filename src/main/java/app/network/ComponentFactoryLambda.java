/*
 * A no-argument function that, when invoked, asks DeliveryFragment's static dispatch for a
 * FrameTimeSource, passing the stored fragment as the only array element.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class ComponentFactoryLambda implements Function0 {
    private DeliveryFragment fragment;

    public ComponentFactoryLambda(DeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object[] objArr = new Object[]{this.fragment};
        // Three seeds are drawn here and passed as first, third, second; a fourth is drawn inline
        // for the leading argument.
        int first = LogTags.seed();
        int second = LogTags.seed();
        int third = LogTags.seed();
        // Resolves the value through the fragment's keyed dispatcher.
        return (FrameTimeSource) DeliveryFragment.dispatch(LogTags.seed(), objArr, -1762824189, 1762824192, first, third, second);
    }
}
