/*
 * Declares the data-binding holder for the gallery-pick screen layout: it exposes each view of
 * that layout that the binding tracks as a final field and keeps the GalleryPickViewModel variable
 * that drives the bindings. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_gallery_pick, so the layout resource is fixed
 * here. The concrete subclass supplies setVm and the actual view updates, while the constructor
 * only stores the views it is handed, so callers must pass them in the declared parameter order.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.feature.common.gallerypick.common.R;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryView;

public abstract class ActivityGalleryPickBinding extends ViewDataBinding {
    @NonNull
    public final View clickArea;
    @NonNull
    public final ComposeView cvTooltip;
    @NonNull
    public final FrameLayout flCancel;
    @NonNull
    public final FrameLayout flListContainer;
    @NonNull
    public final FrameLayout flProgress;
    @NonNull
    public final FrameLayout flSelectBottom;
    @NonNull
    public final GalleryView galleryView;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivUnderLine;
    @NonNull
    public final LinearLayout llChangeAlbum;
    @NonNull
    public final LinearLayout llRightMenu;
    @NonNull
    public final SpinKitView spinKit;
    /**
     * Although its name suggests a swipe-to-refresh widget, this field is typed as a plain
     * FrameLayout, and the implementation fills it from binding slot 0, which is the layout root.
     */
    @NonNull
    public final FrameLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvAlbumTitle;
    @NonNull
    public final TextView tvCancelButton;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvProgressInfo;
    @NonNull
    public final TextView tvRightButton;
    /**
     * Exposed through getVm; only the subclass's setVm writes it, and that setter also notifies
     * BR.vm and schedules a rebind.
     */
    @Bindable
    protected GalleryPickViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the implementation
     * passes 5, one for each ViewModel LiveData it observes.
     */
    protected ActivityGalleryPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View clickArea, ComposeView cvTooltip, FrameLayout flCancel, FrameLayout flListContainer,
        FrameLayout flProgress, FrameLayout flSelectBottom, GalleryView galleryView,
        ImageView ivMore, ImageView ivUnderLine, LinearLayout llChangeAlbum,
        LinearLayout llRightMenu, SpinKitView spinKit, FrameLayout swipeRefreshLayout,
        TextView tvAlbumTitle, TextView tvCancelButton, TextView tvCount, TextView tvProgressInfo,
        TextView tvRightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.cvTooltip = cvTooltip;
        this.flCancel = flCancel;
        this.flListContainer = flListContainer;
        this.flProgress = flProgress;
        this.flSelectBottom = flSelectBottom;
        this.galleryView = galleryView;
        this.ivMore = ivMore;
        this.ivUnderLine = ivUnderLine;
        this.llChangeAlbum = llChangeAlbum;
        this.llRightMenu = llRightMenu;
        this.spinKit = spinKit;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAlbumTitle = tvAlbumTitle;
        this.tvCancelButton = tvCancelButton;
        this.tvCount = tvCount;
        this.tvProgressInfo = tvProgressInfo;
        this.tvRightButton = tvRightButton;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind so that the views
     * pick up the new model's values.
     */
    public abstract void setVm(@Nullable GalleryPickViewModel vm);

    @Nullable
    public GalleryPickViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityGalleryPickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds, so custom binding
        // adapters registered there are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryPickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, the root supplies layout params but the
        // caller is still responsible for adding the inflated view.
        return ViewDataBinding.<ActivityGalleryPickBinding>inflateInternal(inflater, R.layout.activity_gallery_pick, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGalleryPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGalleryPickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view has no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ActivityGalleryPickBinding>inflateInternal(inflater, R.layout.activity_gallery_pick, null, false, bindingComponent);
    }

    public static ActivityGalleryPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryPickBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an activity_gallery_pick layout, which is what
        // maps to this binding class.
        return (ActivityGalleryPickBinding)bind(bindingComponent, view, R.layout.activity_gallery_pick);
    }
}
