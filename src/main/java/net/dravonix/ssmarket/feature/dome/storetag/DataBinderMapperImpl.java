/*
 * Supplies the data-binding mapper for this module. No layouts are registered, so getLayoutId
 * returns 0, and both getDataBinder overloads return null unless a tag-requiring layout gets an
 * untagged view. collectDependencies returns the mappers of the other modules in a fixed order.
 * BrIdNames fills a table of binding id names when the class loads. Entry 1 comes from decode,
 * which walks the encoded chars one by one and, for each char, calls helper methods resolved by
 * reflection and cached through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.dome.storetag;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import app.network.DecodeState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to a positive value when the layout needs a tagged root; it is empty, so get
   * returns the default 0 for every id.
   */
  private static final SparseIntArray viewTagRequired = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int intValue) {
    // A positive entry marks a layout whose root view must carry a tag; a tagged view still yields
    // null here because no layout is mapped to a binding.
    if (viewTagRequired.get(intValue) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] view,
      int intValue) {
    // Returns null for a null or empty array, for layouts that need no tag, or when the first view
    // is tagged; only an untagged first view of a tag-requiring layout reaches the throw.
    if (view == null || view.length == 0 || viewTagRequired.get(intValue) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same value an unknown tag gets below, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, such as 3 or above.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.storetag.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class LayoutIds {
    /**
     * Empty, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  static final class BrIdNames {
    /**
     * Byte table read by decodeName after its first byte is written.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Most uses subtract 2 from this value to get 0, for example the low byte in each decodeName
     * call.
     */
    private static final int decodeShift = 2;

    /**
     * keyLong, keyInt and keyChar are set by initKeys and are each XORed with the same 64-bit
     * constant when decode computes a char.
     */
    private static long keyLong;

    private static int keyInt;

    private static char keyChar;

    /**
     * loopCounter and loopState are advanced on entry to and exit from each decode iteration and
     * kept modulo 128.
     */
    private static int loopCounter;

    private static int loopState;

    private static int initState;

    private static int initCounter;

    /**
     * Maps binding ids to names: 0 is "_all", 1 is the decoded string and 2 is "".
     */
    static final SparseArray<String> names;

    static {
      loopCounter = 0;
      loopState = 1;
      initState = 0;
      initCounter = 1;
      // initKeys has to run before decode, because every decoded char is XORed with the three key
      // fields it sets.
      initKeys();
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      // The shift keeps only bits 16 and up, so any key repeat delay under 65536 gives an offset
      // of 0.
      int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
      char[] keyA = {};
      char[] keyB = {};
      // For any tap timeout under 65536 the shift gives 0, which leaves the seed at 4134.
      char seed = (char) (4134 - (ViewConfiguration.getTapTimeout() >> 16));
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(offset, keyA, keyB, seed, encoded, result);
      // intern makes equal strings share one instance; the cast assumes decode stored a String in
      // result[0].
      names.put(1, ((String) result[0]).intern());
      names.put(2, "");
      // With initCounter 1, next is 8 and initState becomes 8; 8 is even, so the throw is skipped.
      int next = initCounter + 7;
      initState = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
    }

    // Decodes the encoded chars with the two key tables through reflectively resolved helpers;
    // the decoded string is stored in out[0].
    private static void decode(int offset, char[] keyA, char[] keyB, char seed, char[] encoded,
        Object[] out) {
      try {
        int zero = 2 % 2;
        // state carries the running index and a value, and it is passed to the reflective helpers,
        // which may read or update both.
        DecodeState state = new DecodeState();
        int keyALength = keyA.length;
        char[] workA = new char[keyALength];
        int keyBLength = keyB.length;
        char[] workB = new char[keyBLength];
        // Working copies let the loop overwrite key slots without altering the arrays the caller
        // passed in.
        System.arraycopy(keyA, 0, workA, 0, keyALength);
        System.arraycopy(keyB, 0, workB, 0, keyBLength);
        // Before the loop starts, the seed is mixed into the first slot of workA and the offset is
        // added to the third slot of workB.
        workA[0] ^= seed;
        workB[2] += (char) offset;
        int encodedLength = encoded.length;
        char[] decoded = new char[encodedLength];
        state.index = 0;
        // Runs one iteration per encoded char and stops when state.index reaches the encoded
        // length.
        while (state.index < encodedLength) {
          int entry = loopCounter + 59;
          loopState = entry % 128;
          int entryParity = entry % 2;
          Throwable failure;
          // Any helper failure leaves this labelled block with failure set and goes on to the
          // rethrow code below; a successful iteration ends with continue and skips that code.
          step: {
            int first;
            int second;
            try {
              Object[] firstArgs = {state};
              // The method is looked up by a fixed key first; on a miss it is resolved from
              // arguments built by platform calls, and it is then invoked statically with state.
              Object firstMethod = ReflectionCache.lookup(1954374505);
              if (firstMethod == null) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                // The sign of the packed position (-1, 0 or 1) is added to 41584 to form the id.
                char id = (char) ((packedPosition < 0L ? -1
                    : packedPosition == 0L ? 0 : 1) + 41584);
                int start = TextUtils.getOffsetBefore("", 0) + 40;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                firstMethod = ReflectionCache.resolve(id, start,
                    5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    1198961024, false, "", new Class[]{Object.class});
              }
              // first is used as an index into workB, and second as an index into both workA and
              // workB.
              first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
              Object[] secondArgs = {state};
              Object secondMethod = ReflectionCache.lookup(852409275);
              if (secondMethod == null) {
                char id = (char) (android.os.Process.myPid() >> 22);
                int start = 82 - (android.os.Process.myPid() >> 22);
                int length = Color.alpha(0) + 5;
                byte low = (byte) (decodeShift - 2);
                byte high = (byte) (low + 3);
                secondMethod = ReflectionCache.resolve(id, start, length, 29714770, false,
                    decodeName(low, high, (byte) (high - 3)), new Class[]{Object.class});
              }
              second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            } catch (Throwable error) {
              failure = error;
              break step;
            }
            // state.index % 4 picks one of the first four slots of workA, so index 6 reads
            // workA[2].
            int mixedA = workA[state.index % 4] * 32718;
            char keyCharA = workB[first];
            try {
              // Arguments are filled in the order state, mixedA, keyCharA, matching the parameter
              // types Object, int, int given to resolve.
              Object[] stepArgs = new Object[3];
              stepArgs[2] = (int) keyCharA;
              stepArgs[1] = mixedA;
              stepArgs[0] = state;
              Object stepMethod = ReflectionCache.lookup(-1895476707);
              if (stepMethod == null) {
                char id = (char) Color.argb(0, 0, 0, 0);
                int start = TextUtils.indexOf("", '0', 0) + 95;
                int length = TextUtils.indexOf("", '0', 0, 0) + 6;
                int shift = decodeShift;
                byte shiftByte = (byte) shift;
                stepMethod = ReflectionCache.resolve(id, start, length, -1139900172, false,
                    decodeName((byte) (shift - 2), shiftByte, (byte) (shiftByte - 2)),
                    new Class[]{Object.class, int.class, int.class});
              }
              ((Method) stepMethod).invoke(null, stepArgs);
            } catch (Throwable error) {
              failure = error;
              break step;
            }
            int mixedB = workA[second] * 32718;
            // workB[first] is read again here, after the step helper has run with state.
            char keyCharB = workB[first];
            char charValue;
            try {
              Object[] charArgs = new Object[2];
              charArgs[1] = (int) keyCharB;
              charArgs[0] = mixedB;
              Object charMethod = ReflectionCache.lookup(-2005756997);
              if (charMethod == null) {
                char id = (char) (38522 - (ViewConfiguration.getLongPressTimeout() >> 16));
                int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 198;
                int length = TextUtils.indexOf("", '0', 0) + 6;
                byte low = (byte) (decodeShift - 2);
                byte same = low;
                charMethod = ReflectionCache.resolve(id, start, length, -1149681326, false,
                    decodeName(low, same, same), new Class[]{int.class, int.class});
              }
              // The helper returns a boxed Character, which is unboxed into charValue.
              charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
            } catch (Throwable error) {
              failure = error;
              break step;
            }
            // Writing the new char and state.value back changes the tables that later iterations
            // read.
            workB[second] = charValue;
            workA[second] = state.value;
            int position = state.index;
            char encodedChar = encoded[state.index];
            // The result XORs workA[second], the encoded char and the three keys (each XORed with
            // the same constant), and the char cast keeps only the low 16 bits.
            decoded[position] = (char) (int) (workA[second] ^ encodedChar ^ (keyLong ^ 0x85912742d13fc933L)
                ^ (int) (keyInt ^ 0x85912742d13fc933L) ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
            state.index++;
            int exit = loopState + 19;
            loopCounter = exit % 128;
            int exitParity = exit % 2;
            continue;
          }
          // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
          // rethrown when present to surface the helper's own exception.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        out[0] = new String(decoded);
      } catch (Throwable thrown) {
        // Checked throwables are rethrown unchanged without being declared.
        throw rethrowUnchecked(thrown);
      }
    }

    static void initKeys() {
      // Fixed key values that decode reads, so they must be set before decode runs.
      keyLong = -8822227027110147789L;
      keyInt = 1726419822;
      keyChar = '\uc933';
    }

    // Builds a lookup name from encodedBytes.
    private static String decodeName(byte index, byte length, short offset) {
      // The first output byte is length + 103.
      int value = length + 103;
      int doubled = index * 2;
      byte[] data = encodedBytes;
      int pos = 4 - offset * 4;
      // The output has 1 - 2*index bytes; with index 0, as in every call here, one byte is written
      // and the method returns before data is read.
      byte[] chars = new byte[1 - doubled];
      int last = 0 - doubled;
      int i;
      if (data == null) {
        int start = pos;
        i = 0;
        pos++;
        value = last + -start;
      } else {
        i = 0;
      }
      while (true) {
        chars[i] = (byte) value;
        if (i == last) {
          // The high-byte constructor turns each byte into a char whose upper 8 bits are 0.
          return new String(chars, 0);
        }
        i++;
        byte step = data[pos];
        pos++;
        // Each later byte is the previous value minus the next byte of data.
        value += -step;
      }
    }

    /**
     * The cast to T is erased, so the throwable is thrown as it is while the compiler sees no
     * checked exception; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable localThrowable)
        throws T {
      throw (T) localThrowable;
    }
  }
}
