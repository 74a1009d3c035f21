/*
 * Binds a dialog config onto four text views of one row and sends taps on the order-number view
 * back to the config's button callback. The constructor sets dirty bit 0x2, and setDialogConfig
 * sets bit 0x1; each then requests a rebind. executeBindings takes and clears the flags under the
 * lock. It then reads the config's emphasize flag, hide string, button text, message and
 * description, replaces null texts with empty strings, and pushes text, selected state and
 * visibility to the views. onItemClick reads the config at click time, not at bind time.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.network.BindingAdapters;
import app.network.IDialogConfig;
import app.network.IntClickListener;

public class ViewholderDomeOrderSsdDetailMiddleOfTopBindingImpl extends ViewholderDomeOrderSsdDetailMiddleOfTopBinding implements IntClickListener.IntClickCallback {

    /**
     * Both are null, so mapBindings fills the five slots without included layouts or an id-to-slot
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_INDEXES = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener orderNumberClickListener;

    public ViewholderDomeOrderSsdDetailMiddleOfTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root ConstraintLayout and slots 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_INDEXES));
    }
    private ViewholderDomeOrderSsdDetailMiddleOfTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // The tags only served to locate views during mapping, so they are cleared now that each
        // view has a field.
        this.tvOrderStatus.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderTotal.setTag(null);
        this.tvOrderNumber.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        orderNumberClickListener = new IntClickListener(this, 1);
        // Sets bit 0x2, which lies inside the 0x3 mask, so the first pass binds the texts and also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops a pending 0x1. That is harmless because 0x2
                // alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is accepted. Any other id returns false so the caller can look
        // elsewhere, and a wrong object type under id 12 fails at the cast.
        if (12 == variableId) {
            setDialogConfig((IDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDialogConfig(@Nullable IDialogConfig Config) {
        // The field is written before the flag is set, so the pass that the rebind request
        // triggers reads the new config.
        this.dialogConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: a config set during the pass raises fresh flags
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IDialogConfig config = dialogConfig;
        // Nonzero for a new config (0x1) or a full invalidate (0x2).
        long configDirty = dirtyFlags & 0x3L;
        String statusText = null;
        boolean orderNumberNull = false;
        String info;
        String data;
        String orderNumber;
        String status;
        boolean dataVisible;
        boolean statusActivated;
        boolean orderNumberVisible;
        boolean dataActivated;
        boolean dataNull;
        boolean statusNull;
        boolean infoNull;

        if (configDirty != 0) {
                if (config != null) {
                    statusActivated = config.getEmphasize();
                    // Never read from the config, so tvOrderDate is never shown selected.
                    dataActivated = false;
                    data = config.getHideStr();
                    orderNumber = config.getButtonText();
                    status = config.getMessage();
                    info = config.getDescription();
                }
                else {
                    info = null;
                    data = null;
                    orderNumber = null;
                    status = null;
                    statusActivated = false;
                    dataActivated = false;
                }
            // A null hide string counts as not empty, so the date view stays visible with "" as
            // text. Only a non-null "" hides it. The same rule applies to the order number at 151
            // to 156.
            boolean dataEmpty = data != null ? data.isEmpty() : false;
            dataNull = data == null;
            orderNumberNull = orderNumber == null;
            statusNull = status == null;
            infoNull = info == null;

            if(configDirty != 0) {
                // These bits sit above 0x3 and live only in the local copy, so the mask tests at
                // 142 to 148 stay true whenever configDirty is.
                dirtyFlags |= dataNull ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderNumberNull ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= statusNull ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= infoNull ? 0x80L : 0x40L;
            }
            boolean orderNumberEmpty = false;
            if (orderNumber != null) {
                orderNumberEmpty = orderNumber.isEmpty();
            }
            dataVisible = !dataEmpty;
            orderNumberVisible = !orderNumberEmpty;
        }
        else {
            // Nothing is dirty, and bindDirty at 171 will also be zero, so none of these defaults
            // reach a view.
            info = null;
            data = null;
            orderNumber = null;
            status = null;
            dataVisible = false;
            statusActivated = false;
            orderNumberVisible = false;
            dataActivated = false;
            dataNull = false;
            statusNull = false;
            infoNull = false;
        }
        // Equals configDirty, since every bit OR-ed in above lies outside 0x3.
        long bindDirty = 0x3L & dirtyFlags;
        String dataText;
        String orderNumberText;
        // Missing texts are shown as empty strings
        if (bindDirty != 0) {
            orderNumberText = orderNumberNull ? "" : orderNumber;
            if (statusNull) {
                status = "";
            }
            if (infoNull) {
                info = "";
            }
            dataText = dataNull ? "" : data;
            statusText = status;
        }
        else {
            info = null;
            dataText = null;
            orderNumberText = null;
        }

        if (bindDirty != 0) {
                TextViewBindingAdapter.setText(this.tvOrderStatus, statusText);
                // The status view's selected state follows getEmphasize, and is false when there
                // is no config.
                BindingAdapters.INSTANCE.bindSelected(this.tvOrderStatus, statusActivated);
                TextViewBindingAdapter.setText(this.tvOrderDate, dataText);
                BindingAdapters.INSTANCE.bindSelected(this.tvOrderDate, dataActivated);
                BindingAdapters.setVisible(this.tvOrderDate, Boolean.valueOf(dataVisible));
                TextViewBindingAdapter.setText(this.tvOrderTotal, info);
                TextViewBindingAdapter.setText(this.tvOrderNumber, orderNumberText);
                BindingAdapters.setVisible(this.tvOrderNumber, Boolean.valueOf(orderNumberVisible));
        }
        // Only a full invalidate attaches the listener; a new config does not, because the
        // listener never depends on the config.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvOrderNumber.setOnClickListener(orderNumberClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // A null config or a null button function makes the tap do nothing.
        IDialogConfig config = dialogConfig;
        if (config != null) {
            Function0<Unit> configClickListener = config.getButtonFunc();
            if (configClickListener != null) {
                configClickListener.invoke();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. A change inside an existing config appears only
        // after setDialogConfig or invalidateAll runs again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
