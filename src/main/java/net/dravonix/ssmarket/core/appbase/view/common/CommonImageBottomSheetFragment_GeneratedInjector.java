/*
 * Hilt injection entry point for CommonImageBottomSheetFragment's generated component.
 */
package net.dravonix.ssmarket.core.appbase.view.common;

public interface CommonImageBottomSheetFragment_GeneratedInjector {

    void injectCommonImageBottomSheetFragment(CommonImageBottomSheetFragment fragment);
}
