/*
 * Abstract data-binding class for the store review info layout. It holds an image view, nine
 * progress bars and thirty-four text views, all passed in by a subclass constructor, plus a view
 * model variable. Both static factories go through DataBindingUtil's default component with the
 * same layout resource, then cast the binding the library builds to this type. Callers reach the
 * views through the public final fields; the private ones are reachable only inside this class.
 */
package net.dravonix.ssmarket.feature.dome.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoViewModel;

import resources.ReviewInfoResources;

public abstract class ActivityDomeStoreReviewInfoBinding extends ViewDataBinding {

    /**
     * Receives every view already found in the inflated layout. Most arguments share a type, so
     * passing two of them in swapped order would still compile but would store the wrong view in
     * each field.
     */
    protected ActivityDomeStoreReviewInfoBinding(Object _bindingComponent, View _root, ImageView imageView,
            ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
            ProgressBar progressBar4, ProgressBar progressBar5, ProgressBar progressBar6,
            ProgressBar progressBar7, ProgressBar progressBar8, ProgressBar progressBar9,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView textView10, TextView textView11, TextView textView12,
            TextView textView13, TextView textView14, TextView textView15, TextView textView16,
            TextView textView17, TextView textView18, TextView textView19, TextView textView20,
            TextView textView21, TextView textView22, TextView textView23, TextView textView24,
            TextView textView25, TextView textView26, TextView textView27, TextView textView28,
            TextView textView29, TextView textView30, TextView textView31, TextView textView32,
            TextView textView33, TextView textView34) {
        // The third argument tells ViewDataBinding how many local observable fields it tracks for
        // this binding, here 20. The binding component and root go to the base class unchanged.
        super(_bindingComponent, _root, 20);
        this.imageView = imageView;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.progressBar6 = progressBar6;
        this.progressBar7 = progressBar7;
        this.progressBar8 = progressBar8;
        this.progressBar9 = progressBar9;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
    }

    @Bindable
    protected DomeStoreReviewInfoViewModel viewModel;

    private ImageView imageView;

    /**
     * Public final views are assigned once in the constructor and cannot be reassigned, so callers
     * may keep references for the binding's lifetime.
     */
    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final ProgressBar progressBar4;

    @NonNull
    public final ProgressBar progressBar5;

    @NonNull
    public final ProgressBar progressBar6;

    @NonNull
    public final ProgressBar progressBar7;

    @NonNull
    public final ProgressBar progressBar8;

    @NonNull
    public final ProgressBar progressBar9;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    private TextView textView4;

    private TextView textView5;

    @NonNull
    public final TextView textView6;

    private TextView textView7;

    private TextView textView8;

    @NonNull
    public final TextView textView9;

    private TextView textView10;

    @NonNull
    public final TextView textView11;

    private TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    private TextView textView16;

    private TextView textView17;

    @NonNull
    public final TextView textView18;

    private TextView textView19;

    @NonNull
    public final TextView textView20;

    private TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    private TextView textView26;

    private TextView textView27;

    @NonNull
    public final TextView textView28;

    private TextView textView29;

    @NonNull
    public final TextView textView30;

    private TextView textView31;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView34;

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy. Layout parameters on the layout's root are not resolved against any parent.
     */
    @NonNull
    public static ActivityDomeStoreReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Binding adapters from a custom DataBindingComponent take part only if one was registered
        // as the default before this call.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ActivityDomeStoreReviewInfoBinding) ViewDataBinding.inflateInternal(inflater,
                ReviewInfoResources.ReviewInfoLayouts.activity_dome_store_review_info, null, false, defaultComponent);
    }

    /**
     * Wraps a view that was already inflated, looking up the binding for this layout id. The
     * result is cast to this type, so the view must come from this layout.
     */
    @NonNull
    public static ActivityDomeStoreReviewInfoBinding bind(@NonNull View view) {
        return (ActivityDomeStoreReviewInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                ReviewInfoResources.ReviewInfoLayouts.activity_dome_store_review_info);
    }

}
