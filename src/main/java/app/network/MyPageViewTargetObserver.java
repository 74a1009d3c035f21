/*
 * Ties one image request to a view's lifecycle. register adds this observer to the Lifecycle,
 * re-adds the view binder after it, and installs itself as the active observer in the view's
 * tracker; any earlier observer is cleared first. awaitLifecycle suspends until the lifecycle is
 * started. clear cancels the job and removes both observers. onViewAttached aborts with a
 * CancellationException when the view is detached. onDestroy replaces the tracker's pending detach
 * job under the tracker's lock.
 */
package app.network;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class MyPageViewTargetObserver
        implements RequestLifecycle, DefaultLifecycleObserver {

    /**
     * Package-private, unlike the other fields.
     */
    final ImageLoader imageLoader;

    final ImageRequest2 imageRequest;

    private final ViewBinder<?> viewBinder;
    private final Lifecycle lifecycle;
    private final Job job;

    public MyPageViewTargetObserver(ImageLoader imageLoader, ImageRequest2 imageRequest, ViewBinder<?> viewBinder, Lifecycle lifecycle, Job job) {
        this.imageLoader = imageLoader;
        this.imageRequest = imageRequest;
        this.viewBinder = viewBinder;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onViewAttached() {
        // An attached view needs nothing further, so the method returns normally.
        if (this.viewBinder.getView().isAttachedToWindow()) {
            return;
        }
        // The view is detached: leave this observer with the view's tracker and abort the request.
        ViewAttachListener tracker = RequestManagerProvider.forView(this.viewBinder.getView());
        // Any observer the tracker already held is cleared before this one replaces it, which
        // cancels its job and drops its lifecycle registrations.
        MyPageViewTargetObserver previous = tracker.activeObserver;
        if (previous != null) {
            previous.clear();
        }
        tracker.activeObserver = this;
        // The exception is thrown after the swap, so this observer stays active in the tracker
        // even though the request is aborted.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void register() {
        // lifecycle may be null. In that case no observer is added here or removed in clear.
        if (this.lifecycle != null) {
            this.lifecycle.addObserver((LifecycleObserver) this);
        }
        if (this.viewBinder instanceof LifecycleObserver) {
            Lifecycle lc2 = this.lifecycle;
            if (lc2 != null) {
                LifecycleObserver observer = (LifecycleObserver) this.viewBinder;
                // Removing the binder before adding it again keeps a single registration and
                // places it after this observer, even if register runs more than once.
                lc2.removeObserver(observer);
                lc2.addObserver(observer);
            }
        }
        ViewAttachListener tracker = RequestManagerProvider.forView(this.viewBinder.getView());
        MyPageViewTargetObserver previous = tracker.activeObserver;
        if (previous != null) {
            previous.clear();
        }
        tracker.activeObserver = this;
    }

    @Override
    public final Object awaitLifecycle(Continuation<? super Unit> cont) {
        Lifecycle lc2 = this.lifecycle;
        if (lc2 != null) {
            Object awaiter = LifecycleAwaiter.awaitStarted(lc2, cont);
            // Passing the suspended marker through lets the caller suspend until the lifecycle is
            // started. Any other result means no wait was needed, so Unit is returned.
            return awaiter == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? awaiter : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Undoes register in reverse, job first and then both observers. It leaves the tracker's
     * activeObserver field as it is.
     */
    public final void clear() {
        Job.TimerHelper.cancel(this.job);
        if (this.viewBinder instanceof LifecycleObserver) {
            Lifecycle lc = this.lifecycle;
            if (lc != null) {
                lc.removeObserver((LifecycleObserver) this.viewBinder);
            }
        }
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver((LifecycleObserver) this);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ViewAttachListener tracker = RequestManagerProvider.forView(this.viewBinder.getView());
        // Locking on the tracker keeps the cancel, the relaunch and the clearing of lastResult
        // together for any other code that synchronizes on it.
        synchronized (tracker) {
            // Cancel any pending detach work and schedule a new one.
            Job pendingJob = tracker.clearJob;
            if (pendingJob != null) {
                Job.TimerHelper.cancel(pendingJob);
            }
            // The new detach coroutine is stored in clearJob so that the next onDestroy can cancel
            // it before launching another.
            tracker.clearJob = CoroutineLauncher.launch((CoroutineScope) AppScope.INSTANCE, (CoroutineContext) Dispatchers.getMain().getImmediate(), null, (Function2) new ViewAttachListener.DetachCoroutine(tracker, null), 2);
            tracker.lastResult = null;
        }
    }
}
