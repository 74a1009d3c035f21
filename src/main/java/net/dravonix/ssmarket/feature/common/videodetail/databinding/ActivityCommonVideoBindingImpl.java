/*
 * Concrete binding for the video detail layout. It finds the layout's views, observes the view
 * model's item and loading LiveData, and copies their values into the views. A change only sets
 * bits in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, then redraws only the views whose sources changed. Bit 0x1 marks the item data,
 * 0x2 the loading flag, 0x4 a new view model and 0x8 a full invalidation, so the masks 0xD, 0xE
 * and 0xC select the item, loading and view-model work.
 */
package net.dravonix.ssmarket.feature.common.videodetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.ui.PlayerView;

import net.dravonix.ssmarket.core.ui.image.util.BindingAdapterImage;
import net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoViewModel;

import net.dravonix.ssmarket.R;

import app.network.DispatchSeed;
import app.network.BindingAdapters;
import app.network.CallDispatcher;
import app.network.StoreItem2;

public class ActivityCommonVideoBindingImpl extends ActivityCommonVideoBinding {
    /**
     * Maps view ids to slots 7 to 11 of the array that mapBindings fills, for views found by id
     * rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by synchronized (this) outside the constructor. Zero means no rebind is pending,
     * which is what hasPendingBindings reports.
     */
    private long dirtyFlags;

    static {
        ActivityCommonVideoBindingImpl.sViewsWithIds
                .put(R.id.ivThumbnail, 7);
        ActivityCommonVideoBindingImpl.sViewsWithIds
                .put(R.id.exoPlayerView, 8);
        ActivityCommonVideoBindingImpl.sViewsWithIds
                .put(R.id.tvPrice, 9);
        ActivityCommonVideoBindingImpl.sViewsWithIds
                .put(R.id.pbTop, 10);
        ActivityCommonVideoBindingImpl.sViewsWithIds
                .put(R.id.ivPlayPause, 11);
    }

