/*
 * Maps this module's single layout, viewholder_dome_order_list_item, to its generated binding
 * class. getDataBinder checks a layout id against INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag before building ViewholderDomeOrderListItemBindingImpl. getLayoutId goes the other
 * way, from a tag string to the resource id, through LayoutIdHolder. convertBrIdToString reads
 * BrNameHolder.names, which its static initializer fills with three entries, one of them produced
 * by decryptChars when the class loads. Because the holders are nested classes, Java builds their
 * maps only on first use, and collectDependencies lists the mappers of the other modules.
 */
package net.dravonix.ssmarket.feature.dome.orderlist;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.dome.orderlist.databinding.ViewholderDomeOrderListItemBindingImpl;

import app.network.DecodeState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int INITIAL_CAPACITY = 0;

  /**
   * Internal ids must be positive, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats values of 0 or less as unknown.
   */
  private static final int LAYOUT_VIEWHOLDERDOMEORDERLISTITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(INITIAL_CAPACITY);

  static {
    // The key is the public resource id and the value is the internal id, so only this one
    // resource id passes the check in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_dome_order_list_item, LAYOUT_VIEWHOLDERDOMEORDERLISTITEM);
  }

  static final class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(INITIAL_CAPACITY);

    static {
      // The key is the same tag string that getDataBinder compares against the view's tag, so the
      // two must stay identical.
      layoutIds.put("layout/viewholder_dome_order_list_item_0", net.dravonix.ssmarket.R.layout.viewholder_dome_order_list_item);
    }
  }

  static final class BrNameHolder {
    private static final byte[] cipherBytes = {};

    private static final int cipherLength = 51;

    private static int counterA = 0;

    private static int counterB = 1;

    private static int stateIndex = 0;

    private static int stateStep = 1;

    /**
     * initKeys sets these keys before decryptChars runs. keyC and keyB are mixed into the round
     * values, and keyD and keyA are passed to the resolved method.
     */
    private static char keyA;

    private static char keyB;

    private static char keyC;

    private static char keyD;

    /**
     * Maps a BR id to its name for convertBrIdToString; only indices 0 to 2 are filled.
     */
    static final SparseArray<String> names;

    // Decodes the input two chars at a time; each pair goes through 16 rounds of a
    // reflectively resolved block function before the state is advanced.
    private static void decryptChars(char[] data, int length,
        Object[] out) {
      // Any Throwable raised in here, including checked reflection exceptions, leaves through
      // rethrow without being wrapped.
      try {
        DecodeState state = new DecodeState();
        // The output has the input's full length; the length argument trims it when the String is
        // built at the end.
        char[] decoded = new char[data.length];
        state.index = 0;
        char[] block = new char[2];
        // Each pass reads data[index] and data[index + 1], so the input needs an even length or
        // the second read goes out of bounds.
        while (state.index < data.length) {
          block[0] = data[state.index];
          block[1] = data[state.index + 1];
          // This starts at 58224 and drops by 40503 each round, so after 16 rounds it has fallen
          // by 648048 and is negative, which int arithmetic holds without overflow.
          int accumulated = 58224;
          for (int round = 0; round < 16; round++) {
            counterA = (counterB + 25) % 128;
            char right = block[1];
            char left = block[0];
            // Since + binds tighter than ^, this is (left + accumulated) ^ ((left << 4) + k),
            // where k is the low 16 bits of keyC XOR the long constant, kept by the char cast.
            int mixedLeft = left + accumulated ^ (left << 4) + (char) (int) (keyC ^ 0xaa02804bc172a5feL);
            int shiftedLeft = left >>> 5;
            char newRight;
            try {
              // The Method is fetched from the cache first and resolved only on a miss, so later
              // rounds reuse the same resolved Method.
              Object reader = ReflectionCache.lookup(-962983028);
              if (reader == null) {
                reader = ReflectionCache.resolve((char) (-16769676 - Color.rgb(0, 0, 0)),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 67,
                    5 - View.getDefaultSize(0, 0), -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              // The method is static (null receiver), and its boxed Character result is unboxed
              // into the new right half.
              newRight = (Character) ((Method) reader).invoke(null, (int) right, mixedLeft, shiftedLeft, (int) keyD);
            } catch (Throwable e) {
              // Reflection wraps a target's exception in InvocationTargetException; passing on the
              // cause lets the caller see the original exception.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The right half must be written before the left half is computed, because mixedRight
            // and shiftedRight are derived from newRight.
            block[1] = newRight;
            char currentLeft = block[0];
            // This is the same mixing as for the left half, but with keyB in place of keyC.
            int mixedRight = newRight + accumulated ^ (newRight << 4) + (char) (int) (keyB ^ 0xaa02804bc172a5feL);
            int shiftedRight = newRight >>> 5;
            char newLeft;
            try {
              Object reader = ReflectionCache.lookup(-962983028);
              if (reader == null) {
                char firstArg = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7540);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                reader = ReflectionCache.resolve(firstArg,
                    67 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    5 - TextUtils.indexOf("", "", 0, 0), -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              newLeft = (Character) ((Method) reader).invoke(null, (int) currentLeft, mixedRight, shiftedRight, (int) keyA);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            block[0] = newLeft;
            accumulated -= 40503;
            // counterA and counterB are recomputed from each other modulo 128, so they stay within
            // 0 to 127.
            counterB = (counterA + 63) % 128;
          }
          // Only the pair as it stands after all 16 rounds is stored.
          decoded[state.index] = block[0];
          decoded[state.index + 1] = block[1];
          try {
            // The loop body never increments state.index itself, so the loop ends only because
            // this resolved call advances the shared DecodeState.
            Object advancer = ReflectionCache.lookup(-895938823);
            if (advancer == null) {
              float minVolume = AudioTrack.getMinVolume();
              char firstArg = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
              int secondArg = TextUtils.getOffsetBefore("", 0) + 245;
              int thirdArg = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
              byte zero = (byte) 0;
              advancer = ReflectionCache.resolve(firstArg, secondArg, thirdArg, -107815920, false,
                  decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
            }
            ((Method) advancer).invoke(null, state, state);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // The length must not exceed decoded.length, or the String constructor throws
        // StringIndexOutOfBoundsException.
        out[0] = new String(decoded, 0, length);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * This must run before any call to decryptChars, which reads all four keys.
     */
    static void initKeys() {
      keyB = 50131;
      keyA = 62259;
      keyC = 61788;
      keyD = 37682;
    }

    static {
      // The counters are reset and initKeys runs before decryptChars, because the rounds read
      // these fields.
      counterA = 0;
      counterB = 1;
      stateIndex = 0;
      stateStep = 1;
      initKeys();
      names = new SparseArray<>(3);
      names.put(0, "_all");
      char[] encodedName = new char[]{};
      Object[] decodedName = new Object[1];
      decryptChars(encodedName, TextUtils.indexOf("", '0', 0, 0) + 5, decodedName);
      // intern makes the decoded name the same instance as any equal string literal.
      names.put(1, ((String) decodedName[0]).intern());
      names.put(2, "");
      stateIndex = (stateStep + 63) % 128;
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions pass without a
     * throws clause; the method always throws, and its return type only lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      throw (T) x;
    }

    // Builds a byte string by running subtraction over cipherBytes from a derived start value.
    private static String decodeString(short offsetSeed, short lengthSeed, short valueSeed) {
      // The output holds lengthSeed * 2 + 1 bytes. Each byte after the first is the previous value
      // minus the delta taken from source at the preceding index.
      int index = 4 - offsetSeed * 3;
      int last = lengthSeed * 2;
      byte[] source = cipherBytes;
      int value = 120 - valueSeed * 4;
      byte[] decoded = new byte[last + 1];
      int delta;
      int pos;
      // With no source, the first delta is the start index, and no byte is written before the
      // loop.
      if (source == null) {
        delta = index;
        pos = 0;
      } else {
        pos = 0;
        decoded[pos] = (byte) value;
        // When last is 0, the method returns here, before source is ever read.
        if (pos++ == last) {
          return new String(decoded, 0);
        }
        delta = source[index];
      }
      while (true) {
        index++;
        value -= delta;
        decoded[pos] = (byte) value;
        if (pos++ == last) {
          break;
        }
        delta = source[index];
      }
      // The two-argument String constructor takes each byte as a char from 0 to 255.
      return new String(decoded, 0);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null result means this mapper has no binding for the layout id.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    // The binding is chosen by tag, so a root view with no tag cannot be bound.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/viewholder_dome_order_list_item_0".equals(tag)) {
      return new ViewholderDomeOrderListItemBindingImpl(component, view);
    }
    // The layout id is known but the tag does not match, so the view is rejected instead of being
    // bound with the wrong binding.
    throw new IllegalArgumentException("The tag for viewholder_dome_order_list_item is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this mapper's layouts binds from a view array, so every path returns null, although
    // a view with no tag still throws.
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if ((views[0].getTag()) == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A return of 0 means no layout, both for a null tag and for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The first call triggers BrNameHolder's static initializer, including the decryption. Ids
    // other than 0 to 2 return null.
    return BrNameHolder.names.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the 33 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(33);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.dome.soplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.storeorderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.dome.review.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.storeorderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }
}
