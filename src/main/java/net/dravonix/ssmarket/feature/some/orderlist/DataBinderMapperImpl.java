/*
 * Maps this module's layout resource ids and layout tags to their generated binding classes for
 * Android data binding. getDataBinder first turns an R.layout id into a local index from 1 to 6
 * through layoutIdByResId. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the binding. getLayoutId does the reverse lookup
 * from tag to R.layout id through InnerLayoutIdLookup, and convertBrIdToString reads
 * binding-variable names from StringTable. collectDependencies lists the mappers of the other
 * modules, so the data binding runtime can consult them as well.
 */
package net.dravonix.ssmarket.feature.some.orderlist;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeListEmptyBottomRowBindingImpl;
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkFragmentBindingImpl;
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkSendContainerBindingImpl;
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkSendListFragmentBindingImpl;
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkTopRowBindingImpl;
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListItemBindingImpl;

import app.network.DecodeState4;
import app.network.ReflectionCache;
import net.dravonix.ssmarket.R.layout;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local indices switched on in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so 0 must never be used as an index.
   */
  private static final SparseIntArray layoutIdByResId;

  static {
    // Capacity 6 matches the six layouts put below. Adding a layout means a new entry here, a new
    // case in getDataBinder and a new tag in InnerLayoutIdLookup.
    SparseIntArray sparseIntArray = new SparseIntArray(6);
    layoutIdByResId = sparseIntArray;
    sparseIntArray.put(layout.some_list_empty_bottom_row, 1);
    sparseIntArray.put(layout.some_order_alarm_talk_fragment, 2);
    sparseIntArray.put(layout.some_order_alarm_talk_send_container, 3);
    sparseIntArray.put(layout.some_order_alarm_talk_send_list_fragment, 4);
    sparseIntArray.put(layout.some_order_alarm_talk_top_row, 5);
    sparseIntArray.put(layout.viewholder_some_order_list_item, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int resId) {
    // A resId from another module yields 0 here. Returning null lets the data binding runtime try
    // the mappers from collectDependencies.
    int intId = layoutIdByResId.get(resId);
    if (intId <= 0) {
      return null;
    }
    // Generated layouts carry a tag of the form layout/<name>_0 on their root. A view inflated
    // without that tag cannot be matched, so it fails hard.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (intId) {
      // Example: layout.some_list_empty_bottom_row maps to 1, and a root tagged
      // "layout/some_list_empty_bottom_row_0" gets a SomeListEmptyBottomRowBindingImpl. Any other
      // tag throws with the layout name and the tag received.
      case (1): {
        if ("layout/some_list_empty_bottom_row_0".equals(tag)) {
          return new SomeListEmptyBottomRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for some_list_empty_bottom_row is invalid. Received: " + tag);
      }
      case (2): {
        if ("layout/some_order_alarm_talk_fragment_0".equals(tag)) {
          return new SomeOrderAlarmTalkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for some_order_alarm_talk_fragment is invalid. Received: " + tag);
      }
      case (3): {
        if ("layout/some_order_alarm_talk_send_container_0".equals(tag)) {
          return new SomeOrderAlarmTalkSendContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for some_order_alarm_talk_send_container is invalid. Received: " + tag);
      }
      case (4): {
        if ("layout/some_order_alarm_talk_send_list_fragment_0".equals(tag)) {
          return new SomeOrderAlarmTalkSendListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for some_order_alarm_talk_send_list_fragment is invalid. Received: " + tag);
      }
      case (5): {
        if ("layout/some_order_alarm_talk_top_row_0".equals(tag)) {
          return new SomeOrderAlarmTalkTopRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for some_order_alarm_talk_top_row is invalid. Received: " + tag);
      }
      case (6): {
        if ("layout/viewholder_some_order_list_item_0".equals(tag)) {
          return new ViewholderSomeOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_some_order_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only if an index stored in layoutIdByResId has no case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int resId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int intId = layoutIdByResId.get(resId);
    if (intId <= 0) {
      return null;
    }
    // Only the first root's tag is checked, and a missing tag throws just as in the single-view
    // overload.
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // None of the six layouts is handled from several roots, so every path that gets this far
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same "absent" value that layoutIdByResId uses.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here loads and fills its map on first use. Example:
    // "layout/some_order_alarm_talk_fragment_0" returns layout.some_order_alarm_talk_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are filled in StringTable, and SparseArray.get gives null for any other
    // id.
    String tmpVal = StringTable.brIdStrings.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 32 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.carts.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.storeorderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.customviewpager.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.storeorderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.trackinginfo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds brIdStrings once, when the class is first used by convertBrIdToString. Its counter
   * fields are shared mutable state that each decode pass steps.
   */
  static final class StringTable {
    /**
     * Set by initSeed and passed with every character to the reflective per-character helper, so
     * initSeed must run before decodeChars.
     */
    private static int keySeed;
    /**
     * Source bytes that decodeString reads, starting from the index it computes.
     */
    private static final byte[] cipherBytes = {};
    private static final int cipherBase;
    /**
     * counterA and counterB are updated modulo 128 at each step of decodeChars and feed each
     * other, so their values depend on how many steps have already run.
     */
    private static int counterA;
    private static int counterB;
    private static int initCounterMod;
    private static int initCounter;
    /**
     * Maps binding-variable ids to names for convertBrIdToString. Entry 0 is "_all", because data
     * binding reserves id 0 for it.
     */
    static final SparseArray<String> brIdStrings;

    static {
      cipherBase = 235;
      counterA = 0;
      counterB = 1;
      initCounterMod = 0;
      initCounter = 1;
      // Runs first so keySeed already holds its value when the first character is transformed.
      initSeed();
      brIdStrings = new SparseArray<String>(3);
      brIdStrings.put(0, "_all");
      // rotation is 2 minus the key-repeat delay shifted right by 16 bits, so it is 2 whenever
      // that delay is below 65536. base is built the same way, as 214 plus the shifted tap
      // timeout, and length is 4 minus the offset after 0 in an empty string.
      int rotation = 2 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      int base = (ViewConfiguration.getTapTimeout() >> 16) + 214;
      int length = 4 - TextUtils.getOffsetAfter("", 0);
      char[] encoded = {};
      Object[] decoded = new Object[1];
      // The result comes back through decoded[0], a one-slot array used as an out-parameter. It is
      // interned before it is stored as the name for id 1.
      decodeChars(rotation, base, true, length, encoded, decoded);
      brIdStrings.put(1, ((String) decoded[0]).intern());
      brIdStrings.put(2, "");
      int step = initCounter + 75;
      initCounterMod = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes an obfuscated string; the per-character helpers are resolved reflectively
    // and the stepping helper advances state.index.
    private static void decodeChars(int adjustAmount, int baseOffset, boolean xorMode, int charCount, char[] inputChars, Object[] output) {
      // Works in up to three passes over charCount characters: transform each input char, rotate
      // the buffer left by adjustAmount, then reverse it when xorMode is set. The result goes to
      // output[0], and inputChars must hold at least charCount entries.
      try {
        int schemeSalt2 = 2 % 2;
        // state.index is the cursor for both loops. The loops never increment it themselves and
        // end only because the reflective step helper advances it.
        DecodeState4 state = new DecodeState4();
        char[] buffer = new char[charCount];
        state.index = 0;
        while (state.index < charCount) {
          int step = counterA + 115;
          counterB = step % 128;
          int parity = step % 2;
          state.current = inputChars[state.index];
          // Each input char is first offset by baseOffset, then replaced by the helper's result
          // for that char and keySeed.
          buffer[state.index] = (char) (baseOffset + state.current);
          int position = state.index;
          char value = buffer[position];
          int seed = StringTable.keySeed;
          try {
            Object[] args = new Object[2];
            args[1] = seed;
            args[0] = (int) value;
            // ReflectionCache.find is tried first. Only when it returns null is resolve called,
            // with the computed arguments and an (int, int) parameter list.
            Object helper = ReflectionCache.find(1004919567);
            if (helper == null) {
              char offsetChar = (char) TextUtils.getOffsetAfter("", 0);
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              helper = ReflectionCache.resolve(offsetChar,
                      (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                      5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 149817830, false, "",
                      new Class[]{int.class, int.class});
            }
            // The method is invoked with a null receiver, and its boxed Character result replaces
            // the char at this position.
            buffer[position] = (Character) ((Method) helper).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps the helper's own exception in InvocationTargetException.
            // Rethrowing the cause surfaces the original error instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            // The same state object is passed as both arguments, and this call is what moves
            // state.index forward.
            Object[] args = {state, state};
            Object helper = ReflectionCache.find(-890660369);
            if (helper == null) {
              char offsetChar = (char) Color.blue(0);
              int nameStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 158;
              int nameLength = 5 - TextUtils.indexOf("", "");
              byte first = (byte) 0;
              byte second = (byte) first;
              helper = ReflectionCache.resolve(offsetChar, nameStart, nameLength, -102610170, false,
                      decodeString(first, second, (byte) second),
                      new Class[]{Object.class, Object.class});
            }
            ((Method) helper).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Rotates left by adjustAmount. Example: with charCount 4 and a shift of 2, temp[0..1]
        // goes to the end and temp[2..3] to the front, so "abcd" becomes "cdab". A shift larger
        // than charCount makes arraycopy throw.
        if (adjustAmount > 0) {
          state.shiftValue = adjustAmount;
          char[] temp = new char[charCount];
          System.arraycopy(buffer, 0, temp, 0, charCount);
          System.arraycopy(temp, 0, buffer, charCount - state.shiftValue, state.shiftValue);
          System.arraycopy(temp, state.shiftValue, buffer, 0, charCount - state.shiftValue);
          int step = counterA + 89;
          counterB = step % 128;
          int parity = step % 2;
        }
        // Reverses the buffer into a new array, where reversed[i] takes buffer[charCount - 1 - i],
        // so "cdab" becomes "badc".
        if (xorMode) {
          int step = counterB + 71;
          counterA = step % 128;
          char[] reversed;
          if (step % 2 != 0) {
            reversed = new char[charCount];
            state.index = 1;
          } else {
            reversed = new char[charCount];
            state.index = 0;
          }
          while (state.index < charCount) {
            reversed[state.index] = buffer[charCount - state.index - 1];
            try {
              Object[] args = {state, state};
              // Same step helper as in the first loop, and the only thing that advances
              // state.index here.
              Object helper = ReflectionCache.find(-890660369);
              if (helper == null) {
                char offsetChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int nameStart = Color.green(0) + 158;
                float minVolume = AudioTrack.getMinVolume();
                int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                byte first = (byte) 0;
                byte second = (byte) first;
                helper = ReflectionCache.resolve(offsetChar, nameStart, nameLength, -102610170, false,
                        decodeString(first, second, (byte) second),
                        new Class[]{Object.class, Object.class});
              }
              ((Method) helper).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          buffer = reversed;
        }
        // Whatever the passes left in buffer becomes the output string.
        output[0] = new String(buffer);
      } catch (Throwable tmpT1604) {
        // Checked throwables from the reflective calls leave through executeAndRethrow without
        // being wrapped.
        throw executeAndRethrow(tmpT1604);
      }
    }

    /**
     * The only writer of keySeed, called by the static initializer before any decoding.
     */
    static void initSeed() {
      StringTable.keySeed = 30751729;
    }

    /**
     * Builds bytes as a running sum: each output byte is the current offset, and the next input
     * byte is then added to it. The loop stops once writePos reaches -4*payloadLen, so the result
     * has 1 - 4*payloadLen bytes. new String(bytes, 0) uses 0 as the high byte of every char.
     */
    private static String decodeString(int ivLen, short ivSeg, short payloadLen) {
      byte[] input = StringTable.cipherBytes;
      int offset = 99 - ivLen * 2;
      int blockIndex = 4 - ivSeg * 3;
      int totalLen = payloadLen * 4;
      byte[] decoded = new byte[1 - totalLen];
      int index = 0 - totalLen;
      int writePos = 0;
      if (input == null) {
        offset = offset + index;
        blockIndex = blockIndex + 1;
      }
      do {
        decoded[writePos] = (byte) offset;
        if (writePos == index) {
          return new String(decoded, 0);
        }
        writePos = writePos + 1;
        offset = input[blockIndex] + offset;
        blockIndex = blockIndex + 1;
      } while (true);
    }

    /**
     * T is erased, so the cast is never checked and any Throwable, checked or not, escapes without
     * a throws clause on callers. The RuntimeException return type lets callers write throw
     * executeAndRethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException executeAndRethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * A nested holder, so the tag map is built only when getLayoutId first touches it. Its keys must
   * match the tag strings checked in getDataBinder.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/some_list_empty_bottom_row_0", layout.some_list_empty_bottom_row);
      sKeys.put("layout/some_order_alarm_talk_fragment_0", layout.some_order_alarm_talk_fragment);
      sKeys.put("layout/some_order_alarm_talk_send_container_0", layout.some_order_alarm_talk_send_container);
      sKeys.put("layout/some_order_alarm_talk_send_list_fragment_0", layout.some_order_alarm_talk_send_list_fragment);
      sKeys.put("layout/some_order_alarm_talk_top_row_0", layout.some_order_alarm_talk_top_row);
      sKeys.put("layout/viewholder_some_order_list_item_0", layout.viewholder_some_order_list_item);
    }
  }
}
