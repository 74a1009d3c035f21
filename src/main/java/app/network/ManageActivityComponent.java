/*
 * ManageActivityBase casts its generated component to this type and calls injectActivity once.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.top30.presentation.DomeTop30ManageActivity;

public interface ManageActivityComponent {
    void injectActivity(DomeTop30ManageActivity activity);
}
