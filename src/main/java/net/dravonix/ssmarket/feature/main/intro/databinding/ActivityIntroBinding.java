/*
 * Binds the intro screen's layout to typed fields so callers reach its views without repeated
 * lookups. inflate builds the view tree and passes its root to bind. bind looks up each required
 * child by ID and builds the binding, or throws naming the first ID it could not find. The root is
 * itself a SwipeRefreshLayout and is exposed twice, as rootView and as swipeRefresh.
 */
package net.dravonix.ssmarket.feature.main.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.dravonix.ssmarket.R;

/**
 * ViewBinding for <code>activity_intro.xml</code>.
 */
public final class ActivityIntroBinding implements ViewBinding {
    /**
     * Same object as swipeRefresh, since bind casts the one root view for both fields.
     */
    public final SwipeRefreshLayout rootView;

    public final ConstraintLayout backgroundLayout;

    public final ComposeView introView;

    public final FrameLayout frameIntro;

    public final ImageView promotionImage;

    public final LottieAnimationView splashView;

    public final SwipeRefreshLayout swipeRefresh;

    private ActivityIntroBinding(SwipeRefreshLayout rootView,
                                 ConstraintLayout backgroundLayout, ComposeView introView,
                                 FrameLayout frameIntro, ImageView promotionImage,
                                 LottieAnimationView splashView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.introView = introView;
        this.frameIntro = frameIntro;
        this.promotionImage = promotionImage;
        this.splashView = splashView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and its
        // layout params are not resolved against any parent.
        return bind(inflater.inflate(R.layout.activity_intro, null, false));
    }

    public static ActivityIntroBinding bind(View rootView) {
        // Holds the ID most recently tried, so after a break out of the labeled block the
        // exception names the exact missing view; for example, if cvIntro is absent, id still
        // equals R.id.cvIntro.
        int id;
        missingId: {
            id = R.id.clSinsangPlusPromotionBackground;
            ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.cvIntro;
            ComposeView introView = ViewBindings.findChildViewById(rootView, id);
            if (introView == null) {
                break missingId;
            }

            id = R.id.flIntro;
            FrameLayout frameIntro = ViewBindings.findChildViewById(rootView, id);
            if (frameIntro == null) {
                break missingId;
            }

            id = R.id.ivSinsangPlusPromotion;
            ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
            if (promotionImage == null) {
                break missingId;
            }

            id = R.id.lavSplash;
            LottieAnimationView splashView = ViewBindings.findChildViewById(rootView, id);
            if (splashView == null) {
                break missingId;
            }

            // The root must itself be a SwipeRefreshLayout; any other root type fails here with a
            // ClassCastException rather than the missing-ID error.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            return new ActivityIntroBinding((SwipeRefreshLayout) rootView, backgroundLayout, introView,
                    frameIntro, promotionImage, splashView, swipeRefresh);
        }
        // Reached only through a break; turns the last tried ID into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
