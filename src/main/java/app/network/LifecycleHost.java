/*
 * Defers lifecycle calls until a delegate exists. Each public entry point wraps its work in a
 * task, and runOrQueue either runs it at once or queues it and asks the subclass to initialize.
 * When initialization delivers a delegate, the StateSetter callback stores it, replays the queued
 * tasks in order, and clears both the queue and the saved Bundle. Bundles passed while waiting are
 * merged into savedState. When no delegate is ready, onCreateView also adds an availability error
 * message and an optional resolve button.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.LinkedList;

public abstract class LifecycleHost<T extends LifecycleDelegate> {
    /**
     * The same callback is passed to initialize every time; it is how the delegate arrives.
     */
    private final ModuleCallback callback = new StateSetter(this);
    public LifecycleDelegate delegate;
    /**
     * Collects Bundles seen before the delegate is ready; StateSetter clears it once the queued
     * tasks have run.
     */
    public Bundle savedState;
    /**
     * Created on the first queued task; it holds tasks in arrival order for replay.
     */
    private LinkedList tasks;

    // Runs the task on the delegate, or queues it until the delegate is ready.
    private final void runOrQueue(Bundle bundle, Task2 task) {
        LifecycleDelegate lifecycleDelegate = this.delegate;
        if (lifecycleDelegate != null) {
            task.execute(lifecycleDelegate);
            return;
        }
        if (this.tasks == null) {
            this.tasks = new LinkedList();
        }
        this.tasks.add(task);
        if (bundle != null) {
            Bundle savedState = this.savedState;
            if (savedState == null) {
                // The first Bundle is cloned, so later merges do not write into the caller's
                // object.
                this.savedState = (Bundle)bundle.clone();
            } else {
                // Later Bundles overwrite keys that are already present.
                savedState.putAll(bundle);
            }
        }
        // initialize is called for every queued task, not only the first one.
        this.initialize(this.callback);
    }

    @ResultIgnorabilityUnspecified
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle bundle) {
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        // The FrameLayout is created first, so the inflate task has a container to fill whether it
        // runs now or later.
        this.runOrQueue(bundle, new ViewInflateTask(this, frameLayout, layoutInflater, container, bundle));
        // A null delegate here means the inflate task was only queued, so placeholder UI is shown
        // meanwhile.
        if (this.delegate == null) {
            ErrorResolver errorResolver = AvailabilityChecker.getInstance();
            Context context = frameLayout.getContext();
            int errorCode = errorResolver.getErrorCode(context);
            String errorMessage = ErrorStrings.getErrorMessage(context, errorCode);
            String buttonText = ErrorStrings.getButtonText(context, errorCode);
            LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
            // Orientation 1 is vertical, which stacks the message above the button; -2 is
            // WRAP_CONTENT.
            linearLayout.setOrientation(1);
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            frameLayout.addView(linearLayout);
            TextView textView = new TextView(frameLayout.getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            textView.setText(errorMessage);
            linearLayout.addView(textView);
            Intent resolution = errorResolver.getResolution(context, errorCode, null);
            // The button is added only when the resolver returns an Intent for this error code.
            if (resolution != null) {
                Button button = new Button(context);
                button.setId(android.R.id.button1);
                button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                button.setText(buttonText);
                linearLayout.addView(button);
                button.setOnClickListener(new ResolveClickListener(context, resolution));
            }
        }
        return frameLayout;
    }

    public final void restoreState(Bundle bundle) {
        this.runOrQueue(bundle, new BundleRestoreCallback(this, bundle));
    }

    public final void destroy() {
        this.runOrQueue(null, new SuspendedTask(this));
    }

    public final void create(final Activity activity, final Bundle bundle, final Bundle bundle2) {
        this.runOrQueue(bundle2, new ActivityLifecycleTask(this, activity, bundle, bundle2));
    }

    public final void resume() {
        this.runOrQueue(null, new ConnectedTask(this));
    }

    public final void removeTasks(int priority) {
        // Pops from the tail while the last task's priority is at least the given value, and stops
        // at the first lower one. Example: tail priorities 0, 1, 2 with priority 1 removes 2 and
        // then 1, and keeps 0.
        while (!this.tasks.isEmpty() && ((Task2)this.tasks.getLast()).getPriority() >= priority) {
            this.tasks.removeLast();
        }
    }

    protected abstract void initialize(ModuleCallback<T> callback);

    static LifecycleDelegate getDelegate(LifecycleHost host) {
        return host.delegate;
    }

    static LinkedList getTasks(LifecycleHost host) {
        return host.tasks;
    }

    static void setDelegate(LifecycleHost host, LifecycleDelegate lifecycleDelegate) {
        host.delegate = lifecycleDelegate;
    }

    static void clearBundle(LifecycleHost host, Bundle bundle) {
        host.savedState = null;
    }
}
