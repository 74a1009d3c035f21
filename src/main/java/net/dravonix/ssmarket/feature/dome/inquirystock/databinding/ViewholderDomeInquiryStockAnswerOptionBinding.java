/*
 * Declares the option answer row's views and the factory methods that inflate or bind its layout
 * with the default binding component. Among the fields are six pairs of day and day-of-week
 * labels, first through sixth. They sit alongside the option text, the possible and sold-out
 * labels, a selection image, rtvMisong, clMisongDate, tvUndefinedDays and two dividers. The
 * protected constructor takes its views in alphabetical order of field name, not in layout order.
 * A concrete subclass therefore has to reorder its slot array to match. Both factory methods
 * return the abstract type, and the layout id decides which concrete class is produced.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeInquiryResources;

public abstract class ViewholderDomeInquiryStockAnswerOptionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMisongDate;
    @NonNull
    public android.view.View ivDevider;
    @NonNull
    public final android.widget.ImageView ivSelectBottom;
    @NonNull
    public final android.widget.TextView rtvMisong;
    @NonNull
    public final android.widget.TextView tvFifthDay;
    @NonNull
    public final android.widget.TextView tvFifthDayOfWeek;
    @NonNull
    public final android.widget.TextView tvFirstDay;
    @NonNull
    public final android.widget.TextView tvFirstDayOfWeek;
    @NonNull
    public final android.widget.TextView tvFourthDay;
    @NonNull
    public final android.widget.TextView tvFourthDayOfWeek;
    @NonNull
    public final android.widget.TextView tvOptions;
    @NonNull
    public final android.widget.TextView tvPossible;
    @NonNull
    public final android.widget.TextView tvSecondDay;
    @NonNull
    public final android.widget.TextView tvSecondDayOfWeek;
    @NonNull
    public final android.widget.TextView tvSixthDay;
    @NonNull
    public final android.widget.TextView tvSixthDayOfWeek;
    @NonNull
    public final android.widget.TextView tvSoldOut;
    @NonNull
    public final android.widget.TextView tvThirdDay;
    @NonNull
    public final android.widget.TextView tvThirdDayOfWeek;
    @NonNull
    public final android.widget.TextView tvUndefinedDays;
    @NonNull
    public final android.view.View vDivider;

    /**
     * Parameters run alphabetically by field name, so a subclass must supply, for example,
     * tvOptions eleventh even if its view sits earlier in the layout.
     */
    protected ViewholderDomeInquiryStockAnswerOptionBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clMisongDate
        , android.view.View ivDevider
        , android.widget.ImageView ivSelectBottom
        , android.widget.TextView rtvMisong
        , android.widget.TextView tvFifthDay
        , android.widget.TextView tvFifthDayOfWeek
        , android.widget.TextView tvFirstDay
        , android.widget.TextView tvFirstDayOfWeek
        , android.widget.TextView tvFourthDay
        , android.widget.TextView tvFourthDayOfWeek
        , android.widget.TextView tvOptions
        , android.widget.TextView tvPossible
        , android.widget.TextView tvSecondDay
        , android.widget.TextView tvSecondDayOfWeek
        , android.widget.TextView tvSixthDay
        , android.widget.TextView tvSixthDayOfWeek
        , android.widget.TextView tvSoldOut
        , android.widget.TextView tvThirdDay
        , android.widget.TextView tvThirdDayOfWeek
        , android.widget.TextView tvUndefinedDays
        , android.view.View vDivider
    ) {
        // Zero observed local fields; the row is driven only through the public view fields, not
        // through binding expressions.
        super(_bindingComponent, _root, 0);
        this.clMisongDate = clMisongDate;
        this.ivDevider = ivDevider;
        this.ivSelectBottom = ivSelectBottom;
        // rtvMisong is typed and stored as a plain TextView, so only TextView methods are
        // reachable through this field.
        this.rtvMisong = rtvMisong;
        this.tvFifthDay = tvFifthDay;
        this.tvFifthDayOfWeek = tvFifthDayOfWeek;
        this.tvFirstDay = tvFirstDay;
        this.tvFirstDayOfWeek = tvFirstDayOfWeek;
        this.tvFourthDay = tvFourthDay;
        this.tvFourthDayOfWeek = tvFourthDayOfWeek;
        this.tvOptions = tvOptions;
        this.tvPossible = tvPossible;
        this.tvSecondDay = tvSecondDay;
        this.tvSecondDayOfWeek = tvSecondDayOfWeek;
        this.tvSixthDay = tvSixthDay;
        this.tvSixthDayOfWeek = tvSixthDayOfWeek;
        this.tvSoldOut = tvSoldOut;
        this.tvThirdDay = tvThirdDay;
        this.tvThirdDayOfWeek = tvThirdDayOfWeek;
        this.tvUndefinedDays = tvUndefinedDays;
        // Every parameter is stored as given, with no null checks, so a missing view in the layout
        // shows up here only as a null field despite the @NonNull marks.
        this.vDivider = vDivider;
    }

    @NonNull
    public static ViewholderDomeInquiryStockAnswerOptionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, leaving placement of the returned root
        // to the caller.
        return (ViewholderDomeInquiryStockAnswerOptionBinding)ViewDataBinding.inflateInternal(inflater, DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_option, null, false, component);
    }
    @NonNull
    public static ViewholderDomeInquiryStockAnswerOptionBinding bind(@NonNull View view) {
        // The view passed in must have been inflated from the option layout; otherwise the library
        // returns a binding of another class and this cast fails.
        return (ViewholderDomeInquiryStockAnswerOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_option);
    }
}
