/*
 * Declares the views and the two bindable variables of the option-price bottom sheet, and creates
 * instances of it through the data-binding library. One variable is the sheet's own option-price
 * view model. The other is the shared upload view model, whose abstract setter the concrete
 * subclass implements so that it flags the change and schedules a rebind. The constructor stores
 * view references handed in by the subclass and tells the base class to reserve two observer slots
 * for LiveData. Static inflate and bind methods pass this layout's resource id and return the
 * matching binding.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

import app.network.ResourceIds2;
public abstract class FragmentDomeUploadOptionPriceBottomSheetBinding extends ViewDataBinding {
    private ConstraintLayout clTitleContainer;
    public final View viewDivider;
    public final ComposeView cvGuide;
    public final ImageView ivIcon;
    public final LinearLayout llBottomContainer;
    public final RecyclerView rvMain;
    public final TextView tvOption1;
    public final TextView tvOption2;
    public final TextView tvOption3;
    public final TextView tvOption4;
    public final TextView tvOption5;
    public final TextView tvOption6;
    private TextView tvTitle;

    /**
     * Marked bindable so that a change can be announced by its variable id; the subclass assigns
     * this field directly in setVariable.
     */
    @Bindable
    protected net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel mOptionPriceViewModel;

    /**
     * Assigned through setViewModel, which also sets a dirty bit and schedules a rebind.
     */
    @Bindable
    protected DomeUploadViewModel mViewModel;

    protected FragmentDomeUploadOptionPriceBottomSheetBinding(Object _bindingComponent, View _root,
        ConstraintLayout clTitleContainer, View viewDivider, ComposeView cvGuide,
        ImageView ivIcon, LinearLayout llBottomContainer, RecyclerView rvMain, TextView tvOption1,
        TextView tvOption2, TextView tvOption3, TextView tvOption4, TextView tvOption5,
        TextView tvOption6, TextView tvTitle) {
        // Two observer slots: the subclass fills slot 0 with the keyboard-visibility LiveData and
        // slot 1 with the option-price LiveData.
        super(_bindingComponent, _root, 2);
        this.clTitleContainer = clTitleContainer;
        this.viewDivider = viewDivider;
        this.cvGuide = cvGuide;
        this.ivIcon = ivIcon;
        this.llBottomContainer = llBottomContainer;
        this.rvMain = rvMain;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.tvOption4 = tvOption4;
        this.tvOption5 = tvOption5;
        this.tvOption6 = tvOption6;
        this.tvTitle = tvTitle;
    }

    /**
     * Setting the model alone changes nothing on screen; its values reach the views only on the
     * next executeBindings pass.
     */
    public abstract void setViewModel(DomeUploadViewModel viewModel);

    public static FragmentDomeUploadOptionPriceBottomSheetBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDomeUploadOptionPriceBottomSheetBinding>inflateInternal(inflater, app.network.DomeUploadResources.Layout.fragment_dome_upload_option_price_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the inflated root gets no layout params, so the caller must attach it
     * before it can be shown.
     */
    public static FragmentDomeUploadOptionPriceBottomSheetBinding inflate(
        LayoutInflater inflater) {
        return ViewDataBinding.<FragmentDomeUploadOptionPriceBottomSheetBinding>inflateInternal(inflater, app.network.DomeUploadResources.Layout.fragment_dome_upload_option_price_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding from a view already inflated from this layout; the library picks the
     * binding by the layout id, and the result is cast to this type.
     */
    public static FragmentDomeUploadOptionPriceBottomSheetBinding bind(View view) {
        return (FragmentDomeUploadOptionPriceBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, app.network.DomeUploadResources.Layout.fragment_dome_upload_option_price_bottom_sheet);
    }
}
