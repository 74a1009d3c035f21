/*
 * Binds the chat image item: it finds the nineteen child views by id and feeds them to the
 * abstract base, but writes no data to them. The public constructor calls mapBindings with twenty
 * slots, slot 0 for the root and slots 1 to 19 from sViewsWithIds. The private constructor then
 * casts each slot to its widget type. The remaining methods only manage mDirtyFlags under the
 * instance lock, so a rebind request ends with nothing written to the views.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderChatImageBindingImpl extends ViewholderChatImageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor. For example,
        // R.id.ivChatContentImage goes to slot 12, and bindings[12] is cast to ImageView and
        // passed as the ivChatContentImage argument. Changing a number here without the matching
        // cast gives a ClassCastException or a wrongly wired handle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vEmptySpace, 1);
        sViewsWithIds.put(R.id.clChattingRoom, 2);
        sViewsWithIds.put(R.id.vReadOpponentMarker, 3);
        sViewsWithIds.put(R.id.ivChatProfile, 4);
        sViewsWithIds.put(R.id.flBadge, 5);
        sViewsWithIds.put(R.id.ivBadge, 6);
        sViewsWithIds.put(R.id.tvChatStoreName, 7);
        sViewsWithIds.put(R.id.flTagContainer, 8);
        sViewsWithIds.put(R.id.tvChatSenderName, 9);
        sViewsWithIds.put(R.id.cvInactiveTag, 10);
        sViewsWithIds.put(R.id.flChatContentImage, 11);
        sViewsWithIds.put(R.id.ivChatContentImage, 12);
        sViewsWithIds.put(R.id.llDeleteMessage, 13);
        sViewsWithIds.put(R.id.tvDeleteUser, 14);
        sViewsWithIds.put(R.id.llSendingMessage, 15);
        sViewsWithIds.put(R.id.ivProgressSendingMessage, 16);
        sViewsWithIds.put(R.id.llFailSendMessage, 17);
        sViewsWithIds.put(R.id.tvChatTime, 18);
        sViewsWithIds.put(R.id.vDivider, 19);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ViewholderChatImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ViewholderChatImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. So
        // clChattingRoom comes first from slot 2, and vEmptySpace comes near the end from slot 1.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.compose.ui.platform.ComposeView) bindings[10],
                (android.widget.FrameLayout) bindings[5],
                (android.widget.FrameLayout) bindings[11],
                (android.widget.FrameLayout) bindings[8],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[16],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[17],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[14],
                (android.view.View) bindings[19],
                (android.view.View) bindings[1],
                (android.view.View) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, the layout marker that mapBindings has already read.
        // setRootTag then stores this binding on the root under the data binding key, so the
        // binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the class keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
