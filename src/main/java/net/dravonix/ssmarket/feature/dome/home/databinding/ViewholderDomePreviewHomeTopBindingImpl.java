/*
 * Binds the top section of the dome preview home layout. A static table assigns 26 view ids to
 * slots 1 to 26 of a 27-slot array that mapBindings fills from the root view, and slot 0 holds the
 * root ConstraintLayout itself. The constructor passes those slots, each cast to its view type, to
 * the parent class and then marks the binding dirty. No variables or observed fields are bound, so
 * a rebind only clears the dirty flag.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;

public class ViewholderDomePreviewHomeTopBindingImpl extends ViewholderDomePreviewHomeTopBinding  {

    /**
     * Set to null below, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot numbers must stay below the 27
     * passed to mapBindings, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDarkTop, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.ivStoreBackgorund, 3);
        sViewsWithIds.put(R.id.ivTopGradient, 4);
        sViewsWithIds.put(R.id.ivBottomGradient, 5);
        sViewsWithIds.put(R.id.cvStoreImage, 6);
        sViewsWithIds.put(R.id.cvRankRolling, 7);
        sViewsWithIds.put(R.id.tvDomeStoreName, 8);
        sViewsWithIds.put(R.id.llStoreInfo, 9);
        sViewsWithIds.put(R.id.ivLocation, 10);
        sViewsWithIds.put(R.id.tvLocation, 11);
        sViewsWithIds.put(R.id.tvTradeCount, 12);
        sViewsWithIds.put(R.id.tvHorizontalFirstTitle, 13);
        sViewsWithIds.put(R.id.tvHorizontalFirstContent, 14);
        sViewsWithIds.put(R.id.tvHorizontalSecondTitle, 15);
        sViewsWithIds.put(R.id.tvHorizontalSecondContent, 16);
        sViewsWithIds.put(R.id.tvHorizontalThirdTitle, 17);
        sViewsWithIds.put(R.id.tvHorizontalThirdContent, 18);
        sViewsWithIds.put(R.id.cvTraderButton, 19);
        sViewsWithIds.put(R.id.cvStoreInfoButton, 20);
        sViewsWithIds.put(R.id.flTalkIcon, 21);
        sViewsWithIds.put(R.id.clGoodsItems, 22);
        sViewsWithIds.put(R.id.rvGoodsItems, 23);
        sViewsWithIds.put(R.id.tvMarquee, 24);
        sViewsWithIds.put(R.id.vBottomRightRadius, 25);
        sViewsWithIds.put(R.id.cvNotice, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns an array indexed by the numbers in sViewsWithIds; for
     * example, the view with R.id.cvNotice lands in bindings[26].
     */
    public ViewholderDomePreviewHomeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewholderDomePreviewHomeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // bindings[1] comes before bindings[22] and bindings[2]. Each cast must match the view's
        // type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (net.dravonix.ssmarket.core.ui.domestoreinfo.slidegoods.SlideItemRecyclerView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (net.dravonix.ssmarket.core.ui.text.marquee.MarqueeTextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[25]
            );
        // Slot 0 is the root view, and its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here. Clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
