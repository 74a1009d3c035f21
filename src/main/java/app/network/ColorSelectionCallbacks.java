/*
 * Declares one callback that receives a color selection activity for setup.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity;

public interface ColorSelectionCallbacks {
    void setup(DomeUploadColorSelectionActivity activity);
}
