/*
 * Answers data binding lookups for a module that registers no layouts of its own. The layout table
 * starts empty and nothing here fills it, and the tag-required table stays empty. As a result,
 * getDataBinder returns null after its tag check, and collectDependencies supplies twenty other
 * mappers to consult instead. convertBrIdToString reads BrIdStrings.values, a three-entry table
 * filled by BrIdStrings' static initializer. Entry 1 comes from decode, which maps a character
 * table through reflectively resolved methods, then applies per-position mapping, rotation,
 * reversal and a subtraction shift before building the string.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import protection.IndexHolder2;
import app.network.ReflectionCache;

/**
 * Provides access to all DataBinders.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout tag strings to layout ids; created empty with capacity 0, so a lookup finds
   * nothing unless an entry is added elsewhere.
   */
  static final class LayoutIds {
    static final HashMap<String, Integer> layouts = new HashMap<String, Integer>(0);
  }

  /**
   * Private and never written, so get falls back to its default 0 for every layoutId and the tag
   * checks below never throw.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag check runs before the result; returning null tells the caller that this mapper has
    // no binding for layoutId.
    if (tagRequired.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read, so an empty array cannot cause an index
    // error.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequired.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(java.lang.String tag) {
    // A null tag gives 0, the same value as an unknown tag, so 0 serves as the "no layout" answer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers BrIdStrings' static initializer; ids other than 0, 1 and 2 are
    // absent from the SparseArray and give null.
    return BrIdStrings.values.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 matches the twenty mappers added below, which end up in the list in the order
    // written.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.country.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.retails.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.payment.sinsangcash.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding id names, built once when the class initializes; decodeCounter, decodeStep,
   * initCounter and initStep are stepped modulo 128 as the code runs.
   */
  static final class BrIdStrings {
    private static char[] charTable;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeStep;
    private static int initCounter;
    private static int initStep;
    static final SparseArray<String> values;

    static {
      nameSeed = 72;
      decodeCounter = 0;
      decodeStep = 1;
      initCounter = 0;
      initStep = 1;
      // Must run before decode, which reads charTable; when charTable is null, decode skips its
      // per-character mapping pass.
      initCharTable();
      values = new SparseArray<String>(3);
      values.put(0, "_all");
      byte[] modeFlags = {0, 0, 1, 1};
      int[] params = {};
      Object[] decoded = new Object[1];
      // decode writes its string into decoded[0]; passing true selects the reversal pass, and
      // intern makes equal names share one instance.
      decode(modeFlags, params, true, decoded);
      values.put(1, ((String) decoded[0]).intern());
      values.put(2, "");
      int check = initCounter + 57;
      initStep = check % 128;
      if (check % 2 == 0) {
        throw null;
      }
    }

    // Decodes a slice of the character table (offset, length, shift, rotation in params) into result[0].
    private static void decode(byte[] modeFlags, int[] params, boolean reverse, Object[] result) {
      // Every failure, including checked ones from the reflective invoke calls, reaches rethrow,
      // so decode declares no exceptions.
      try {
        int unused = 2 % 2;
        IndexHolder2 cursor = new IndexHolder2();
        // params supplies offset, length, shift and rotation in that order; length sizes every
        // working array below.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = BrIdStrings.charTable;
        Throwable failure;
        decoding: {
          // The first pass replaces each table character with the result of a static method taking
          // an int; ReflectionCache.lookup is tried first, and the method is resolved only when
          // that lookup yields null.
          if (table != null) {
            int step = decodeCounter + 61;
            decodeStep = step % 128;
            int tableLength;
            char[] mappedTable;
            if (step % 2 == 0) {
              tableLength = table.length;
              mappedTable = new char[tableLength];
            } else {
              tableLength = table.length;
              mappedTable = new char[tableLength];
            }
            int pos = 0;
            while (pos < tableLength) {
              char source = table[pos];
              char mapped;
              try {
                Object[] args = {(int) source};
                Object method = ReflectionCache.lookup(468139777);
                if (method == null) {
                  char keyChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                  int start = TextUtils.getOffsetBefore("", 0) + 193;
                  float pointLength = PointF.length(0.0F, 0.0F);
                  int end = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                  byte nameByte = (byte) 0;
                  byte nameCount = (byte) nameByte;
                  method = ReflectionCache.resolve(keyChar, start, end, 686616040, false,
                      buildName(nameByte, nameCount, (byte) nameCount), new Class[]{int.class});
                }
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                // Leaving the labeled block with failure set skips straight to the cause
                // unwrapping after it.
                break decoding;
              }
              mappedTable[pos] = mapped;
              pos++;
              int next = decodeStep + 89;
              decodeCounter = next % 128;
              int parity = next % 2;
            }
            table = mappedTable;
          }
          char[] chars = new char[length];
          // Copies length characters starting at offset, so offset plus length must lie within the
          // table or arraycopy throws.
          System.arraycopy(table, offset, chars, 0, length);
          // modeFlags is indexed per output position, so it needs at least length entries; flag 1
          // picks one two-argument method and any other value picks another. Both receive the
          // current character and the previous output character, so each result depends on the one
          // before it. With {0, 0, 1, 1}, positions 0 and 1 use the second method and positions 2
          // and 3 the first.
          if (modeFlags != null) {
            char[] transformed = new char[length];
            cursor.index = 0;
            char previous = '\0';
            while (cursor.index < length) {
              if (modeFlags[cursor.index] == 1) {
                int target = cursor.index;
                char current = chars[cursor.index];
                char mapped;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.lookup(213176364);
                  if (method == null) {
                    char keyChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ReflectionCache.resolve(keyChar,
                        226 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 6, 1069482693, false, "",
                        new Class[]{int.class, int.class});
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                transformed[target] = mapped;
              } else {
                int target = cursor.index;
                char current = chars[cursor.index];
                char mapped;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.lookup(-281300307);
                  if (method == null) {
                    char keyChar = (char) TextUtils.getTrimmedLength("");
                    int start = TextUtils.getTrimmedLength("") + 77;
                    int end = 4 - TextUtils.lastIndexOf("", '0');
                    byte nameByte = (byte) 1;
                    byte nameCount = (byte) (nameByte - 1);
                    method = ReflectionCache.resolve(keyChar, start, end, -600809404, false,
                        buildName(nameByte, nameCount, (byte) nameCount),
                        new Class[]{int.class, int.class});
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                transformed[target] = mapped;
              }
              // previous comes from the transformed output, not the input. The call below receives
              // cursor twice, and the loop relies on it to advance cursor.index, since nothing
              // else in the loop changes it.
              previous = transformed[cursor.index];
              try {
                Object[] args = {cursor, cursor};
                Object method = ReflectionCache.lookup(-2065653792);
                if (method == null) {
                  method = ReflectionCache.resolve((char) View.resolveSizeAndState(0, 0, 0),
                      25 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                      Color.rgb(0, 0, 0) + 16777221, -1209316087, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
            }
            chars = transformed;
          }
          int position;
          // Moves the first rotation characters to the end. For example, with length 5 and
          // rotation 2, "abcde" becomes "cdeab": "ab" goes to positions 3 and 4, and "cde" to 0
          // through 2. Both branches start position at 0 for the reversal loop.
          if (rotation > 0) {
            char[] copy = new char[length];
            position = 0;
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
          } else {
            position = 0;
          }
          // On the path that advances position, index i takes chars[length - 1 - i], so "cdeab"
          // becomes "baedc".
          if (reverse) {
            char[] reversed = new char[length];
            while (true) {
              cursor.index = position;
              if (cursor.index >= length) {
                break;
              }
              int step = decodeStep + 49;
              decodeCounter = step % 128;
              if (step % 2 != 0) {
                reversed[cursor.index] = chars[length % cursor.index];
                position = cursor.index;
                continue;
              }
              reversed[cursor.index] = chars[length - cursor.index - 1];
              position = cursor.index + 1;
            }
            chars = reversed;
          }
          // Runs only when shift is positive, and subtracts params[2] from every character; for
          // example, shift 3 turns 'd' into 'a'.
          if (shift > 0) {
            int shiftPos = 0;
            while (true) {
              cursor.index = shiftPos;
              if (cursor.index >= length) {
                break;
              }
              chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
              shiftPos = cursor.index + 1;
            }
          }
          // result[0] is the only output, so callers must pass an array with at least one slot.
          result[0] = new String(chars);
          return;
        }
        // Reached only through a break, with failure set; a wrapped cause, such as the one an
        // InvocationTargetException carries, is thrown in place of its wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Leaves charTable non-null but empty, so the mapping pass in decode runs over zero
     * characters.
     */
    static void initCharTable() {
      charTable = new char[]{};
    }

    /**
     * Builds count * 4 + 1 bytes. The first byte comes from high, each later byte subtracts the
     * next nameBytes entry from the running value, and reading starts at index 3 - offsetByte * 4.
     * With count 0, the loop writes one byte and returns. The String(byte[], int) constructor
     * turns each byte into one char with high byte 0.
     */
    private static String buildName(short high, short count, byte offsetByte) {
      byte[] source = nameBytes;
      int index = 3 - offsetByte * 4;
      int value = 110 - high * 3;
      int last = count * 4;
      byte[] out = new byte[last + 1];
      int pos;
      if (source == null) {
        value = -value + index;
        pos = 0;
      } else {
        pos = 0;
      }
      while (true) {
        out[pos] = (byte) value;
        index++;
        int nextPos = pos + 1;
        if (pos == last) {
          return new String(out, 0);
        }
        value = -source[index] + value;
        pos = nextPos;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The type parameter is erased, so thrown propagates as it is; the RuntimeException return
      // type only lets callers write throw rethrow(x) to satisfy the compiler.
      throw (T) thrown;
    }
  }
}
