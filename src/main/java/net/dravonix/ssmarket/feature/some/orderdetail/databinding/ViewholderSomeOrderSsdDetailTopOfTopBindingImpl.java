/*
 * Fills the order-detail header from a SomeOrderDetailSSDViewModel. Three events each set a bit in
 * mDirtyFlags and request a rebind: setting the view model, a change in the LiveData returned by
 * asBinder(), and invalidateAll. executeBindings then snapshots and clears those bits and
 * recomputes only the parts they cover. The three captions follow the LiveData value, the icon and
 * detail visibility are computed only on a full invalidate, and the click listener follows the
 * view model.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon;
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel;

import x.aQi;
import x.dZB;
import x.dZz;

public class ViewholderSomeOrderSsdDetailTopOfTopBindingImpl extends ViewholderSomeOrderSsdDetailTopOfTopBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full invalidate. Bits 0x8 to
     * 0x40 are set only inside executeBindings, to record which branch a condition took.
     */
    private long mDirtyFlags = -1L;

    
    private final ConstraintLayout rootLayout;

    static {
        // Only vLine is found by id; mapBindings finds the other bound views through their layout
        // binding tags.
        sViewsWithIds.put(dZz.e.vLine, 6);
    }
    public ViewholderSomeOrderSsdDetailTopOfTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 is the root, 1 to 5 are the tagged views and 6 is vLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewholderSomeOrderSsdDetailTopOfTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[6]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvStatus.setTag(null);
        this.viewDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits become 0x4. That value still falls
                // within the 0x7 mask, so every binding is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the id this binding uses for the view model, and any other id returns false. A
        // value that is not a SomeOrderDetailSSDViewModel throws ClassCastException at the cast.
        if (14 == variableId) {
            setViewModel((SomeOrderDetailSSDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SomeOrderDetailSSDViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 14 before scheduling the rebind that reads the new model.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData<dZB>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the LiveData dirty and reports a change; any other field id is
     * ignored.
     */
    private boolean onChangeLiveData(LiveData<dZB> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change arriving during evaluation
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liveDataContentOrderNoNull = false;
        java.lang.String orderDate = null;
        boolean notMediaBrowserCompatItemReceiver = false;
        boolean detailVisible = false;
        java.lang.String orderNo = null;
        SomeOrderDetailSSDViewModel ViewModel = mViewModel;
        java.lang.String status = null;
        dZB.b liveDataContent = null;
        dZB ViewModelLiveData = null;
        java.lang.String liveDataContentOrderNo = null;
        boolean mediaSessionCompatQueueItem = false;
        LiveData<dZB> ViewModelLiveData_ = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.asBinder()
                    ViewModelLiveData_ = ViewModel.asBinder();
                }
            // Registers the LiveData at local slot 0, or null when there is no view model, so that
            // its updates reach onFieldChange.
            updateLiveDataRegistration(0, ViewModelLiveData_);


            if (ViewModelLiveData_ != null) {
                // read ViewModel.asBinder().getValue()
                ViewModelLiveData = ViewModelLiveData_.getValue();
            }


            if (ViewModelLiveData != null) {
                // read ViewModel.asBinder().getValue().content
                liveDataContent = ViewModelLiveData.content;
            }


            if (liveDataContent != null) {
                // read ViewModel.asBinder().getValue().content.orderDateCaption
                orderDate = liveDataContent.orderDateCaption;
                // read ViewModel.asBinder().getValue().content.orderNoCaption
                liveDataContentOrderNo = liveDataContent.orderNoCaption;
                // read ViewModel.asBinder().getValue().content.statusCaption
                status = liveDataContent.statusCaption;
            }


            // A null at any step of the chain leaves orderNoCaption null, and it is shown below as
            // an empty string; the date and status captions stay null.
            if ((liveDataContentOrderNo) == (null)) {
                // read (ViewModel.asBinder().getValue().content.orderNoCaption) == (null)
                liveDataContentOrderNoNull = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (liveDataContentOrderNoNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This is read only on a full invalidate. When it is true, 0x8 stays clear and the
            // second check below is skipped.
            mediaSessionCompatQueueItem = aQi.asInterface.MediaSessionCompatQueueItem();

            if ((dirtyFlags & 0x4L) != 0) {
                if (mediaSessionCompatQueueItem) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // read (ViewModel.asBinder().getValue().content.orderNoCaption) == (null) ? "" : ViewModel.asBinder().getValue().content.orderNoCaption
                orderNo = liveDataContentOrderNoNull ? "" : liveDataContentOrderNo;
        }

        // only evaluated when the first flag was false
        if ((dirtyFlags & 0x8L) != 0) {
            notMediaBrowserCompatItemReceiver = !aQi.asInterface.MediaBrowserCompatItemReceiver();
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // For example, if the first check is false and MediaBrowserCompatItemReceiver()
            // returns true, false is passed to bindVisibility for both views. If the first check
            // is true, true is passed regardless of the second.
            detailVisible = mediaSessionCompatQueueItem ? true : notMediaBrowserCompatItemReceiver;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Visibility is applied only on a full invalidate, so a new view model or a LiveData
            // change leaves it as it was.
            BindingAdapterCommon.bindVisibility(this.ivIcon, detailVisible);
            BindingAdapterCommon.bindVisibility(this.viewDetail, detailVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderDate, orderDate);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNo);
            TextViewBindingAdapter.setText(this.tvStatus, status);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This is rebound when the view model is set or on a full invalidate, but not on a
            // LiveData change; ViewModel may be null here.
            BindingAdapterCommon.bindClickListener(this.viewDetail, ViewModel);
        }
    }
}
