package x

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

/**
 * The view models' saved state: Hilt hands each view model its [SavedStateHandle]. The members
 * below are SavedStateHandle's own under the names the callers use.
 */
typealias ViewModelParams = SavedStateHandle

/** The same, under the name the refund view models use. */
typealias TW = SavedStateHandle

/** MutableLiveData under the name the view models use (TN(value), TN<T>()). */
typealias TN<T> = MutableLiveData<T>

/** SavedStateHandle.getLiveData, with [initialValue] applied only when [hasInitialValue]. */
fun <T> SavedStateHandle.getLiveData(key: String, hasInitialValue: Boolean, initialValue: T): MutableLiveData<T> =
    if (hasInitialValue) getLiveData(key, initialValue) else getLiveData(key)

fun <T> SavedStateHandle.getSavedLiveData(key: String, hasInitialValue: Boolean, initialValue: T) =
    getLiveData(key, hasInitialValue, initialValue)

fun <T> SavedStateHandle.createLiveData(key: String, hasInitialValue: Boolean, initialValue: T) =
    getLiveData(key, hasInitialValue, initialValue)

fun <T> SavedStateHandle.liveDataFor(key: String, hasInitialValue: Boolean, initialValue: T) =
    getLiveData(key, hasInitialValue, initialValue)

fun <T> SavedStateHandle.getLiveDataInternal(key: String, hasInitialValue: Boolean, initialValue: T) =
    getLiveData(key, hasInitialValue, initialValue)

fun <T> SavedStateHandle.savedLiveData(key: String): MutableLiveData<T> = getLiveData(key)

/** [getLiveData] under the name the refund view model calls. */
fun <T> SavedStateHandle.updateDrmInitData(key: String, hasInitialValue: Boolean, initialValue: T) =
    getLiveData(key, hasInitialValue, initialValue)

/** SavedStateHandle.get. */
fun <T> SavedStateHandle.updateDrmInitData(key: String): T? = get<T>(key)

/** SavedStateHandle.set. */
fun <T> SavedStateHandle.updateDrmInitData(key: String, value: T?) = set(key, value)

/** The saved entries by key. */
val SavedStateHandle.ProtoBufTypeBuilder: Map<String, Any?>
    get() = keys().associateWith { get<Any?>(it) }
