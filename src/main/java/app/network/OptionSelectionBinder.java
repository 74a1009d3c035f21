/*
 * Declares one callback that receives a DomeDetailCutOptionSelectionActivity to act on.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity;

public interface OptionSelectionBinder {
    void bind(DomeDetailCutOptionSelectionActivity activity);
}
