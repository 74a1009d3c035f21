/*
 * One-argument callback that forwards the captured activity and its argument to
 * SomeSearchMainActivity.dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public final class SearchMainInvokeAction implements Function1 {
    private SomeSearchMainActivity activity;

    public SearchMainInvokeAction(SomeSearchMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
       // The argument is passed through uncast, so a value of any type, including null, reaches
       // dispatch.
       Object[] args = { activity, p };
       int accessFlags = DeclarationDescriptorVisitorEmptyBodies.onTransact();
       int index = DeclarationDescriptorVisitorEmptyBodies.onTransact();
       // The cast requires dispatch to return Unit or null; any other value throws
       // ClassCastException.
       return (Unit) SomeSearchMainActivity.dispatch(accessFlags, DeclarationDescriptorVisitorEmptyBodies.onTransact(), -99993271, index, args, DeclarationDescriptorVisitorEmptyBodies.onTransact(), 99993274);
    }
}
