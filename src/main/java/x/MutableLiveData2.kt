package x

/** The view models' MutableLiveData. */
typealias MutableLiveData2<T> = androidx.lifecycle.MutableLiveData<T>
