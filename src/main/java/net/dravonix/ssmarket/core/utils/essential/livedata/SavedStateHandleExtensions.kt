package net.dravonix.ssmarket.core.utils.essential.livedata

import androidx.lifecycle.SavedStateHandle

/**
 * [SavedStateHandle]에서 데이터를 관리하는 [MutableNotNullLiveData]를 가져오거나 또는 데이터를 관리하는 [MutableNotNullLiveData]를 생성합니다.
 *
 * SavedStateHandle에 key에 해당하는 데이터가 존재하지 않다면 [initialValue] 매개변수에 의해 초기화됩니다.
 * 존재한다면, SavedStateHandle에 저장된 데이터가 [MutableNotNullLiveData]에 적용됩니다.
 *
 * [MutableNotNullLiveData]에 데이터가 변경된다면, SavedStateHandle에도 반영됩니다.
 */
public fun <T : Any> SavedStateHandle.getNotNullLiveData(
    key: String,
    initialValue: T,
): MutableNotNullLiveData<T> = getNotNullLiveDataFromHandle(this, key, initialValue)

private fun <T : Any> getNotNullLiveDataFromHandle(
    savedStateHandle: SavedStateHandle,
    key: String,
    initialValue: T,
): MutableNotNullLiveData<T> {
    val nullableValue: T? = savedStateHandle.get(key)

    if (nullableValue != null) {
        return StateSavableNotNullLiveData(savedStateHandle, key, nullableValue)
    }

    val valueLiveData = StateSavableNotNullLiveData(savedStateHandle, key, initialValue)

    savedStateHandle[key] = valueLiveData.value
    return valueLiveData
}
