/*
 * Members injector for the album activity; its static method writes the given SessionChecker
 * straight into the activity's sessionChecker field, with no null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumActivity;

public final class AlbumSessionCheckerInjector implements MembersInjector<SomeLensAlbumActivity> {
    public static void injectSessionChecker(SomeLensAlbumActivity someLensAlbumActivity, SessionChecker sessionChecker) {
        someLensAlbumActivity.sessionChecker = sessionChecker;
    }
}
