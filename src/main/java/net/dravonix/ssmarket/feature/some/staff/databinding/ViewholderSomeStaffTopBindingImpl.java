/*
 * Concrete binding for the staff top header. mapBindings fills a twenty-slot array. Slot 0 is the
 * root ConstraintLayout, and slots 1 and 2 are the two header texts, located by their binding tags
 * rather than the id table. Slots 3 to 19 come from that table. The constructor casts them into
 * the parent's parameter order. When bit 0x1 is set, executeBindings fills both headers from
 * string resources passed through CommonUtil.fromHtml.
 */
package net.dravonix.ssmarket.feature.some.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil;

import net.dravonix.ssmarket.R;
public class ViewholderSomeStaffTopBindingImpl extends ViewholderSomeStaffTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 belong to the root and the two bound headers,
        // and each number must equal the index cast in the constructor.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.clStep, 4);
        sViewsWithIds.put(R.id.tvFirst, 5);
        sViewsWithIds.put(R.id.vDivider1, 6);
        sViewsWithIds.put(R.id.tvSecond, 7);
        sViewsWithIds.put(R.id.vDivider2, 8);
        sViewsWithIds.put(R.id.tvThird, 9);
        sViewsWithIds.put(R.id.vDivider3, 10);
        sViewsWithIds.put(R.id.tvFourth, 11);
        sViewsWithIds.put(R.id.tvFirstInfo, 12);
        sViewsWithIds.put(R.id.tvSecondInfo, 13);
        sViewsWithIds.put(R.id.tvThirdInfo, 14);
        sViewsWithIds.put(R.id.tvFourthInfo, 15);
        sViewsWithIds.put(R.id.vBottomCircleFirst, 16);
        sViewsWithIds.put(R.id.tvBottomFirstInfo, 17);
        sViewsWithIds.put(R.id.vBottomCircleSecond, 18);
        sViewsWithIds.put(R.id.vBottomCircleThird, 19);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ViewholderSomeStaffTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one past the highest index, 19, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ViewholderSomeStaffTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[17]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (View) bindings[16]
                , (View) bindings[18]
                , (View) bindings[19]
                , (View) bindings[6]
                , (View) bindings[8]
                , (View) bindings[10]
        );
        // The root is kept in this subclass's own field, because the parent's constructor takes no
        // root layout argument.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags of the root and both headers are cleared once mapping has read them; setRootTag
        // then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.tvHeaderFirst.setTag(null);
        this.tvHeaderSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that executeBindings checks, so both header texts are written
            // again on the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, then views are updated outside it. An
        // invalidateAll that arrives mid-pass therefore sets a fresh bit and schedules another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set after construction and by invalidateAll. Each resource string goes
        // through String.format with no arguments, which turns %% into a single % and throws if
        // the string holds a specifier needing an argument, before it reaches CommonUtil.fromHtml.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeaderFirst, CommonUtil.fromHtml(String.format(this.tvHeaderFirst.getResources().getString(R.string.loc_text_2707))));
            TextViewBindingAdapter.setText(this.tvHeaderSecond, CommonUtil.fromHtml(String.format(this.tvHeaderSecond.getResources().getString(R.string.loc_text_664))));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones initial value never survives construction, because invalidateAll in the
     * constructor replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
