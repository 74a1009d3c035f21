/*
 * Connects one screen's inflated view tree to a DomeGoodsDetailViewModel. It locates 80 views
 * once, hands them to the superclass as fields, and pushes view-model state into 12 of them. The
 * view model and four of its observed values (title, refresh state, download state, goods detail)
 * each own a bit in mDirtyFlags. A change sets its bit and asks for a rebind; executeBindings
 * later takes and clears all bits at once and re-applies only the values whose masks match. The
 * view model must be supplied through setVariable before the views show real data.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * mDirtyFlags is read and written only inside synchronized(this) blocks, so setting a bit and
 * taking the whole set never interleave.
 */
public class DomeGoodsDetailActivityBindingImpl extends DomeGoodsDetailActivityBinding  {

    /**
     * Maps the resource id of each view with no binding expression to its slot in the array built
     * by mapBindings. Slots 13 to 79 are listed here. Slots 0 to 12 hold the root and the twelve
     * views this class updates, and those are located through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 67 entries here plus the 13 tagged views fill exactly the 80 slots requested in the
        // public constructor. A new id must take slot 80 or above, and the count passed to
        // mapBindings must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(x.R.id.nsvList, 13);
        sViewsWithIds.put(x.R.id.clMainContainer, 14);
        sViewsWithIds.put(x.R.id.flImageContainer, 15);
        sViewsWithIds.put(x.R.id.fImageSlide, 16);
        sViewsWithIds.put(x.R.id.ivImage, 17);
        sViewsWithIds.put(x.R.id.llNamePriceOption, 18);
        sViewsWithIds.put(x.R.id.clSchoice, 19);
        sViewsWithIds.put(x.R.id.tvSchoice, 20);
        sViewsWithIds.put(x.R.id.vSchoiceDivider, 21);
        sViewsWithIds.put(x.R.id.tvManagementName, 22);
        sViewsWithIds.put(x.R.id.tvTitle, 23);
        sViewsWithIds.put(x.R.id.llPrice, 24);
        sViewsWithIds.put(x.R.id.tvSalePercentage, 25);
        sViewsWithIds.put(x.R.id.pvPrice, 26);
        sViewsWithIds.put(x.R.id.pvOriginPrice, 27);
        sViewsWithIds.put(x.R.id.rivShare, 28);
        sViewsWithIds.put(x.R.id.ivRanked, 29);
        sViewsWithIds.put(x.R.id.rivStoreTop, 30);
        sViewsWithIds.put(x.R.id.llOptions, 31);
        sViewsWithIds.put(x.R.id.llShowOptionPrice, 32);
        sViewsWithIds.put(x.R.id.llSetSoldOutByOption, 33);
        sViewsWithIds.put(x.R.id.llDownload, 34);
        sViewsWithIds.put(x.R.id.rtvDownload, 35);
        sViewsWithIds.put(x.R.id.rtvDownloadAll, 36);
        sViewsWithIds.put(x.R.id.rtvUp, 37);
        sViewsWithIds.put(x.R.id.llGoodsFunction, 38);
        sViewsWithIds.put(x.R.id.ivEdit, 39);
        sViewsWithIds.put(x.R.id.ivTemp2, 40);
        sViewsWithIds.put(x.R.id.ivTemp3, 41);
        sViewsWithIds.put(x.R.id.ivTemp4, 42);
        sViewsWithIds.put(x.R.id.ivTemp5, 43);
        sViewsWithIds.put(x.R.id.ivTemp6, 44);
        sViewsWithIds.put(x.R.id.ivDuplicationFunctionDivider, 45);
        sViewsWithIds.put(x.R.id.ivTemp7, 46);
        sViewsWithIds.put(x.R.id.cvSoldOutByOptionGuide, 47);
        sViewsWithIds.put(x.R.id.llRankInfoContainer, 48);
        sViewsWithIds.put(x.R.id.tvRankInfoTopLeft, 49);
        sViewsWithIds.put(x.R.id.tvRankInfoTopRight, 50);
        sViewsWithIds.put(x.R.id.tvRankInfoBottomLeft, 51);
        sViewsWithIds.put(x.R.id.tvRankInfoBottomRight, 52);
        sViewsWithIds.put(x.R.id.llGoodsDetail, 53);
        sViewsWithIds.put(x.R.id.tvTextBasicInfo, 54);
        sViewsWithIds.put(x.R.id.tvColor, 55);
        sViewsWithIds.put(x.R.id.tvSize, 56);
        sViewsWithIds.put(x.R.id.llMixture, 57);
        sViewsWithIds.put(x.R.id.tvMixtureRate, 58);
        sViewsWithIds.put(x.R.id.llMadeInCountry, 59);
        sViewsWithIds.put(x.R.id.tvMadeInCountry, 60);
        sViewsWithIds.put(x.R.id.cannotBuySingleContainer, 61);
        sViewsWithIds.put(x.R.id.tvCannotBuySingle, 62);
        sViewsWithIds.put(x.R.id.goodRegisterInfoContainer, 63);
        sViewsWithIds.put(x.R.id.tvGoodRegisterInfo, 64);
        sViewsWithIds.put(x.R.id.llDetailSize, 65);
        sViewsWithIds.put(x.R.id.tvTextDetailSize, 66);
        sViewsWithIds.put(x.R.id.cvDetailSize, 67);
        sViewsWithIds.put(x.R.id.llFabric, 68);
        sViewsWithIds.put(x.R.id.flFabric, 69);
        sViewsWithIds.put(x.R.id.llGoodInfo, 70);
        sViewsWithIds.put(x.R.id.vGoodInfoTopMargin, 71);
        sViewsWithIds.put(x.R.id.tvInfo, 72);
        sViewsWithIds.put(x.R.id.rtvCopyProductInfo, 73);
        sViewsWithIds.put(x.R.id.vLineGoodInfo, 74);
        sViewsWithIds.put(x.R.id.tvProductInfo, 75);
        sViewsWithIds.put(x.R.id.fContainer, 76);
        sViewsWithIds.put(x.R.id.commonEmptyView, 77);
        sViewsWithIds.put(x.R.id.ivShadow, 78);
        sViewsWithIds.put(x.R.id.flOptionPrice, 79);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Walks root once through mapBindings to fill an 80-slot array, then delegates so that every
     * slot cast happens in one place.
     */
    public DomeGoodsDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, null, sViewsWithIds));
    }
    private DomeGoodsDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position, so their order must match the superclass constructor's
        // parameters exactly. Each cast must match the real view class at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (net.dravonix.ssmarket.core.recyclerviewbase.adapter.CommonEmptyView) bindings[77]
            , (androidx.compose.ui.platform.ComposeView) bindings[67]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[47]
            , (android.widget.FrameLayout) bindings[76]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (net.dravonix.ssmarket.core.ui.priceview.PriceView) bindings[27]
            , (net.dravonix.ssmarket.core.ui.priceview.PriceView) bindings[26]
            , (net.dravonix.ssmarket.core.appbase.view.common.RippleImageView) bindings[28]
            , (net.dravonix.ssmarket.core.appbase.view.common.RippleImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (net.dravonix.ssmarket.core.appbase.view.common.RippleTextView) bindings[73]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[21]
            );
        // Clears the tags on the thirteen tagged views now that their slots are filled.
        this.cvOptions.setTag(null);
        this.llDownloadProgress.setTag(null);
        this.llFunctions.setTag(null);
        // Slot 0 is the outer FrameLayout; it is held here only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlButton1.setTag(null);
        this.rlButton2.setTag(null);
        this.rlButton3.setTag(null);
        this.rlButton4.setTag(null);
        this.rlButton5.setTag(null);
        this.rlButton6.setTag(null);
        this.rlButton7.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvDetailTitle.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pass applies every value,
        // even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone satisfies every mask checked in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x30 all contain it), so
                // dropping other pending bits loses nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules an executeBindings pass instead of updating views immediately, so several
        // invalidations before the next frame collapse into one pass.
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
        // 17: variable id of viewModel
        if (17 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is in every mask in executeBindings. A new view model therefore makes
                // all four observed values be re-read from it and all seven click listeners be
                // rebound; for example 0x10 & 0x31 = 0x10, so the title block runs.
                mDirtyFlags |= 0x10L;
            }
            // Notifies listeners of variable 17 first, then requests the pass that will read from
            // the new view model.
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
            case 0 :
                return onChangeTitle((x.StateLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsRefreshing((x.StateLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePercentDownloaded((x.StateLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGoodsDetail((x.StateLiveData<x.GoodsDetail>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeTitle(x.StateLiveData<java.lang.String> Title, int fieldId) {
        // Only a whole-object change sets the bit. Any other fieldId returns false, which leaves
        // the flags untouched and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(x.StateLiveData<java.lang.Boolean> IsRefreshing, int fieldId) {
        // Bit 0x2 reaches only the swipe-refresh spinner, through mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentDownloaded(x.StateLiveData<java.lang.Boolean> PercentDownloaded, int fieldId) {
        // Bit 0x4 drives both the download-progress row and the functions row, through mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsDetail(x.StateLiveData<x.GoodsDetail> GoodsDetail, int fieldId) {
        // Bit 0x8 re-evaluates only the options card visibility, through mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that lands while views are being
        // written sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With a null view model they stay that way, so the
        // views receive null text, refreshing false, and null listeners.
        x.StateLiveData<java.lang.String> titleLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPercentDownloadedValue = false;
        x.StateLiveData<x.GoodsDetail> goodsDetailLiveData = null;
        java.lang.Boolean percentDownloadedValue = null;
        java.util.List<java.lang.String> goodsDetailGoodsDetailInfoOptions = null;
        x.StateLiveData<java.lang.Boolean> isRefreshing = null;
        java.lang.Boolean isRefreshingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRefreshingValue = false;
        x.GoodsDetail goodsDetailValue = null;
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setVariable runs meanwhile.
        net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxPercentDownloadedValueNot = false;
        x.GoodsDetail.GoodsDetailInfo goodsDetailGoodsDetailInfo = null;
        x.StateLiveData<java.lang.Boolean> percentDownloaded = null;
        boolean goodsDetailGoodsDetailInfoOptionsIsEmpty = false;
        boolean goodsDetailGoodsDetailInfoOptionsIsEmptyNot = false;
        java.lang.String titleLiveDataValue = null;

        // 0x3f covers all six bits and guards the whole read phase.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: a title change alone gives dirtyFlags 0x1. Then 0x1 & 0x31 = 0x1, so
                // this block runs, while 0x1 & 0x32 = 0 skips the refresh block.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleLiveData
                            titleLiveData = ((x.StateLiveData) viewModel.titleLiveData);
                        }
                        // Runs even when titleLiveData is null, so slot 0 always observes the
                        // current view model's object. The previous one stops being observed when
                        // the view model was replaced or is null.
                        updateLiveDataRegistration(0, titleLiveData);


                        // A null source leaves titleLiveDataValue null, which the text setter at
                        // the end receives as is.
                        if (titleLiveData != null) {
                            // read viewModel.titleLiveData.getValue()
                            titleLiveDataValue = titleLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ldIsRefreshing
                            isRefreshing = viewModel.getLdIsRefreshing();
                        }
                        updateLiveDataRegistration(1, isRefreshing);


                        // safeUnbox below turns a null value into false, so a missing value stops
                        // the spinner.
                        if (isRefreshing != null) {
                            // read viewModel.ldIsRefreshing.getValue()
                            isRefreshingValue = isRefreshing.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ldIsRefreshing.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxIsRefreshingValue = androidx.databinding.ViewDataBinding.safeUnbox(isRefreshingValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.percentDownloaded
                            percentDownloaded = ((x.StateLiveData) viewModel.percentDownloaded);
                        }
                        updateLiveDataRegistration(2, percentDownloaded);


                        // The raw Boolean is kept as well as its unboxed form. llDownloadProgress
                        // receives the raw value, possibly null, while llFunctions gets the
                        // negated unboxed value, so null gives llFunctions true.
                        if (percentDownloaded != null) {
                            // read viewModel.percentDownloaded.getValue()
                            percentDownloadedValue = percentDownloaded.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.percentDownloaded.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxPercentDownloadedValue = androidx.databinding.ViewDataBinding.safeUnbox(percentDownloadedValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.percentDownloaded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPercentDownloadedValueNot = !androidxDatabindingViewDataBindingSafeUnboxPercentDownloadedValue;
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goodsDetailLiveData
                            goodsDetailLiveData = ((x.StateLiveData) viewModel.goodsDetailLiveData);
                        }
                        // Slot 3 must match case 3 in onFieldChange, or goods-detail changes would
                        // set the wrong bit.
                        updateLiveDataRegistration(3, goodsDetailLiveData);


                        if (goodsDetailLiveData != null) {
                            // read viewModel.goodsDetailLiveData.getValue()
                            goodsDetailValue = goodsDetailLiveData.getValue();
                        }


                    // A null goods detail, null info or null options list all leave IsEmpty false,
                    // so IsEmptyNot ends true. Example: a null goods detail gives true, options []
                    // gives false, and options ["S"] gives true.
                    if (goodsDetailValue != null) {
                        // read goodsDetail.goodsDetailInfo
                        goodsDetailGoodsDetailInfo = goodsDetailValue.goodsDetailInfo;
                    }

                    if (goodsDetailGoodsDetailInfo != null) {
                        // read goodsDetail.goodsDetailInfo.options
                        goodsDetailGoodsDetailInfoOptions = goodsDetailGoodsDetailInfo.options;
                    }


                    if (goodsDetailGoodsDetailInfoOptions != null) {
                        // read goodsDetail.goodsDetailInfo.options.isEmpty()
                        goodsDetailGoodsDetailInfoOptionsIsEmpty = goodsDetailGoodsDetailInfoOptions.isEmpty();
                    }
                    // read !goodsDetail.goodsDetailInfo.options.isEmpty()
                    goodsDetailGoodsDetailInfoOptionsIsEmptyNot = !goodsDetailGoodsDetailInfoOptionsIsEmpty;
                }
        }
        // The write phase reuses the read-phase masks, so each view is updated exactly when its
        // inputs were re-read.
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes true when the options list is non-empty, or when no list could be read at
            // all.
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindVisibility(this.cvOptions, goodsDetailGoodsDetailInfoOptionsIsEmptyNot);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both rows share bit 0x4 and always receive opposite flags, except that a null value
            // reaches llDownloadProgress as null while llFunctions gets true.
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindVisibility(this.llDownloadProgress, percentDownloadedValue);
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindVisibility(this.llFunctions, androidxDatabindingViewDataBindingSafeUnboxPercentDownloadedValueNot);
        }
        // 0x30 holds only the view-model and full-invalidation bits. The seven buttons are rebound
        // only when the view model changes or everything is invalidated, never on a value change,
        // and each receives the view model itself.
        if ((dirtyFlags & 0x30L) != 0) {

            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindClickListener(this.rlButton1, viewModel);
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindClickListener(this.rlButton2, viewModel);
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindClickListener(this.rlButton3, viewModel);
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindClickListener(this.rlButton4, viewModel);
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindClickListener(this.rlButton5, viewModel);
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindClickListener(this.rlButton6, viewModel);
            net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindClickListener(this.rlButton7, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the unboxed value, so null never reaches setRefreshing.
            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxIsRefreshingValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null title goes to the text setter unchanged, together with any title change or
            // view-model swap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTitle, titleLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.ldIsRefreshing
        flag 2 (0x4L): viewModel.percentDownloaded
        flag 3 (0x8L): viewModel.goodsDetailLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
