/*
 * Returns the ViewAttachListener stored in a view's coil3_request_manager tag. The first time, it
 * creates a new listener, registers it and stores it in the tag, so each view keeps a single
 * listener.
 */
package app.network;

import net.dravonix.ssmarket.R;

import android.view.View;

public final class RequestManagerProvider {
    public static final ViewAttachListener get(final View view) {
        ViewAttachListener vTarget;
        Object tag = view.getTag(R.id.coil3_request_manager);
        boolean check = tag instanceof ViewAttachListener;
        if (check) vTarget = (ViewAttachListener) tag;
        else vTarget = null;
        // Fast path without locking when the tag already holds a listener. A tag holding any other
        // type is treated as empty.
        if (vTarget != null) return vTarget;
        View target = view;
        synchronized (target) {
            View receiver = view;
            ViewAttachListener newRequestManager = null;
            // The tag is read again under the view's lock, so two threads that both missed the
            // fast path create only one listener. The listener is registered for attach events
            // before it is stored in the tag.
            Object existing = receiver.getTag(R.id.coil3_request_manager);
            boolean assignable = existing instanceof ViewAttachListener;
            if (assignable) newRequestManager = (ViewAttachListener) existing;
            if (newRequestManager == null) {
                newRequestManager = new ViewAttachListener(view);
                ViewAttachListener listener = newRequestManager;
                view.addOnAttachStateChangeListener(listener);
                view.setTag(R.id.coil3_request_manager, newRequestManager);
            }
            return newRequestManager;
        }
    }
}
