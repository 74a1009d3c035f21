/*
 * Declares the binding for the video detail layout: the views it exposes as final fields and the
 * view model variable. It also provides factory methods that inflate or attach the layout using
 * the default binding component. The concrete subclass supplies the views and does the binding
 * work. Callers use only these fields and the static methods.
 */
package net.dravonix.ssmarket.feature.common.videodetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoViewModel;

import net.dravonix.ssmarket.R;

public abstract class ActivityCommonVideoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final PlayerView exoPlayerView;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivPlayPause;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final ProgressBar pbTop;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSecondary;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout thumbnailContainer;
    /**
     * Set through setVariable in the subclass and read on each binding pass. It is null until a
     * model is given, and the binding code handles a null model.
     */
    @Bindable
    protected CommonVideoViewModel viewModel;

    protected ActivityCommonVideoBinding(final Object bindingComponent, final View root,
            final ConstraintLayout contentLayout, final ConstraintLayout rootLayout,
            final PlayerView exoPlayerView, final FrameLayout thumbnailContainer,
            final ImageView ivCover, final ImageView ivPlayPause, final ImageView ivThumbnail,
            final ProgressBar pbTop, final TextView tvTitle, final TextView tvPrice,
            final TextView tvSubtitle, final TextView tvSecondary) {
        // 2 is the number of observable fields the subclass registers, at slots 0 and 1.
        super(bindingComponent, root, 2);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.exoPlayerView = exoPlayerView;
        this.thumbnailContainer = thumbnailContainer;
        this.ivCover = ivCover;
        this.ivPlayPause = ivPlayPause;
        this.ivThumbnail = ivThumbnail;
        this.pbTop = pbTop;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvSubtitle = tvSubtitle;
        this.tvSecondary = tvSecondary;
    }

    @NonNull
    public static ActivityCommonVideoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // The default component is null when no global component has been set, and inflation
        // accepts that.
        final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The parent is null and attachToParent is false, so the root comes back unattached. The
        // caller must add it, for example with setContentView on binding.getRoot().
        return (ActivityCommonVideoBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_common_video, null, false, defaultComponent);
    }

    @NonNull
    public static ActivityCommonVideoBinding bind(@NonNull final View view) {
        final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // For a view already inflated from activity_common_video. The layout id lets the binding
        // lookup pick this layout's binding class.
        return (ActivityCommonVideoBinding) bind(defaultComponent, view,
                R.layout.activity_common_video);
    }
}
