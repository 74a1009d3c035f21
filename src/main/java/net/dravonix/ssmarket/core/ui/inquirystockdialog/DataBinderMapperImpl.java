package net.dravonix.ssmarket.core.ui.inquirystockdialog;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.ui.inquirystockdialog.databinding.FragmentSomeInquiryStockInfoDialogBindingImpl;

/**
 * The data-binding mapper of the net.dravonix.ssmarket.core.ui.inquirystockdialog module, which the tree lacks (the
 * some.inquirystock module's mapper lists it among its dependencies; SomeInquiryStockInfoDialogFragment inflates through it).
 * Written from its one binding, FragmentSomeInquiryStockInfoDialogBindingImpl, in the generated form; it depends only on
 * the library's adapters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSOMEINQUIRYSTOCKINFODIALOG = 1;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_some_inquiry_stock_info_dialog, LAYOUT_FRAGMENTSOMEINQUIRYSTOCKINFODIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_some_inquiry_stock_info_dialog_0".equals(tag)) {
        return new FragmentSomeInquiryStockInfoDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_some_inquiry_stock_info_dialog is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/fragment_some_inquiry_stock_info_dialog_0".equals(tag)) {
      return R.layout.fragment_some_inquiry_stock_info_dialog;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
