package app.network

import androidx.lifecycle.LiveData

/** `liveData.requireValue()`: the held value, which must be set; written from its callers (AlarmSetViewModel, SomeAlarmSetActivity), handing on to [AppUtils.requireValue]. */
fun <T> LiveData<T>.requireValue(): T = AppUtils.requireValue(this)
