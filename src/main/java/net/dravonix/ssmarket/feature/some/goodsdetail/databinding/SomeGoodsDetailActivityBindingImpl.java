/*
 * Binds the goods-detail screen layout: it hands each view of the inflated tree to the parent
 * binding's fields and keeps one live binding, where the swipe-refresh spinner follows the view
 * model's refreshing LiveData. A static table and mapBindings fill an 83-slot array, and the
 * constructor casts those slots into place. setVariable stores the view model and onFieldChange
 * reacts to LiveData changes, and both only raise bits in mDirtyFlags. executeBindings later reads
 * and clears those bits and, if any are set, re-reads the LiveData and pushes its value to the
 * spinner. Every flag read and write goes through synchronized(this), so setters and change
 * callbacks can raise bits while executeBindings takes a consistent snapshot.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.ResourceIds2;
public class SomeGoodsDetailActivityBindingImpl extends SomeGoodsDetailActivityBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 and 1 are not listed
     * here; they hold the root frame and the swipe-refresh layout, which the constructor reads
     * directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the root of an included layout, which the constructor wraps in its own
        // binding instead of casting.
        sViewsWithIds.put(ResourceIds2.id.layoutSomeGoodsDetailBottom, 2);
        sViewsWithIds.put(ResourceIds2.id.nsvList, 3);
        sViewsWithIds.put(ResourceIds2.id.llMainContainer, 4);
        sViewsWithIds.put(ResourceIds2.id.fImageSlide, 5);
        sViewsWithIds.put(ResourceIds2.id.flPreviewImage, 6);
        sViewsWithIds.put(ResourceIds2.id.ivPreviewImage, 7);
        sViewsWithIds.put(ResourceIds2.id.vBottomShadow, 8);
        sViewsWithIds.put(ResourceIds2.id.tvTitle, 9);
        sViewsWithIds.put(ResourceIds2.id.flZzim, 10);
        sViewsWithIds.put(ResourceIds2.id.tvZzim, 11);
        sViewsWithIds.put(ResourceIds2.id.llPrice, 12);
        sViewsWithIds.put(ResourceIds2.id.tvSalePercentage, 13);
        sViewsWithIds.put(ResourceIds2.id.pvPrice, 14);
        sViewsWithIds.put(ResourceIds2.id.pvOriginPrice, 15);
        sViewsWithIds.put(ResourceIds2.id.ivSaleBadge, 16);
        sViewsWithIds.put(ResourceIds2.id.vDump, 17);
        sViewsWithIds.put(ResourceIds2.id.rlVisitStore, 18);
        sViewsWithIds.put(ResourceIds2.id.clVisitStore, 19);
        sViewsWithIds.put(ResourceIds2.id.clStoreIcon, 20);
        sViewsWithIds.put(ResourceIds2.id.lavStoreIcon, 21);
        sViewsWithIds.put(ResourceIds2.id.ivStoreIcon, 22);
        sViewsWithIds.put(ResourceIds2.id.tvStoreName, 23);
        sViewsWithIds.put(ResourceIds2.id.ivStoreArrow, 24);
        sViewsWithIds.put(ResourceIds2.id.clInquiryStock, 25);
        sViewsWithIds.put(ResourceIds2.id.ivIconInquiryStock, 26);
        sViewsWithIds.put(ResourceIds2.id.tvInquiryStock, 27);
        sViewsWithIds.put(ResourceIds2.id.rlCategoryLayout, 28);
        sViewsWithIds.put(ResourceIds2.id.tvMainCategory, 29);
        sViewsWithIds.put(ResourceIds2.id.tvSubCategory, 30);
        sViewsWithIds.put(ResourceIds2.id.ivCategoryIcon, 31);
        sViewsWithIds.put(ResourceIds2.id.flSearchListingAd, 32);
        sViewsWithIds.put(ResourceIds2.id.llGoodsDetail, 33);
        sViewsWithIds.put(ResourceIds2.id.tvTextBasicInfo, 34);
        sViewsWithIds.put(ResourceIds2.id.rlColorsContainer, 35);
        sViewsWithIds.put(ResourceIds2.id.tvColor, 36);
        sViewsWithIds.put(ResourceIds2.id.flColorInfoContainer, 37);
        sViewsWithIds.put(ResourceIds2.id.rlSizeContainer, 38);
        sViewsWithIds.put(ResourceIds2.id.tvSize, 39);
        sViewsWithIds.put(ResourceIds2.id.flSizeInfoContainer, 40);
        sViewsWithIds.put(ResourceIds2.id.llMixture, 41);
        sViewsWithIds.put(ResourceIds2.id.tvMixtureRate, 42);
        sViewsWithIds.put(ResourceIds2.id.llMadeInCountry, 43);
        sViewsWithIds.put(ResourceIds2.id.tvMadeInCountry, 44);
        sViewsWithIds.put(ResourceIds2.id.cannotBuySingleContainer, 45);
        sViewsWithIds.put(ResourceIds2.id.tvCannotBuySingle, 46);
        sViewsWithIds.put(ResourceIds2.id.flCannotBuySingleImageContainer, 47);
        sViewsWithIds.put(ResourceIds2.id.goodRegisterInfoContainer, 48);
        sViewsWithIds.put(ResourceIds2.id.tvGoodRegisterInfo, 49);
        sViewsWithIds.put(ResourceIds2.id.flGoodCode, 50);
        sViewsWithIds.put(ResourceIds2.id.tvGoodCode, 51);
        sViewsWithIds.put(ResourceIds2.id.llDetailSize, 52);
        sViewsWithIds.put(ResourceIds2.id.tvTextDetailSize, 53);
        sViewsWithIds.put(ResourceIds2.id.cvDetailSize, 54);
        sViewsWithIds.put(ResourceIds2.id.llFabric, 55);
        sViewsWithIds.put(ResourceIds2.id.flFabric, 56);
        sViewsWithIds.put(ResourceIds2.id.rlGoodInfo, 57);
        sViewsWithIds.put(ResourceIds2.id.tvInfo, 58);
        sViewsWithIds.put(ResourceIds2.id.rtvTranslate, 59);
        sViewsWithIds.put(ResourceIds2.id.vLineGoodInfo, 60);
        sViewsWithIds.put(ResourceIds2.id.tvProductInfo, 61);
        sViewsWithIds.put(ResourceIds2.id.flBrandAd, 62);
        sViewsWithIds.put(ResourceIds2.id.flSomeVideoAd, 63);
        sViewsWithIds.put(ResourceIds2.id.flCategoryPopular, 64);
        sViewsWithIds.put(ResourceIds2.id.llInfo2, 65);
        sViewsWithIds.put(ResourceIds2.id.rlInfo, 66);
        sViewsWithIds.put(ResourceIds2.id.ivTemp2, 67);
        sViewsWithIds.put(ResourceIds2.id.tvTemp2, 68);
        sViewsWithIds.put(ResourceIds2.id.rlSaleInfo, 69);
        sViewsWithIds.put(ResourceIds2.id.ivTemp3, 70);
        sViewsWithIds.put(ResourceIds2.id.tvTemp3, 71);
        sViewsWithIds.put(ResourceIds2.id.llOrderInfo, 72);
        sViewsWithIds.put(ResourceIds2.id.flStoreOrderInfo, 73);
        sViewsWithIds.put(ResourceIds2.id.ivArrowFroStoreOrderInfo, 74);
        sViewsWithIds.put(ResourceIds2.id.llSSDOrderInfoParent, 75);
        sViewsWithIds.put(ResourceIds2.id.flSSDOrderInfo, 76);
        sViewsWithIds.put(ResourceIds2.id.ivArrowFroSSDOrderInfo, 77);
        sViewsWithIds.put(ResourceIds2.id.fContainer, 78);
        sViewsWithIds.put(ResourceIds2.id.commonEmptyView, 79);
        sViewsWithIds.put(ResourceIds2.id.ivShadow, 80);
        sViewsWithIds.put(ResourceIds2.id.llCartInfo, 81);
        sViewsWithIds.put(ResourceIds2.id.tvGoCart, 82);
    }
    /**
     * The root FrameLayout from slot 0, kept so the constructor can clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SomeGoodsDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 83 is one more than the highest listed slot (82), so the array covers index 0 through
        // 82. Adding a view to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, null, sViewsWithIds));
    }
    private SomeGoodsDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to the view type the parent constructor expects, in the
        // order of that constructor's parameters rather than slot order. A cast that does not
        // match the inflated view throws ClassCastException here. Slot 2 is passed as null when
        // the included layout is absent.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (net.dravonix.ssmarket.core.recyclerviewbase.adapter.CommonEmptyView) bindings[79]
            , (androidx.compose.ui.platform.ComposeView) bindings[54]
            , (android.widget.FrameLayout) bindings[78]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[76]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[70]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , bindings[2] != null ? net.dravonix.ssmarket.feature.some.goodsdetail.databinding.SomeCustomPayLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[75]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (net.dravonix.ssmarket.core.ui.priceview.PriceView) bindings[15]
            , (net.dravonix.ssmarket.core.ui.priceview.PriceView) bindings[14]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (net.dravonix.ssmarket.core.appbase.view.common.RippleTextView) bindings[59]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[60]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the two
        // expression-bound views.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Records this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings pushes an initial
        // refreshing state even if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x4. That bit still
                // falls inside the 0x7 mask executeBindings tests, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled. Any other id leaves the state unchanged and returns
        // false, so the caller knows the variable was not accepted.
        if (17 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general.SomeGoodsDetailViewModel) variable;
            synchronized(this) {
                // Flag 1 (0x2) marks the view model as replaced. The requestRebind that follows
                // schedules executeBindings to read the new model's LiveData.
                mDirtyFlags |= 0x2L;
            }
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
        // Local field 0 is the slot that executeBindings registers ldIsRefreshing under. No other
        // slot is registered, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onLdIsRefreshingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLdIsRefreshingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ldIsRefreshing, int fieldId) {
        switch (fieldId) {
            // Field 0 is the change event from the observed LiveData. It sets flag 0 (0x1) and
            // returns true so the base class schedules a rebind.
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
        // Snapshots and clears the flags under the lock, so a flag raised during this pass is kept
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, which is what the spinner gets when there is no view model or no
        // LiveData.
        boolean androidxDatabindingViewDataBindingSafeUnboxLdIsRefreshingGetValue = false;
        BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ldIsRefreshing = null;

        // 0x7 is 0x1 | 0x2 | 0x4, so a change in the LiveData value, a new view model or
        // invalidate-all each trigger the re-read. For example, after setVariable the flags are
        // 0x2, 0x2 & 0x7 = 0x2, and the block runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    ldIsRefreshing = viewModel.getLdIsRefreshing();
                }
                // Registering again on each pass, even with null, points slot 0 at the current
                // model's LiveData. Its later changes then arrive through onFieldChange with local
                // id 0.
                updateLiveDataRegistration(0, ldIsRefreshing);

                // safeUnbox turns a null value into false, so a LiveData with no value stops the
                // spinner instead of throwing on unboxing.
                if (ldIsRefreshing != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxLdIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ldIsRefreshing.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three flags is set, so each rebind resets the spinner. For
            // example, it is set to false once the view model has been set to null.
            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxLdIsRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
