/*
 * Lists the lifecycle callbacks the task objects forward to: creation, view creation, state saving
 * and restoring, start, resume, pause, stop, destroy, and connection changes.
 */
package app.network;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleDelegate {
    void onCreate(Activity activity, Bundle bundle, Bundle bundle2);

    void onSaveInstanceState(Bundle bundle);

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

    void onDestroy();

    void onPause();

    void onConnected();

    void onConnectionSuspended();

    void onResume();

    void onStop();

    void onRestore(Bundle bundle);

    void onStart();
}
