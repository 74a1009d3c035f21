/*
 * Declares the one injection method that the generated component implements to fill in
 * DomeHomeStoreInfoBottomSheetFragment's injected members.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet;

public interface DomeHomeStoreInfoBottomSheetFragment_GeneratedInjector {
  void injectDomeHomeStoreInfoBottomSheetFragment(DomeHomeStoreInfoBottomSheetFragment domeHomeStoreInfoBottomSheetFragment);
}
