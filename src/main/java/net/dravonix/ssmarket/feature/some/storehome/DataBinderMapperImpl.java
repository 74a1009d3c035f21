/*
 * Resolves data binding objects for eight store-home layouts. A layout resource id is turned into
 * a local code from 1 to 8 through layoutIdsByCode, the view's tag is checked against the expected
 * "layout/<name>_0" string, and the matching BindingImpl is constructed. getLayoutId does the
 * reverse lookup, from tag to resource id, through LayoutIds.layoutIdsByTag. BrIdStrings holds the
 * names behind binding ids, and one of its five entries is built at class initialisation by
 * decode, which runs pairs of chars through sixteen rounds of reflectively invoked helpers.
 * collectDependencies returns a new list of the mappers of other modules.
 */
package net.dravonix.ssmarket.feature.some.storehome;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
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

import net.dravonix.ssmarket.feature.some.storehome.databinding.ActivitySomeStoreHomeBindingImpl;
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeBestGoodFragmentBindingImpl;
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeEmptyViewBindingImpl;
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeGoodsCountBindingImpl;
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomePremiumTopItemBindingImpl;
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeTopItemBindingImpl;
import net.dravonix.ssmarket.feature.some.storehome.databinding.ViewHolderSomeStoreHomeMoreDataBottomBindingImpl;
import net.dravonix.ssmarket.feature.some.storehome.databinding.ViewholderSomeStoreHomeDividerBindingImpl;

import app.network.AppResources8;
import app.network.DecodeState;
import app.network.ReflectionCache;

