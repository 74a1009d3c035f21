/*
 * Binds the upload screen's layout to a DomeUploadViewModel. It maps 31 views out of the inflated
 * layout, and on each rebind it reads three LiveData values from the view model and pushes them
 * into the views. setVariable, the onChangeLd handlers and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs are marked. The refresh flag drives the SwipeRefreshLayout, the
 * price drives the visibility adapter of two compose views, and ldIsSingleAvailable drives the
 * selected state of constraintLayout, while a notice text is set from an HTML string resource.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public class ActivityDomeUploadBindingImpl extends ActivityDomeUploadBinding  {

    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array,
     * filling slots 6 to 30. Slots 0 to 5 hold the root and the five views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.network.DomeUploadResources.Id.appbar, 6);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.toolbar, 7);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.flPerfection, 8);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.nsvList, 9);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.llMainContainer, 10);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvUploadGuideButton, 11);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.flPhoto, 12);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvVideo, 13);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.flCategory, 14);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvGoodsName, 15);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvGoodsPrice, 16);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvColors, 17);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvSize, 18);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvOptionPrice, 19);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cv_material, 20);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvFabric, 21);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvDescription, 22);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvUploadReservation, 23);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvBuySingle, 24);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvManufacturingCountry, 25);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvPublicOption, 26);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvGuide, 27);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.cvBottomButtons, 28);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.commonEmptyView, 29);
        sViewsWithIds.put(app.network.DomeUploadResources.Id.vDimLayer, 30);
    }
    /**
     * The outermost ConstraintLayout from slot 0, kept here because the base class constructor
     * receives no view for that slot.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root and fills an array of 31 views, which the private constructor then
     * casts into the base class fields.
     */
    public ActivityDomeUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base class expects, so a layout whose view at one of
     * these ids has another type fails here with a ClassCastException.
     */
    private ActivityDomeUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (net.dravonix.ssmarket.core.ui.recyclerview.CommonEmptyView) bindings[29]
            , (androidx.compose.ui.platform.ComposeView) bindings[28]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            , (androidx.compose.ui.platform.ComposeView) bindings[21]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[27]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[30]
            );
        // Once located, the bound views drop the tags mapBindings used to find them, and
        // setRootTag links root to this binding. invalidateAll then schedules the first full bind.
        this.constraintLayout.setTag(null);
        this.composeView14.setTag(null);
        this.composeView18.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10 alone. Every mask checked in executeBindings includes
     * 0x10, so the next pass rereads all three LiveData values and also sets the notice text,
     * which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit, including the full-bind bit 0x10, is set; only executeBindings
     * clears them, all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14 is accepted, and the value must be a DomeUploadViewModel or null,
     * otherwise the cast throws. Bit 0x8 is part of all three LiveData masks, so the next pass
     * rereads every value from the new view model; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            this.viewModel = (DomeUploadViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, so 0 is the refresh flag, 1 the price and 2
     * ldIsSingleAvailable. An unknown slot returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLdIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLdPrice((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeLdIsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, which asks for a rebind, only when fieldId is 0; any other
     * fieldId is ignored. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeLdIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> LdIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the 0x1a checks, so a price change reruns the two visibility adapters
     * without touching other views.
     */
    private boolean onChangeLdPrice(androidx.lifecycle.LiveData<java.lang.Long> LdPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the 0x1c checks, so a change reaches only the selected state of
     * constraintLayout.
     */
    private boolean onChangeLdIsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> LdIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change arriving while views are updated sets
     * fresh bits and schedules another pass instead of being lost. Each mask joins one LiveData
     * bit with 0x8 and 0x10; after setVariable only 0x8 is set, and 0x8 & 0x19, 0x8 & 0x1a and 0x8
     * & 0x1c are all nonzero, so all three values are reread.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ldIsRefreshingGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ldIsRefreshing = null;
        java.lang.Long ldPriceGet = null;
        androidx.lifecycle.LiveData<java.lang.Long> ldPrice = null;
        java.lang.Boolean ldIsSingleAvailableGet = null;
        DomeUploadViewModel vm = viewModel;
        LiveData ldIsSingleAvailable = null;

        // 0x1f covers bits 0x1 through 0x10; with none set there is nothing to read.
        if (((dirtyFlags & 0x1fL) != 0)) {


            if (((dirtyFlags & 0x19L) != 0)) {

                    if (vm != null) {
                        // read vm.ldIsRefreshing
                        ldIsRefreshing = vm.getLdIsRefreshing();
                    }
                    // Registration runs even when vm is null, with a null LiveData, so slot 0
                    // stops following an earlier view model's LiveData. safeUnbox then turns the
                    // missing value into false, which stops the refresh indicator.
                    updateLiveDataRegistration(0, ldIsRefreshing);


                    // read vm.ldIsRefreshing.getValue()
                    ldIsRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(ldIsRefreshing != null ? ldIsRefreshing.getValue() : null);
            }
            // A null view model, LiveData or current value leaves ldPriceGet null, and that null
            // goes to the visibility adapter as is.
            if (((dirtyFlags & 0x1aL) != 0)) {


                if (vm != null) {
                    // read vm.ldPrice
                    ldPrice = vm.getLdPrice();
                }
                updateLiveDataRegistration(1, ldPrice);


                if (ldPrice != null) {
                    // read vm.ldPrice.getValue()
                    ldPriceGet = ldPrice.getValue();
                }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {



                    if (vm != null) {
                        // the view model hands this LiveData out through its keyed dispatcher
                        Object[] args = {vm};
                        // Four keys come from CallKeys.next in order: firstKey, secondKey,
                        // thirdKey, then an unnamed one drawn while the dispatch arguments are
                        // evaluated. They are passed as secondKey, the unnamed key, firstKey, the
                        // two constants, args and thirdKey, so reordering these lines changes
                        // which key reaches which parameter.
                        int firstKey = app.network.CallKeys.next();
                        int secondKey = app.network.CallKeys.next();
                        int thirdKey = app.network.CallKeys.next();
                        // The result is cast to a raw LiveData, and a null result is handled below
                        // like a null view model.
                        ldIsSingleAvailable = (LiveData) DomeUploadViewModel.dispatch(secondKey,
                                app.network.CallKeys.next(), firstKey, -1037650752, 1037650822, args, thirdKey);
                    }
                    // Slot 2 observes whichever LiveData dispatch returned, so its changes come
                    // back through onChangeLdIsAvailable.
                    updateLiveDataRegistration(2, ldIsSingleAvailable);


                    if (ldIsSingleAvailable != null) {
                        // The cast value may be null, and bindSelected receives that null
                        // unchanged.
                        ldIsSingleAvailableGet = (java.lang.Boolean) ldIsSingleAvailable.getValue();
                    }
            }
        }
        // Views are written only after all values are read, each under the same mask as its read,
        // so a view changes only when its input could have changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            app.network.BindingAdapters.bindSelected(this.constraintLayout, ldIsSingleAvailableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // composeView14 and composeView18 both take the same ldPriceGet value.
            app.network.ClothesCategoryBindingAdapter.setClothesCategoryVisibility(this.composeView14, ldPriceGet);
            app.network.ClothesCategoryBindingAdapter.setClothesCategoryVisibility(this.composeView18, ldPriceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeRefreshLayout.setRefreshing(ldIsRefreshingGet);
        }
        // The notice depends on no variable, so it is set only on a full bind, after construction
        // or invalidateAll. String.format gets no arguments, so a format specifier in the resource
        // makes it throw.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView,
                    net.dravonix.ssmarket.core.utils.essential.common.CommonUtil.fromHtml(java.lang.String.format(this.textView.getResources().getString(app.network.ResourceIds.Strings.html_upload_notice))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ldIsRefreshing
        flag 1 (0x2L): ldPrice
        flag 2 (0x4L): ldIsSingleAvailable
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
