/*
 * Member injector for the order list fragment; its one static method writes the supplied scroll
 * listener straight into the fragment's topBarScrollDelegate field.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;

public final class SomeOrderFragmentMembersInjector implements InstanceInjector<SomeSinsangTalkChattableOrderListFragment> {
    public static void injectTopBarScrollDelegate(SomeSinsangTalkChattableOrderListFragment instance, ScrollStateListener topBarScrollDelegate) {
        instance.topBarScrollDelegate = topBarScrollDelegate;
    }
}
