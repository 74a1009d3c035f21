/*
 * Concrete binding for activity_some_main. The constructor maps the layout into an 18-slot array,
 * wraps slot 3 as an included popup binding when that view is present, then calls invalidateAll.
 * Three dirty bits drive executeBindings: 0x1 when the observed isGuideVisible LiveData changes,
 * 0x2 when setVariable stores a view model, and 0x4 on a full invalidate. Any of them rereads the
 * LiveData and reapplies relativeLayout visibility, but only 0x4 reads the language setting and
 * reloads the image.
 */
package net.dravonix.ssmarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon;
import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

import x.AppSettings;
import x.ObservableLiveData;
import x.ResourceUtil;

public class ActivitySomeMainBindingImpl extends ActivitySomeMainBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 17 are found by view id; slots 0 to 3 (root, relativeLayout, imageView, included
    // popup) are absent from this map and are located by mapBindings from their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator, 4);
    sViewsWithIds.put(R.id.frame2, 5);
    sViewsWithIds.put(R.id.appBar, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    // The container id is read from a library's R class and ends up as frame1 through slot 8.
    sViewsWithIds.put(com.lokalise.sdk.R.id.container, 8);
    sViewsWithIds.put(net.dravonix.ssmarket.core.ui.fabric.R.id.fabTop, 9);
    sViewsWithIds.put(R.id.bottomNav, 10);
    sViewsWithIds.put(R.id.guideline1, 11);
    sViewsWithIds.put(R.id.guideline2, 12);
    sViewsWithIds.put(net.dravonix.ssmarket.core.ui.fabric.R.id.guidelineH, 13);
    sViewsWithIds.put(R.id.textView3, 14);
    sViewsWithIds.put(R.id.textView1, 15);
    sViewsWithIds.put(R.id.linearLayout1, 16);
    sViewsWithIds.put(R.id.linearLayout2, 17);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @Nullable
  private final net.dravonix.ssmarket.databinding.TempRemoteConfigPopupBinding mboundView3;

  public ActivitySomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 covers slots 0 through 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private ActivitySomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order rather than slot order: frame1 takes slot 8,
    // textView1 slot 15 and textView2 slot 14.
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        );
    this.imageView.setTag(null);
    Object temp0;
    temp0 = bindings[3];
    // Stays null when slot 3 holds no view; otherwise the included view is wrapped in its own
    // binding.
    this.mboundView3 = (temp0 != null) ? TempRemoteConfigPopupBinding.bind((android.view.View)temp0) : null;
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.relativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit; the field starts as all ones before this, and 0x1 and
        // 0x2 are added later by field and variable changes.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 17 is the view model; other ids return false so the caller knows this layout
    // does not declare them.
    if (17 == variableId) {
      this.mViewModel = (net.dravonix.ssmarket.view.some.main.SomeMainViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // Notifies listeners of bindable 17, then schedules executeBindings.
      notifyPropertyChanged(17);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the isGuideVisible LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        return onViewModelPercentChanged((ObservableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelPercentChanged(ObservableLiveData ViewModel, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true; other field ids return false and leave the
    // flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    android.graphics.drawable.Drawable viewModelIsJapaneseJavaLangObjectNullJpDrawableImgSchoiceGuideJp0Ver01ImgSchoiceGuideVer01 = null;
    ObservableLiveData<java.lang.Boolean> viewModelPercentDownloadedGetValue = null;
    net.dravonix.ssmarket.view.some.main.SomeMainViewModel viewModel = mViewModel;
    boolean viewModelIsJapanese = false;
    java.lang.Boolean viewModelPercentDownloadedGetValueJavaLangObjectNull = null;

    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change during execution sets fresh bits
      // and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x7 covers all three bits, so a new view model, a LiveData change or a full invalidate each
    // reread the LiveData value.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          viewModelPercentDownloadedGetValue = (ObservableLiveData) viewModel.isGuideVisible;
        }
        // With a null view model the registration is null, which stops observing whatever LiveData
        // slot 0 held before.
        updateLiveDataRegistration(0, viewModelPercentDownloadedGetValue);

        if (viewModelPercentDownloadedGetValue != null) {
          viewModelPercentDownloadedGetValueJavaLangObjectNull = viewModelPercentDownloadedGetValue.getValue();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Read only on a full invalidate and not observed, so a change in AppSettings shows only
        // after invalidateAll.
        viewModelIsJapanese = AppSettings.INSTANCE.isJapanese();
      if((dirtyFlags & 0x4L) != 0) {
        if(viewModelIsJapanese) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // The _jp drawable is chosen when isJapanese() is true, the other one otherwise; both
        // resource ids come from a library's R class.
        viewModelIsJapaneseJavaLangObjectNullJpDrawableImgSchoiceGuideJp0Ver01ImgSchoiceGuideVer01 = ResourceUtil.getDrawable(imageView.getContext(), viewModelIsJapanese ? com.yalantis.ucrop.R.drawable.img_schoice_guide_jp_ver01 : com.yalantis.ucrop.R.drawable.img_schoice_guide_ver01);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The image is set only under 0x4, so storing a new view model leaves it unchanged.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIsJapaneseJavaLangObjectNullJpDrawableImgSchoiceGuideJp0Ver01ImgSchoiceGuideVer01);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: setVariable with a view model gives flags 0x2; 0x2 & 0x7 is nonzero so visibility
      // is reapplied with the LiveData value, while 0x2 & 0x4 is zero so the image and language
      // lookup are skipped.
      BindingAdapterCommon.bindVisibility(this.relativeLayout, viewModelPercentDownloadedGetValueJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
