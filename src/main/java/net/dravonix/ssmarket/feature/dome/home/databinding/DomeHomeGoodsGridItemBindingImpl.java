/*
 * Fills a goods grid cell from one GoodsItem: name text, digit-grouped count, selected state of
 * the check icon, and visibility flags for the disabled label and the sales badge. setGoodsItem
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, reads the item once, and writes all five views whenever bit 0x1 or 0x2 is set.
 * The views listed in viewIds are only held as references and never written here.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network.BindingAdapters;
import net.dravonix.ssmarket.R;
import app.network.GoodsList;

public class DomeHomeGoodsGridItemBindingImpl extends DomeHomeGoodsGridItemBinding  {

    private long dirtyFlags = -1;
    /**
     * Maps ids of views that carry no binding expression to binding slots 6 to 13; slots 0 to 5
     * are the bound views.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cvGoods, 6);
        viewIds.put(R.id.llPrice, 7);
        viewIds.put(R.id.tvPrice, 8);
        viewIds.put(R.id.llZiim, 9);
        viewIds.put(R.id.cvTag, 10);
        viewIds.put(R.id.cvBadge, 11);
        viewIds.put(R.id.rlClickArea, 12);
        viewIds.put(R.id.tvDebug, 13);
    }

    public DomeHomeGoodsGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private DomeHomeGoodsGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers. For example,
        // badgeCard comes from slot 11 and nameText from slot 1.
        super(bindingComponent, root
            , (ComposeView) bindings[11]
            , (ComposeView) bindings[6]
            , (ComposeView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        rootLayout.setTag(null);
        checkIcon.setTag(null);
        disabledLabel.setTag(null);
        countText.setTag(null);
        nameText.setTag(null);
        salesBadge.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 remains set, which still satisfies every 0x3 test in executeBindings, so a
            // pending 0x1 is covered.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is taken, cast to a GoodsItem; other ids return false.
        if (8 == variableId) {
            setGoodsItem((GoodsList.GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setGoodsItem(@Nullable GoodsList.GoodsItem GoodsItem) {
        this.goodsItem = GoodsItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsList.GoodsItem goodsItem = this.goodsItem;
        String goodsItemName = null;
        long goodsItemGoodCount = 0;
        boolean goodsItemIsDisabled = false;
        boolean goodsItemIsSelected = false;
        String stringFormatJavaLangStringFormatDPercentGoodsItemGoodCount = null;
        boolean goodsItemIsDisabledNot = false;
        boolean goodsItemIsSales = false;
        boolean goodsItemIsSalesGoodsItemIsDisabledNot = false;
        boolean goodsItemIsSalesNot = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null name, count "0", not
                // selected and not disabled.
                if (goodsItem != null) {
                    // read goodsItem.name
                    goodsItemName = goodsItem.getName();
                    // read goodsItem.goodCount
                    goodsItemGoodCount = goodsItem.getGoodCount();
                    // read goodsItem.isDisabled
                    goodsItemIsDisabled = goodsItem.isDisabled();
                    // read goodsItem.isSelected
                    goodsItemIsSelected = goodsItem.isSelected();
                }
            // Bits 0x4 and 0x8 go into the local copy only and steer this pass. 0x8 is set for an
            // enabled item and is the sole condition for reading isSales below.
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsItemIsDisabled) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read String.format("%,d", goodsItem.goodCount)
                stringFormatJavaLangStringFormatDPercentGoodsItemGoodCount = String.format("%,d", goodsItemGoodCount);
                // read !goodsItem.isDisabled
                goodsItemIsDisabledNot = !goodsItemIsDisabled;
        }
        // For a disabled item isSales is never read, because the ternary below ignores it in that
        // case.
        if ((dirtyFlags & 0x8L) != 0) {

                if (goodsItem != null) {
                    // read goodsItem.isSales
                    goodsItemIsSales = goodsItem.isSales();
                }


                // read !goodsItem.isSales
                goodsItemIsSalesNot = !goodsItemIsSales;
        }
        // The badge flag is !isSales for an enabled item and false for a disabled one. Enabled
        // with isSales false gives true, enabled with isSales true gives false, and disabled gives
        // false. A null item gives true, because isSales then stays false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !goodsItem.isDisabled ? !goodsItem.isSales : false
                goodsItemIsSalesGoodsItemIsDisabledNot = goodsItemIsDisabledNot ? goodsItemIsSalesNot : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every pass with bit 0x1 or 0x2 writes all five views with no per-value check, so
            // setting the same item again rewrites them.
            BindingAdapters.setSelected(this.checkIcon, goodsItemIsSelected);
            BindingAdapters.setVisible(this.disabledLabel, goodsItemIsDisabled);
            TextViewBindingAdapter.setText(this.countText, stringFormatJavaLangStringFormatDPercentGoodsItemGoodCount);
            TextViewBindingAdapter.setText(this.nameText, goodsItemName);
            BindingAdapters.setVisible(this.salesBadge, goodsItemIsSalesGoodsItemIsDisabledNot);
        }
    }

}
