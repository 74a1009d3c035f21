/*
 * Declares the binding type for the agency request activity layout. It exposes two plain
 * EditTexts, two SsmEditTexts, the swipe refresh layout and two text views as public fields, and
 * holds the request view model for the implementing subclass to bind. The protected constructor
 * only stores the views it is given. The static factories pass the activity_some_agency_request
 * layout id to the data binding library, which builds the concrete instance.
 */
package net.dravonix.ssmarket.feature.some.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;
import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel;

import app.network.ResourceIds23.Layout2;

public abstract class ActivitySomeAgencyRequestBinding extends ViewDataBinding {
    public final EditText editTextFirst;
    public final SsmEditText ssmEditTextFirst;
    public final SsmEditText ssmEditTextSecond;
    public final EditText editTextSecond;
    /**
     * The image view and the third text view are kept private, so callers cannot reach them
     * through this binding.
     */
    private ImageView imageView;
    public final TextView textViewFirst;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textViewSecond;
    private TextView textViewThird;
    @Bindable
    protected SomeAgencyRequestViewModel viewModel;

    protected ActivitySomeAgencyRequestBinding(Object _bindingComponent, View _root, EditText editTextFirst, SsmEditText ssmEditTextFirst, SsmEditText ssmEditTextSecond, EditText editTextSecond, ImageView imageView, TextView textViewFirst, SwipeRefreshLayout swipeRefresh, TextView textViewSecond, TextView textViewThird) {
        // Reserves seven observable slots for the implementation to register view model
        // observables in.
        super(_bindingComponent, _root, 7);
        this.editTextFirst = editTextFirst;
        this.ssmEditTextFirst = ssmEditTextFirst;
        this.ssmEditTextSecond = ssmEditTextSecond;
        this.editTextSecond = editTextSecond;
        this.imageView = imageView;
        this.textViewFirst = textViewFirst;
        this.swipeRefresh = swipeRefresh;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }

    /**
     * No parent is given and nothing is attached, so the caller sets the returned root as the
     * activity content.
     */
    public static ActivitySomeAgencyRequestBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ActivitySomeAgencyRequestBinding)ViewDataBinding.inflateInternal(inflater, Layout2.activity_some_agency_request, null, false, component);
    }

    /**
     * The cast relies on the library mapping the request layout id to this binding type, so the
     * view must come from that layout.
     */
    public static ActivitySomeAgencyRequestBinding bind(View view) {
        return (ActivitySomeAgencyRequestBinding)bind(DataBindingUtil.getDefaultComponent(), view, Layout2.activity_some_agency_request);
    }
}
