package net.dravonix.ssmarket.core.utils.essential.livedata

import androidx.lifecycle.LiveData

/** A LiveData that always holds a value: it starts with one and never takes null. */
open class NotNullLiveData<T : Any>(value: T) : LiveData<T>(value) {
    override fun getValue(): T = super.getValue()!!
}

/** A [NotNullLiveData] that anyone may set. */
open class MutableNotNullLiveData<T : Any>(value: T) : NotNullLiveData<T>(value) {
    public override fun setValue(value: T) {
        super.setValue(value)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }
}
