/*
 * Holds the first join step's choices as LiveData stored in the SavedStateHandle, so they are
 * restored after process recreation, plus an events stream that is not saved.
 */
package net.weltavio.join.local.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.weltavio.base.BaseViewModel
import net.weltavio.join.local.model.JoinBusinessType
import net.weltavio.join.local.model.JoinShopType
import net.weltavio.join.local.model.JoinStepData
import net.weltavio.join.local.model.JoinUserType

class JoinStep1ViewModel @Inject constructor(state: SavedStateHandle) : BaseViewModel() {
    /**
     * A nullable Boolean with a null default, so it stays null until true or false is stored.
     */
    val isSomeStore = state.getLiveData<Boolean?>("isSomeStore", null)

    val userType = state.getLiveData("userType", JoinUserType.EMPTY)
    val businessType = state.getLiveData("businessType", JoinBusinessType.EMPTY)
    val shopType = state.getLiveData("shopType", JoinShopType.EMPTY)

    val events = MutableLiveData<JoinStepData>()
}
