/*
 * Binds a coroutine Job to a Lifecycle. register adds this object as an observer and unregister
 * removes it; while it is registered, destruction of the lifecycle cancels the job in onDestroy.
 * awaitLifecycle suspends on the lifecycle through LifecycleAwaiter.
 */
package app.network;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LifecycleBinder implements LifecycleHooks, DefaultLifecycleObserver {
	private final Lifecycle lifecycle;
	private final Job job;
	
	public LifecycleBinder(Lifecycle lifecycle, Job job) {
		this.lifecycle = lifecycle;
		this.job = job;
	}
	
	@Override
	public Object awaitLifecycle(Continuation<? super Unit> continuation) {
		Object result = LifecycleAwaiter.await(lifecycle, continuation);
		// The suspension marker must be passed back unchanged so the caller is resumed later; any
		// other result means the wait finished at once and is reported as Unit.
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}
	
	@Override
	public void register() {
		LifecycleBinder self = this;
		lifecycle.addObserver((LifecycleObserver) self);
	}
	
	@Override
	public void unregister() {
		LifecycleBinder self = this;
		lifecycle.removeObserver((LifecycleObserver) self);
	}
	
	@Override
	public void onDestroy(LifecycleOwner owner) {
		Job job = this.job;
		Job.TimerHelper.cancel(job);
	}
}