    public ActivityCommonVideoBindingImpl(@Nullable final DataBindingComponent dataBindingComponent,
            @NonNull final View view) {
        // 12 is the size of the view array: slots 0 to 6 come from tagged views in the layout and
        // slots 7 to 11 from sViewsWithIds. No included layouts are passed.
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 12, (ViewDataBinding.IncludedLayouts) null,
                        ActivityCommonVideoBindingImpl.sViewsWithIds));
    }

    private ActivityCommonVideoBindingImpl(@Nullable final DataBindingComponent dataBindingComponent,
            @NonNull final View view, final Object[] array) {
        // Slot order differs from parameter order: root layout is slot 0, content layout 1, cover
        // 2, subtitle 3, title 4, thumbnail container 5 and secondary text 6, with the id-mapped
        // views at 7 to 11. A layout change must keep these indexes in step.
        super(dataBindingComponent, view, (ConstraintLayout) array[1], (ConstraintLayout) array[0],
                (PlayerView) array[8], (FrameLayout) array[5], (ImageView) array[2],
                (ImageView) array[11], (ImageView) array[7], (ProgressBar) array[10],
                (TextView) array[4], (TextView) array[9], (TextView) array[3], (TextView) array[6]);
        this.dirtyFlags = -1L;
        // Clears the binding tags on the tagged views once they have been found.
        this.contentLayout.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.thumbnailContainer.setTag((Object) null);
        this.ivCover.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.tvSubtitle.setTag((Object) null);
        this.tvSecondary.setTag((Object) null);
        // Stores this binding on the root view so a later bind on that view can find it.
        this.setRootTag(view);
        // Runs last so the first rebind sees every field set. After it, dirtyFlags is 0x8, which
        // passes every mask in executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already selects every branch of
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 14 is accepted; any other id returns false, telling the caller this
        // layout has no such variable. Bit 0x4 makes the next pass read both LiveData fields from
        // the new model and rerun the adapters that take the model.
        if (14 == n) {
            this.viewModel = (CommonVideoViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field id 0 is the item LiveData and id 1 the loading LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings. Any other id is not observed here.
        switch (n) {
            default: {
                return false;
            }
            case 1:
                return this.onChangeFlagLiveData((MutableLiveData<Boolean>) o, n2);
            case 0:
                return this.onChangeGoodsLiveData((LiveData<StoreItem2>) o, n2);
        }
    }

    private boolean onChangeGoodsLiveData(final LiveData<StoreItem2> liveData, final int n) {
        // Only property id 0, the whole-value change a LiveData reports, marks the item bit.
        // Returning true asks the framework to rebind.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeFlagLiveData(final MutableLiveData<Boolean> mutableLiveData,
            final int n) {
        // Same rule as the item handler, but it sets bit 0x2 so only the loading binding reruns.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives mid-binding then sets fresh
            // bits and is picked up by the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String s = null;
        String s2 = null;
        String s3 = null;
        final CommonVideoViewModel viewModel = this.viewModel;
        Boolean value = null;
        // Skips every read when no bit is set.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // Runs for item changes, a new view model or a full invalidation. For example, a
            // storeItem update sets only 0x1, which passes 0xD but not 0xE or 0xC.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                LiveData<StoreItem2> liveData;
                if (viewModel != null) {
                    liveData = (LiveData) viewModel.storeItem;
                } else {
                    liveData = null;
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when the model or
                // field is null. Later values then arrive through onChangeGoodsLiveData.
                this.updateLiveDataRegistration(0, liveData);
                StoreItem2 value2;
                if (liveData != null) {
                    value2 = liveData.getValue();
                } else {
                    value2 = null;
                }
                String firstLabel = null;
                String secondLabel = null;
                String imagePath = null;
                if (value2 != null) {
                    // The goods' name, image and its store and building (the labels' order is a guess).
                    s3 = value2.getName();
                    secondLabel = value2.getBuildingName();
                    imagePath = value2.getImageUrl();
                    firstLabel = value2.getStoreName();
                }
                // With no item the path is null and still goes through the call below.
                final Object[] array = new Object[1];
                array[0] = imagePath;
                final int seed = DispatchSeed.value();
                final int seed1 = DispatchSeed.value();
                final int seed2 = DispatchSeed.value();
                // the image path goes through an indirect call before it is bound
                s = (String) CallDispatcher.dispatch(seed1, 405710093, -405710093, array, DispatchSeed.value(),
                        seed2, seed);
                // Java string concatenation turns null into "null", so with no item this text
                // is left null and the subtitle stays empty.
                s2 = value2 != null ? firstLabel + " / " + secondLabel : null;
            }
            // With a null model, or a LiveData holding no value, value stays null and null is
            // passed to the loading binding below.
            if ((dirtyFlags & 0xEL) != 0x0L) {
                LiveData<Boolean> flagLiveData;
                if (viewModel != null) {
                    flagLiveData = viewModel.isLoading;
                } else {
                    flagLiveData = null;
                }
                // Slot 1 must match case 1 in onFieldChange.
                this.updateLiveDataRegistration(1, flagLiveData);
                if (flagLiveData != null) {
                    value = flagLiveData.getValue();
                }
            }
        }
        // The model itself reaches these adapters only when the model changed or everything was
        // invalidated, not on LiveData updates.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            BindingAdapters.bindValue(this.contentLayout, viewModel);
            BindingAdapters.bindValue(this.thumbnailContainer,
                    viewModel);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            BindingAdapters.bindValue(this.contentLayout, value);
        }
        // s, s2 and s3 are all null when there is no item, so the views are bound with nulls
        // rather than keeping old text.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            BindingAdapterImage.bindGoodsImageDefault(this.ivCover, s, 4);
            TextViewBindingAdapter.setText(this.tvTitle, s3);
            TextViewBindingAdapter.setText(this.tvSubtitle, s2);
            TextViewBindingAdapter.setText(this.tvSecondary, s3);
        }
    }
}
