/*
 * Binds a request form screen to SomeAgencyRequestViewModel: LiveData values flow from the view
 * model into four text fields, the clSubmit container, four error labels and the swipe-refresh
 * view, and text typed into the two SsmEditText fields flows back into the view model. Each
 * observed LiveData sets its own bit in dirtyFlags through onFieldChange. executeBindings then
 * snapshots and clears those bits and updates only the views whose masks match. Error labels for
 * the four required fields appear only while confirmClicked is true and that field's value is an
 * empty string. Two click listeners route through onIndexClick: index 1 flips isAgree, and index 2
 * validates the form and starts the registration flow.
 */
package net.dravonix.ssmarket.feature.some.agency.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText
import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel.RequestStateCollector
import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel
import app.network.AppUtils
import app.network.BindingAdapters
import app.network.CoroutineLauncher
import app.network.Flow
import app.network.FlowCollector
import app.network.IndexClickListener3
import app.network.AlarmDispatchSeed
import app.network.MethodDispatcher
import app.network.ResourceIds2
import app.network.ResourceIds23
import app.network.SnsAccount
import app.network.ToastUtil

/**
 * The bindings array holds one view per slot, as filled by mapBindings. The superclass receives
 * the slots it exposes as named views, and init picks up slots 0, 3, 5, 7, 9 and 10 itself.
 */
open class ActivitySomeAgencyRequestBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivitySomeAgencyRequestBinding(
    component,
    view,
    bindings[6] as EditText,
    bindings[8] as SsmEditText,
    bindings[4] as SsmEditText,
    bindings[2] as EditText,
    bindings[13] as ImageView,
    bindings[11] as TextView,
    bindings[1] as SwipeRefreshLayout,
    bindings[12] as TextView,
    bindings[14] as TextView
), IndexClickListener3.IndexAction {

    /**
     * Public entry point. It asks mapBindings for 15 slots. Views with a binding tag are placed by
     * tag, and the three views listed in sViewIds are placed by their ids into slots 12 to 14.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, mapBindings(component, view, 15, null, sViewIds))

    // two-way binding of the contact number field
    private val etContactNumberandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Runs when the text in ssmEditTextFirst changes. It copies the text into viewModel.phone,
        // and does nothing while no view model is set. Writing phone then comes back through
        // onFieldChange slot 3 as a rebind.
        override fun onChange() {
            val etContactNumberesolveSdkValue = TextViewBindingAdapter.getTextString(ssmEditTextFirst)
            val viewModel = viewModel
            val contactNumber = viewModel?.phone
            contactNumber?.value = etContactNumberesolveSdkValue
        }
    }

    // two-way binding of the representative field
    private val etRepresentativeandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Same as the contact number listener, but it copies ssmEditTextSecond's text into
        // viewModel.secondInput, which is observed in slot 5.
        override fun onChange() {
            val etRepresentativeesolveSdkValue = TextViewBindingAdapter.getTextString(ssmEditTextSecond)
            val viewModel = viewModel
            val representative = viewModel?.secondInput
            representative?.value = etRepresentativeesolveSdkValue
        }
    }

    // dirty flag
    private var dirtyFlags: Long = -1L

    // views
    private val flRoot: FrameLayout
    /**
     * Submit container. Its selected state follows isAgree, and it receives mCallback98, so a
     * click on it goes to onIndexClick(1).
     */
    private val clSubmit: ConstraintLayout
    private val tvBizNumberError: TextView
    private val tvRepresentativeError: TextView
    private val tvAgencyNameError: TextView
    private val tvContactNumberError: TextView

    // click callbacks
    private val mCallback99: View.OnClickListener
    /**
     * mCallback98 carries index 1 and is set on clSubmit. mCallback99 carries index 2 and is set
     * on textViewFirst. Each forwards to onIndexClick with its index.
     */
    private val mCallback98: View.OnClickListener

    /**
     * Clearing each view's tag removes the binding marker that mapBindings used to find it. The
     * views read from the array here must exist before executeBindings runs.
     */
    init {
        editTextFirst.setTag(null)
        ssmEditTextFirst.setTag(null)
        ssmEditTextSecond.setTag(null)
        editTextSecond.setTag(null)
        flRoot = bindings[0] as FrameLayout
        flRoot.setTag(null)
        clSubmit = bindings[10] as ConstraintLayout
        clSubmit.setTag(null)
        tvBizNumberError = bindings[3] as TextView
        tvBizNumberError.setTag(null)
        tvRepresentativeError = bindings[5] as TextView
        tvRepresentativeError.setTag(null)
        tvAgencyNameError = bindings[7] as TextView
        tvAgencyNameError.setTag(null)
        tvContactNumberError = bindings[9] as TextView
        tvContactNumberError.setTag(null)
        textViewFirst.setTag(null)
        swipeRefresh.setTag(null)
        setRootTag(view)
        // The index given to each listener is what onIndexClick switches on, so changing it
        // changes which action a view triggers.
        mCallback99 = IndexClickListener3(this, 2)
        mCallback98 = IndexClickListener3(this, 1)
        // Schedules the first full binding pass, so the view model values and the listeners are
        // applied once a view model is present.
        invalidateAll()
    }

    /**
     * Bit layout of dirtyFlags: 0x1 to 0x40 are LiveData slots 0 to 6 (refreshing, agreed,
     * countryCode, phone, firstInput, secondInput, confirmClicked), 0x80 is the view model
     * variable, and 0x100 means everything. Every mask in executeBindings contains 0x100, so
     * setting only that bit refreshes all views and also installs the text watchers and click
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * True while any change bit is still waiting for executeBindings to clear it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only variable id 14, the view model, is accepted; any other id returns false and changes
     * nothing. Setting it marks 0x80, which every view model mask includes, so all LiveData are
     * read again and re-registered on the next pass.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            14 -> {
                viewModel = variable as SomeAgencyRequestViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                notifyPropertyChanged(14)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. Each
     * slot maps to one dirty bit; an unknown slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onIsRefreshingChanged(fieldId)
            1 -> return onIsAgreedChanged(fieldId)
            2 -> return onAgencyNameChanged(fieldId)
            3 -> return onContactNumberChanged(fieldId)
            4 -> return onBizNumberChanged(fieldId)
            5 -> return onRepresentativeChanged(fieldId)
            6 -> return onIsSubmittingChanged(fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks the slot dirty and returns true. Any other fieldId returns false and
     * leaves dirtyFlags unchanged. The six handlers below follow the same pattern, each with its
     * own bit.
     */
    private fun onIsRefreshingChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onIsAgreedChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onAgencyNameChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onContactNumberChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onBizNumberChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onRepresentativeChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onIsSubmittingChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // The bits are copied and reset under the lock, so changes that arrive during this pass
        // are kept for the next one instead of being lost. Bits added later in this method change
        // only the local copy.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = viewModel
        var isRefreshing = false
        var isSubmitting = false
        var isAgreed: Boolean? = null
        var viewModelAgencyName: LiveData<String>? = null
        var agencyName: String? = null
        var viewModelContactNumber: LiveData<String>? = null
        var contactNumber: String? = null
        var viewModelBizNumber: LiveData<String>? = null
        var bizNumber: String? = null
        var viewModelRepresentative: LiveData<String>? = null
        var representative: String? = null
        var agencyNameIndicateError = false
        var contactNumberIndicateError = false
        var representativeIndicateError = false
        var bizNumberIndicateError = false

        // 0x1FF covers every change bit plus the view model and full-refresh bits. When none of
        // them is set, no LiveData is read in this block.
        if (dirtyFlags and 0x1FFL != 0L) {

            // Each read also re-registers the LiveData in its slot. A new view model therefore
            // moves the observation to its own LiveData, and a null view model leaves the slot
            // with a null value.
            if (dirtyFlags and 0x181L != 0L) {
                // read viewModel.ldIsRefreshing
                val viewModelIsRefreshing = viewModel?.ldIsRefreshing
                updateLiveDataRegistration(0, viewModelIsRefreshing)
                isRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshing?.value)
            }

            if (dirtyFlags and 0x182L != 0L) {
                // read viewModel.isAgree
                val viewModelIsAgreed = viewModel?.isAgree
                updateLiveDataRegistration(1, viewModelIsAgreed)
                isAgreed = viewModelIsAgreed?.value
            }

            if (dirtyFlags and 0x184L != 0L) {
                // read viewModel.countryCode
                viewModelAgencyName = viewModel?.countryCode
                updateLiveDataRegistration(2, viewModelAgencyName)
                agencyName = viewModelAgencyName?.value
            }

            if (dirtyFlags and 0x188L != 0L) {
                // read viewModel.phone
                viewModelContactNumber = viewModel?.phone
                updateLiveDataRegistration(3, viewModelContactNumber)
                contactNumber = viewModelContactNumber?.value
            }

            if (dirtyFlags and 0x190L != 0L) {
                // read viewModel.firstInput
                viewModelBizNumber = viewModel?.firstInput
                updateLiveDataRegistration(4, viewModelBizNumber)
                bizNumber = viewModelBizNumber?.value
            }

            if (dirtyFlags and 0x1A0L != 0L) {
                // read viewModel.secondInput
                viewModelRepresentative = viewModel?.secondInput
                updateLiveDataRegistration(5, viewModelRepresentative)
                representative = viewModelRepresentative?.value
            }

            // 0x1FC includes all four text slots, confirmClicked and the view model bits, because
            // every error indicator depends on isSubmitting. safeUnbox turns a null value into
            // false.
            if (dirtyFlags and 0x1FCL != 0L) {
                // read viewModel.confirmClicked
                val viewModelIsSubmitting = viewModel?.confirmClicked
                updateLiveDataRegistration(6, viewModelIsSubmitting)
                isSubmitting = ViewDataBinding.safeUnbox(viewModelIsSubmitting?.value)
                // These inner bits (0x200 to 0x10000) record the branch taken for each field, so
                // only the true branch computes emptiness. Example: after a submit, a phone change
                // sets 0x8, which matches 0x1C8, and with isSubmitting true adds 0x1000.
                if (dirtyFlags and 0x1C4L != 0L) {
                    if (isSubmitting) dirtyFlags = dirtyFlags or 0x400L else dirtyFlags = dirtyFlags or 0x200L
                }
                if (dirtyFlags and 0x1C8L != 0L) {
                    if (isSubmitting) dirtyFlags = dirtyFlags or 0x1000L else dirtyFlags = dirtyFlags or 0x800L
                }
                if (dirtyFlags and 0x1E0L != 0L) {
                    if (isSubmitting) dirtyFlags = dirtyFlags or 0x4000L else dirtyFlags = dirtyFlags or 0x2000L
                }
                if (dirtyFlags and 0x1D0L != 0L) {
                    if (isSubmitting) dirtyFlags = dirtyFlags or 0x10000L else dirtyFlags = dirtyFlags or 0x8000L
                }
            }
        }

        // Runs only for the isSubmitting-true branch of countryCode. The LiveData is read again
        // here so the value is current even when the earlier read block was skipped.
        if (dirtyFlags and 0x400L != 0L) {
            if (viewModel != null) {
                viewModelAgencyName = viewModel.countryCode
            }
            updateLiveDataRegistration(2, viewModelAgencyName)
            if (viewModelAgencyName != null) {
                agencyName = viewModelAgencyName.value
            }
            // An empty string means an error. A null value counts as no error, so a field whose
            // LiveData was never set shows no error.
            agencyNameIndicateError = agencyName?.isEmpty() ?: false
        }

        if (dirtyFlags and 0x1000L != 0L) {
            if (viewModel != null) {
                viewModelContactNumber = viewModel.phone
            }
            updateLiveDataRegistration(3, viewModelContactNumber)
            if (viewModelContactNumber != null) {
                contactNumber = viewModelContactNumber.value
            }
            contactNumberIndicateError = contactNumber?.isEmpty() ?: false
        }

        if (dirtyFlags and 0x10000L != 0L) {
            if (viewModel != null) {
                viewModelBizNumber = viewModel.firstInput
            }
            updateLiveDataRegistration(4, viewModelBizNumber)
            if (viewModelBizNumber != null) {
                bizNumber = viewModelBizNumber.value
            }
            bizNumberIndicateError = bizNumber?.isEmpty() ?: false
        }

        if (dirtyFlags and 0x4000L != 0L) {
            if (viewModel != null) {
                viewModelRepresentative = viewModel.secondInput
            }
            updateLiveDataRegistration(5, viewModelRepresentative)
            if (viewModelRepresentative != null) {
                representative = viewModelRepresentative.value
            }
            representativeIndicateError = representative?.isEmpty() ?: false
        }

        // errors are only shown once a submit has been attempted
        val agencyNameErrorFlags = dirtyFlags and 0x1C4L
        // The errors mask includes the field's own bit, confirmClicked, the view model and the
        // full refresh. When none changed, or no submit is in progress, the indicator is forced
        // off; this keeps it false whenever the branch above was not taken.
        if (agencyNameErrorFlags == 0L || !isSubmitting) {
            agencyNameIndicateError = false
        }
        val contactNumberErrorFlags = dirtyFlags and 0x1C8L
        if (contactNumberErrorFlags == 0L || !isSubmitting) {
            contactNumberIndicateError = false
        }
        val representativeErrorFlags = dirtyFlags and 0x1E0L
        if (representativeErrorFlags == 0L || !isSubmitting) {
            representativeIndicateError = false
        }
        val bizNumberErrorFlags = dirtyFlags and 0x1D0L
        if (bizNumberErrorFlags == 0L || !isSubmitting) {
            bizNumberIndicateError = false
        }

        // bindValue is given both plain EditText fields together with the view model, each time
        // the view model is set or a full refresh runs.
        if (dirtyFlags and 0x180L != 0L) {
            BindingAdapters.bindValue(editTextFirst, viewModel as net.dravonix.ssmarket.core.appbase.vm.BaseViewModel?)
            BindingAdapters.bindValue(editTextSecond, viewModel as net.dravonix.ssmarket.core.appbase.vm.BaseViewModel?)
        }

        if (dirtyFlags and 0x184L != 0L) {
            // countryCode is shown in editTextFirst and firstInput in editTextSecond, but neither
            // has a text watcher here, so edits in those two views are not copied back by this
            // class.
            TextViewBindingAdapter.setText(editTextFirst, agencyName)
        }

        if (agencyNameErrorFlags != 0L) {
            BindingAdapters.bindSelected(editTextFirst, agencyNameIndicateError)
            BindingAdapters.setVisible(tvAgencyNameError, agencyNameIndicateError)
        }

        if (dirtyFlags and 0x188L != 0L) {
            // TextViewBindingAdapter.setText skips text that is equal to what is already shown, so
            // writing back the value the inverse listener just stored does not reset the cursor or
            // loop.
            TextViewBindingAdapter.setText(ssmEditTextFirst, contactNumber)
        }

        if (contactNumberErrorFlags != 0L) {
            BindingAdapters.bindSelected(ssmEditTextFirst, contactNumberIndicateError)
            BindingAdapters.setVisible(tvContactNumberError, contactNumberIndicateError)
        }

        // Watchers and click listeners are installed only on a full refresh, which invalidateAll
        // triggers from init, so they are set once and not replaced on each data change.
        if (dirtyFlags and 0x100L != 0L) {
            TextViewBindingAdapter.setTextWatcher(ssmEditTextFirst, null, null, null, etContactNumberandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(ssmEditTextSecond, null, null, null, etRepresentativeandroidTextAttrChanged)

            this.clSubmit.setOnClickListener(mCallback98)
            this.textViewFirst.setOnClickListener(mCallback99)
        }

        if (dirtyFlags and 0x1A0L != 0L) {
            TextViewBindingAdapter.setText(ssmEditTextSecond, representative)
        }

        if (representativeErrorFlags != 0L) {
            BindingAdapters.bindSelected(ssmEditTextSecond, representativeIndicateError)
            BindingAdapters.setVisible(tvRepresentativeError, representativeIndicateError)
        }

        if (dirtyFlags and 0x190L != 0L) {
            TextViewBindingAdapter.setText(editTextSecond, bizNumber)
        }

        if (bizNumberErrorFlags != 0L) {
            BindingAdapters.bindSelected(editTextSecond, bizNumberIndicateError)
            BindingAdapters.setVisible(tvBizNumberError, bizNumberIndicateError)
        }

        // The submit container's selected state mirrors isAgree directly, including a null value.
        if (dirtyFlags and 0x182L != 0L) {
            BindingAdapters.bindSelected(this.clSubmit, isAgreed)
        }
        // The swipe indicator follows ldIsRefreshing, and a null value stops it.
        if (dirtyFlags and 0x181L != 0L) {
            this.swipeRefresh.setRefreshing(isRefreshing)
        }
    }

    /**
     * Handles both click listeners. Each branch ignores the click when no view model is set.
     */
    final override fun onIndexClick(index: Int) {
        when (index) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // toggle the agreement
                    val isAgreed = viewModel.isAgree.value!!
                    val isAgreedNot = !isAgreed
                    viewModel.isAgree.value = isAgreedNot
                }
            }
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    val ldIsRefreshing = viewModel.ldIsRefreshing.value
                    val ldIsRefreshingTrue = ldIsRefreshing == true

                    // While a refresh is running, the submit is refused with a toast, and
                    // confirmClicked and the fields are left unchanged.
                    if (ldIsRefreshingTrue) {
                        ToastUtil.showToast(AppUtils.getString(ResourceIds2.StringIds.loc_text_816), false)
                    } else {
                        // Setting confirmClicked first turns on the empty-field error indicators
                        // through slot 6, even if a later check stops the submit.
                        viewModel.confirmClicked.value = true

                        // Checks firstInput, secondInput, countryCode and phone in this order. The
                        // first empty one ends the click silently, and only the error labels set
                        // up above give the user feedback.
                        val liveValue = AppUtils.getLiveValue(viewModel.firstInput) as String
                        val bizNumberEmpty = liveValue.isEmpty()
                        val bizNumberNotEmpty = !bizNumberEmpty

                        if (bizNumberNotEmpty) {
                            val liveValue = AppUtils.getLiveValue(viewModel.secondInput) as String
                            val empty = liveValue.isEmpty()
                            val representative = !empty

                            if (representative) {
                                val liveValue = AppUtils.getLiveValue(viewModel.countryCode) as String
                                val agencyName = !liveValue.isEmpty()

                                if (agencyName) {
                                    val liveValue = AppUtils.getLiveValue(viewModel.phone) as String
                                    val contactNumber = !liveValue.isEmpty()
                                    if (contactNumber) {
                                        val liveValue = AppUtils.getLiveValue(viewModel.isAgree) as Boolean
                                        val agreed = !liveValue

                                        // The variable named agreed holds the negation of isAgree.
                                        // So this toast is shown when the user has not agreed, and
                                        // the request is sent only when isAgree is true.
                                        if (agreed) {
                                            ToastUtil.showToast(AppUtils.getString(ResourceIds2.StringIds.loc_text_1892), false)
                                        } else {
                                            // The SnsAccount is built from connectionItem.agUserid
                                            // plus the four field values, read again at this
                                            // point, in the order the constructor takes them.
                                            val selectedName = viewModel.connectionItem.agUserid
                                            val bizNumber = AppUtils.getLiveValue(viewModel.firstInput) as String
                                            val representative = AppUtils.getLiveValue(viewModel.secondInput) as String
                                            val agencyName = AppUtils.getLiveValue(viewModel.countryCode) as String
                                            val contactNumber = AppUtils.getLiveValue(viewModel.phone) as String
                                            val snsAccount = SnsAccount(selectedName, bizNumber, representative, agencyName, contactNumber)

                                            // registerAccount's result and a RequestStateCollector
                                            // bound to this view model are passed together in args
                                            // to the dispatch call below.
                                            val registerSnsAccount = viewModel.agencyDataSource.registerAccount(snsAccount)
                                            val printCurrentState = RequestStateCollector(viewModel)
                                            val args = arrayOf<Any?>(registerSnsAccount, printCurrentState)
                                            // The four onTransact results and the two literal
                                            // numbers are passed unchanged to dispatch, in the
                                            // positions written. The result is cast to Flow, so
                                            // the dispatch must return one.
                                            val requestCode = AlarmDispatchSeed.onTransact()
                                            val requestCode2 = AlarmDispatchSeed.onTransact()
                                            val requestCode1 = MethodDispatcher.dispatch(
                                                requestCode,
                                                AlarmDispatchSeed.onTransact(),
                                                args,
                                                AlarmDispatchSeed.onTransact(),
                                                requestCode2,
                                                31614893,
                                                -31614892
                                            ) as Flow<*>
                                            // The flow is collected inside viewModelScope, so the
                                            // collection is cancelled when the view model is
                                            // cleared, not when this binding goes away.
                                            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FlowCollector(requestCode1), 3)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // views referenced by id only
        private val sViewIds = SparseIntArray()

        /**
         * Maps the ids of three views that have no binding tag to slots 12, 13 and 14. These must
         * match the slots the constructor casts as TextView, ImageView and TextView.
         */
        init {
            sViewIds.put(ResourceIds23.Id.tvAgencyNameIntro, 12)
            sViewIds.put(ResourceIds23.Id.ivCheck, 13)
            sViewIds.put(ResourceIds23.Id.tvAgree, 14)
        }
    }
}
