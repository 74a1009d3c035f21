/*
 * Zero-argument action that calls SomeSearchMainActivity.dispatch for the captured activity and
 * returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public final class SearchMainStartAction implements Function0 {
    private SomeSearchMainActivity activity;

    public SearchMainStartAction(SomeSearchMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
       Object[] args = { activity };
       // Each onTransact call is made separately, in the order accessFlags, index, then the two
       // inline calls, so this order decides which argument each value reaches.
       int accessFlags = DeclarationDescriptorVisitorEmptyBodies.onTransact();
       int index = DeclarationDescriptorVisitorEmptyBodies.onTransact();
       // The cast requires dispatch to return Unit or null; any other value throws
       // ClassCastException.
       return (Unit) SomeSearchMainActivity.dispatch(accessFlags, DeclarationDescriptorVisitorEmptyBodies.onTransact(), -912845339, index, args, DeclarationDescriptorVisitorEmptyBodies.onTransact(), 912845343);
    }
}
