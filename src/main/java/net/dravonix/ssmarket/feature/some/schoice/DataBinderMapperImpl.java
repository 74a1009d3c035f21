/*
 * Maps layout resource ids and view tags to generated binding classes for three layouts of this
 * module. getDataBinder turns the global layout id into a local constant from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the expected "layout/<name>_0" string
 * and builds the matching binding. getLayoutId does the reverse through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, whose static initializer fills four entries, one of
 * them built at class load by its decode routine. collectDependencies returns the mappers of other
 * modules for the data binding framework to consult as well.
 */
package net.dravonix.ssmarket.feature.some.schoice;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.schoice.databinding.SchoiceCaptionTodaySinsangBindingImpl;
import net.dravonix.ssmarket.feature.some.schoice.databinding.SchoiceRowMdPickBindingImpl;
import net.dravonix.ssmarket.feature.some.schoice.databinding.SchoiceRowMdPickItemBindingImpl;

import app.network.DecodeState7;
import app.network.ReflectionCache;
import app.network.SaleGoodsR;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_SCHOICECAPTIONTODAYSINSANG = 1;

  private static final int LAYOUT_SCHOICEROWMDPICK = 2;

  private static final int LAYOUT_SCHOICEROWMDPICKITEM = 3;

  /**
   * Holds exactly the three layouts below, keyed by global resource id; a layout added here also
   * needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(SaleGoodsR.Layouts.schoice_caption_today_sinsang, LAYOUT_SCHOICECAPTIONTODAYSINSANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SaleGoodsR.Layouts.schoice_row_md_pick, LAYOUT_SCHOICEROWMDPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SaleGoodsR.Layouts.schoice_row_md_pick_item, LAYOUT_SCHOICEROWMDPICKITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the whole block and ends in a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated layouts carry a tag on the root view, so a missing tag means the view was not
      // inflated from one of these layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCHOICECAPTIONTODAYSINSANG: {
          // The tag must match exactly, including the "_0" suffix; a tag from another layout or
          // variant falls through to the IllegalArgumentException.
          if ("layout/schoice_caption_today_sinsang_0".equals(tag)) {
            return new SchoiceCaptionTodaySinsangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schoice_caption_today_sinsang is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOICEROWMDPICK: {
          if ("layout/schoice_row_md_pick_0".equals(tag)) {
            return new SchoiceRowMdPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schoice_row_md_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOICEROWMDPICKITEM: {
          if ("layout/schoice_row_md_pick_item_0".equals(tag)) {
            return new SchoiceRowMdPickItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schoice_row_md_pick_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout, so another mapper can be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the tag of the first view is checked; the method still returns null
    // for all three layouts.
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
    // Both a null tag and an unknown tag give 0, the same "not found" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the four keys 0 to 3 that InnerBrLookup fills.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Includes the library's base adapters mapper followed by one mapper per dependent module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(37);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.intro.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.localpopup.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.home.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tabitem.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names by id, filled once when the class is first used; entry 2 is
   * produced by decode rather than written as a literal.
   */
  static final class InnerBrLookup {
    /**
     * These three keys are set by initKeys and are each XORed with the same 64-bit constant inside
     * decode before they touch the output.
     */
    private static long longKey;
    private static char charKey;
    private static int intKey;
    private static final byte[] nameBytes = {};
    /**
     * Every counter below is reduced modulo this value, 128.
     */
    private static final int counterModulus;
    private static int loopCounter;
    private static int loopState;
    private static int initCounter;
    private static int initState;
    static final SparseArray<String> sKeys;

    static {
      counterModulus = 128;
      loopCounter = 0;
      loopState = 1;
      initCounter = 0;
      initState = 1;
      // initKeys has to run before decode, because decode reads longKey, intKey and charKey while
      // building each character.
      initKeys();
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      int offset = -1 - MotionEvent.axisFromString("");
      char[] seed = {};
      char[] table = {};
      long uptimeMillis = SystemClock.uptimeMillis();
      // The mask is 35596 minus the sign of the uptime: with an uptime of 5000 ms the sign is 1,
      // so the mask is 35595.
      char mask = (char) (35596 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
      char[] encoded = {};
      Object[] decoded = new Object[1];
      // decode hands back its string through decoded[0]; the string is interned before it is
      // stored under id 2.
      decode(offset, seed, table, mask, encoded, decoded);
      sKeys.put(2, ((String) decoded[0]).intern());
      sKeys.put(3, "");
      // With initState at 1 the counter is 122, which is even, so the throwing branch is skipped.
      int counter = initState + 121;
      initCounter = counter % 128;
      if (counter % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes an obfuscated string into out[0], resolving its helper methods reflectively.
    private static void decode(int offset, char[] seed, char[] table, char mask, char[] encoded, Object[] out) {
      try {
        int parity = 2 % 2;
        DecodeState7 state = new DecodeState7();
        int seedLength = seed.length;
        char[] keys = new char[seedLength];
        int tableLength = table.length;
        char[] values = new char[tableLength];
        System.arraycopy(seed, 0, keys, 0, seedLength);
        System.arraycopy(table, 0, values, 0, tableLength);
        // The mask is folded into the first key and the offset is added to the third table entry
        // before the loop starts.
        keys[0] ^= mask;
        values[2] += (char) offset;
        int encodedLength = encoded.length;
        char[] result = new char[encodedLength];
        state.index = 0;
        // Produces one output character per encoded character; state.index is advanced only at the
        // bottom of the loop body.
        while (state.index < encodedLength) {
          int counter = loopCounter + 95;
          loopState = counter % 128;
          int counterParity = counter % 2;
          int valueIndex;
          int keyIndex;
          char replacement;
          try {
            Object[] indexArgs = {state};
            // Each helper is first looked up in ReflectionCache by an integer id and loaded only
            // on a miss, with arguments computed from platform calls.
            Object indexMethod = ReflectionCache.cached(1954374505);
            if (indexMethod == null) {
              indexMethod = ReflectionCache.load((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41584),
                  (ViewConfiguration.getEdgeSlop() >> 16) + 40,
                  4 - TextUtils.lastIndexOf("", '0', 0, 0), 1198961024, false, "",
                  new Class[]{Object.class});
            }
            // The first helper returns the index into values that is used for this position.
            valueIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);

            Object[] keyArgs = {state};
            Object keyMethod = ReflectionCache.cached(852409275);
            if (keyMethod == null) {
              char loaderKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
              int loaderOffset = 82 - TextUtils.indexOf("", "");
              int loaderLength = TextUtils.indexOf("", '0') + 6;
              byte nameBase = (byte) 3;
              byte nameStart = (byte) (nameBase - 3);
              keyMethod = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, 29714770, false,
                  buildName(nameBase, nameStart, (byte) nameStart),
                  new Class[]{Object.class});
            }
            // The second helper returns the index into keys whose entry is rewritten at the end of
            // this position.
            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);

            // The key is chosen cyclically from the first four entries by state.index % 4 and
            // scaled by 32718 before it is passed, with the table value and the shared state, to
            // the step helper.
            int scaledKey = keys[state.index % 4] * 32718;
            char tableValue = values[valueIndex];
            Object[] stepArgs = new Object[3];
            stepArgs[2] = (int) tableValue;
            stepArgs[1] = scaledKey;
            stepArgs[0] = state;
            Object stepMethod = ReflectionCache.cached(-1895476707);
            if (stepMethod == null) {
              char loaderKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
              int loaderOffset = 94 - Color.blue(0);
              int loaderLength = 5 - TextUtils.indexOf("", "");
              byte nameBase = (byte) (nameBytes[1] + 1);
              byte nameStart = (byte) (nameBase - 2);
              stepMethod = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, -1139900172, false,
                  buildName(nameBase, nameStart, (byte) nameStart),
                  new Class[]{Object.class, int.class, int.class});
            }
            ((Method) stepMethod).invoke(null, stepArgs);

            // The mix helper takes the scaled entry at keyIndex and the current table value and
            // returns the replacement character written into values below.
            int scaledEntry = keys[keyIndex] * 32718;
            char currentValue = values[valueIndex];
            Object[] mixArgs = new Object[2];
            mixArgs[1] = (int) currentValue;
            mixArgs[0] = scaledEntry;
            Object mixMethod = ReflectionCache.cached(-2005756997);
            if (mixMethod == null) {
              char loaderKey = (char) (38522 - View.MeasureSpec.getMode(0));
              int loaderOffset = 198 - (KeyEvent.getMaxKeyCode() >> 16);
              int loaderLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
              byte nameBase = (byte) (nameBytes[1] - 1);
              byte nameStart = (byte) nameBase;
              mixMethod = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, -1149681326, false,
                  buildName(nameBase, nameStart, (byte) nameStart),
                  new Class[]{int.class, int.class});
            }
            replacement = (Character) ((Method) mixMethod).invoke(null, mixArgs);
          } catch (Throwable e) {
            // Reflective calls wrap the helper's own exception, so the cause is rethrown when
            // present to surface the original failure.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Writing back into values and keys means later positions see the tables changed by
          // earlier ones, so the characters must be processed in order.
          values[keyIndex] = replacement;
          // The key entry takes the value that the step helper left in state.
          keys[keyIndex] = (char) state.value;
          int position = state.index;
          char encodedChar = encoded[state.index];
          // Each output character is the updated key XOR the encoded character XOR the three
          // static keys, each first XORed with the fixed constant; the result is truncated to 16
          // bits.
          result[position] = (char) (int) (keys[keyIndex] ^ encodedChar
              ^ (longKey ^ 0x85912742d13fc933L)
              ^ (int) (intKey ^ 0x85912742d13fc933L) ^ (char) (int) (charKey ^ 0x85912742d13fc933L));
          state.index++;
        }
        String text = new String(result);
        int counter = loopState + 1;
        loopCounter = counter % 128;
        int counterParity = counter % 2;
        out[0] = text;
      } catch (Throwable undeclared) {
        // Passes any throwable, checked ones included, to the caller unchanged.
        throw rethrow(undeclared);
      }
    }

    /**
     * Sets the three keys that decode combines into every output character; the static initializer
     * calls this before decode.
     */
    static void initKeys() {
      longKey = -8822227027110147789L;
      intKey = -784348877;
      charKey = '\u177f';
    }

    /**
     * Builds a string of count * 3 + 1 characters. The first byte is base + 103, and each later
     * byte is the previous one minus the next delta read from nameBytes, starting at index 4 -
     * start * 4. A count of 0 gives one character. The high-byte constructor with 0 maps each byte
     * b to the character b & 0xff.
     */
    private static String buildName(byte base, byte start, short count) {
      int value = base + 103;
      byte[] source = nameBytes;
      int position = 4 - start * 4;
      int last = count * 3;
      byte[] result = new byte[last + 1];
      int delta;
      int next;
      // Without a source array, the loop starts writing at index 0 using last as its first delta.
      if (source == null) {
        delta = last;
        next = 0;
      } else {
        result[0] = (byte) value;
        next = 1;
        if (last == 0) {
          return new String(result, 0);
        }
        delta = source[position];
      }
      while (true) {
        value -= delta;
        position++;
        int current = next;
        result[current] = (byte) value;
        next = current + 1;
        // The loop stops right after writing index last, so every slot of result is filled.
        if (current == last) {
          break;
        }
        delta = source[position];
      }
      return new String(result, 0);
    }

    /**
     * The unchecked cast lets a checked throwable leave without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(e) so their method still
     * counts as exiting.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Reverse table from root-view tag to global layout id, used by getLayoutId; its keys must match
   * the tag strings that getDataBinder compares against.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/schoice_caption_today_sinsang_0", SaleGoodsR.Layouts.schoice_caption_today_sinsang);
      sKeys.put("layout/schoice_row_md_pick_0", SaleGoodsR.Layouts.schoice_row_md_pick);
      sKeys.put("layout/schoice_row_md_pick_item_0", SaleGoodsR.Layouts.schoice_row_md_pick_item);
    }
  }
}
