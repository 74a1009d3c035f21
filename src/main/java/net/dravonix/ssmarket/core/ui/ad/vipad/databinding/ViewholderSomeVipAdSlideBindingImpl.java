/*
 * Concrete binding for the slide layout. A static table maps twelve view ids to slots, mapBindings
 * fills a 13-slot array from the view tree, and the private constructor casts each slot into its
 * field. There are no variables or observed fields, so the dirty flag only tracks whether
 * executeBindings has run since the last invalidateAll.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.ad.vipad.R;
import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

public class ViewholderSomeVipAdSlideBindingImpl extends ViewholderSomeVipAdSlideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the ids take slots 1 to 12. For example, R.id.rvMain
     * maps to slot 10, which the constructor passes on as rvMain.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBackground, 1);
        sViewsWithIds.put(R.id.tvStoreName, 2);
        sViewsWithIds.put(R.id.tvPromotionTitle, 3);
        sViewsWithIds.put(R.id.flStoreButtonArea, 4);
        sViewsWithIds.put(R.id.lavTradeStatus, 5);
        sViewsWithIds.put(R.id.ivGoToStore, 6);
        sViewsWithIds.put(R.id.tvSponsored, 7);
        sViewsWithIds.put(R.id.flGoToStore, 8);
        sViewsWithIds.put(R.id.nsMain, 9);
        sViewsWithIds.put(R.id.rvMain, 10);
        sViewsWithIds.put(R.id.cvBottomButton, 11);
        sViewsWithIds.put(R.id.spinKit, 12);
    }

    private long mDirtyFlags = -1L;

    public ViewholderSomeVipAdSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve id-mapped views. It must grow if an entry
        // is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeVipAdSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order, not slot order. cvBackground comes from slot 1,
        // cvBottomButton from slot 11, and flItem from slot 0 because it is the root.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (ComposeView) bindings[11]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[6]
            , (LottieAnimationView) bindings[5]
            , (NestedScrollableHost) bindings[9]
            , (RecyclerView) bindings[10]
            , (SpinKitView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the root's tag, which mapBindings used to find it, before setRootTag stores this
        // binding on the root. invalidateAll then schedules the first pass.
        this.flItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
