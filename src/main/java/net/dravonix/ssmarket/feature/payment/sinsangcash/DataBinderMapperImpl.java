/*
 * Maps this module's layout resource ids to their ViewDataBinding classes for the androidx data
 * binding framework. A resource id is first turned into a local constant from 1 to 12 through
 * layoutIdMap; getDataBinder then switches on that constant, checks that the root view's tag names
 * the same layout, and builds the matching binding. getLayoutId runs the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup. convertBrIdToString reads the three-entry
 * table in InnerBrLookup, whose static setup fills one entry by running decode.
 * collectDependencies hands the framework the mappers of other modules so that they can also be
 * asked.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivityDomeSinsangcashHistoryBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivitySomeSinsangCashExpireBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivitySomeSinsangcashHistoryBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.FragmentSomeSinsangCashSaveHistoryBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewSomeSinsangcashHistoryMenuBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashChargeKeypadItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryTopBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderDomeSinsangcashHistoryTopBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashHistoryCashtypeBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashSaveItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashSaveTopBindingImpl;

import app.network.AppResources7;
import app.network.IndexHolder2;
import app.network.ReflectionCache;

/**
 * The framework calls the lookup methods with ids that may belong to other modules, so each of
 * them returns null or 0 for anything it does not know rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module". The values must stay unique and must match the case
   * labels in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDOMESINSANGCASHHISTORY = 1;

  private static final int LAYOUT_ACTIVITYSOMESINSANGCASHEXPIRE = 2;

  private static final int LAYOUT_ACTIVITYSOMESINSANGCASHHISTORY = 3;

  private static final int LAYOUT_FRAGMENTSOMESINSANGCASHSAVEHISTORY = 4;

  private static final int LAYOUT_VIEWSOMESINSANGCASHHISTORYMENU = 5;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGCASHCHARGEKEYPADITEM = 6;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYITEM = 7;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYTOP = 8;

  private static final int LAYOUT_VIEWHOLDERDOMESINSANGCASHHISTORYTOP = 9;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGCASHHISTORYCASHTYPE = 10;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVEITEM = 11;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVETOP = 12;

  /**
   * Keys are app layout resource ids and values are the local constants above. The capacity of 12
   * matches the twelve entries put in the static block.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(12);

  static {
    // Each layout needs three matching parts: an entry here, a case in getDataBinder, and a tag
    // entry in InnerLayoutIdLookup. If one is missing, the layout is either skipped with null or
    // rejected as an invalid tag.
    layoutIdMap.put(AppResources7.LayoutRes.activity_dome_sinsangcash_history, LAYOUT_ACTIVITYDOMESINSANGCASHHISTORY);
    layoutIdMap.put(AppResources7.LayoutRes.activity_some_sinsang_cash_expire, LAYOUT_ACTIVITYSOMESINSANGCASHEXPIRE);
    layoutIdMap.put(AppResources7.LayoutRes.activity_some_sinsangcash_history, LAYOUT_ACTIVITYSOMESINSANGCASHHISTORY);
    layoutIdMap.put(AppResources7.LayoutRes.fragment_some_sinsang_cash_save_history, LAYOUT_FRAGMENTSOMESINSANGCASHSAVEHISTORY);
    layoutIdMap.put(AppResources7.LayoutRes.view_some_sinsangcash_history_menu, LAYOUT_VIEWSOMESINSANGCASHHISTORYMENU);
    layoutIdMap.put(AppResources7.LayoutRes.viewholder_common_sinsangcash_charge_keypad_item, LAYOUT_VIEWHOLDERCOMMONSINSANGCASHCHARGEKEYPADITEM);
    layoutIdMap.put(AppResources7.LayoutRes.viewholder_common_sinsangcash_history_item, LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYITEM);
    layoutIdMap.put(AppResources7.LayoutRes.viewholder_common_sinsangcash_history_top, LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYTOP);
    layoutIdMap.put(AppResources7.LayoutRes.viewholder_dome_sinsangcash_history_top, LAYOUT_VIEWHOLDERDOMESINSANGCASHHISTORYTOP);
    layoutIdMap.put(AppResources7.LayoutRes.viewholder_some_sinsangcash_history_cashtype, LAYOUT_VIEWHOLDERSOMESINSANGCASHHISTORYCASHTYPE);
    layoutIdMap.put(AppResources7.LayoutRes.viewholder_some_sinsangcash_save_item, LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVEITEM);
    layoutIdMap.put(AppResources7.LayoutRes.viewholder_some_sinsangcash_save_top, LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVETOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the map, for example a layout from another module, get returns 0,
    // the whole block is skipped and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout needs a tagged root view. A view
      // without a tag fails here with RuntimeException, even before its layout name is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOMESINSANGCASHHISTORY: {
          // The only tag accepted is the layout name with the "layout/" prefix and "_0" suffix.
          // Any other tag, including the tag of a different layout, raises
          // IllegalArgumentException with the received value, so no binding is ever built for the
          // wrong view tree.
          if ("layout/activity_dome_sinsangcash_history_0".equals(tag)) {
            return new ActivityDomeSinsangcashHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dome_sinsangcash_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOMESINSANGCASHEXPIRE: {
          if ("layout/activity_some_sinsang_cash_expire_0".equals(tag)) {
            return new ActivitySomeSinsangCashExpireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_sinsang_cash_expire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOMESINSANGCASHHISTORY: {
          if ("layout/activity_some_sinsangcash_history_0".equals(tag)) {
            return new ActivitySomeSinsangcashHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_sinsangcash_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOMESINSANGCASHSAVEHISTORY: {
          if ("layout/fragment_some_sinsang_cash_save_history_0".equals(tag)) {
            return new FragmentSomeSinsangCashSaveHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_sinsang_cash_save_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOMESINSANGCASHHISTORYMENU: {
          if ("layout/view_some_sinsangcash_history_menu_0".equals(tag)) {
            return new ViewSomeSinsangcashHistoryMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_some_sinsangcash_history_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGCASHCHARGEKEYPADITEM: {
          if ("layout/viewholder_common_sinsangcash_charge_keypad_item_0".equals(tag)) {
            return new ViewholderCommonSinsangcashChargeKeypadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangcash_charge_keypad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYITEM: {
          if ("layout/viewholder_common_sinsangcash_history_item_0".equals(tag)) {
            return new ViewholderCommonSinsangcashHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangcash_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYTOP: {
          if ("layout/viewholder_common_sinsangcash_history_top_0".equals(tag)) {
            return new ViewholderCommonSinsangcashHistoryTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangcash_history_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESINSANGCASHHISTORYTOP: {
          if ("layout/viewholder_dome_sinsangcash_history_top_0".equals(tag)) {
            return new ViewholderDomeSinsangcashHistoryTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sinsangcash_history_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGCASHHISTORYCASHTYPE: {
          if ("layout/viewholder_some_sinsangcash_history_cashtype_0".equals(tag)) {
            return new ViewholderSomeSinsangcashHistoryCashtypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_history_cashtype is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVEITEM: {
          if ("layout/viewholder_some_sinsangcash_save_item_0".equals(tag)) {
            return new ViewholderSomeSinsangcashSaveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_save_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVETOP: {
          if ("layout/viewholder_some_sinsangcash_save_top_0".equals(tag)) {
            return new ViewholderSomeSinsangcashSaveTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_save_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in layoutIdMap, because every case either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule applies here as in the single-view overload.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding from an array, so after
      // this check a known layout still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than being passed to HashMap.get.
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map, such as one from another module, gives null, and that is
    // turned into 0 here. A found Integer is unboxed for the int return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0, 1 and 2 gives null.
    // Key 0 maps to "_all" and key 2 to an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 36 matches the 36 add calls below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    // A new instance of each module's mapper is created on every call. Entries are returned in the
    // order they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.retails.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tampereddetect.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.domain.payment.sinsangpaycheck.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.downloader.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table that turns BR ids into names. Its static block sets the counters, then fills
   * encodedChars before it calls decode, because decode reads that array.
   */
  static final class InnerBrLookup {
    /**
     * Source characters for decode. They are set by initChars and mapped one by one into a new
     * array whenever the field is not null.
     */
    private static char[] encodedChars;
    /**
     * Delta table read by methodName. Each byte it reads is subtracted from the running value to
     * give the next output byte.
     */
    private static final byte[] methodNameBytes = {};
    private static final int nameKey;
    /**
     * The four counters below are only changed by "step % 128" updates, so for non-negative steps
     * they stay between 0 and 127. Their parity picks branches in decode and in the static block.
     */
    private static int decodeParity;
    private static int decodeStep;
    private static int initStep;
    private static int initParity;
    static final SparseArray<String> sKeys;

    static {
      nameKey = 232;
      decodeParity = 0;
      decodeStep = 1;
      initStep = 0;
      initParity = 1;
      // Must come before decode, which copies from encodedChars.
      initChars();
      // Capacity 3 for the keys 0, 1 and 2 put below.
      sKeys = new SparseArray<>(3);
      sKeys.put(0, "_all");
      int[] params = {};
      Object[] decoded = new Object[1];
      // A null mask skips the per-character masking pass, and true asks for the reversed output.
      // decode writes its string into decoded[0] and returns nothing.
      decode(null, params, true, decoded);
      // The decoded value is interned so that it shares one String instance with equal literals.
      sKeys.put(1, ((String) decoded[0]).intern());
      sKeys.put(2, "");
      // With initStep at 0, step is 13, so initParity becomes 13 and step % 2 is 1. The branch
      // below is not taken with these starting values.
      int step = initStep + 13;
      initParity = step % 128;
      if (step % 2 == 0) {
        int unused = 97 / 0;
      }
    }

    // Rebuilds an obfuscated string from encodedChars; the result is stored in out[0].
    private static void decode(byte[] mask, int[] params, boolean reverse, Object[] out) {
      // Every Throwable from the body, checked or not, ends up in rethrow, so the method needs no
      // throws clause.
      try {
        int unused = 2 % 2;
        IndexHolder2 holder = new IndexHolder2();
        // The params array holds, in order, the start offset into the source, the output length,
        // the shift to subtract, and the rotation amount.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = InnerBrLookup.encodedChars;
        Throwable error;
        // Any failing reflective call stores its Throwable in error and breaks out of this
        // labelled block to the unwrapping code after it. On success the block returns from
        // inside.
        decoding: {
          if (source != null) {
            // These counter updates change only the static counters. The characters written to the
            // output do not depend on them.
            int step = decodeStep + 41;
            decodeParity = step % 128;
            int parity = step % 2;
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];
            int index = 0;
            // Each source character is passed as an int to a static method looked up through
            // ReflectionCache, and the Character it returns goes into mapped at the same index.
            while (index < sourceLength) {
              int loopStep = decodeParity + 115;
              decodeStep = loopStep % 128;
              // The parity of loopStep picks one of two paths. Both look up the method under the
              // same cache key, but they use different seed arguments when the cache has no entry
              // yet.
              if (loopStep % 2 == 0) {
                char current = source[index];
                char mappedChar;
                try {
                  Object[] args = {(int) current};
                  Object method = ReflectionCache.get(468139777);
                  // On a cache miss the method is resolved with seeds built from platform calls
                  // and a name from methodName. Later calls can then take the method from the
                  // cache.
                  if (method == null) {
                    char seedChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    int seedOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 193;
                    int seedLength = Color.rgb(0, 0, 0) + 16777221;
                    byte base = (byte) 0;
                    byte next = (byte) (base + 1);
                    method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 686616040, false,
                        methodName(base, next, (byte) (next - 1)), new Class[]{int.class});
                  }
                  // Invoking with a null receiver requires a static method. Its Character result
                  // is unboxed into a char.
                  mappedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decoding;
                }
                mapped[index] = mappedChar;
                index >>= 1;
                continue;
              }
              char current = source[index];
              char mappedChar;
              try {
                Object[] args = {(int) current};
                Object method = ReflectionCache.get(468139777);
                if (method == null) {
                  char seedChar = (char) TextUtils.indexOf("", "", 0);
                  int seedOffset = 193 - (ViewConfiguration.getLongPressTimeout() >> 16);
                  int seedLength = TextUtils.indexOf("", '0', 0) + 6;
                  byte base = (byte) 0;
                  byte next = (byte) (base + 1);
                  method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 686616040, false,
                      methodName(base, next, (byte) (next - 1)), new Class[]{int.class});
                }
                mappedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
              mapped[index] = mappedChar;
              index++;
            }
            // The mapped copy takes the place of the local source, and the static encodedChars
            // array stays unchanged.
            source = mapped;
          }
          // The requirement is that offset + length does not exceed the source length. If it does,
          // System.arraycopy throws, and the exception reaches the caller through rethrow.
          char[] chars = new char[length];
          System.arraycopy(source, offset, chars, 0, length);
          // With a mask, each output character comes from a two-int call that takes the current
          // character and the previously produced one. A mask byte of 1 picks one method, and any
          // other value picks a second one.
          if (mask != null) {
            char[] unmasked = new char[length];
            holder.index = 0;
            char previous = '\0';
            while (holder.index < length) {
              if (mask[holder.index] == 1) {
                int position = holder.index;
                char current = chars[holder.index];
                char mappedChar;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.get(213176364);
                  if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ReflectionCache.resolve((char) ((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) - 1),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 225,
                        6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        1069482693, false, "", new Class[]{int.class, int.class});
                  }
                  mappedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decoding;
                }
                unmasked[position] = mappedChar;
              } else {
                int position = holder.index;
                char current = chars[holder.index];
                char mappedChar;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.get(-281300307);
                  if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char seedChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int seedOffset = 78
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int seedLength = KeyEvent.getDeadChar(0, 0) + 5;
                    byte base = (byte) 0;
                    byte next = (byte) base;
                    method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -600809404, false,
                        methodName(base, next, (byte) next), new Class[]{int.class, int.class});
                  }
                  mappedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decoding;
                }
                unmasked[position] = mappedChar;
              }
              // The character just produced becomes the chaining input for the next position, so
              // each output depends on the one before it.
              previous = unmasked[holder.index];
              try {
                // The loop has no increment of its own. It moves forward only through this
                // reflective call's effect on holder, which is passed as both arguments.
                Object[] args = {holder, holder};
                Object method = ReflectionCache.get(-2065653792);
                if (method == null) {
                  method = ReflectionCache.resolve((char) View.resolveSize(0, 0), 25 - View.getDefaultSize(0, 0),
                      5 - Color.alpha(0), -1209316087, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
            }
            // The unmasked array takes the place of chars, so the rotation and later steps work on
            // the masked result.
            chars = unmasked;
          }
          // This rotates left by the rotation amount. With length 5, rotation 2 and "abcde", split
          // is 3: "ab" is copied to positions 3 and 4, and "cde" to positions 0 to 2, giving
          // "cdeab".
          if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
          }
          // Position i takes the character from position length - 1 - i, so "abc" becomes "cba". A
          // length of 0 gives an empty array.
          if (reverse) {
            int step = decodeStep + 53;
            decodeParity = step % 128;
            int parity = step % 2;
            char[] reversed = new char[length];
            int nextIndex = 0;
            while (true) {
              holder.index = nextIndex;
              if (holder.index >= length) {
                break;
              }
              reversed[holder.index] = chars[length - holder.index - 1];
              nextIndex = holder.index + 1;
            }
            chars = reversed;
          }
          // The shift is subtracted from each character, so a shift of 3 turns 'd' into 'a'. When
          // decodeStep + 47 is odd, the loop starts at index 1 and leaves the first character
          // unshifted.
          if (shift > 0) {
            int step = decodeStep + 47;
            decodeParity = step % 128;
            if (step % 2 != 0) {
              holder.index = 1;
            } else {
              holder.index = 0;
            }
            while (holder.index < length) {
              int loopStep = decodeStep + 67;
              decodeParity = loopStep % 128;
              int parity = loopStep % 2;
              chars[holder.index] = (char) (chars[holder.index] - params[2]);
              holder.index++;
            }
          }
          out[0] = new String(chars);
          return;
        }
        // Failures that come from a reflective invoke arrive wrapped in InvocationTargetException,
        // so the cause is rethrown when there is one and the wrapper only when there is none.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Runs before decode in the static block and replaces whatever array encodedChars held.
     */
    static void initChars() {
      encodedChars = new char[]{};
    }

    /**
     * Builds a byte string. The first byte is second * 3 + 107, each later byte is the previous
     * one minus the next table delta, and reading starts at index third * 3 + 4. The length is
     * first * 3 + 1.
     */
    private static String methodName(byte first, byte second, byte third) {
      // Every call shown passes 0 as first, so size is 1. With a non-null table, only the start
      // byte is written and the loop is never reached.
      int current = third * 3 + 4;
      int size = first * 3 + 1;
      byte[] data = methodNameBytes;
      int start = second * 3 + 107;
      byte[] result = new byte[size];
      building: {
        int delta;
        int cursor;
        int count;
        // When the table is null, the first loop pass subtracts size from the cursor value instead
        // of writing the start byte.
        if (data == null) {
          delta = size;
          cursor = current;
          count = 0;
        } else {
          int slot = 0;
          cursor = current;
          current = start;
          count = slot + 1;
          result[slot] = (byte) current;
          // With a size of 1, the string is complete after this single byte and no delta is read.
          if (count == size) {
            break building;
          }
          delta = data[cursor];
        }
        while (true) {
          current += -delta;
          cursor++;
          int slot = count;
          count = slot + 1;
          result[slot] = (byte) current;
          if (count == size) {
            break;
          }
          delta = data[cursor];
        }
      }
      // The two-argument String constructor with a high byte of 0 turns each byte into the char
      // with value byte & 0xff.
      return new String(result, 0);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked ones included, is
     * thrown as it is. The RuntimeException return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: it maps the same "layout/..._0" strings back
   * to resource ids. The keys must match those literals exactly, or getLayoutId returns 0.
   */
  static final class InnerLayoutIdLookup {
    /**
     * Capacity 12 for the twelve tags put below. The map is filled once when the class is first
     * used and only read after that.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_dome_sinsangcash_history_0", AppResources7.LayoutRes.activity_dome_sinsangcash_history);
      sKeys.put("layout/activity_some_sinsang_cash_expire_0", AppResources7.LayoutRes.activity_some_sinsang_cash_expire);
      sKeys.put("layout/activity_some_sinsangcash_history_0", AppResources7.LayoutRes.activity_some_sinsangcash_history);
      sKeys.put("layout/fragment_some_sinsang_cash_save_history_0", AppResources7.LayoutRes.fragment_some_sinsang_cash_save_history);
      sKeys.put("layout/view_some_sinsangcash_history_menu_0", AppResources7.LayoutRes.view_some_sinsangcash_history_menu);
      sKeys.put("layout/viewholder_common_sinsangcash_charge_keypad_item_0", AppResources7.LayoutRes.viewholder_common_sinsangcash_charge_keypad_item);
      sKeys.put("layout/viewholder_common_sinsangcash_history_item_0", AppResources7.LayoutRes.viewholder_common_sinsangcash_history_item);
      sKeys.put("layout/viewholder_common_sinsangcash_history_top_0", AppResources7.LayoutRes.viewholder_common_sinsangcash_history_top);
      sKeys.put("layout/viewholder_dome_sinsangcash_history_top_0", AppResources7.LayoutRes.viewholder_dome_sinsangcash_history_top);
      sKeys.put("layout/viewholder_some_sinsangcash_history_cashtype_0", AppResources7.LayoutRes.viewholder_some_sinsangcash_history_cashtype);
      sKeys.put("layout/viewholder_some_sinsangcash_save_item_0", AppResources7.LayoutRes.viewholder_some_sinsangcash_save_item);
      sKeys.put("layout/viewholder_some_sinsangcash_save_top_0", AppResources7.LayoutRes.viewholder_some_sinsangcash_save_top);
    }
  }
}
