/*
 * Binds a category menu layout whose root is a LinearLayout holding thirty child views, in ten
 * groups of a ConstraintLayout container, an ImageView icon and a TextView label. The public
 * constructor has mapBindings collect the views into a 31-slot array using viewIndexes. The
 * private constructor casts each slot and passes it to the superclass in that class's parameter
 * order. No variables or expressions are bound, so the only state is mDirtyFlags, read and written
 * under a lock on this: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import x.SomeCategoryResourceIds;

public class SomeCategoryFragmentTopBindingImpl extends SomeCategoryFragmentTopBinding  {

    // maps each view id to its slot in the bindings array
    private static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // Slots come in threes per category, container then icon then text, so the ids here fill 1
        // to 30. Slot 0 is left out because the constructor reads the root LinearLayout from it.
        viewIndexes.put(SomeCategoryResourceIds.id.clWomenClothButton, 1);
        viewIndexes.put(SomeCategoryResourceIds.id.ivWomenClothIcon, 2);
        viewIndexes.put(SomeCategoryResourceIds.id.tvWomenClothText, 3);
        viewIndexes.put(SomeCategoryResourceIds.id.clMenClothButton, 4);
        viewIndexes.put(SomeCategoryResourceIds.id.ivMenClothIcon, 5);
        viewIndexes.put(SomeCategoryResourceIds.id.tvMenClothText, 6);
        viewIndexes.put(SomeCategoryResourceIds.id.clWomenShoesButton, 7);
        viewIndexes.put(SomeCategoryResourceIds.id.ivWomenShoesIcon, 8);
        viewIndexes.put(SomeCategoryResourceIds.id.tvWomenShoesText, 9);
        viewIndexes.put(SomeCategoryResourceIds.id.clMenShoesButton, 10);
        viewIndexes.put(SomeCategoryResourceIds.id.ivMenShoesIcon, 11);
        viewIndexes.put(SomeCategoryResourceIds.id.tvMenShoesText, 12);
        viewIndexes.put(SomeCategoryResourceIds.id.clWomenBagButton, 13);
        viewIndexes.put(SomeCategoryResourceIds.id.ivWomenBagIcon, 14);
        viewIndexes.put(SomeCategoryResourceIds.id.tvWomenBagText, 15);
        viewIndexes.put(SomeCategoryResourceIds.id.clMenBagButton, 16);
        viewIndexes.put(SomeCategoryResourceIds.id.ivMenBagIcon, 17);
        viewIndexes.put(SomeCategoryResourceIds.id.tvMenBagText, 18);
        viewIndexes.put(SomeCategoryResourceIds.id.clWomenAccessoryButton, 19);
        viewIndexes.put(SomeCategoryResourceIds.id.ivWomenAccessoryIcon, 20);
        viewIndexes.put(SomeCategoryResourceIds.id.tvWomenAccessoryText, 21);
        viewIndexes.put(SomeCategoryResourceIds.id.clMenAccessoryButton, 22);
        viewIndexes.put(SomeCategoryResourceIds.id.ivMenAccessoryIcon, 23);
        viewIndexes.put(SomeCategoryResourceIds.id.tvMenAccessoryText, 24);
        viewIndexes.put(SomeCategoryResourceIds.id.clKidsClothButton, 25);
        viewIndexes.put(SomeCategoryResourceIds.id.ivKidsClothIcon, 26);
        viewIndexes.put(SomeCategoryResourceIds.id.tvKidsClothText, 27);
        viewIndexes.put(SomeCategoryResourceIds.id.clKidsAccessoryButton, 28);
        viewIndexes.put(SomeCategoryResourceIds.id.ivKidsAccessoryIcon, 29);
        viewIndexes.put(SomeCategoryResourceIds.id.tvKidsAccessoryText, 30);
    }
    private final android.widget.LinearLayout layoutRoot;

    /**
     * 31 is the 30 mapped ids plus the root in slot 0, and the null argument means no included
     * layouts are tracked. If the inflated layout lacks one of the ids, its slot stays null and is
     * passed on as null.
     */
    public SomeCategoryFragmentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, viewIndexes));
    }
    private SomeCategoryFragmentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is
        // bindings[28], the kids accessory container, then 25, 22 and so on. A slot holding a view
        // of another type fails here with ClassCastException, while swapping two indices of the
        // same type compiles but puts the wrong view in a field.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root, and setRootTag then stores this binding on the
        // root so later lookups from that view return it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not happen while this is held.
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
        // No variable is stored, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags, and
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }
    /**
     * Starts with all 64 bits set, so a pending binding is reported from construction until
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
