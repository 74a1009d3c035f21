/*
 * Implements the agency list row binding by mapping the inflated row's views into slots. On each
 * rebind it copies the connection item's fields into text and image views. It also switches the
 * visibility of the status, phone, detail, action and cancel views from the view model's state and
 * the item's connect state. Changes are tracked in a dirty-flag bitmask (0x1 item, 0x2 view model,
 * 0x4 full refresh) that setItem, setViewModel and invalidateAll set under a lock. executeBindings
 * swaps that mask to zero and updates only the views tied to set bits, and button clicks come back
 * through onIndexClick, which forwards the current item to the view model.
 */
package net.dravonix.ssmarket.feature.some.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage;
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel;

import resources.AppResources;
import app.network.AppUtils;
import app.network.BindingAdapters;
import app.network.ConnectionList;
import app.network.IndexClickListener3;
import app.network.ResourceIds23;
import app.network.SomeHistoryTokenHolder;

public class ViewholderSomeAgencyListItemBindingImpl extends ViewholderSomeAgencyListItemBinding implements IndexClickListener3.IndexAction {

    /**
     * Maps the layout ids of views that have no binding expressions to slots 16–34 of the bindings
     * array, so mapBindings can still hand them to the base constructor. Slots 0–15 come from
     * views carrying binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds23.Id.llInfo, 16);
        sViewsWithIds.put(ResourceIds23.Id.ivTopLine, 17);
        sViewsWithIds.put(ResourceIds23.Id.tvCaption1, 18);
        sViewsWithIds.put(ResourceIds23.Id.ivVLine1, 19);
        sViewsWithIds.put(ResourceIds23.Id.tvCaption2, 20);
        sViewsWithIds.put(ResourceIds23.Id.ivVLine2, 21);
        sViewsWithIds.put(ResourceIds23.Id.tvCaption3, 22);
        sViewsWithIds.put(ResourceIds23.Id.ivVLine3, 23);
        sViewsWithIds.put(ResourceIds23.Id.ivTopLine3, 24);
        sViewsWithIds.put(ResourceIds23.Id.tvCaption4, 25);
        sViewsWithIds.put(ResourceIds23.Id.ivVLine4, 26);
        sViewsWithIds.put(ResourceIds23.Id.ivTopLine4, 27);
        sViewsWithIds.put(ResourceIds23.Id.tvCaption5, 28);
        sViewsWithIds.put(ResourceIds23.Id.ivVLine5, 29);
        sViewsWithIds.put(ResourceIds23.Id.ivTopLine5, 30);
        sViewsWithIds.put(ResourceIds23.Id.tvCaption6, 31);
        sViewsWithIds.put(ResourceIds23.Id.ivVLine6, 32);
        sViewsWithIds.put(ResourceIds23.Id.ivTopLine6, 33);
        sViewsWithIds.put(ResourceIds23.Id.vBottom, 34);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * The status, phone and detail containers only change visibility, so they are held here rather
     * than as base-class fields.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout clStatus;
    private final androidx.constraintlayout.widget.ConstraintLayout clPhone;
    private final androidx.constraintlayout.widget.ConstraintLayout clDetail;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener is an IndexClickListener3 carrying a fixed id (1 detail, 2 action, 3 cancel)
     * that it passes back to onIndexClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderSomeAgencyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is the total slot count (0–34), covering the tagged views plus those listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private ViewholderSomeAgencyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so each slot index must match its
        // field. For example, slot 1 is ivProfile, slot 14 is tvActionButton and slot 34 is
        // vBottom.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[34]
            );
        // Clears the binding tags that mapBindings matched on, so the views keep no leftover tag
        // values.
        this.ivProfile.setTag(null);
        this.ivTopLine2.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.clStatus = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.clStatus.setTag(null);
        this.clPhone = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.clPhone.setTag(null);
        this.clDetail = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.clDetail.setTag(null);
        this.tvActionButton.setTag(null);
        this.btnDetail.setTag(null);
        this.tvDate.setTag(null);
        this.tvSnsInfo.setTag(null);
        this.tvStatus.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.btnCancel.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback3 = new IndexClickListener3(this, 3);
        mCallback2 = new IndexClickListener3(this, 2);
        mCallback1 = new IndexClickListener3(this, 1);
        // Schedules the first full bind; until executeBindings runs, the views show the layout's
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full refresh, because every mask
                // executeBindings tests (0x5, 0x6, 0x7, 0x4) includes that bit.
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
        // The ids 8 and 14 are the same ones that setItem and setViewModel report through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (8 == variableId) {
            setItem((app.network.ConnectionList.ConnectionItem) variable);
        }
        else if (14 == variableId) {
            setViewModel((net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(app.network.ConnectionList.ConnectionItem Item) {
        // The reference is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter running after this point raises
        // new bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectionList.ConnectionItem item = mItem;
        SomeAgencyListPageViewModel viewModel = mViewModel;
        // 0x5 keeps the item bit and the full-refresh bit, so item-derived values are recomputed
        // in either case.
        long itemDirtyFlags = dirtyFlags & 0x5L;
        long itemDate;
        String itemTitle;
        String itemStatusInfo;
        String itemName;
        String itemStatus;
        String itemInfo;
        String itemSnsInfo;
        boolean itemStatusInfoIsNull;
        String profileImageUrl;
        if (itemDirtyFlags != 0) {
            String itemProfileImage;
            if (item != null) {
                // read item.info
                itemInfo = item.getIntro();
                // read item.snsInfo
                itemSnsInfo = item.getSnsInfo();
                // read item.date
                itemDate = item.getCreatedAt();
                // read item.title
                itemTitle = item.getAgEngStoreName();
                // read item.status
                itemStatus = item.getConnectState().getValue();
                // read item.profileImage
                itemProfileImage = item.getThumbnail();
                // read item.statusInfo
                itemStatusInfo = item.getStatusInfo();
                // read item.name
                itemName = item.getName();
            }
            else {
                // With no item, every text falls back to null and the date to 0.
                itemDate = 0;
                itemStatusInfo = null;
                itemName = null;
                itemInfo = null;
                itemSnsInfo = null;
                itemTitle = null;
                itemStatus = null;
                itemProfileImage = null;
            }

            // profile image url resolved from the item's image value
            Object[] imageArgs = {itemProfileImage};
            int token1 = SomeHistoryTokenHolder.nextToken();
            int token2 = SomeHistoryTokenHolder.nextToken();
            int token3 = SomeHistoryTokenHolder.nextToken();
            // The thumbnail is the only argument passed to AppUtils.dispatch. The result is cast
            // to String and used as the profile image URL, so a non-String result throws
            // ClassCastException here.
            profileImageUrl = (String) AppUtils.dispatch(token2, 405710093, -405710093, imageArgs, SomeHistoryTokenHolder.nextToken(), token3, token1);

            // read statusInfo == null
            itemStatusInfoIsNull = itemStatusInfo == null;
            if (itemDirtyFlags != 0) {
                dirtyFlags |= itemStatusInfoIsNull ? 0x40L : 0x20L;
            }
        }
        else {
            itemDate = 0;
            itemTitle = null;
            itemStatusInfo = null;
            itemName = null;
            itemStatus = null;
            itemInfo = null;
            itemSnsInfo = null;
            itemStatusInfoIsNull = false;
            profileImageUrl = null;
        }
        // 0x7 matches any dirty bit, so the state is read even when only the item changed, because
        // the action and cancel visibility depend on both.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        boolean viewModelGetStateInt2;
        boolean detailVisible;
        if (viewModelDirtyFlags != 0) {
            int viewModelGetState;
            if (viewModel != null) {
                // read viewModel.state
                viewModelGetState = viewModel.getState();
            }
            else {
                // A missing view model counts as state 0. That hides the top line, status and
                // phone views and shows the detail views.
                viewModelGetState = 0;
            }

            // read viewModel.state != 2
            detailVisible = (dirtyFlags & 0x6L) != 0 && viewModelGetState != 2;
            // read viewModel.state == 2
            viewModelGetStateInt2 = viewModelGetState == 2;
            if (viewModelDirtyFlags != 0) {
                // State 2 adds bits 0x100 and 0x10, which the connect-state test below requires.
                // Any other state adds 0x80 and 0x8 instead, so the item's connect state is not
                // read.
                if (viewModelGetStateInt2) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }
        }
        else {
            viewModelGetStateInt2 = false;
            detailVisible = false;
        }
        boolean itemConnectionStateCONNECTED;
        boolean itemConnectionStateWAITING;
        if ((dirtyFlags & 0x110L) != 0) {
            ConnectionList.ConnectState itemConnectionState;
            if (item != null) {
                // read item.connectionState
                itemConnectionState = item.getConnectState();
            }
            else {
                itemConnectionState = null;
            }
            // Example: with state 2 and an item whose connect state is WAITING, only the action
            // button becomes visible. With CONNECTED, only the cancel button does, and a null item
            // leaves both hidden.
            itemConnectionStateWAITING = (dirtyFlags & 0x100L) != 0 && itemConnectionState == ConnectionList.ConnectState.WAITING;
            itemConnectionStateCONNECTED = (dirtyFlags & 0x10L) != 0 && itemConnectionState == ConnectionList.ConnectState.CONNECTED;
        }
        else {
            itemConnectionStateWAITING = false;
            itemConnectionStateCONNECTED = false;
        }
        long itemBindFlags = 0x5L & dirtyFlags;
        // A null status info becomes an empty string, so the subtitle is cleared. The null result
        // for a clean item is never applied, because the text block below is skipped.
        String statusInfoOrEmpty = itemBindFlags != 0 ? itemStatusInfoIsNull ? "" : itemStatusInfo : null;
        long stateBindFlags = dirtyFlags & 0x7L;
        if (stateBindFlags != 0) {
            // The action and cancel buttons are forced hidden unless the state is 2, whatever the
            // item's connect state.
            if (!viewModelGetStateInt2) {
                itemConnectionStateCONNECTED = false;
            }
            if (!viewModelGetStateInt2) {
                itemConnectionStateWAITING = false;
            }
        }
        else {
            itemConnectionStateCONNECTED = false;
            itemConnectionStateWAITING = false;
        }
        if (itemBindFlags != 0) {
            // The placeholder drawable is looked up from the image view's own context on each item
            // bind.
            BindingAdapterImage.bindCircleImage(this.ivProfile, profileImageUrl, AppCompatResources.getDrawable(this.ivProfile.getContext(), AppResources.Drawables.img_domeprofile_empty_64_ver02));
            BindingAdapters.bindDate(this.tvDate, itemDate, "yyyy-MM-dd / HH:mm");
            TextViewBindingAdapter.setText(this.tvSnsInfo, itemSnsInfo);
            TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            TextViewBindingAdapter.setText(this.tvInfo, itemInfo);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            TextViewBindingAdapter.setText(this.tvSubtitle, statusInfoOrEmpty);
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // State 2 shows the top line, status and phone views. Any other state shows the detail
            // container and button instead, so the two groups never show together.
            BindingAdapters.setVisible(this.ivTopLine2, viewModelGetStateInt2);
            BindingAdapters.setVisible(this.clStatus, viewModelGetStateInt2);
            BindingAdapters.setVisible(this.clPhone, viewModelGetStateInt2);
            BindingAdapters.setVisible(this.clDetail, detailVisible);
            BindingAdapters.setVisible(this.btnDetail, detailVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh (0x4), which the constructor triggers.
            // Later item or view-model changes do not reattach them.
            this.tvActionButton.setOnClickListener(mCallback2);
            this.btnDetail.setOnClickListener(mCallback1);
            this.btnCancel.setOnClickListener(mCallback3);
        }
        if (stateBindFlags != 0) {
            BindingAdapters.setVisible(this.tvActionButton, itemConnectionStateWAITING);
            BindingAdapters.setVisible(this.btnCancel, itemConnectionStateCONNECTED);
        }
    }
    @Override
    public final void onIndexClick(int sourceId) {
        // mViewModel and mItem are read at click time, so the click acts on the row currently
        // bound. A null view model drops the click, while a null item is passed on as it is.
        switch(sourceId) {
            case 3: {
                net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel viewModel = mViewModel;
                app.network.ConnectionList.ConnectionItem item = mItem;

                if (viewModel != null) {
                    viewModel.onCancelClick(item);
                }
                break;
            }
            case 1: {
                net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel viewModel = mViewModel;
                app.network.ConnectionList.ConnectionItem item = mItem;

                if (viewModel != null) {
                    viewModel.onDetailClick(item);
                }
                break;
            }
            case 2: {
                net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel viewModel = mViewModel;
                app.network.ConnectionList.ConnectionItem item = mItem;

                if (viewModel != null) {
                    viewModel.onActionClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
