/*
 * Shows the order info from a DomeOrderDetailSSDViewModel's ssd LiveData in the top-of-top row:
 * region texts, deal number, date caption, name and icon visibility, with the action areas shown
 * only when info exists. Dirty bits are 0x1 when the observed LiveData changes, 0x2 for a new view
 * model and 0x4 for a full invalidate. Each binding pass re-registers the observer on the current
 * model's LiveData. A tap on flOrderInfo republishes the current info through the model's
 * getReceiveInfo().
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

import app.network.AppUtils;
import app.network.BindingAdapters;
import app.network.DomeOrderDetailResourceIds;
import app.network.FailResponse;
import app.network.IntClickListener;

public class ViewholderDomeOrderSsdDetailTopOfTopBindingImpl extends ViewholderDomeOrderSsdDetailTopOfTopBinding implements IntClickListener.IntClickCallback {

    private static final  ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Nine views are found by id into slots 11 to 19; slots 1 to 10 and the root are found through
     * layout tags.
     */
    private static final  SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(DomeOrderDetailResourceIds.ViewIds.llTopInfo, 11);
        VIEW_INDEXES.put(DomeOrderDetailResourceIds.ViewIds.llCountryAndTitle, 12);
        VIEW_INDEXES.put(DomeOrderDetailResourceIds.ViewIds.llOrderDataAndNumber, 13);
        VIEW_INDEXES.put(DomeOrderDetailResourceIds.ViewIds.ivHome, 14);
        VIEW_INDEXES.put(DomeOrderDetailResourceIds.ViewIds.flBadge, 15);
        VIEW_INDEXES.put(DomeOrderDetailResourceIds.ViewIds.clGlobalCountry, 16);
        VIEW_INDEXES.put(DomeOrderDetailResourceIds.ViewIds.ivGlobalCountry, 17);
        VIEW_INDEXES.put(DomeOrderDetailResourceIds.ViewIds.tvGlobalCountry, 18);
        VIEW_INDEXES.put(DomeOrderDetailResourceIds.ViewIds.vLine, 19);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvRegionText;
    @Nullable
    private final View.OnClickListener orderInfoClickListener;

    public ViewholderDomeOrderSsdDetailTopOfTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 is the root, 1 to 10 are tagged views and 11 to 19 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_INDEXES));
    }
    private ViewholderDomeOrderSsdDetailTopOfTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, slot 1 becomes tvRegion,
        // slot 4 clOrderAction and slot 16 clGlobalCountry, while slot 5 is kept here as
        // tvRegionText.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (View) bindings[19]
            );
        // Only tag-located views are cleared; the views found by id in slots 11 to 19 carry no
        // binding tag.
        this.clOrderAction.setTag(null);
        this.clOrderAction2.setTag(null);
        this.flOrderInfo.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRegionText = (TextView) bindings[5];
        this.tvRegionText.setTag(null);
        this.tvOrderData.setTag(null);
        this.tvOrderNumber2.setTag(null);
        this.tvRegion.setTag(null);
        this.tvStatus1.setTag(null);
        this.tvStatus2.setTag(null);
        setRootTag(root);
        // listeners
        orderInfoClickListener = new IntClickListener(this, 1);
        // Bit 0x4 falls inside the 0x7 and 0x6 masks, so the first pass reads the model, binds
        // tvStatus2 and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled; any other id returns false.
        if (14 == variableId) {
            setViewModel((DomeOrderDetailSSDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DomeOrderDetailSSDViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the ssd LiveData registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        LiveData orderDetail = (LiveData) object;
        return onChangeOrderDetail(fieldId);
    }
    private boolean onChangeOrderDetail(int fieldId) {
        // Field id 0 means the whole LiveData value changed. Returning true after setting 0x1
        // tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DomeOrderDetailSSDViewModel viewModel = mViewModel;
        // Nonzero for a LiveData change, a new model or a full invalidate.
        long detailDirty = dirtyFlags & 0x7L;
        String orderDataText = null;
        String regDateCation;
        FailResponse.ReceiveInfo receiveInfo;
        String region;
        String dealNoText;
        String regionText;
        boolean regionNull;
        boolean iconVisible;
        boolean regDateCationNull;

        if (detailDirty != 0) {
            LiveData<FailResponse> vmDsOrderDetail;
                if (viewModel != null) {
                    vmDsOrderDetail = (LiveData) viewModel.getSsdData();
                }
                else {
                    vmDsOrderDetail = null;
                }
                // Moves the observer to the current model's LiveData, or drops it when there is
                // none. Without this, values from a newly set model's LiveData would never trigger
                // 0x1.
                updateLiveDataRegistration(0, vmDsOrderDetail);

            FailResponse vmDsOrderDetailValue;
                if (vmDsOrderDetail != null) {
                    vmDsOrderDetailValue = vmDsOrderDetail.getValue();
                }
                else {
                    vmDsOrderDetailValue = null;
                }

                if (vmDsOrderDetailValue != null) {
                    receiveInfo = vmDsOrderDetailValue.getInfo();
                }
                else {
                    receiveInfo = null;
                }

            long dealNo;
                if (receiveInfo != null) {
                    region = receiveInfo.getRegion();
                    // With no info, dealNo stays 0L, so tvOrderNumber2 reads "0" rather than
                    // blank.
                    dealNo = receiveInfo.getDealNo();
                    iconVisible = receiveInfo.isIconVisible();
                    regionText = receiveInfo.getRegionText();
                    regDateCation = receiveInfo.getRegDateCation();
                }
                else {
                    dealNo = 0L;
                    regDateCation = null;
                    region = null;
                    regionText = null;
                    iconVisible = false;
                }
                regionNull = region == null;
                // Plain decimal with no grouping; for example, 12345L becomes "12345".
                dealNoText = Long.toString(dealNo);
                regDateCationNull = regDateCation == null;

                if(detailDirty != 0) {
                    // These bits lie above 0x7 and only mark the local copy, so the mask tests
                    // below are unaffected.
                    dirtyFlags |= regionNull ? 0x10L : 0x8L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= regDateCationNull ? 0x40L : 0x20L;
                }
        }
        else {
            regDateCation = null;
            receiveInfo = null;
            region = null;
            dealNoText = null;
            regionText = null;
            regionNull = false;
            iconVisible = false;
            regDateCationNull = false;
        }
        // Equals detailDirty, since the bits added above are outside 0x7.
        long bindDirty = 0x7L & dirtyFlags;
        String regionDisplayText;
        // Missing texts are shown as empty strings
        if (bindDirty != 0) {
            orderDataText = regDateCationNull ? "" : regDateCation;
            // Only region and the date caption get empty-string substitution; regionText at 583
            // and the name at 587 are passed as they are.
            regionDisplayText = regionNull ? "" : region;
        }
        else {
            regionDisplayText = null;
        }

        if (bindDirty != 0) {
                // receiveInfo is null when the model, its LiveData, the value or the info is
                // missing, and then both action areas are hidden together.
                BindingAdapters.setVisible(this.clOrderAction, receiveInfo != null);
                BindingAdapters.setVisible(this.clOrderAction2, receiveInfo != null);
                BindingAdapters.setVisible(this.ivIcon, Boolean.valueOf(iconVisible));
                TextViewBindingAdapter.setText(this.tvRegionText, regionText);
                TextViewBindingAdapter.setText(this.tvOrderData, orderDataText);
                TextViewBindingAdapter.setText(this.tvOrderNumber2, dealNoText);
                TextViewBindingAdapter.setText(this.tvRegion, regionDisplayText);
                TextViewBindingAdapter.setText(this.tvStatus1, receiveInfo == null ? null : receiveInfo.getName());
        }
        // Attached only on a full invalidate; the listener never depends on the model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.flOrderInfo.setOnClickListener(orderInfoClickListener);
        }
        // Runs for a new model or a full invalidate (0x2 or 0x4), but not when only the LiveData
        // value changes (0x1).
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.bindValue(this.tvStatus2, viewModel);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Reads the model at tap time, so a null model makes the tap do nothing. setValue needs
        // the main thread, where click callbacks run.
        DomeOrderDetailSSDViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getReceiveInfo().setValue(((FailResponse) AppUtils.requireValue((LiveData) viewModel.getSsdData())).getInfo());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
