/*
 * Hilt injection entry point for CommonBottomSheetFragment's generated component.
 */
package net.dravonix.ssmarket.core.appbase.view.common;

public interface CommonBottomSheetFragment_GeneratedInjector {

    void injectCommonBottomSheetFragment(CommonBottomSheetFragment fragment);
}
