/*
 * Keeps a fabric-options bottom sheet in step with DomeUploadBottomSheetFabricViewModel in both
 * directions. Six LiveData sources are observed: a list of selected laundry values shown as a
 * multi-select set, four single-value groups each shown as three selectable options, and a flag
 * that shows or hides extra rows. Observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits, reloads only the sources whose bits
 * are set, and pushes the results into the views. Taps go the other way: twenty indexed click
 * listeners lead into onIndexClick, which maps each index to one toggle call on the view model.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric.DomeUploadBottomSheetFabricViewModel;

import app.network.BindingAdapters;
import app.network.DomeUploadResources;
import app.network.IndexClickListener2;

/**
 * Holds references to the 27 mapped views (slots 0 to 26) and implements IndexClickCallback, so a
 * tap on any option view comes back to this instance along with that listener's index.
 */
public class FragmentDomeUploadFabricBottomSheetContentBindingImpl extends FragmentDomeUploadFabricBottomSheetContentBinding implements IndexClickListener2.IndexClickCallback {

    /**
     * Lists the views found by resource id rather than by tag; only one entry exists, at slot 26
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 26 is the last of the 27 entries that the public constructor asks mapBindings for,
        // so this index must stay below that count.
        sViewsWithIds.put(DomeUploadResources.Id.llContainer, 26);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The number in each field name is its slot in the bindings array, for example mboundView10 is
     * bindings[10], as the constructor's casts show.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Each listener is built once in the constructor with a fixed index from 1 to 20, equal to the
     * number in its field name, and is attached to its view only during a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    // bits 0x1-0x20: observed LiveData fields, 0x40: view model, 0x80: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings to collect 27 views under root, then hands the array to the private
     * constructor. That constructor casts each slot to its expected type, so a layout with a
     * different view type in a slot fails there with ClassCastException.
     */
    public FragmentDomeUploadFabricBottomSheetContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FragmentDomeUploadFabricBottomSheetContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed up here become the superclass's named fields; the root NestedScrollView
        // and the other TextViews are cast and stored below.
        super(bindingComponent, root
            , (TextView) bindings[18]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            );
        // Tags on the mapped views are cleared once the views are collected, except on slot 26.
        // The root instead receives this binding as its tag through setRootTag.
        this.tvTitle.setTag(null);
        this.llSixth.setTag(null);
        this.llThird.setTag(null);
        this.llFifth.setTag(null);
        this.llSecond.setTag(null);
        this.llFourth.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new IndexClickListener2(this, 15);
        mCallback11 = new IndexClickListener2(this, 11);
        mCallback19 = new IndexClickListener2(this, 19);
        mCallback6 = new IndexClickListener2(this, 6);
        mCallback2 = new IndexClickListener2(this, 2);
        mCallback16 = new IndexClickListener2(this, 16);
        mCallback12 = new IndexClickListener2(this, 12);
        mCallback9 = new IndexClickListener2(this, 9);
        mCallback5 = new IndexClickListener2(this, 5);
        mCallback1 = new IndexClickListener2(this, 1);
        mCallback17 = new IndexClickListener2(this, 17);
        mCallback13 = new IndexClickListener2(this, 13);
        mCallback8 = new IndexClickListener2(this, 8);
        mCallback4 = new IndexClickListener2(this, 4);
        mCallback20 = new IndexClickListener2(this, 20);
        mCallback14 = new IndexClickListener2(this, 14);
        mCallback10 = new IndexClickListener2(this, 10);
        mCallback18 = new IndexClickListener2(this, 18);
        mCallback7 = new IndexClickListener2(this, 7);
        mCallback3 = new IndexClickListener2(this, 3);
        // Must come last. It sets the full-invalidation bit 0x80 and requests a rebind, so the
        // first executeBindings attaches all twenty listeners and evaluates every mask, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any finer bits. Nothing is lost, because
                // 0x80 is part of every mask tested in executeBindings, so all sources and
                // listeners are refreshed anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, whether it came from a LiveData change, a new view
     * model or a full invalidation. executeBindings zeroes the field, and this then returns false
     * until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14 is accepted. The argument is cast to the view model type, so another
     * type under that id throws ClassCastException, while null is accepted and leaves the binding
     * without a model. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of the view model
        if (14 == variableId) {
            this.mViewModel = (DomeUploadBottomSheetFabricViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is part of all six source masks in executeBindings, so a new view model
                // makes every LiveData be fetched again from it and re-registered.
                mDirtyFlags |= 0x40L;
            }
            // Tells observers of this binding that the model changed, then schedules
            // executeBindings to apply it.
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Receives the change events from observers installed by updateLiveDataRegistration.
     * localFieldId is the slot passed there: 0 multi-selection, 1 second group, 2 options flag, 3
     * fourth group, 4 third group, 5 first group. These numbers must stay in sync with
     * executeBindings. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMultiSelection((LiveData<ArrayList<Long>>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondGroupSelection((LiveData<Long>) object, fieldId);
            case 2 :
                return onChangeViewModelOptionsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFourthGroupSelection((LiveData<Long>) object, fieldId);
            case 4 :
                return onChangeViewModelThirdGroupSelection((LiveData<Long>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstGroupSelection((LiveData<Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10 and 0x20 for slots 1
     * to 5. Only fieldId 0, the whole-value change a LiveData reports, marks the bit. Returning
     * true signals that a rebind is needed.
     */
    private boolean onChangeViewModelMultiSelection(LiveData<ArrayList<Long>> viewModelMultiSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondGroupSelection(LiveData<Long> viewModelSecondGroupSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the options flag re-runs only the visibility and spacing of the row containers;
     * no selection state is recomputed.
     */
    private boolean onChangeViewModelOptionsVisible(MutableLiveData<Boolean> viewModelOptionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthGroupSelection(LiveData<Long> viewModelFourthGroupSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdGroupSelection(LiveData<Long> viewModelThirdGroupSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstGroupSelection(LiveData<Long> viewModelFirstGroupSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost. Each source block runs when
     * its own bit, 0x40 or 0x80 is set. For example, a change to the third group alone (0x10)
     * matches only mask 0xd0, so only its three views are touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model.
        DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
        // These defaults (false, 0, null) are what the views receive when the model or one of its
        // LiveData values is absent.
        boolean newFabricListContainsLong1 = false;
        boolean newFabricListContainsLong2 = false;
        boolean newFabricListContainsLong3 = false;
        boolean newFabricListContainsLong4 = false;
        boolean newFabricListContainsLong5 = false;
        boolean newFabricListContainsLong6 = false;
        boolean newFabricListContainsLong7 = false;
        boolean newFabricListContainsLong8 = false;
        boolean secondGroupIs1 = false;
        boolean secondGroupIs2 = false;
        boolean secondGroupIs3 = false;
        Boolean optionsVisibleValue = null;
        int spacing = 0;
        boolean fourthGroupIs1 = false;
        boolean fourthGroupIs2 = false;
        boolean fourthGroupIs4 = false;
        boolean thirdGroupIs1 = false;
        boolean thirdGroupIs2 = false;
        boolean thirdGroupIs3 = false;
        boolean firstGroupIs1 = false;
        boolean firstGroupIs2 = false;
        boolean firstGroupIs3 = false;

        // Mask 0xc1 is the multi-selection bit 0x1 plus 0x40 and 0x80; the later masks follow the
        // same pattern.
        if ((dirtyFlags & 0xc1L) != 0) {
            LiveData<ArrayList<Long>> viewModelMultiSelection = null;
            ArrayList<Long> multiSelectionValue = null;
            if (viewModel != null) {
                viewModelMultiSelection = viewModel.getLaundryData();
            }
            // Registration runs even when the LiveData is null, which replaces any observer on the
            // previous model's LiveData, so an old source stops marking this binding dirty.
            updateLiveDataRegistration(0, viewModelMultiSelection);
            if (viewModelMultiSelection != null) {
                multiSelectionValue = viewModelMultiSelection.getValue();
            }
            // A null list leaves all eight flags false, so every multi-select option shows as
            // unselected. Each check looks for one value from 1 to 8.
            if (multiSelectionValue != null) {
                newFabricListContainsLong8 = multiSelectionValue.contains(8L);
                newFabricListContainsLong3 = multiSelectionValue.contains(3L);
                newFabricListContainsLong2 = multiSelectionValue.contains(2L);
                newFabricListContainsLong4 = multiSelectionValue.contains(4L);
                newFabricListContainsLong1 = multiSelectionValue.contains(1L);
                newFabricListContainsLong7 = multiSelectionValue.contains(7L);
                newFabricListContainsLong6 = multiSelectionValue.contains(6L);
                newFabricListContainsLong5 = multiSelectionValue.contains(5L);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            LiveData<Long> viewModelSecondGroupSelection = null;
            if (viewModel != null) {
                viewModelSecondGroupSelection = viewModel.getSecondFabricValue();
            }
            updateLiveDataRegistration(1, viewModelSecondGroupSelection);
            // safeUnbox turns a null value into 0, which matches none of 1, 2 or 3. A group with
            // no selection therefore shows all three options unselected.
            long secondGroupValue = ViewDataBinding.safeUnbox(viewModelSecondGroupSelection != null ? viewModelSecondGroupSelection.getValue() : null);
            secondGroupIs3 = secondGroupValue == 3L;
            secondGroupIs1 = secondGroupValue == 1L;
            secondGroupIs2 = secondGroupValue == 2L;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            LiveData<Boolean> viewModelOptionsVisible = null;
            if (viewModel != null) {
                viewModelOptionsVisible = viewModel.getShowFabricInfo();
            }
            updateLiveDataRegistration(2, viewModelOptionsVisible);
            if (viewModelOptionsVisible != null) {
                optionsVisibleValue = viewModelOptionsVisible.getValue();
            }
            // A null flag unboxes to false and gives spacing 0; true gives 24.
            boolean optionsVisible = ViewDataBinding.safeUnbox(optionsVisibleValue);
            dirtyFlags |= optionsVisible ? 0x200L : 0x100L;
            spacing = optionsVisible ? 24 : 0;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            LiveData<Long> viewModelFourthGroupSelection = null;
            if (viewModel != null) {
                viewModelFourthGroupSelection = viewModel.getFourthFabricValue();
            }
            updateLiveDataRegistration(3, viewModelFourthGroupSelection);
            // Unlike the other groups, the fourth compares against 1, 2 and 4, matching the values
            // that indexes 10 to 12 send to toggleThickness.
            long fourthGroupValue = ViewDataBinding.safeUnbox(viewModelFourthGroupSelection != null ? viewModelFourthGroupSelection.getValue() : null);
            fourthGroupIs4 = fourthGroupValue == 4L;
            fourthGroupIs2 = fourthGroupValue == 2L;
            fourthGroupIs1 = fourthGroupValue == 1L;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            LiveData<Long> viewModelThirdGroupSelection = null;
            if (viewModel != null) {
                viewModelThirdGroupSelection = viewModel.getThirdFabricValue();
            }
            updateLiveDataRegistration(4, viewModelThirdGroupSelection);
            long thirdGroupValue = ViewDataBinding.safeUnbox(viewModelThirdGroupSelection != null ? viewModelThirdGroupSelection.getValue() : null);
            thirdGroupIs2 = thirdGroupValue == 2L;
            thirdGroupIs3 = thirdGroupValue == 3L;
            thirdGroupIs1 = thirdGroupValue == 1L;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            LiveData<Long> viewModelFirstGroupSelection = null;
            if (viewModel != null) {
                viewModelFirstGroupSelection = viewModel.getFirstFabricValue();
            }
            updateLiveDataRegistration(5, viewModelFirstGroupSelection);
            long firstGroupValue = ViewDataBinding.safeUnbox(viewModelFirstGroupSelection != null ? viewModelFirstGroupSelection.getValue() : null);
            firstGroupIs3 = firstGroupValue == 3L;
            firstGroupIs2 = firstGroupValue == 2L;
            firstGroupIs1 = firstGroupValue == 1L;
        }
        // Listeners are attached only on full invalidation (0x80), which the constructor triggers.
        // They keep fixed indexes and read mViewModel at click time, so a new view model does not
        // need them reattached.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvTitle.setOnClickListener(mCallback13);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback9);
            this.mboundView14.setOnClickListener(mCallback10);
            this.mboundView15.setOnClickListener(mCallback11);
            this.mboundView16.setOnClickListener(mCallback12);
            this.mboundView19.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView20.setOnClickListener(mCallback15);
            this.mboundView21.setOnClickListener(mCallback16);
            this.mboundView22.setOnClickListener(mCallback17);
            this.mboundView23.setOnClickListener(mCallback18);
            this.mboundView24.setOnClickListener(mCallback19);
            this.mboundView25.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Multi-select pairings: tvTitle shows value 1, and mboundView19 to mboundView25 show
            // 3, 4, 5, 2, 6, 7 and 8. The same pairings appear in onIndexClick for indexes 13 to
            // 20, so a tapped view toggles exactly the value it shows.
            BindingAdapters.setSelected(this.tvTitle, newFabricListContainsLong1);
            BindingAdapters.setSelected(this.mboundView19, newFabricListContainsLong3);
            BindingAdapters.setSelected(this.mboundView20, newFabricListContainsLong4);
            BindingAdapters.setSelected(this.mboundView21, newFabricListContainsLong5);
            BindingAdapters.setSelected(this.mboundView22, newFabricListContainsLong2);
            BindingAdapters.setSelected(this.mboundView23, newFabricListContainsLong6);
            BindingAdapters.setSelected(this.mboundView24, newFabricListContainsLong7);
            BindingAdapters.setSelected(this.mboundView25, newFabricListContainsLong8);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The flag is passed still boxed, so a null LiveData value reaches setVisible as null,
            // while the spacing was derived from the unboxed false.
            BindingAdapters.setVisible(this.llSixth, optionsVisibleValue);
            // The third container is never hidden. It only gets spacing 24 while options are
            // shown; for example, a true flag gives setSpacing(llThird, 24).
            BindingAdapters.setSpacing(this.llThird, spacing);
            BindingAdapters.setVisible(this.llFifth, optionsVisibleValue);
            BindingAdapters.setVisible(this.llSecond, optionsVisibleValue);
            BindingAdapters.setVisible(this.llFourth, optionsVisibleValue);
        }
        // Third group: mboundView10 to 12 show values 1, 2 and 3 and are tapped through indexes 7
        // to 9, which call toggleLining.
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setSelected(this.mboundView10, thirdGroupIs1);
            BindingAdapters.setSelected(this.mboundView11, thirdGroupIs2);
            BindingAdapters.setSelected(this.mboundView12, thirdGroupIs3);
        }
        // Fourth group: mboundView14 to 16 show 1, 2 and 4 and are tapped through indexes 10 to
        // 12, which call toggleThickness.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setSelected(this.mboundView14, fourthGroupIs1);
            BindingAdapters.setSelected(this.mboundView15, fourthGroupIs2);
            BindingAdapters.setSelected(this.mboundView16, fourthGroupIs4);
        }
        // First group: mboundView2 to 4 show 1, 2 and 3 and are tapped through indexes 1 to 3,
        // which call toggleElasticity.
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setSelected(this.mboundView2, firstGroupIs1);
            BindingAdapters.setSelected(this.mboundView3, firstGroupIs2);
            BindingAdapters.setSelected(this.mboundView4, firstGroupIs3);
        }
        // Second group: mboundView6 to 8 show 1, 2 and 3 and are tapped through indexes 4 to 6,
        // which call toggleSheer.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setSelected(this.mboundView6, secondGroupIs1);
            BindingAdapters.setSelected(this.mboundView7, secondGroupIs2);
            BindingAdapters.setSelected(this.mboundView8, secondGroupIs3);
        }
    }

    /**
     * Receives the index given to each listener in the constructor and forwards one fixed value to
     * a view-model toggle. The model is read at click time, and a tap does nothing when none is
     * set. Indexes outside 1 to 20 match no case and do nothing. Any resulting LiveData change
     * comes back through onFieldChange and shows on the next pass.
     */
    @Override
    public final void onIndexClick(int sourceId) {
        switch(sourceId) {
            // Indexes 1 to 3 send 1, 2 and 3 to toggleElasticity. The views they are attached to
            // show their selection from getFirstFabricValue.
            case 1: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleElasticity(1L);
                }
                break;
            }
            case 2: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleElasticity(2L);
                }
                break;
            }
            case 3: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleElasticity(3L);
                }
                break;
            }
            // Indexes 4 to 6 send 1, 2 and 3 to toggleSheer, for views whose selection comes from
            // getSecondFabricValue.
            case 4: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleSheer(1L);
                }
                break;
            }
            case 5: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleSheer(2L);
                }
                break;
            }
            case 6: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleSheer(3L);
                }
                break;
            }
            // Indexes 7 to 9 send 1, 2 and 3 to toggleLining, for views whose selection comes from
            // getThirdFabricValue.
            case 7: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLining(1L);
                }
                break;
            }
            case 8: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLining(2L);
                }
                break;
            }
            case 9: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLining(3L);
                }
                break;
            }
            case 10: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleThickness(1L);
                }
                break;
            }
            case 11: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleThickness(2L);
                }
                break;
            }
            // Index 12 sends 4, not 3, matching the fourth-group check for value 4 in
            // executeBindings.
            case 12: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleThickness(4L);
                }
                break;
            }
            // Laundry indexes send values out of numeric order: 13 sends 1, 14 to 16 send 3 to 5,
            // 17 sends 2, and 18 to 20 send 6 to 8, each matching the value its view shows.
            case 13: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLaundry(1L);
                }
                break;
            }
            case 14: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLaundry(3L);
                }
                break;
            }
            case 15: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLaundry(4L);
                }
                break;
            }
            case 16: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLaundry(5L);
                }
                break;
            }
            case 17: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLaundry(2L);
                }
                break;
            }
            case 18: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLaundry(6L);
                }
                break;
            }
            case 19: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLaundry(7L);
                }
                break;
            }
            case 20: {
                DomeUploadBottomSheetFabricViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleLaundry(8L);
                }
                break;
            }
        }
    }
}
