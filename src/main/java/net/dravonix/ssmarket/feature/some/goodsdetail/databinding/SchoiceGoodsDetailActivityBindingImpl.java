/*
 * Connects the goods-detail screen's view tree to typed fields and keeps one bound value, the
 * refreshing state, in step with the view model. The constructor has mapBindings fill a 62-slot
 * array, passes the slots to the parent binding, and clears the binding tags. Three dirty bits
 * record what changed: setVariable marks the view model, onFieldChange marks the refreshing value,
 * and invalidateAll marks everything. executeBindings takes and clears the bits under the lock,
 * reads the refreshing value through the view model, observes that source again, and pushes the
 * result into sflRefresh.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice.SChoiceGoodsDetailViewModel;

import app.network.ResourceIds2;
import x.TJ;

public class SchoiceGoodsDetailActivityBindingImpl extends SchoiceGoodsDetailActivityBinding {

    /**
     * Stays null because no included layout is wired through tags here; the view in slot 3 is
     * instead bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each untagged view id to its slot in the bindings array. The slots run from 3 to 61
        // with no gaps, which is why the array size given to mapBindings is 62; slots 0 to 2 come
        // from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds2.id.layoutSomeGoodsDetailBottom, 3);
        sViewsWithIds.put(ResourceIds2.id.nsvList, 4);
        sViewsWithIds.put(ResourceIds2.id.llMainContainer, 5);
        sViewsWithIds.put(ResourceIds2.id.fImageSlide, 6);
        sViewsWithIds.put(ResourceIds2.id.flPreviewImage, 7);
        sViewsWithIds.put(ResourceIds2.id.ivPreviewImage, 8);
        sViewsWithIds.put(ResourceIds2.id.vBottomShadow, 9);
        sViewsWithIds.put(ResourceIds2.id.tvSchoiceTemp, 10);
        sViewsWithIds.put(ResourceIds2.id.tvTitle, 11);
        sViewsWithIds.put(ResourceIds2.id.flZzim, 12);
        sViewsWithIds.put(ResourceIds2.id.tvZzim, 13);
        sViewsWithIds.put(ResourceIds2.id.flShare, 14);
        sViewsWithIds.put(ResourceIds2.id.pvPrice, 15);
        sViewsWithIds.put(ResourceIds2.id.vDump, 16);
        sViewsWithIds.put(ResourceIds2.id.tvGoToProduct, 17);
        sViewsWithIds.put(ResourceIds2.id.clVisitStore, 18);
        sViewsWithIds.put(ResourceIds2.id.ivStoreIcon, 19);
        sViewsWithIds.put(ResourceIds2.id.tvStoreName, 20);
        sViewsWithIds.put(ResourceIds2.id.ivStoreArrow, 21);
        sViewsWithIds.put(ResourceIds2.id.rlCategoryLayout, 22);
        sViewsWithIds.put(ResourceIds2.id.tvMainCategory, 23);
        sViewsWithIds.put(ResourceIds2.id.tvSubCategory, 24);
        sViewsWithIds.put(ResourceIds2.id.ivCategoryIcon, 25);
        sViewsWithIds.put(ResourceIds2.id.llGoodsDetail, 26);
        sViewsWithIds.put(ResourceIds2.id.tvTextBasicInfo, 27);
        sViewsWithIds.put(ResourceIds2.id.tvColor, 28);
        sViewsWithIds.put(ResourceIds2.id.tvSize, 29);
        sViewsWithIds.put(ResourceIds2.id.llMixture, 30);
        sViewsWithIds.put(ResourceIds2.id.tvMixtureRate, 31);
        sViewsWithIds.put(ResourceIds2.id.llMadeInCountry, 32);
        sViewsWithIds.put(ResourceIds2.id.tvMadeInCountry, 33);
        sViewsWithIds.put(ResourceIds2.id.goodRegisterInfoContainer, 34);
        sViewsWithIds.put(ResourceIds2.id.tvGoodRegisterInfo, 35);
        sViewsWithIds.put(ResourceIds2.id.flGoodCode, 36);
        sViewsWithIds.put(ResourceIds2.id.tvGoodCode, 37);
        sViewsWithIds.put(ResourceIds2.id.llDetailSize, 38);
        sViewsWithIds.put(ResourceIds2.id.tvTextDetailSize, 39);
        sViewsWithIds.put(ResourceIds2.id.cvDetailSize, 40);
        sViewsWithIds.put(ResourceIds2.id.rlGoodInfo, 41);
        sViewsWithIds.put(ResourceIds2.id.tvInfo, 42);
        sViewsWithIds.put(ResourceIds2.id.rtvTranslate, 43);
        sViewsWithIds.put(ResourceIds2.id.vLineGoodInfo, 44);
        sViewsWithIds.put(ResourceIds2.id.tvProductInfo, 45);
        sViewsWithIds.put(ResourceIds2.id.ivImageInfoBanner, 46);
        sViewsWithIds.put(ResourceIds2.id.llSSDOrderInfoParent, 47);
        sViewsWithIds.put(ResourceIds2.id.flSSDOrderInfo, 48);
        sViewsWithIds.put(ResourceIds2.id.ivArrowFroSSDOrderInfo, 49);
        sViewsWithIds.put(ResourceIds2.id.fContainer, 50);
        sViewsWithIds.put(ResourceIds2.id.commonEmptyView, 51);
        sViewsWithIds.put(ResourceIds2.id.llCartInfo, 52);
        sViewsWithIds.put(ResourceIds2.id.tvGoCart, 53);
        sViewsWithIds.put(ResourceIds2.id.vbsMask, 54);
        sViewsWithIds.put(ResourceIds2.id.bottom_sheet, 55);
        sViewsWithIds.put(ResourceIds2.id.flShareInsta, 56);
        sViewsWithIds.put(ResourceIds2.id.flShareKakao, 57);
        sViewsWithIds.put(ResourceIds2.id.flShareBand, 58);
        sViewsWithIds.put(ResourceIds2.id.ivDivider4, 59);
        sViewsWithIds.put(ResourceIds2.id.flCancel, 60);
        sViewsWithIds.put(ResourceIds2.id.ivShadow, 61);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public SchoiceGoodsDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 must stay one more than the highest slot in sViewsWithIds, or mapBindings would have
        // no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * A slot whose view is absent from the layout holds null; only slot 3 is checked for that,
     * because it is the only slot passed to a bind call instead of a plain cast.
     */
    private SchoiceGoodsDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent constructor's parameter in order, so adding a
        // view means changing sViewsWithIds, the array size and this argument list together.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (net.dravonix.ssmarket.core.recyclerviewbase.adapter.CommonEmptyView) bindings[51]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[40]
            , (android.widget.FrameLayout) bindings[50]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , bindings[3] != null ? net.dravonix.ssmarket.feature.some.goodsdetail.databinding.SomeCustomPayLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (net.dravonix.ssmarket.core.ui.priceview.PriceView) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[41]
            , (net.dravonix.ssmarket.core.appbase.view.common.RippleTextView) bindings[43]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[54]
            );
        // Slots 1, 0 and 2 were found through their binding tags; those tags are cleared once the
        // views are captured.
        this.coordinatorLayout.setTag(null);
        // Slot 0 is the tagged root of the layout and is the only view this class keeps itself
        // rather than passing to the parent.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.sflRefresh.setTag(null);
        // Tags the root with this binding so the library's lookup of a view's binding returns this
        // instance.
        setRootTag(root);
        // Forces a first pass, so sflRefresh gets a state before any view model is set; with no
        // view model that state is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value of mDirtyFlags,
                // so after construction only 0x4 is set. Because executeBindings tests the mask
                // 0x7, this one bit is enough to make it read and apply the refreshing value
                // again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, which resets the bits to 0.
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
     * Only variable id 17, the view model, is accepted; any other id returns false and changes
     * nothing. A null view model is allowed and makes the next pass set refreshing to false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding id of the view model variable
        if (17 == variableId) {
            this.viewModel = (SChoiceGoodsDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x2 records a new view model, so the next pass fetches the refreshing source
                // from it again.
                mDirtyFlags |= 0x2L;
            }
            // Uses the same id 17 to tell observers of this binding that the view model property
            // changed.
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only source registered, by the updateLiveDataRegistration call
            // in executeBindings; any other id returns false.
            case 0 :
                return onRefreshingChanged((TJ<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshingChanged(TJ<java.lang.Boolean> Refreshing, int fieldId) {
        // fieldId 0 means the observed value changed as a whole. Only in that case is bit 0x1 set
        // and true returned, and true makes the library schedule a rebind.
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
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refreshingGet = false;
        TJ<java.lang.Boolean> refreshing = null;
        // Reading the field once means both null checks and the fetch below use the same view
        // model, even if setVariable runs meanwhile.
        net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice.SChoiceGoodsDetailViewModel vm = viewModel;
        java.lang.Boolean refreshingGetValue = null;

        // Any of the three bits leads here. For example, after setVariable the bits are 0x2, and
        // 0x2 & 0x7 = 2, so the source is fetched again. With only 0x4 set and no view model,
        // refreshing stays null and the result is false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.refreshing
                    refreshing = vm.getLdIsRefreshing();
                }
                // This runs even when refreshing is null, so a source from a removed or replaced
                // view model stops being observed. A non-null source is observed under local field
                // 0, and its changes reach onFieldChange.
                updateLiveDataRegistration(0, refreshing);


                if (refreshing != null) {
                    // read vm.refreshing.get()
                    refreshingGetValue = refreshing.getValue();
                }


                // read safeUnbox(vm.refreshing.get())
                refreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(refreshingGetValue);
        }
        // Uses the same mask as above, so every recomputed value is also applied. safeUnbox turns
        // a null value into false, so a missing view model or an unset value clears the refresh
        // indicator.
        if ((dirtyFlags & 0x7L) != 0) {

            this.sflRefresh.setRefreshing(refreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshing
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
