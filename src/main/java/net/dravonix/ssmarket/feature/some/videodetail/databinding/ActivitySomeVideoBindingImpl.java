/*
 * Binds activity_some_video to SomeVideoViewModel: it resolves the layout's views, observes the
 * model's info and visibility LiveData, and pushes their values into the image, text and container
 * views. Pending work is kept as bits in mDirtyFlags: setVariable and the LiveData callbacks set
 * bits and request a rebind, and executeBindings takes and clears the bits under the lock and
 * updates only the views those bits cover. The bit meanings are listed in the flag mapping below
 * the class body.
 */
package net.dravonix.ssmarket.feature.some.videodetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.PlayerView;

import net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon;
import net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage;
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtilExtensionKt;
import net.dravonix.ssmarket.feature.some.videodetail.presentation.SomeVideoViewModel;

import x.ceG;
import x.gsk;

@SuppressWarnings("unchecked")
public class ActivitySomeVideoBindingImpl extends ActivitySomeVideoBinding  {

    /**
     * Views with ids but no expressions take slots 7 to 11 of the bindings array; slots 0 to 6 are
     * filled from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(gsk.d.ivThumbnail, 7);
        sViewsWithIds.put(gsk.d.exoPlayerView, 8);
        sViewsWithIds.put(gsk.d.tvPrice, 9);
        sViewsWithIds.put(gsk.d.pbTop, 10);
        sViewsWithIds.put(gsk.d.ivPlayPause, 11);
    }

    public ActivitySomeVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, one slot per view handed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (PlayerView) bindings[8]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the tags on the bound views once they have been found; the root gets its tag
        // through setRootTag.
        this.clVideoArea.setTag(null);
        this.clRoot.setTag(null);
        this.flPlayer.setTag(null);
        this.ivGoodsImage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues a first full pass; without it the views would show layout defaults until
        // something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone enters every branch, since the masks 0xf,
                // 0xd, 0xe and 0xc all include it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the binding id of the viewModel variable
        if (14 == variableId) {
            // A value of another type fails the cast with ClassCastException before any flag is
            // set.
            this.mViewModel = (SomeVideoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Listeners of variable 14 are told first, then a rebind is scheduled so
            // executeBindings sees the new model.
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the slots passed to updateLiveDataRegistration in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((LiveData<ceG>) object, fieldId);
            case 1 :
                return onVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onInfoChanged(LiveData<ceG> Info, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(MutableLiveData<Boolean> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SomeVideoViewModel viewModel = mViewModel;
        Boolean viewModelVisibilityValue = null;
        String viewModelInfoText = null;
        String viewModelInfoValueName = null;
        String viewModelInfoValueResizedImageUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers info (0x1), viewModel (0x4) and full invalidation (0x8); a
            // visibility-only change, flags 0x2, skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<ceG> viewModelInfo = null;
                ceG viewModelInfoValue = null;
                String viewModelInfoValueDetail = null;
                String viewModelInfoValueImageUrl = null;
                String viewModelInfoValueSummary = null;

                if (viewModel != null) {
                    viewModelInfo = viewModel.getInfo();
                }
                // Re-points slot 0 to the current LiveData so the old one stops triggering
                // rebinds; a null viewModel leaves the slot with no source.
                updateLiveDataRegistration(0, viewModelInfo);

                if (viewModelInfo != null) {
                    viewModelInfoValue = viewModelInfo.getValue();
                }

                if (viewModelInfoValue != null) {
                    viewModelInfoValueName = viewModelInfoValue.onConnected();
                    viewModelInfoValueDetail = viewModelInfoValue.RatingCompat();
                    viewModelInfoValueImageUrl = viewModelInfoValue.write();
                    viewModelInfoValueSummary = viewModelInfoValue.asBinder();
                }

                // Called even when info has no value, in which case the URL argument is null.
                viewModelInfoValueResizedImageUrl = CommonUtilExtensionKt.toResizedImageUrl200x200(viewModelInfoValueImageUrl);
                // "<summary> / <detail>"
                viewModelInfoText = (viewModelInfoValueSummary) + (" / ") + (viewModelInfoValueDetail);
            }
            // 0xe covers visibility (0x2), viewModel and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelVisibility = null;

                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                }
                updateLiveDataRegistration(1, viewModelVisibility);

                if (viewModelVisibility != null) {
                    viewModelVisibilityValue = viewModelVisibility.getValue();
                }
            }
        }
        // 0xc: click listeners depend only on the model object, so they are rebound only when
        // viewModel is set or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapterCommon.bindClickListener(this.clVideoArea, viewModel);
            BindingAdapterCommon.bindClickListener(this.flPlayer, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the model or its visibility LiveData is null, or when the
            // LiveData has no value.
            BindingAdapterCommon.bindVisibility(this.clVideoArea, viewModelVisibilityValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterImage.bindGoodsImageDefault(this.ivGoodsImage, viewModelInfoValueResizedImageUrl, 4);
            // The same name value is written to both tvTitle and tvName.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelInfoValueName);
            TextViewBindingAdapter.setText(this.tvInfo, viewModelInfoText);
            TextViewBindingAdapter.setText(this.tvName, viewModelInfoValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
