/*
 * Holds direct references to the views of one premium top item layout, found once when the binding
 * is built, and binds no data itself. The public constructor walks the inflated view tree with
 * mapBindings into a 29-slot array. Slot 0 is the root and slots 1 to 28 follow the id table
 * below. The private constructor casts each slot and hands it to the superclass. With no variables
 * or observed fields, the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;

public class DomeHomeTopPremiumItemBindingImpl extends DomeHomeTopPremiumItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array; slot numbers must stay
        // unique and below the 29 passed to mapBindings so every index fits the array, and views
        // whose ids are absent here are not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.ivStoreBackgorund, 2);
        sViewsWithIds.put(R.id.ivTopGradient, 3);
        sViewsWithIds.put(R.id.ivBottomGradient, 4);
        sViewsWithIds.put(R.id.ivSetting, 5);
        sViewsWithIds.put(R.id.cvStoreImage, 6);
        sViewsWithIds.put(R.id.cvRankRolling, 7);
        sViewsWithIds.put(R.id.tvDomeStoreName, 8);
        sViewsWithIds.put(R.id.tvDomeJobClass, 9);
        sViewsWithIds.put(R.id.ivLocation, 10);
        sViewsWithIds.put(R.id.tvLocation, 11);
        sViewsWithIds.put(R.id.tvHorizontalFirstTitle, 12);
        sViewsWithIds.put(R.id.tvHorizontalFirstContent, 13);
        sViewsWithIds.put(R.id.tvHorizontalSecondTitle, 14);
        sViewsWithIds.put(R.id.tvHorizontalSecondContent, 15);
        sViewsWithIds.put(R.id.tvHorizontalThirdTitle, 16);
        sViewsWithIds.put(R.id.tvHorizontalThirdContent, 17);
        sViewsWithIds.put(R.id.tvAddGoods, 18);
        sViewsWithIds.put(R.id.tvGoodsManage, 19);
        sViewsWithIds.put(R.id.tvResearchCenter, 20);
        sViewsWithIds.put(R.id.clMyMbs, 21);
        sViewsWithIds.put(R.id.tvMyMbs, 22);
        sViewsWithIds.put(R.id.clError, 23);
        sViewsWithIds.put(R.id.ivError, 24);
        sViewsWithIds.put(R.id.tvError, 25);
        sViewsWithIds.put(R.id.spinKit, 26);
        sViewsWithIds.put(R.id.groupButtons, 27);
        sViewsWithIds.put(R.id.vBottomRightRadius, 28);
    }
    /**
     * Root of the layout taken from slot 0, kept here because the superclass call receives only
     * the 28 inner views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DomeHomeTopPremiumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 29 is the root plus the 28 table entries, so it must grow whenever an id is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private DomeHomeTopPremiumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass constructor's parameter order, not slot order; for
        // example slot 23 (clError) comes first and slot 1 (clTop) third, and a cast that does not
        // match the view's real type in the layout throws ClassCastException when the binding is
        // created.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[28]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root for view lookup; setRootTag then attaches
        // this binding to the root view so it can be retrieved from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which for this layout only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag used here; any nonzero value makes hasPendingBindings
                // return true until executeBindings runs.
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
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only work is clearing the pending flag under the same lock
            // hasPendingBindings takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
