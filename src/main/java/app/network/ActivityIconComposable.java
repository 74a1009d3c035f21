/*
 * Wraps one activity so its icon content runs as a two-argument composable, and also keeps a
 * static cached process id shared by every instance.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivityIconComposable implements Function2 {

    // Returns the cached process id, re-reading it once every 9874348 calls.
    public static int pid(){int count=ActivityIconComposable.counter;int remainder=count%9874348;ActivityIconComposable.counter=count+1;if(remainder!=0){return pid;}return pid=android.os.Process.myPid();}
    /**
     * Holds zero until pid() is first called; that first call sees counter 0, so it reads the real
     * id.
     */
    public static int pid;
    /**
     * Counts every pid() call across all instances.
     */
    public static int counter;

    private final DomeUploadActivity activity;

    public ActivityIconComposable(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return DomeUploadActivity.iconContent(activity, (Composer) p1, ((Integer) p2).intValue());
    }
}
