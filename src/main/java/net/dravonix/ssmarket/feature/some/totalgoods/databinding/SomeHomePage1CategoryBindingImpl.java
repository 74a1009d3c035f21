/*
 * Concrete binding for the category layout. It maps the inflated view tree into a 25-slot array,
 * hands the views to the parent constructor, and tracks rebinding with a dirty flag. The layout
 * declares no variables, so invalidateAll sets a flag, requestRebind schedules executeBindings,
 * and executeBindings only clears that flag.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import net.dravonix.ssmarket.R;
public class SomeHomePage1CategoryBindingImpl extends SomeHomePage1CategoryBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 24
     * entries fill slots 1 to 24.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clFemaleClothButton, 1);
        sViewsWithIds.put(R.id.vFemaleClothIconWrapper, 2);
        sViewsWithIds.put(R.id.ivFemaleClothIcon, 3);
        sViewsWithIds.put(R.id.tvFemaleClothText, 4);
        sViewsWithIds.put(R.id.clFemaleShoesButton, 5);
        sViewsWithIds.put(R.id.vFemaleShoesIconWrapper, 6);
        sViewsWithIds.put(R.id.ivFemaleShoesIcon, 7);
        sViewsWithIds.put(R.id.tvFemaleShoesText, 8);
        sViewsWithIds.put(R.id.clFemaleBagsButton, 9);
        sViewsWithIds.put(R.id.vFemaleBagsIconWrapper, 10);
        sViewsWithIds.put(R.id.ivFemaleBagsIcon, 11);
        sViewsWithIds.put(R.id.tvFemaleBagsText, 12);
        sViewsWithIds.put(R.id.clMaleClothButton, 13);
        sViewsWithIds.put(R.id.vMaleClothIconWrapper, 14);
        sViewsWithIds.put(R.id.ivMaleClothIcon, 15);
        sViewsWithIds.put(R.id.tvMaleClothText, 16);
        sViewsWithIds.put(R.id.clBabyClothButton, 17);
        sViewsWithIds.put(R.id.vBabyClothIconWrapper, 18);
        sViewsWithIds.put(R.id.ivBabyClothIcon, 19);
        sViewsWithIds.put(R.id.tvBabyClothText, 20);
        sViewsWithIds.put(R.id.clAllButton, 21);
        sViewsWithIds.put(R.id.vAllIconWrapper, 22);
        sViewsWithIds.put(R.id.ivAllIcon, 23);
        sViewsWithIds.put(R.id.tvAllText, 24);
    }
    /**
     * Starts at -1 with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public SomeHomePage1CategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped slot. The size 25 is one more than the highest slot, which
        // is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private SomeHomePage1CategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's parameter order, for example clAllButton from slot
        // 21 and clFemaleClothButton from slot 1. A wrong index here would cast a view to the
        // wrong type.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Slot 0 holds the root LinearLayout, and its tag is cleared after mapping. setRootTag
        // then stores this binding on root, so later lookups on that view find this instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables are declared; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Matches the field count of 0 given to the parent, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only marks the binding clean, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
