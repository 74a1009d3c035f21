/*
 * Turns a SomeApprovalFragment into a two-argument Compose callback. invoke unboxes the composer
 * and the int flags, then passes them with the held fragment to the static
 * SomeApprovalFragment.composeContent and returns what that call returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalFragment;

public final class ApprovalContentLambda
implements Function2 {
    private SomeApprovalFragment fragment;

    public ApprovalContentLambda(SomeApprovalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer2, Object object2) {
        SomeApprovalFragment seed = this.fragment;
        Composer composer = (Composer)composer2;
        // A null second argument throws NullPointerException on unboxing, and a non-Integer one
        // throws ClassCastException.
        int n = (Integer)object2;
        return SomeApprovalFragment.composeContent(seed, composer, n);
    }
}
