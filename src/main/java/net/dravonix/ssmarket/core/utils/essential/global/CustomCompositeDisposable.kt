package net.dravonix.ssmarket.core.utils.essential.global

import java.util.concurrent.CopyOnWriteArrayList
import x.acW
import x.ada
import x.bzP

class CustomCompositeDisposable {
    private val lifecycleEventObserver: ada = ada { source, event ->
        if (event == acW.e.ON_DESTROY) {
            onDestroy()
        }
    }

    private var disposableArrayList: CopyOnWriteArrayList<bzP> = CopyOnWriteArrayList()
    private var lifecycle: acW? = null

    constructor()

    constructor(lifecycle: acW) {
        this.lifecycle = lifecycle
        this.lifecycle?.read(lifecycleEventObserver)
    }

    fun add(disposable: bzP) {
        // After ON_DESTROY, a new disposable is disposed at once instead of being stored.
        if (lifecycle?.write() == acW.d.DESTROYED) {
            disposable.dispose()
            return
        }
        disposableArrayList.add(disposable)
        // Each add also drops entries that are already disposed, so only live ones stay held.
        val iterator = disposableArrayList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isDisposed) {
                // Removing inside the loop is allowed because the CopyOnWriteArrayList iterator
                // walks a snapshot.
                disposableArrayList.remove(item)
            }
        }
    }

    fun onDestroy() {
        clearWithDispose()
        lifecycle?.RemoteActionCompatParcelizer(lifecycleEventObserver)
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
