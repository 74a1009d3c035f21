/*
 * Declares the typed holder for viewholder_some_staff_top. The layout holds a title, two header
 * texts, first to fourth texts with matching info texts, dividers and bottom circles. The
 * protected constructor receives all nineteen mapped views, but only the two header texts are
 * public. The other seventeen go into private fields that nothing in this class reads. inflate and
 * bind resolve the layout through ViewDataBinding.
 */
package net.dravonix.ssmarket.feature.some.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeStaffTopBinding extends ViewDataBinding {

    /**
     * The subclass's binding pass fills this with text, so any text a caller sets here is
     * overwritten whenever invalidateAll triggers a new pass.
     */
    @NonNull
    public final TextView tvHeaderFirst;
    @NonNull
    public final TextView tvHeaderSecond;

    /**
     * Parameter order differs from layout slot order, and the subclass casts bindings[4] into
     * clStep first. A new view must therefore be added here and in those casts together.
     */
    protected ViewholderSomeStaffTopBinding(Object _bindingComponent, View _root,
                                            ConstraintLayout clStep, TextView tvBottomFirstInfo, TextView tvHeaderFirst,
                                            TextView tvHeaderSecond, TextView tvFirst, TextView tvFirstInfo, TextView tvFourth,
                                            TextView tvFourthInfo, TextView tvSecond, TextView tvSecondInfo, TextView tvThird,
                                            TextView tvThirdInfo, TextView tvTitle, View vBottomCircleFirst, View vBottomCircleSecond,
                                            View vBottomCircleThird, View vDivider1, View vDivider2, View vDivider3) {
        super(_bindingComponent, _root, 0);
        this.clStep = clStep;
        this.tvBottomFirstInfo = tvBottomFirstInfo;
        this.tvHeaderFirst = tvHeaderFirst;
        this.tvHeaderSecond = tvHeaderSecond;
        this.tvFirst = tvFirst;
        this.tvFirstInfo = tvFirstInfo;
        this.tvFourth = tvFourth;
        this.tvFourthInfo = tvFourthInfo;
        this.tvSecond = tvSecond;
        this.tvSecondInfo = tvSecondInfo;
        this.tvThird = tvThird;
        this.tvThirdInfo = tvThirdInfo;
        this.tvTitle = tvTitle;
        this.vBottomCircleFirst = vBottomCircleFirst;
        this.vBottomCircleSecond = vBottomCircleSecond;
        this.vBottomCircleThird = vBottomCircleThird;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
    }

    public static ViewholderSomeStaffTopBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with a null parent and attachToParent false, so the caller attaches the
        // returned root.
        return ViewDataBinding.<ViewholderSomeStaffTopBinding>inflateInternal(inflater, R.layout.viewholder_some_staff_top, null, false, defaultComponent);
    }

    public static ViewholderSomeStaffTopBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ViewholderSomeStaffTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_staff_top);
    }

    /**
     * These private fields are only written by the constructor, so exposing one to callers means
     * changing its visibility here.
     */
    @NonNull
    private ConstraintLayout clStep;
    @NonNull
    private TextView tvBottomFirstInfo;
    @NonNull
    private TextView tvFirst;
    @NonNull
    private TextView tvFirstInfo;
    @NonNull
    private TextView tvFourth;
    @NonNull
    private TextView tvFourthInfo;
    @NonNull
    private TextView tvSecond;
    @NonNull
    private TextView tvSecondInfo;
    @NonNull
    private TextView tvThird;
    @NonNull
    private TextView tvThirdInfo;
    @NonNull
    private TextView tvTitle;
    @NonNull
    private View vBottomCircleFirst;
    @NonNull
    private View vBottomCircleSecond;
    @NonNull
    private View vBottomCircleThird;
    @NonNull
    private View vDivider1;
    @NonNull
    private View vDivider2;
    @NonNull
    private View vDivider3;
}
