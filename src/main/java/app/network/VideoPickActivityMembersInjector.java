/*
 * Contract with a single method that injects members into a DomeVideoPickActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickActivity;

public interface VideoPickActivityMembersInjector {
    void inject(DomeVideoPickActivity activity);
}