/**
 * Maps the data binding layouts of this module to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Table from local binding ids to property names. Its static initialiser runs the first time
   * convertBrIdToString reads strings, so decode executes then, and any failure in it surfaces at
   * that point.
   */
  static final class BrIdStrings {
    /**
     * keyA to keyD are the four 16-bit keys read by decode; they hold the char default of zero
     * until initKeys assigns them.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * Rolling counters; every value written to stateB and tempB is reduced modulo 128, so those
     * stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int tempB;
    private static int tempA;
    /**
     * Indexed by binding id 0 to 4; an id outside that range gets null from SparseArray.get.
     */
    static final SparseArray<String> strings;

    static {
      encodedLength = 183;
      stateA = 0;
      stateB = 1;
      tempB = 0;
      tempA = 1;
      // initKeys has to run before decode, which reads the four keys; in the other order decode
      // would mix in zero chars.
      initKeys();
      strings = new SparseArray<>(5);
      strings.put(0, "_all");
      strings.put(1, "count");
      char[] encoded = {};
      // The sign of the zoom-controls timeout is added to 3, so a positive timeout gives a length
      // of 4 and a zero timeout gives 3; decode keeps only that many leading chars.
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
      // decode hands its string back through this one-slot array instead of a return value.
      Object[] decodedHolder = new Object[1];
      decode(encoded, length, decodedHolder);
      // intern() makes the decoded name the pooled instance shared with equal string constants.
      strings.put(2, ((String) decodedHolder[0]).intern());
      strings.put(3, "visible");
      strings.put(4, "");
      // tempB ends as (tempA + 107) mod 128; with tempA set to 1 above, that is 108.
      int next = tempA + 107;
      tempB = next % 128;
      int parity = next % 2;
    }

    // Decodes the pairs of chars in encoded through reflectively resolved helper methods.
    private static void decode(char[] encoded, int length, Object[] result) {
      try {
        int unused = 2 % 2;
        // decodeState.index marks the start of the current pair; encoded is read two chars at a
        // time, so its length must be even or encoded[index + 1] runs past the end.
        DecodeState decodeState = new DecodeState();
        char[] decoded = new char[encoded.length];
        decodeState.index = 0;
        char[] pair = new char[2];
        while (decodeState.index < encoded.length) {
          pair[0] = encoded[decodeState.index];
          pair[1] = encoded[decodeState.index + 1];
          // delta starts at 58224 and drops by 40503 after each round, so round 0 uses 58224,
          // round 1 uses 17721 and round 2 uses -22782; it is an int, so it keeps going negative
          // rather than wrapping.
          int delta = 58224;
          int round = 0;
          while (true) {
            Throwable error;
            attempt: {
              // Each pair gets sixteen rounds; once round reaches 16 the pair is written out after
              // the if block.
              if (round < 16) {
                int next = stateA + 49;
                stateB = next % 128;
                int parity = next % 2;
                char second = pair[1];
                char first = pair[0];
                // Java precedence makes this (first + delta) ^ ((first << 4) + mask), where mask
                // is the low 16 bits of keyA XOR the fixed long constant.
                int mixed = first + delta
                    ^ (first << 4) + (char) (int) (keyA ^ 0xaa02804bc172a5feL);
                int shifted = first >>> 5;
                char firstKey = keyD;
                char value;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) firstKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) second;
                  // The helper is fetched by its numeric key on every round and resolved through
                  // ReflectionCache.load only when the cache returns null; it takes the second
                  // char, mixed, shifted and keyD as ints and returns the new second char.
                  Object method = ReflectionCache.get(-962983028);
                  if (method == null) {
                    char lookupChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 7540);
                    int lookupOffset = 67 - TextUtils.indexOf("", "");
                    float minVolume = AudioTrack.getMinVolume();
                    // The arguments to load are small numbers folded from platform queries, plus a
                    // parameter list of four ints that has to match the helper's signature.
                    method = ReflectionCache.load(lookupChar, lookupOffset,
                        5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break attempt;
                }
                // The updated second char feeds the next half-round, so the two halves have to run
                // in this order.
                pair[1] = value;
                char current = pair[0];
                // Same mixing as the first half, applied to the new second char with keyB, and
                // with keyC passed as the helper's last argument.
                int mixed2 = value + delta
                    ^ (value << 4) + (char) (int) (keyB ^ 0xaa02804bc172a5feL);
                int shifted2 = value >>> 5;
                char secondKey = keyC;
                char value2;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondKey;
                  args[2] = shifted2;
                  args[1] = mixed2;
                  args[0] = (int) current;
                  Object method = ReflectionCache.get(-962983028);
                  if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ReflectionCache.load((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7539),
                        67 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 5, -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  value2 = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break attempt;
                }
                // The returned char replaces the first half, completing one round before delta
                // changes.
                pair[0] = value2;
                delta -= 40503;
                round++;
                int countB = stateA + 77;
                stateB = countB % 128;
                if (countB % 2 == 0) {
                  int unusedParity = 5 % 2;
                }
                continue;
              }
              // After sixteen rounds the pair is stored at the same offset it was read from.
              decoded[decodeState.index] = pair[0];
              decoded[decodeState.index + 1] = pair[1];
              // The second helper receives decodeState twice; the outer while loop never advances
              // index itself, so moving to the next pair depends on this call.
              try {
                Object[] args = {decodeState, decodeState};
                Object method = ReflectionCache.get(-895938823);
                if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  char lookupChar = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                  int lookupOffset = TextUtils.indexOf("", "") + 245;
                  int lookupSize = 4 - android.os.Process.getGidForName("");
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.load(lookupChar, lookupOffset, lookupSize, -107815920, false,
                      buildString(zero, zeroCopy, (byte) zeroCopy),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                // Leaves the round loop for this pair; only a caught error reaches the code after
                // the labelled block.
                break;
              } catch (Throwable thrown) {
                error = thrown;
              }
            }
            // A reflective call wraps the helper's own exception as its cause, so the cause is
            // rethrown when present and the wrapper otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        // Only the first length chars of decoded go into the result string.
        result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
        // rethrow lets checked throwables escape undeclared; thrown from inside the static
        // initialiser, a non-Error throwable surfaces as ExceptionInInitializerError.
        throw rethrow(thrown);
      }
    }

    /**
     * Assigns the four keys as static fields so decode can read them without having them passed
     * in.
     */
    static void initKeys() {
      keyB = '\u49d9';
      keyC = '\ud63b';
      keyA = '\u5e0c';
      keyD = '\u5169';
    }

    /**
     * Builds a string byte by byte: the first byte is 120 minus twice b, each later byte is the
     * previous one minus the next byte of encodedBytes starting at index 4 minus twice s, and it
     * stops after i * 3 + 1 bytes.
     */
    private static String buildString(byte b, int i, short s) {
      int value = 120 - b * 2;
      byte[] source = encodedBytes;
      int lastIndex = i * 3;
      int sourceIndex = 4 - s * 2;
      byte[] output = new byte[lastIndex + 1];
      int position;
      if (source == null) {
        int start = sourceIndex;
        position = 0;
        sourceIndex++;
        value = start + -lastIndex;
      } else {
        position = 0;
      }
      while (true) {
        output[position] = (byte) value;
        if (position == lastIndex) {
          // The hibyte constructor with 0 maps each byte to a char with a zero high byte, so a
          // negative byte becomes a char from 0x80 to 0xFF.
          return new String(output, 0);
        }
        position++;
        byte step = source[sourceIndex];
        sourceIndex++;
        value += -step;
      }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder takes to mean the layout is not handled here.
   */
  static final class LayoutIds {
    private static final int LAYOUT_ACTIVITYSOMESTOREHOME = 1;

    private static final int LAYOUT_SOMESTOREHOMEBESTGOODFRAGMENT = 2;

    private static final int LAYOUT_SOMESTOREHOMEEMPTYVIEW = 3;

    private static final int LAYOUT_SOMESTOREHOMEGOODSCOUNT = 4;

    private static final int LAYOUT_SOMESTOREHOMEPREMIUMTOPITEM = 5;

    private static final int LAYOUT_SOMESTOREHOMETOPITEM = 6;

    private static final int LAYOUT_VIEWHOLDERSOMESTOREHOMEMOREDATABOTTOM = 7;

    private static final int LAYOUT_VIEWHOLDERSOMESTOREHOMEDIVIDER = 8;

    /**
     * Maps the tag strings carried by inflated root views back to layout resource ids, for
     * getLayoutId.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);

    static {
      layoutIdsByTag.put("layout/activity_some_store_home_0", AppResources8.LayoutIds.activity_some_store_home);
      layoutIdsByTag.put("layout/some_store_home_best_good_fragment_0", AppResources8.LayoutIds.some_store_home_best_good_fragment);
      layoutIdsByTag.put("layout/some_store_home_empty_view_0", AppResources8.LayoutIds.some_store_home_empty_view);
      layoutIdsByTag.put("layout/some_store_home_goods_count_0", AppResources8.LayoutIds.some_store_home_goods_count);
      layoutIdsByTag.put("layout/some_store_home_premium_top_item_0", AppResources8.LayoutIds.some_store_home_premium_top_item);
      layoutIdsByTag.put("layout/some_store_home_top_item_0", AppResources8.LayoutIds.some_store_home_top_item);
      layoutIdsByTag.put("layout/view_holder_some_store_home_more_data_bottom_0", AppResources8.LayoutIds.view_holder_some_store_home_more_data_bottom);
      layoutIdsByTag.put("layout/viewholder_some_store_home_divider_0", AppResources8.LayoutIds.viewholder_some_store_home_divider);
    }
  }

  /**
   * Maps each layout resource id to its local code; it is filled once by the static block below.
   */
  private static final SparseIntArray layoutIdsByCode = new SparseIntArray(8);

  static {
    layoutIdsByCode.put(AppResources8.LayoutIds.activity_some_store_home, LayoutIds.LAYOUT_ACTIVITYSOMESTOREHOME);
    layoutIdsByCode.put(AppResources8.LayoutIds.some_store_home_best_good_fragment, LayoutIds.LAYOUT_SOMESTOREHOMEBESTGOODFRAGMENT);
    layoutIdsByCode.put(AppResources8.LayoutIds.some_store_home_empty_view, LayoutIds.LAYOUT_SOMESTOREHOMEEMPTYVIEW);
    layoutIdsByCode.put(AppResources8.LayoutIds.some_store_home_goods_count, LayoutIds.LAYOUT_SOMESTOREHOMEGOODSCOUNT);
    layoutIdsByCode.put(AppResources8.LayoutIds.some_store_home_premium_top_item, LayoutIds.LAYOUT_SOMESTOREHOMEPREMIUMTOPITEM);
    layoutIdsByCode.put(AppResources8.LayoutIds.some_store_home_top_item, LayoutIds.LAYOUT_SOMESTOREHOMETOPITEM);
    layoutIdsByCode.put(AppResources8.LayoutIds.view_holder_some_store_home_more_data_bottom, LayoutIds.LAYOUT_VIEWHOLDERSOMESTOREHOMEMOREDATABOTTOM);
    layoutIdsByCode.put(AppResources8.LayoutIds.viewholder_some_store_home_divider, LayoutIds.LAYOUT_VIEWHOLDERSOMESTOREHOMEDIVIDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here and falls through to return null, leaving it to
    // another mapper.
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout variant, so it fails with an exception
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, a view from some_store_home_goods_count has code 4 and tag
      // "layout/some_store_home_goods_count_0", so it gets a SomeStoreHomeGoodsCountBindingImpl.
      switch(localizedLayoutId) {
        case  LayoutIds.LAYOUT_ACTIVITYSOMESTOREHOME: {
          // Each layout has only the _0 tag, so any other tag for a known layout is rejected, with
          // the received tag included in the message.
          if("layout/activity_some_store_home_0".equals(tag)) {
            return new ActivitySomeStoreHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_store_home is invalid. Received: " + tag);
        }
        case  LayoutIds.LAYOUT_SOMESTOREHOMEBESTGOODFRAGMENT: {
          if("layout/some_store_home_best_good_fragment_0".equals(tag)) {
            return new SomeStoreHomeBestGoodFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_store_home_best_good_fragment is invalid. Received: " + tag);
        }
        case  LayoutIds.LAYOUT_SOMESTOREHOMEEMPTYVIEW: {
          if("layout/some_store_home_empty_view_0".equals(tag)) {
            return new SomeStoreHomeEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_store_home_empty_view is invalid. Received: " + tag);
        }
        case  LayoutIds.LAYOUT_SOMESTOREHOMEGOODSCOUNT: {
          if("layout/some_store_home_goods_count_0".equals(tag)) {
            return new SomeStoreHomeGoodsCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_store_home_goods_count is invalid. Received: " + tag);
        }
        case  LayoutIds.LAYOUT_SOMESTOREHOMEPREMIUMTOPITEM: {
          if("layout/some_store_home_premium_top_item_0".equals(tag)) {
            return new SomeStoreHomePremiumTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_store_home_premium_top_item is invalid. Received: " + tag);
        }
        case  LayoutIds.LAYOUT_SOMESTOREHOMETOPITEM: {
          if("layout/some_store_home_top_item_0".equals(tag)) {
            return new SomeStoreHomeTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_store_home_top_item is invalid. Received: " + tag);
        }
        case  LayoutIds.LAYOUT_VIEWHOLDERSOMESTOREHOMEMOREDATABOTTOM: {
          if("layout/view_holder_some_store_home_more_data_bottom_0".equals(tag)) {
            return new ViewHolderSomeStoreHomeMoreDataBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_some_store_home_more_data_bottom is invalid. Received: " + tag);
        }
        case  LayoutIds.LAYOUT_VIEWHOLDERSOMESTOREHOMEDIVIDER: {
          if("layout/viewholder_some_store_home_divider_0".equals(tag)) {
            return new ViewholderSomeStoreHomeDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_store_home_divider is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, since views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    // For a known layout only the first view's tag is checked; no binding is built here, so this
    // method returns null whenever it does not throw.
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
    // A null tag returns 0 before the map lookup.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
    // Unboxes the stored id; an unregistered tag gives 0, the same answer as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises BrIdStrings, including decode; ids with no entry return null.
    return BrIdStrings.strings.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the logs data and rank rolling modules' are absent; the zzim data, back ad,
    // zzim manager and hashing modules' are out).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(48);
    // Each call builds a new list of new mapper instances, so callers get different objects from
    // separate calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.membership.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.storehome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.wholesalerank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.blur.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.domestoreinfo.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.nudge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }
}
