/*
 * Maps data-binding layouts and binding ids for this module and hands the binding runtime nineteen
 * further mappers to consult. Both getDataBinder overloads only require a tag on the root view of
 * a layout that has a positive tag count, and return null in every other case. Layout ids come
 * from the LayoutIdLookup map and binding id names from BrIdLookup. BrIdLookup's static
 * initializer fills ids 0, 1 and 2, producing the name for id 1 with a character decoder whose
 * per-character helpers are resolved reflectively through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.some.stock;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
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

import app.network.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Counts of tagged views per layout id. SparseIntArray.get returns 0 for a layout with no entry,
   * which skips the tag checks below.
   */
  private static final SparseIntArray viewTagCounts;

  static {
    viewTagCounts = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive count marks the layout as tagged, so an untagged root view is rejected with a
    // RuntimeException. Otherwise null is returned either way.
    if (viewTagCounts.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index exception can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    if (viewTagCounts.get(layoutId) > 0) {
      // Only the first view's tag is checked; the rest of the array is never inspected.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag with no entry, so callers cannot
    // tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Unboxing a null Integer would throw, hence the explicit null check before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2, the only keys BrIdLookup
    // fills.
    return BrIdLookup.names.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.deliverytracking.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.kstimer.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding id names, built once when the class is first initialised. Static fields are set
   * in textual order, so nameBytes exists before the static block runs.
   */
  static final class BrIdLookup {
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    /**
     * Source bytes for buildName. The array is empty but non-null, which decides the branch
     * buildName takes.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeCounter;
    private static int initCounter;
    private static int initState;

    static final SparseArray<String> names;

    static {
      nameSeed = 72;
      decodeState = 0;
      decodeCounter = 1;
      initCounter = 0;
      initState = 1;
      // initKeys must run before decode, because every decoded character is XORed with keyLong,
      // keyInt and keyChar.
      initKeys();
      // A capacity of 3 covers ids 0, 1 and 2, all filled below.
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      float length = PointF.length(0.0F, 0.0F);
      // PointF.length(0, 0) is the square root of 0, so offset is 0 and decode adds nothing to
      // stateCopy[2].
      int offset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
      char[] key = {};
      char[] state = {};
      char mask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 49019);
      char[] data = {};
      // decode reports its string through this one-slot array rather than through a return value.
      Object[] result = new Object[1];
      decode(offset, key, state, mask, data, result);
      // The decoded text is interned, so equal strings share one instance.
      names.put(1, ((String) result[0]).intern());
      names.put(2, "");
      int counter = initCounter + 101;
      initState = counter % 128;
      int parity = counter % 2;
    }

    // Decodes the obfuscated character data into out[0], resolving helper methods reflectively.
    private static void decode(int offset, char[] key, char[] state, char mask, char[] data,
        Object[] out) {
      // Any failure inside, including the unwrapped cause of a reflective call, leaves through
      // rethrow without wrapping. Callers therefore see the original throwable type, even a
      // checked one.
      try {
        int unused = 2 % 2;
        DecodeState7 cursor = new DecodeState7();
        int keyLength = key.length;
        char[] keyCopy = new char[keyLength];
        int stateLength = state.length;
        char[] stateCopy = new char[stateLength];
        // Only the copies are modified, so the caller's key and state arrays stay unchanged.
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        System.arraycopy(state, 0, stateCopy, 0, stateLength);
        keyCopy[0] ^= mask;
        stateCopy[2] += (char) offset;
        int dataLength = data.length;
        // One output character is produced per data character, so the result has the same length
        // as data.
        char[] output = new char[dataLength];
        cursor.index = 0;
        int counter = decodeCounter + 65;
        decodeState = counter % 128;
        int parity = counter % 2;
        // cursor is passed to every helper. The loop itself only advances cursor.index, and it
        // reads cursor.value back after the helpers have run.
        while (cursor.index < dataLength) {
          int loopCounter = decodeCounter + 47;
          decodeState = loopCounter % 128;
          int loopParity = loopCounter % 2;
          Throwable failure;
          // The labeled block lets any of the three try blocks break out carrying its throwable. A
          // normal pass ends in continue and never reaches the rethrow code after the block.
          attempt: {
            int stateIndex;
            int keyIndex;
            try {
              Object[] args = {cursor};
              // Each helper is looked up in ReflectionCache by a fixed id and resolved through
              // findMethod only when the cache returns null.
              Object method = ReflectionCache.getCached(1954374505);
              if (method == null) {
                method = ReflectionCache.findMethod((char) (41584 - View.getDefaultSize(0, 0)),
                    40 - View.resolveSize(0, 0), Color.rgb(0, 0, 0) + 16777221, 1198961024, false,
                    "", new Class[]{Object.class});
              }
              // The first two helpers take the cursor and return indexes, which are later used on
              // stateCopy and keyCopy.
              stateIndex = (Integer) ((Method) method).invoke(null, args);
              Object[] nextArgs = {cursor};
              Object nextMethod = ReflectionCache.getCached(852409275);
              if (nextMethod == null) {
                char lookupChar = (char) TextUtils.indexOf("", "");
                int lookupOffset = 82 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int lookupLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
                byte base = (byte) 0;
                byte step = (byte) base;
                nextMethod = ReflectionCache.findMethod(lookupChar, lookupOffset, lookupLength,
                    29714770, false, buildName(base, step, (byte) step),
                    new Class[]{Object.class});
              }
              keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
            } catch (Throwable e) {
              failure = e;
              break attempt;
            }
            // keyCopy is read at cursor.index % 4, so this read cycles through four key slots.
            int mixedKey = keyCopy[cursor.index % 4] * 32718;
            char stateChar = stateCopy[stateIndex];
            try {
              // The third helper receives the cursor, the mixed key and the state character, and
              // its return value is discarded.
              Object[] args = new Object[3];
              args[2] = (int) stateChar;
              args[1] = mixedKey;
              args[0] = cursor;
              Object method = ReflectionCache.getCached(-1895476707);
              if (method == null) {
                char lookupChar = (char) KeyEvent.keyCodeFromString("");
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // For a non-negative thread time the sign term is 1, so lookupOffset is 94. A
                // positive uptime makes lookupLength 6 - 1 = 5.
                int lookupOffset = (currentThreadTimeMillis < -1L ? -1
                    : currentThreadTimeMillis == -1L ? 0 : 1) + 93;
                long uptimeMillis = SystemClock.uptimeMillis();
                int lookupLength = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                byte base = (byte) 0;
                byte step = (byte) (base + 1);
                method = ReflectionCache.findMethod(lookupChar, lookupOffset, lookupLength,
                    -1139900172, false, buildName(base, step, (byte) (step - 1)),
                    new Class[]{Object.class, int.class, int.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break attempt;
            }
            int mixedState = keyCopy[keyIndex] * 32718;
            char nextStateChar = stateCopy[stateIndex];
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = (int) nextStateChar;
              args[0] = mixedState;
              Object method = ReflectionCache.getCached(-2005756997);
              if (method == null) {
                char lookupChar =
                    (char) (38522 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int lookupOffset = 198 - TextUtils.getTrimmedLength("");
                int lookupLength = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                byte base = (byte) 0;
                byte step = (byte) (base + 3);
                method = ReflectionCache.findMethod(lookupChar, lookupOffset, lookupLength,
                    -1149681326, false, buildName(base, step, (byte) (step - 3)),
                    new Class[]{int.class, int.class});
              }
              // The fourth helper turns the mixed value and the state character into a character
              // that replaces stateCopy[keyIndex].
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break attempt;
            }
            stateCopy[keyIndex] = charValue;
            // cursor.value becomes the new key character, which the next step XORs with the data
            // character.
            keyCopy[keyIndex] = cursor.value;
            int position = cursor.index;
            char dataChar = data[cursor.index];
            // Each output char is the key char XOR the data char XOR the three key fields, each
            // XORed with the same 64-bit constant, then narrowed to 16 bits.
            output[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar
                ^ (keyLong ^ 0x85912742d13fc933L)
                ^ (int) (keyInt ^ 0x85912742d13fc933L)
                ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
            cursor.index++;
            continue;
          }
          // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
          // rethrown when present and the failure itself otherwise.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // This point is reached only after every data character is written; an empty data array
        // yields an empty string.
        out[0] = new String(output);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Sets the three key fields used by the per-character XOR in decode. The static initializer
     * calls it before decode.
     */
    static void initKeys() {
      keyLong = -8822227027110147789L;
      keyInt = -784348877;
      keyChar = '\ub01f';
    }

    /**
     * Builds a string of 1 - 3*lengthSeed bytes. The first byte is 106 - valueSeed, and each later
     * byte subtracts the next nameBytes entry, starting at position 4 - 4*positionSeed. Every call
     * here passes lengthSeed 0 and positionSeed 0, so the array holds one byte and the loop
     * returns after writing it without reading nameBytes.
     */
    private static String buildName(int positionSeed, int valueSeed, int lengthSeed) {
      int span = lengthSeed * 3;
      int value = 106 - valueSeed;
      byte[] source = nameBytes;
      int position = 4 - positionSeed * 4;
      byte[] bytes = new byte[1 - span];
      int last = 0 - span;
      int index;
      // nameBytes is a final non-null array, so the else branch is the one taken.
      if (source == null) {
        index = 0;
        value += -last;
        position++;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        if (index == last) {
          // The String(byte[], int) constructor uses each byte as the low half of a char, with 0
          // as the high byte.
          return new String(bytes, 0);
        }
        index++;
        value += -source[position];
        position++;
      }
    }

    /**
     * The unchecked cast lets T be inferred as an unchecked type at the call site, so any
     * throwable, checked ones included, is thrown without being declared or wrapped. The
     * RuntimeException return type lets callers write throw rethrow(...), so the compiler sees
     * that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }

  /**
   * Maps layout tags to layout ids for getLayoutId. This class puts no entries in it, so its
   * lookups fall back to 0 unless other code fills the map.
   */
  static final class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
