/*
 * Turns a one-argument Kotlin callback into a call to StoresResultFragment.dispatch, passing the
 * fragment and the event in an argument array.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.designsystem.component.TagSmallKt$$ExternalSyntheticLambda15;

public final class FragmentInvokeAction implements Function1 {
    private StoresResultFragment fragment;

    public FragmentInvokeAction(StoresResultFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
       // A non-null argument that is not a StoresTabEvent throws ClassCastException here, before
       // dispatch runs.
       Object[] args = { fragment, (StoresTabEvent) p };
       int index = TagSmallKt$$ExternalSyntheticLambda15.dispatchToken();
       // The result is cast to Unit, so dispatch must return Unit or null for this call.
       return (Unit) StoresResultFragment.dispatch(TagSmallKt$$ExternalSyntheticLambda15.dispatchToken(), -201910977, TagSmallKt$$ExternalSyntheticLambda15.dispatchToken(), index, args, TagSmallKt$$ExternalSyntheticLambda15.dispatchToken(), 201910981);
    }
}
