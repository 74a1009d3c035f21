package net.dravonix.ssmarket.feature.common.imageslide;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderCommonGoodColorImageListItemBindingImpl;
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderGoodsDetailImageSlideBindingImpl;
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderGoodsDetailImageSlideImageItemBindingImpl;

import app.network.DecodeState6;
import app.network.ReflectionCache;
import app.network.ResourceIds12;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWHOLDERCOMMONGOODCOLORIMAGELISTITEM = 1;

  private static final int LAYOUT_VIEWHOLDERGOODSDETAILIMAGESLIDE = 2;

  private static final int LAYOUT_VIEWHOLDERGOODSDETAILIMAGESLIDEIMAGEITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds12.LayoutIds.viewholder_common_good_color_image_list_item, LAYOUT_VIEWHOLDERCOMMONGOODCOLORIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds12.LayoutIds.viewholder_goods_detail_image_slide, LAYOUT_VIEWHOLDERGOODSDETAILIMAGESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds12.LayoutIds.viewholder_goods_detail_image_slide_image_item, LAYOUT_VIEWHOLDERGOODSDETAILIMAGESLIDEIMAGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERCOMMONGOODCOLORIMAGELISTITEM: {
          if ("layout/viewholder_common_good_color_image_list_item_0".equals(tag)) {
            return new ViewholderCommonGoodColorImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_good_color_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERGOODSDETAILIMAGESLIDE: {
          if ("layout/viewholder_goods_detail_image_slide_0".equals(tag)) {
            return new ViewholderGoodsDetailImageSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_goods_detail_image_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERGOODSDETAILIMAGESLIDEIMAGEITEM: {
          if ("layout/viewholder_goods_detail_image_slide_image_item_0".equals(tag)) {
            return new ViewholderGoodsDetailImageSlideImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_goods_detail_image_slide_image_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the common rows' module's is out).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class InnerBrLookup {
    private static long decodeKey;

    private static final byte[] NAME_BYTES = {};

    private static final int DECODER_BASE;

    private static int decodeStep;

    private static int decodeStepMod;

    private static int initStep;

    private static int initStepMod;

    static final SparseArray<String> sKeys;

    static {
      DECODER_BASE = 16;
      decodeStep = 0;
      decodeStepMod = 1;
      initStep = 0;
      initStepMod = 1;
      initDecodeKey();
      sKeys = new SparseArray<String>(5);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      sKeys.put(2, "isPremiumAdShowing");
      char[] encoded = {};
      int shift = Color.blue(0);
      Object[] decoded = new Object[1];
      decode(encoded, shift, decoded);
      sKeys.put(3, ((String) decoded[0]).intern());
      sKeys.put(4, "");
      int step = initStep + 7;
      initStepMod = step % 128;
      int stepParity = step % 2;
    }

    // Decodes a protected string and stores the result in out[0].
    private static void decode(char[] encoded, int shift, Object[] out) {
      try {
        int ignored = 2 % 2;
        DecodeState6 state = new DecodeState6();
        char[] chars = DecodeState6.prepare(decodeKey ^ 0xd76f80549a1406a4L, encoded, shift);
        state.index = 4;
        while (state.index < chars.length) {
          int step = decodeStep + 123;
          decodeStepMod = step % 128;
          int stepParity = step % 2;
          state.relativeIndex = state.index - 4;
          int position = state.index;
          long mixed = chars[state.index] ^ chars[state.index % 4];
          long relativeIndex = state.relativeIndex;
          long key = decodeKey;
          try {
            Object[] charArgs = {mixed, relativeIndex, key};
            Object charMethod = ReflectionCache.lookup(-32949161);
            if (charMethod == null) {
              char first = (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1);
              int second = 158 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
              int third = (android.os.Process.myTid() >> 22) + 5;
              byte nameBase = (byte) 1;
              byte nameLength = (byte) (nameBase - 1);
              charMethod = ReflectionCache.resolve(first, second, third, -855445826, false,
                  buildName(nameBase, nameLength, (byte) nameLength),
                  new Class[]{long.class, long.class, long.class});
            }
            char value = (Character) ((Method) charMethod).invoke(null, charArgs);
            chars[position] = value;

            Object[] stateArgs = {state, state};
            Object advanceMethod = ReflectionCache.lookup(-275014553);
            if (advanceMethod == null) {
              char first = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
              int second = 78 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L);
              int third = 5 - Color.argb(0, 0, 0, 0);
              byte nameBase = (byte) 0;
              byte nameLength = (byte) nameBase;
              advanceMethod = ReflectionCache.resolve(first, second, third, -594522482, false,
                  buildName(nameBase, nameLength, (byte) nameLength),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) advanceMethod).invoke(null, stateArgs);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int nextStep = decodeStepMod + 85;
          decodeStep = nextStep % 128;
          int nextParity = nextStep % 2;
        }
        out[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    static void initDecodeKey() {
      decodeKey = -3224551118791851724L;
    }

    private static String buildName(int base, byte length, int start) {
      int last = length * 3;
      int position = 3 - start * 3;
      int value = 101 - base * 4;
      byte[] table = NAME_BYTES;
      byte[] bytes = new byte[last + 1];
      int index;
      if (table == null) {
        index = 0;
        value += -last;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          return new String(bytes, 0);
        }
        position++;
        index++;
        value += -table[position];
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/viewholder_common_good_color_image_list_item_0", ResourceIds12.LayoutIds.viewholder_common_good_color_image_list_item);
      sKeys.put("layout/viewholder_goods_detail_image_slide_0", ResourceIds12.LayoutIds.viewholder_goods_detail_image_slide);
      sKeys.put("layout/viewholder_goods_detail_image_slide_image_item_0", ResourceIds12.LayoutIds.viewholder_goods_detail_image_slide_image_item);
    }
  }
}
