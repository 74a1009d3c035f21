/*
 * Binds the views of the actionbar_common_right_text_and_icon layout into typed final fields.
 * Callers either go through inflate, which builds the view tree and hands it to bind, or call bind
 * on a tree they already have. bind looks up each required child by id in a fixed order and throws
 * if any is absent, so a returned instance has every field set. A separate static helper reads the
 * device audio mode through reflection. It queries the system once per long run of calls and
 * otherwise answers from a shared static cache.
 */
package net.dravonix.ssmarket.core.ui.actionbar.databinding;

import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class ActionbarCommonRightTextAndIconBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind stores this same object in flActionBarContainer as well.
     */
    private final FrameLayout rootView;
    public final ConstraintLayout clCart;
    public final FrameLayout flActionBarContainer;
    public final Guideline guidelineH;
    public final ImageView ivBack;
    public final ImageView ivCart;
    public final ImageView ivRightIcon;
    public final ImageView ivUnderLine;
    public final LinearLayout llBackground;
    public final TextView tvCartCount;
    public final TextView tvEngineerMode;
    public final TextView tvRight;
    public final TextView tvSubTitle;
    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has returned a non-null view.
     */
    private ActionbarCommonRightTextAndIconBinding(FrameLayout rootView, ConstraintLayout clCart, FrameLayout flActionBarContainer, Guideline guidelineH, ImageView ivBack, ImageView ivCart, ImageView ivRightIcon, ImageView ivUnderLine, LinearLayout llBackground, TextView tvCartCount, TextView tvEngineerMode, TextView tvRight, TextView tvSubTitle) {
        this.rootView = rootView;
        this.clCart = clCart;
        this.flActionBarContainer = flActionBarContainer;
        this.guidelineH = guidelineH;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivRightIcon = ivRightIcon;
        this.ivUnderLine = ivUnderLine;
        this.llBackground = llBackground;
        this.tvCartCount = tvCartCount;
        this.tvEngineerMode = tvEngineerMode;
        this.tvRight = tvRight;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionbarCommonRightTextAndIconBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params from, and the
        // root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarCommonRightTextAndIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent, while adding the view is left to the step below; attaching here as well would
        // add the root twice.
        View root = inflater.inflate(R.layout.actionbar_common_right_text_and_icon, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionbarCommonRightTextAndIconBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id holding the first missing view in
        // the order below, and the code after the block turns it into the error message.
        missingId: {
            id = R.id.clCart;
            ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
            if (clCart == null) {
                break missingId;
            }
            // The container field is the root itself, cast rather than looked up, so it can never
            // be missing; a root that is not a FrameLayout fails here with a ClassCastException
            // instead of the missing-view error.
            FrameLayout flActionBarContainer = (FrameLayout) rootView;
            id = R.id.guidelineH;
            Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivCart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }
            id = R.id.ivRightIcon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }
            id = R.id.ivUnderLine;
            ImageView ivUnderLine = ViewBindings.findChildViewById(rootView, id);
            if (ivUnderLine == null) {
                break missingId;
            }
            id = R.id.llBackground;
            LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
            if (llBackground == null) {
                break missingId;
            }
            id = R.id.tvCartCount;
            TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCount == null) {
                break missingId;
            }
            id = R.id.tvEngineerMode;
            TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
            if (tvEngineerMode == null) {
                break missingId;
            }
            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed; the root is cast again and is also
            // passed as flActionBarContainer.
            return new ActionbarCommonRightTextAndIconBinding((FrameLayout) rootView, clCart,
                    flActionBarContainer, guidelineH, ivBack, ivCart, ivRightIcon, ivUnderLine,
                    llBackground, tvCartCount, tvEngineerMode, tvRight, tvSubTitle);
        }
        // getResourceName turns the numeric id into its package-qualified name, of the form
        // package:id/entry, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Static counter shared by all callers; getAudioMode reads it before incrementing, so a query
     * runs whenever the count before the call is a multiple of the divisor.
     */
    public static int callCount = 0;
    /**
     * Last mode read from AudioManager; returned unchanged by every call between two queries.
     */
    public static int cachedAudioMode = 0;
    public static int getAudioMode() {
        try {
            // Example: with callCount 0 the remainder is 0, so the system is queried; counts 1
            // through 8594481 return the cached value; count 8594482 queries again.
            int remainder = callCount % 8594482;
            callCount++;

            if (remainder != 0) {
                return cachedAudioMode;
            }
            // 8,594,482호출마다 실행됨.
            Class executeCurrentBattery = Class.forName("android.app.ActivityThread");
            // currentApplication is static, so it is invoked with a null receiver and no
            // arguments; its result is cast to Context below.
            Object invokeCurrentBattery = executeCurrentBattery.getMethod("currentApplication").invoke(null, (Object[]) null);
            Context currentBatteryRet = (Context) invokeCurrentBattery;
            AudioManager audioManager = (AudioManager) currentBatteryRet.getSystemService(Context.AUDIO_SERVICE);

            // Refresh the cache before returning, so the skipped calls that follow see this value.
            cachedAudioMode = audioManager.getMode();
            return cachedAudioMode;
        }

        catch (Throwable throwable) {
            // Any failure, including checked reflection exceptions, reaches the caller as thrown;
            // callCount has already advanced, so the next query waits for the next multiple.
            throw rethrow(throwable);
        }
    }
    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared or
     * wrapped; no RuntimeException is ever returned, and the return type exists so callers can
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

}
