/*
 * Activity result callback that hands the captured activity and the received ActivityResult to
 * SomeSearchMainActivity.dispatch.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies;

import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity;

public final class SearchMainResultCallback implements ActivityResultCallback {
    private SomeSearchMainActivity activity;

    public SearchMainResultCallback(SomeSearchMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p) {
       // A non-null result that is not an ActivityResult throws ClassCastException before dispatch
       // runs.
       Object[] args = { activity, (ActivityResult) p };
       // Each onTransact call is made separately, in the order accessFlags, index, then the two
       // inline calls, so this order decides which argument each value reaches.
       int accessFlags = DeclarationDescriptorVisitorEmptyBodies.onTransact();
       int index = DeclarationDescriptorVisitorEmptyBodies.onTransact();
       // The value dispatch returns is dropped because onActivityResult returns nothing.
       SomeSearchMainActivity.dispatch(accessFlags, DeclarationDescriptorVisitorEmptyBodies.onTransact(), -1395359852, index, args, DeclarationDescriptorVisitorEmptyBodies.onTransact(), 1395359853);
    }
}
