/*
 * Declares the views of the size bottom-sheet content, which are a paste-detecting search field
 * and two lists, together with the bindable size-sheet view model. Instances come from the static
 * inflate and bind methods, which pass the size-sheet layout id and the default component to the
 * data-binding library. The constructor only stores the views a subclass passes in. No setter for
 * the model is declared in this class.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.PasteDetectableEditText;

import app.network.DomeUploadResources;
public abstract class FragmentDomeUploadSizeBottomSheetContentBinding extends ViewDataBinding {
    public final PasteDetectableEditText etSearch;
    public final RecyclerView rvSizes;
    public final RecyclerView rvRecent;
    public final View viewBottomSpace;

    /**
     * Marked bindable so that a change can be announced by its variable id.
     */
    @Bindable
    protected DomeUploadSizeBottomSheetViewModel mViewModel;

    protected FragmentDomeUploadSizeBottomSheetContentBinding(Object _bindingComponent, View _root,
        PasteDetectableEditText etSearch, RecyclerView rvSizes, RecyclerView rvRecent,
        View viewBottomSpace) {
        // One observer slot, so the subclass can watch a single LiveData from the size-sheet
        // model.
        super(_bindingComponent, _root, 1);
        this.etSearch = etSearch;
        this.rvSizes = rvSizes;
        this.rvRecent = rvRecent;
        this.viewBottomSpace = viewBottomSpace;
    }

    /**
     * With attachToRoot false, root only supplies layout params; the caller adds the view.
     */
    public static FragmentDomeUploadSizeBottomSheetContentBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDomeUploadSizeBottomSheetContentBinding>inflateInternal(inflater, DomeUploadResources.Layout.fragment_dome_upload_size_bottom_sheet_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root has no layout params from one until the caller attaches it.
     */
    public static FragmentDomeUploadSizeBottomSheetContentBinding inflate(
        LayoutInflater inflater) {
        return ViewDataBinding.<FragmentDomeUploadSizeBottomSheetContentBinding>inflateInternal(inflater, DomeUploadResources.Layout.fragment_dome_upload_size_bottom_sheet_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding from a view already inflated from the size-sheet layout; the result is
     * cast to this type.
     */
    public static FragmentDomeUploadSizeBottomSheetContentBinding bind(View view) {
        return (FragmentDomeUploadSizeBottomSheetContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.fragment_dome_upload_size_bottom_sheet_content);
    }
}
