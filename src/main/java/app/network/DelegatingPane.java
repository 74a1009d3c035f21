/*
 * Composable lambda that forwards to VideoUploadInfoBottomSheet.Sheet with the captured sheet and
 * index and with the composer from the first argument, and returns whatever Sheet returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DelegatingPane implements Function2 {
    private VideoUploadInfoBottomSheet sheet;
    private int index;

    public DelegatingPane(VideoUploadInfoBottomSheet videoUploadInfoBottomSheet, int n) {
        this.sheet = videoUploadInfoBottomSheet;
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        VideoUploadInfoBottomSheet sheet = this.sheet;
        int index = this.index;
        Composer composer = (Composer) object;
        // Unlike the other panes here, this one does not pass on the second argument, the changed
        // int.
        return VideoUploadInfoBottomSheet.Sheet(sheet, index, composer);
    }
}
