/*
 * Declares one contract: inject dependencies into a given SomeApprovalFragment.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalFragment;

public abstract interface ApprovalFragmentInjector {
  public abstract void injectFragment(SomeApprovalFragment fragment);
}
