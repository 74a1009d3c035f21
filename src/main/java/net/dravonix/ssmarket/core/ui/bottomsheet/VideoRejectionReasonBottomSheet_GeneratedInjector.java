/*
 * Entry point the component is cast to for injecting the sheet.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet;

public interface VideoRejectionReasonBottomSheet_GeneratedInjector {
    void injectVideoRejectionReasonBottomSheet(VideoRejectionReasonBottomSheet videoRejectionReasonBottomSheet);
}
