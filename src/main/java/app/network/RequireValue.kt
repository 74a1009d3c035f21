package app.network

import androidx.lifecycle.LiveData

/** `liveData.requireValue()`: the held value, which must be set; written from its callers (AlarmSetViewModel, SomeAlarmSetActivity), handing on to [AppUtils.requireValue]. */
fun <T> LiveData<T>.requireValue(): T = AppUtils.requireValue(this)

/** `liveData.getLiveValue()`: the same, as DomeUploadInputPerfectionFragment names it. */
fun <T> LiveData<T>.getLiveValue(): T = AppUtils.requireValue(this)
