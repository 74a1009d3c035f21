package app.network

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The current value, which the callers' LiveData always holds (each is created with an initial value). */
fun <T> LiveData<T>.value(): T = value!!

/** Sets the current value again, so observers see a change made inside it (a list that was added to). */
fun <T> MutableLiveData<T>.refresh() {
    value = value
}

/** The string resource with its format arguments filled in. */
fun @receiver:StringRes Int.format(vararg args: Any?): String = AppUtils.context.getString(this, *args)
