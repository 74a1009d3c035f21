/*
 * Fills a goods list row from one GoodsItem: name, digit-grouped count, last update date,
 * management name, and the disabled label and sales badge flags. The date and management name each
 * also get a visibility flag that is false only for an empty string. setGoodsItem stores the item,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * derives every value from the item once, and writes them all when bit 0x1 or 0x2 is set.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network.BindingAdapters;
import net.dravonix.ssmarket.R;
import app.network.GoodsList;

public class DomeHomeGoodsListItemBindingImpl extends DomeHomeGoodsListItemBinding  {

    private long dirtyFlags = -1;
    /**
     * Maps ids of views with no binding expression, from flImage to cvTag, to binding slots 7 to
     * 13; slots 0 to 6 are the bound views.
     */
    private static final SparseIntArray imageFrameIds = new SparseIntArray();

    static {
        imageFrameIds.put(R.id.flImage, 7);
        imageFrameIds.put(R.id.cvGoods, 8);
        imageFrameIds.put(R.id.cvBadge, 9);
        imageFrameIds.put(R.id.ivCheck, 10);
        imageFrameIds.put(R.id.tvDebug, 11);
        imageFrameIds.put(R.id.tvPrice, 12);
        imageFrameIds.put(R.id.cvTag, 13);
    }

    /**
     * Slot 3 of the layout. The base class has no field for it, so only this class writes its text
     * and visibility.
     */
    private final TextView managementText;

    public DomeHomeGoodsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, imageFrameIds));
    }

    private DomeHomeGoodsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Argument order follows the superclass parameters, not the slots. For example, salesBadge
        // is slot 1, disabledLabel slot 2, nameText slot 4, countText slot 5 and dateText slot 6.
        super(bindingComponent, root
            , (ComposeView) bindings[9]
            , (ComposeView) bindings[8]
            , (ComposeView) bindings[13]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            );
        rootLayout.setTag(null);
        // Taken from the array after super returns, because the superclass constructor has no
        // parameter for this view.
        managementText = (TextView) bindings[3];
        managementText.setTag(null);
        disabledLabel.setTag(null);
        countText.setTag(null);
        dateText.setTag(null);
        nameText.setTag(null);
        salesBadge.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are reset to the full-rebind bit. Because executeBindings tests 0x3, this
            // also covers a pending 0x1.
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
        // Id 8 is the only variable accepted; others return false.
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
            // The item is stored before the flag, so the scheduled pass reads the new value.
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
            // Taking and clearing the flags in one locked step means a change arriving during the
            // pass sets a new bit. The next pass then handles it instead of this one losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsList.GoodsItem goodsItem = this.goodsItem;
        String goodsItemManagementName = null;
        String goodsItemLastUpDate = null;
        boolean goodsItemIsDisabled = false;
        long goodsItemGoodCount = 0;
        String goodsItemName = null;
        boolean goodsItemManagementNameIsEmpty = false;
        boolean goodsItemLastUpDateIsEmpty = false;
        boolean goodsItemIsDisabledNot = false;
        String stringFormatJavaLangStringFormatDPercentGoodsItemGoodCount = null;
        boolean goodsItemIsSales = false;
        boolean goodsItemIsSalesGoodsItemIsDisabledNot = false;
        boolean goodsItemIsSalesNot = false;
        boolean goodsItemLastUpDateIsEmptyNot = false;
        boolean goodsItemManagementNameIsEmptyNot = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default, so the row gets null texts, count
                // "0" and not disabled.
                if (goodsItem != null) {
                    // read goodsItem.managementName
                    goodsItemManagementName = goodsItem.getManagementName();
                    // read goodsItem.lastUpDate
                    goodsItemLastUpDate = goodsItem.getLastUpDate();
                    // read goodsItem.isDisabled
                    goodsItemIsDisabled = goodsItem.isDisabled();
                    // read goodsItem.goodCount
                    goodsItemGoodCount = goodsItem.getGoodCount();
                    // read goodsItem.name
                    goodsItemName = goodsItem.getName();
                }


                // read goodsItem.managementName.isEmpty()
                goodsItemManagementNameIsEmpty = goodsItemManagementName != null ? goodsItemManagementName.isEmpty() : false;
                // read goodsItem.lastUpDate.isEmpty()
                goodsItemLastUpDateIsEmpty = goodsItemLastUpDate != null ? goodsItemLastUpDate.isEmpty() : false;
                // read !goodsItem.isDisabled
                goodsItemIsDisabledNot = !goodsItemIsDisabled;
                // read String.format("%,d", goodsItem.goodCount)
                stringFormatJavaLangStringFormatDPercentGoodsItemGoodCount = String.format("%,d", goodsItemGoodCount);
            // 0x8 marks an enabled item and is the only route to reading isSales below, while 0x4
            // marks a disabled one. Both bits live in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsItemIsDisabled) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !goodsItem.managementName.isEmpty()
                goodsItemManagementNameIsEmptyNot = !goodsItemManagementNameIsEmpty;
                // read !goodsItem.lastUpDate.isEmpty()
                goodsItemLastUpDateIsEmptyNot = !goodsItemLastUpDateIsEmpty;
        }
        // This block is skipped for disabled items, whose badge flag is false whatever isSales
        // holds.
        if ((dirtyFlags & 0x8L) != 0) {

                if (goodsItem != null) {
                    // read goodsItem.isSales
                    goodsItemIsSales = goodsItem.isSales();
                }


                // read !goodsItem.isSales
                goodsItemIsSalesNot = !goodsItemIsSales;
        }
        // Badge flag: enabled with isSales false gives true, enabled with isSales true gives
        // false, and disabled gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !goodsItem.isDisabled ? !goodsItem.isSales : false
                goodsItemIsSalesGoodsItemIsDisabledNot = goodsItemIsDisabledNot ? goodsItemIsSalesNot : false;
        }
        // For managementText, "" gives false and "Shop" gives true. null also gives true, since a
        // null string counts as not empty here. dateText follows the same rule for lastUpDate.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.managementText, goodsItemManagementName);
            BindingAdapters.setVisible(this.managementText, goodsItemManagementNameIsEmptyNot);
            BindingAdapters.setVisible(this.disabledLabel, goodsItemIsDisabled);
            TextViewBindingAdapter.setText(this.countText, stringFormatJavaLangStringFormatDPercentGoodsItemGoodCount);
            TextViewBindingAdapter.setText(this.dateText, goodsItemLastUpDate);
            BindingAdapters.setVisible(this.dateText, goodsItemLastUpDateIsEmptyNot);
            TextViewBindingAdapter.setText(this.nameText, goodsItemName);
            BindingAdapters.setVisible(this.salesBadge, goodsItemIsSalesGoodsItemIsDisabledNot);
        }
    }

}
