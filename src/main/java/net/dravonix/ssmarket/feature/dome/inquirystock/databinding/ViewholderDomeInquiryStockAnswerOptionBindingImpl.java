/*
 * Builds the option row binding by turning the layout's views into the 21 constructor arguments
 * the superclass expects. The static block numbers the ids 1 to 21 in layout order. The private
 * constructor then reorders those slots into the superclass's alphabetical parameter order. The
 * dirty flag and the lock-guarded invalidate, pending-check and execute cycle match the other row
 * bindings. With no variables, executeBindings has nothing to write to the views and only resets
 * the flag.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.DomeInquiryResources;

public class ViewholderDomeInquiryStockAnswerOptionBindingImpl extends ViewholderDomeInquiryStockAnswerOptionBinding {

    // ViewIds
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Starts nonzero, is set to 1 by invalidateAll and returns to 0 only in executeBindings.
     */
    private long dirtyFlags = -1;
    // RootLayout
    private final ConstraintLayout rootLayout;

    static {
        viewIdIndexes.put(DomeInquiryResources.Id.tvOptions, 1);
        viewIdIndexes.put(DomeInquiryResources.Id.tvPossible, 2);
        viewIdIndexes.put(DomeInquiryResources.Id.tvSoldOut, 3);
        viewIdIndexes.put(DomeInquiryResources.Id.rtvMisong, 4);
        viewIdIndexes.put(DomeInquiryResources.Id.ivSelectBottom, 5);
        viewIdIndexes.put(DomeInquiryResources.Id.vDivider, 6);
        viewIdIndexes.put(DomeInquiryResources.Id.clMisongDate, 7);
        viewIdIndexes.put(DomeInquiryResources.Id.tvFirstDayOfWeek, 8);
        viewIdIndexes.put(DomeInquiryResources.Id.tvFirstDay, 9);
        viewIdIndexes.put(DomeInquiryResources.Id.tvSecondDayOfWeek, 10);
        viewIdIndexes.put(DomeInquiryResources.Id.tvSecondDay, 11);
        viewIdIndexes.put(DomeInquiryResources.Id.tvThirdDayOfWeek, 12);
        viewIdIndexes.put(DomeInquiryResources.Id.tvThirdDay, 13);
        viewIdIndexes.put(DomeInquiryResources.Id.tvFourthDayOfWeek, 14);
        viewIdIndexes.put(DomeInquiryResources.Id.tvFourthDay, 15);
        viewIdIndexes.put(DomeInquiryResources.Id.tvFifthDayOfWeek, 16);
        viewIdIndexes.put(DomeInquiryResources.Id.tvFifthDay, 17);
        viewIdIndexes.put(DomeInquiryResources.Id.tvSixthDayOfWeek, 18);
        viewIdIndexes.put(DomeInquiryResources.Id.tvSixthDay, 19);
        viewIdIndexes.put(DomeInquiryResources.Id.ivDevider, 20);
        viewIdIndexes.put(DomeInquiryResources.Id.tvUndefinedDays, 21);
    }

    public ViewholderDomeInquiryStockAnswerOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots are the root at index 0 plus the 21 ids in the static block; a new id needs
        // both a table entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdIndexes));
    }

    private ViewholderDomeInquiryStockAnswerOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass's alphabetical parameters. For example,
        // clMisongDate comes first from slot 7, ivDevider second from slot 20, and tvOptions,
        // registered as slot 1, goes eleventh.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[6]
        );
        // Slot 0 is the layout root, cast to ConstraintLayout; a layout with a different root type
        // would fail at this cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any caller can force a full rebind; here it only marks the binding dirty again and asks the
     * library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between an invalidateAll and the next executeBindings, and false otherwise.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions to apply, the pass consists of resetting the flag under
        // the lock.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and reported as set, and the value is discarded because the
        // layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

}
