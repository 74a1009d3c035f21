package app

import androidx.lifecycle.LiveData

/** The value the LiveData holds now (the camera screen's flash mode, which starts set). */
fun <T> LiveData<T>.latestValue(): T = checkNotNull(value)
