/*
 * Gathers RxJava disposables so they can be disposed together, and when built with a Lifecycle it
 * disposes them all and unregisters its observer on ON_DESTROY. A CopyOnWriteArrayList backs the
 * collection, so iterators walk a snapshot and removals during a loop are allowed.
 */
package net.dravonix.ssmarket.core.utils.essential.global

import java.util.concurrent.CopyOnWriteArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.disposables.Disposable

class CustomCompositeDisposable {
    private val lifecycleEventObserver: LifecycleEventObserver = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy()
        }
    }

    private var disposableArrayList: CopyOnWriteArrayList<Disposable> = CopyOnWriteArrayList()
    private var lifecycle: Lifecycle? = null

    constructor()

    constructor(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        this.lifecycle?.addObserver(lifecycleEventObserver)
    }

    fun add(disposable: Disposable) {
        // A disposable added after the lifecycle reached DESTROYED is disposed at once instead of
        // being stored.
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
            return
        }
        disposableArrayList.add(disposable)
        // Each add also prunes entries that are already disposed, which can include the one just
        // added.
        val iterator = disposableArrayList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isDisposed) {
                disposableArrayList.remove(item)
            }
        }
    }

    fun onDestroy() {
        clearWithDispose()
        lifecycle?.removeObserver(lifecycleEventObserver)
    }

    fun size() = disposableArrayList.size

    fun clearWithDispose() {
        val iterator = disposableArrayList.iterator()
        while (iterator.hasNext()) {
            iterator.next().dispose()
        }
        disposableArrayList.clear()
    }
}
