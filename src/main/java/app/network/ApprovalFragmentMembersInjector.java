/*
 * Writes a ScrollStateListener straight into a SomeApprovalFragment's topBarScrollDelegate field
 * through a static method, so no injector instance is needed.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalFragment;

public final class ApprovalFragmentMembersInjector implements InstanceInjector<SomeApprovalFragment> {
  public static void injectTopBarScrollDelegate(SomeApprovalFragment fragment,
      ScrollStateListener topBarScrollDelegate) {
    fragment.topBarScrollDelegate = topBarScrollDelegate;
  }
}
