/*
 * Pairs a replay lambda for ImageDownloadBottomSheetKt.ImageDownloadBottomSheet with a static,
 * sampled thread-id cache. invoke issues the sheet call again with the stored two booleans, two
 * strings, two longs, three callbacks and the changed word, with bit 0 forced on; this call has no
 * flags word. cachedThreadId shares callCount and cachedTid across all instances and callers.
 */
package app.network;

import android.os.Process;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TidRecordLambda implements Function2 {
    public static int cachedTid;
    public static int callCount;
    private boolean enabled;
    private boolean visible;
    private String imageUrl;
    private String title;
    private long id;
    private long recordedAt;
    private Function0 onPlay;
    private Function0 onStop;
    private Function0 onClose;
    private int changed;
    @Override public final Object invoke(Object composer, Object changed) { boolean enabled = this.enabled; boolean visible = this.visible; String imageUrl = this.imageUrl; String title = this.title; long id = this.id; long recordedAt = this.recordedAt; Function0 onPlay = this.onPlay; Function0 onStop = this.onStop; Function0 onClose = this.onClose; int changed2 = this.changed; ImageDownloadBottomSheetKt.ImageDownloadBottomSheet(enabled, visible, imageUrl, title, id, recordedAt, onPlay, onStop, onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1)); return Unit.INSTANCE; }

    // The thread id is only refreshed once every 6784100 calls.
    public static int cachedThreadId() {
        // callCount starts at 0, so the first call reads Process.myTid(). Calls made with
        // callCount 1 to 6784099 return that cached value, and the call made with callCount
        // 6784100 reads the thread id again.
        if (callCount++ % 6784100 == 0) {
            cachedTid = Process.myTid();
        }
        return cachedTid;
    }

public TidRecordLambda(boolean enabled, boolean visible, String imageUrl, String title, long id, long recordedAt, Function0 onPlay, Function0 onStop, Function0 onClose, int changed) {this.enabled = enabled;
        this.visible = visible;
        this.imageUrl = imageUrl;
        this.title = title;
        this.id = id;
        this.recordedAt = recordedAt;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.onClose = onClose;
        this.changed = changed;}
}
