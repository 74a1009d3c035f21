/*
 * Data binding mapper for the storestyle module: it maps no layouts itself, so both getDataBinder
 * overloads return null after a tag check, and getLayoutId answers from an empty map.
 * collectDependencies lists the fourteen other mappers to consult. BrIdNames builds the id-to-name
 * table used by convertBrIdToString in its static initializer, where one entry is produced by
 * decode, which steps a DecodeState7 cursor over the input and calls helper methods resolved
 * through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.some.storestyle;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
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

import app.network.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for every layout id and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which this test treats as not needing a tag.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // Unboxing a missing entry would throw a NullPointerException, hence the explicit null check.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so callers can receive null.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.storestyle.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.storestyle.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class BrIdNames {
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    private static final byte[] stringTable = {};
    private static final int seed;
    private static int mixState;
    private static int mixIncrement;
    private static int initCounter;
    private static int initState;
    static final SparseArray<String> names;

    static {
      // These fields are assigned before init and decode run, because decode reads mixIncrement on
      // each pass.
      seed = 40;
      mixState = 0;
      mixIncrement = 1;
      initCounter = 0;
      initState = 1;
      // init sets keyLong, keyInt and keyChar, which decode folds into every output character, so
      // it must run first.
      init();
      // Capacity 3 covers ids 0, 1 and 2.
      names = new SparseArray<>(3);
      names.put(0, "_all");
      // resolveSizeAndState with all-zero arguments returns 0, so the offset added inside decode
      // is 0.
      int offset = View.resolveSizeAndState(0, 0, 0);
      char[] seedChars = {};
      char[] tableChars = {};
      // getAbsoluteGravity(0, 0) returns 0, so the mask is the constant as written.
      char mask = (char) (19394 - Gravity.getAbsoluteGravity(0, 0));
      char[] input = {};
      Object[] decoded = new Object[1];
      // decode writes its result into decoded[0] instead of returning it; the next line reads and
      // casts that slot.
      decode(offset, seedChars, tableChars, mask, input, decoded);
      names.put(1, ((String) decoded[0]).intern());
      names.put(2, "");
      int next = initCounter + 41;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decodes input into out[0]; the mixing steps are resolved through ReflectionCache.
    private static void decode(int offset, char[] seedChars, char[] tableChars, char mask, char[] input,
        Object[] out) {
      // Any failure, including the unwrapped cause of a reflective call, leaves through rethrow as
      // the original throwable.
      try {
        int unused = 2 % 2;
        DecodeState7 decodeState7 = new DecodeState7();
        // The seed and table arrays are copied so the steps below can overwrite slots without
        // changing the caller's arrays.
        int seedLength = seedChars.length;
        char[] seedCopy = new char[seedLength];
        int tableLength = tableChars.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
        System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
        // These two writes need seedChars to have at least one element and tableChars at least
        // three, or an ArrayIndexOutOfBoundsException is thrown.
        seedCopy[0] ^= mask;
        tableCopy[2] += (char) offset;
        int inputLength = input.length;
        char[] output = new char[inputLength];
        // The same DecodeState7 object serves as the loop cursor and is passed to the reflected
        // helpers on each pass.
        decodeState7.index = 0;
        while (decodeState7.index < inputLength) {
          int step = mixIncrement + 65;
          mixState = step % 128;
          int stepParity = step % 2;
          try {
            Object[] firstArgs = {decodeState7};
            // Each helper is looked up in ReflectionCache by a fixed int key and resolved only
            // when that lookup returns null.
            Object firstMethod = ReflectionCache.lookup(1954374505);
            if (firstMethod == null) {
              // The Class array given to resolve fixes the parameter types of the method that is
              // invoked.
              firstMethod = ReflectionCache.resolve((char) (KeyEvent.getDeadChar(0, 0) + 41584),
                  40 - TextUtils.indexOf("", "", 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 5,
                  1198961024, false, "", new Class[]{Object.class});
            }
            // The returned int is used as an index into tableCopy below.
            int firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
            Object[] secondArgs = {decodeState7};
            Object secondMethod = ReflectionCache.lookup(852409275);
            if (secondMethod == null) {
              char nameKey = (char) Drawable.resolveOpacity(0, 0);
              int nameOffset = Color.argb(0, 0, 0, 0) + 82;
              int nameLength = 5 - View.MeasureSpec.getMode(0);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              secondMethod = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 29714770, false,
                  buildString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
            }
            int secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

            // The seed slot is picked by the cursor modulo 4, so seedCopy needs at least four
            // elements once the loop runs.
            int product = seedCopy[decodeState7.index % 4] * 32718;
            char tableChar = tableCopy[firstIndex];
            Object[] mixArgs = new Object[3];
            mixArgs[2] = (int) tableChar;
            mixArgs[1] = product;
            mixArgs[0] = decodeState7;
            Object mixMethod = ReflectionCache.lookup(-1895476707);
            if (mixMethod == null) {
              char nameKey = (char) Gravity.getAbsoluteGravity(0, 0);
              int nameOffset = 93 - TextUtils.lastIndexOf("", '0', 0, 0);
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int nameLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              mixMethod = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -1139900172, false,
                  buildString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                  new Class[]{Object.class, int.class, int.class});
            }
            ((Method) mixMethod).invoke(null, mixArgs);

            int secondProduct = seedCopy[secondIndex] * 32718;
            char secondChar = tableCopy[firstIndex];
            Object[] charArgs = new Object[2];
            charArgs[1] = (int) secondChar;
            charArgs[0] = secondProduct;
            Object charMethod = ReflectionCache.lookup(-2005756997);
            if (charMethod == null) {
              char nameKey = (char) (TextUtils.indexOf("", "") + 38522);
              int nameOffset = KeyEvent.keyCodeFromString("") + 198;
              int nameLength = 5 - (ViewConfiguration.getTapTimeout() >> 16);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              charMethod = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -1149681326, false,
                  buildString(zero, zeroCopy, (byte) (zeroCopy + 3)), new Class[]{int.class, int.class});
            }
            // The returned char replaces tableCopy[secondIndex], and decodeState7.result replaces
            // the matching seed slot, so each pass changes the state the next pass reads.
            char mixed = (Character) ((Method) charMethod).invoke(null, charArgs);

            tableCopy[secondIndex] = mixed;
            seedCopy[secondIndex] = decodeState7.result;
            int position = decodeState7.index;
            char inputChar = input[decodeState7.index];
            // Each output char is the input char XORed with the updated seed slot and with the
            // three key fields, each first XORed with the same constant; the char cast keeps the
            // low 16 bits.
            output[position] = (char) (int) (seedCopy[secondIndex] ^ inputChar ^ (keyLong ^ 0x85912742d13fc933L)
                ^ (int) (keyInt ^ 0x85912742d13fc933L)
                ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
            decodeState7.index++;
          } catch (Throwable th) {
            // Method.invoke wraps a helper's failure in InvocationTargetException, so its cause is
            // rethrown when present.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          int nextStep = mixIncrement + 123;
          mixState = nextStep % 128;
          if (nextStep % 2 != 0) {
            int ignored = 2 % 4;
          }
        }
        // out[0] is set only after every input character has been processed.
        out[0] = new String(output);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    static void init() {
      // decode XORs each of these with a fixed constant before use, so changing one changes every
      // decoded character.
      keyLong = -8788014686929850357L;
      keyInt = -784348877;
      keyChar = '\uc933';
    }

    /**
     * Produces 1 - second * 4 bytes; with second 0, as in every call here, that is one byte whose
     * value is 106 - third, and the loop returns before reading the table.
     */
    private static String buildString(byte first, byte second, short third) {
      int length = 1 - second * 4;
      int value = 106 - third;
      int position = 3 - first * 3;
      byte[] table = stringTable;
      byte[] bytes = new byte[length];
      int count;
      if (table == null) {
        count = 0;
        value = position + -length;
      } else {
        count = 0;
      }
      while (true) {
        position++;
        int next = count + 1;
        bytes[count] = (byte) value;
        if (next == length) {
          // The String(byte[], int) constructor uses 0 as the high byte, so each byte becomes one
          // char from 0 to 255.
          return new String(bytes, 0);
        }
        byte current = table[position];
        count = next;
        value += -current;
      }
    }

    /**
     * Throws the given throwable itself; the unchecked generic cast lets a checked exception pass
     * undeclared, and the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIds {
    static final HashMap<String, Integer> layoutIds;

    static {
      // Empty, so getLayoutId returns 0 for every non-null tag.
      layoutIds = new HashMap<String, Integer>(0);
    }
  }
}
