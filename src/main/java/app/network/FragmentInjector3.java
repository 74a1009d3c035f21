/*
 * Lets a component inject members into the order list fragment; SomeOrderBaseFragment casts its
 * component to this type.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;

public interface FragmentInjector3 {
    void inject(SomeSinsangTalkChattableOrderListFragment fragment);
}
