/*
 * Function2 adapter that holds an album activity and an int, and when invoked passes both, with
 * the composer, to SomeLensAlbumActivity.screenContent and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumActivity;

public final class AlbumActivityContentLambda implements Function2 {
    private SomeLensAlbumActivity activity;
    private int index;

    public AlbumActivityContentLambda(SomeLensAlbumActivity someLensAlbumActivity, int i) {
        this.activity = someLensAlbumActivity;
        this.index = i;
    }

    /**
     * The second argument is ignored, so only the index stored at construction reaches
     * screenContent.
     */
    public final Object invoke(Object composer, Object changed) {
        return SomeLensAlbumActivity.screenContent(this.activity, this.index, (Composer) composer);
    }
}
