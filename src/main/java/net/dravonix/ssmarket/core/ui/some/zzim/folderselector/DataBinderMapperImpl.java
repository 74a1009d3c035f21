/*
 * Answers data-binding lookups for a module that registers no binding layouts of its own. Both
 * lookup tables start empty and nothing in this class fills them, so getDataBinder returns null
 * and getLayoutId returns 0; actual binding is left to the mappers that collectDependencies lists.
 * convertBrIdToString reads InnerBrLookup.sKeys, whose static initializer fills ids 0 to 2 when
 * first touched, building one name at load time through decryptString. decryptString calls static
 * methods that are resolved reflectively through ReflectionCache, and its pair-by-pair loop
 * depends on shared state held in a CipherState object.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector;

import android.graphics.Color;
import android.media.AudioTrack;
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

import app.network.CipherState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and never written here, so get() returns SparseIntArray's default of 0 for every
   * layoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key gives 0, so the tag check below is skipped and the method falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // null means this mapper creates no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same empty table as the single-view overload, so this path also ends in null.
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
    // A null tag gets 0, the same "no layout" value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map gets no entries in this class, so every tag yields null; the ternary turns that into
    // 0 instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are registered, so any other BR id, such as BR.vm (14), returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen mappers added below, and each call builds fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new  appresourcepng.DataBinderMapperImpl());
    result.add(new  global.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.data.zzim.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.model.some.zzim.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.ui.snackbar.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new  net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table, which the static initializer fills the first time sKeys is
   * read.
   */
  static class InnerBrLookup {
    /**
     * Set by initialize and passed through the reflective char method to get gridSize, the side
     * length of the lookup grid.
     */
    private static char key;

    /**
     * Substitution alphabet, read as a gridSize-wide grid in which a cell's index is row *
     * gridSize + column.
     */
    private static char[] table;

    /**
     * Used by decodeString as successive deltas added to a running byte value.
     */
    private static final byte[] keyBytes = {  };

    private static final int seed = 87;

    private static int counter = 0;

    private static int nextCounter = 1;

    private static int lastCounter = 0;

    private static int step = 1;

    /**
     * The capacity of 3 matches the three ids put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Must run before decryptString, which reads table and key; without it table stays null, the
      // table-translation step is skipped and key is 0.
      initialize();
      sKeys.put(0, "_all");
      // Thread priorities are Linux nice values from -20 to 19, so adding 20 gives 0 to 39, and
      // shifting right by 6 gives 0; for example, priority 0 gives length 4.
      int encodedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
      char[] encoded = {  };
      // Searching the empty string finds nothing and returns -1, so shift is 95 + 1 = 96.
      byte shift = (byte) (95 - TextUtils.lastIndexOf("", '0', 0, 0));
      // One-slot array used as an out-parameter, because decryptString returns void and writes
      // result[0].
      Object[] decoded = new Object[1];
      decryptString(encodedLength, encoded, shift, decoded);
      sKeys.put(1, ((String) decoded[0]).intern());
      // Stores an empty string as the name for id 2.
      sKeys.put(2, "");
      int check = step + 85;
      lastCounter = check % 128;
      if (check % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    /**
     * Supplies the table and key that decryptString reads, which is why the static block calls it
     * first.
     */
    static void initialize() {
      table = new char[] {  };
      key = 4216;
    }

    // Decodes a pair-substituted character array and stores the resulting string in result[0].
    private static void decryptString(int length, char[] input, byte shift, Object[] result) {
      try {
        int unused = 2 % 2;
        // Carries the pair position and each character's row and column between the reflective
        // helpers and the branches below.
        CipherState state = new CipherState();
        char[] table = InnerBrLookup.table;
        Throwable error;
        // A failing reflective call stores its throwable and breaks out of this block, which skips
        // the success return and reaches the unwrapping code after it.
        decode: {
          // Each table char goes through the same reflective int-to-char method into a new array;
          // only this local copy is used below, and the static field stays as it is.
          if (table != null) {
            int next = counter + 77;
            nextCounter = next % 128;
            int parity = next % 2;
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
              char original = table[index];
              char decodedChar;
              try {
                Object[] args = {(int) original};
                // resolve runs only when getCached returns null.
                Object method = ReflectionCache.getCached(38851467);
                if (method == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  char tag = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32616);
                  int offset = android.os.Process.getGidForName("") + 129;
                  int size = KeyEvent.keyCodeFromString("") + 5;
                  byte zero = (byte) 0;
                  byte count = (byte) zero;
                  method = ReflectionCache.resolve(tag, offset, size, 828047714, false,
                      decodeString(zero, count, (byte) (count + 3)), new Class[]{int.class});
                }
                // A null receiver means the resolved method is static; it takes an int and returns
                // a Character that is unboxed here.
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                error = caught;
                break decode;
              }
              decodedTable[index] = decodedChar;
            }
            table = decodedTable;
          }
          // The key goes through the same method to produce gridSize, which turns table indices
          // into rows and columns.
          char keyChar = InnerBrLookup.key;
          char gridSize;
          try {
            Object[] args = {(int) keyChar};
            Object method = ReflectionCache.getCached(38851467);
            if (method == null) {
              char tag = (char) ((android.os.Process.myPid() >> 22) + 32616);
              // Color.blue(0) is 0, so offset is 128.
              int offset = 128 - Color.blue(0);
              float maxVolume = AudioTrack.getMaxVolume();
              // AudioTrack.getMaxVolume returns 1.0f, so the sign term is 1 and size is 5.
              int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
              byte zero = (byte) 0;
              byte count = (byte) zero;
              method = ReflectionCache.resolve(tag, offset, size, 828047714, false,
                  decodeString(zero, count, (byte) (count + 3)), new Class[]{int.class});
            }
            gridSize = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            error = caught;
            break decode;
          }
          // When length is odd, the else branch decodes the final unpaired char by subtracting
          // shift and pairs cover length - 1 chars; for example, length 5 gives pairLength 4. An
          // even length is paired in full.
          char[] output = new char[length];
          int pairLength;
          if (length % 2 != 0) {
            int next = counter + 53;
            nextCounter = next % 128;
            if (next % 2 == 0) {
              pairLength = length + 64;
              output[pairLength] = (char) (input[pairLength] / shift);
            } else {
              pairLength = length - 1;
              output[pairLength] = (char) (input[pairLength] - shift);
            }
          } else {
            pairLength = length;
          }
          // With pairLength 0 or 1 there are no pairs, and only the final XOR pass runs.
          if (pairLength > 1) {
            state.position = 0;
            while (state.position < pairLength) {
              state.firstChar = input[state.position];
              state.secondChar = input[state.position + 1];
              // A pair of identical chars bypasses the table, and each char is simply reduced by
              // shift.
              if (state.firstChar == state.secondChar) {
                output[state.position] = (char) (state.firstChar - shift);
                output[state.position + 1] = (char) (state.secondChar - shift);
              } else {
                // The 13-argument helper receives state and gridSize and returns a column, which
                // is compared with state.secondColumn to choose one of three cases.
                int column;
                try {
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) gridSize;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) gridSize;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) gridSize;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) gridSize;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.getCached(-1224004776);
                  if (method == null) {
                    char tag = (char) (-1 - TextUtils.indexOf("", '0'));
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 215;
                    int size = 4 - MotionEvent.axisFromString("");
                    byte zero = (byte) 0;
                    byte count = (byte) zero;
                    method = ReflectionCache.resolve(tag, offset, size, -2080310863, false,
                        decodeString(zero, count, (byte) count),
                        new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
                  }
                  column = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  error = caught;
                  break decode;
                }
                // Same-column case: the 11-argument helper gives the first index, and the second
                // char is taken from its own row and column without any shift.
                if (column == state.secondColumn) {
                  int firstIndex;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) gridSize;
                    args[8] = state;
                    args[7] = (int) gridSize;
                    args[6] = (int) gridSize;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) gridSize;
                    args[2] = (int) gridSize;
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.getCached(-863649263);
                    if (method == null) {
                      float maxVolume = AudioTrack.getMaxVolume();
                      char tag = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                      float maxVolume1 = AudioTrack.getMaxVolume();
                      int offset = 256 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
                      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                      int size = 6 - (zoomControlsTimeout < 0L ? -1
                          : zoomControlsTimeout == 0L ? 0 : 1);
                      byte zero = (byte) 0;
                      byte count = (byte) zero;
                      method = ReflectionCache.resolve(tag, offset, size, -7466760, false,
                          decodeString(zero, count, (byte) (count + 1)),
                          new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                    error = caught;
                    break decode;
                  }
                  int secondIndex = state.secondRow * gridSize + state.secondColumn;
                  output[state.position] = table[firstIndex];
                  output[state.position + 1] = table[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  // Same-row case: each column moves one step left and wraps; with gridSize 5,
                  // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                  state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                  state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                  int firstIndex = state.firstRow * gridSize + state.firstColumn;
                  int secondIndex = state.secondRow * gridSize + state.secondColumn;
                  output[state.position] = table[firstIndex];
                  output[state.position + 1] = table[secondIndex];
                } else {
                  // Otherwise the columns swap; with gridSize 5, rows 1 and 3 and columns 0 and 2
                  // give indices 1*5+2 = 7 and 3*5+0 = 15.
                  int firstIndex = state.firstRow * gridSize + state.secondColumn;
                  int secondIndex = state.secondRow * gridSize + state.firstColumn;
                  output[state.position] = table[firstIndex];
                  output[state.position + 1] = table[secondIndex];
                }
              }
              state.position += 2;
            }
          }
          // The XOR runs over all length chars as the last step, including the unpaired tail char.
          for (int index = 0; index < length; index++) {
            output[index] ^= 0x359a;
          }
          // result[0] is set only on this path, and the return keeps control out of the error
          // handling below.
          result[0] = new String(output);
          return;
        }
        // Method.invoke wraps a helper's exception in InvocationTargetException, so the underlying
        // cause is rethrown when there is one; otherwise the throwable itself is thrown.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable undeclared) {
        // Passes any throwable, checked or not, out of a method that declares none.
        throw rethrow(undeclared);
      }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the compiler needs no throws clause for checked types; the
      // RuntimeException return type only lets callers write throw rethrow(...), and no value is
      // ever returned.
      throw (T) thrown;
    }

    /**
     * Builds halfLength * 2 + 1 bytes, starting at start + 112 and adding keyBytes[keyIndex] for
     * each later byte, with keyIndex starting at 4 - base * 4. Every caller passes halfLength 0,
     * so the loop returns after one byte and never reads keyBytes.
     */
    private static String decodeString(short base, short halfLength, int start) {
      int keyIndex = 4 - base * 4;
      byte[] bytes = keyBytes;
      int value = start + 112;
      int lastIndex = halfLength * 2;
      byte[] output = new byte[lastIndex + 1];
      int position = -1;
      if (bytes == null) {
        value = keyIndex + lastIndex;
        keyIndex++;
      }
      while (true) {
        position++;
        output[position] = (byte) value;
        if (position == lastIndex) {
          // The hibyte constructor with 0 maps each byte to the char with the same low 8 bits.
          return new String(output, 0);
        }
        value += bytes[keyIndex];
        keyIndex++;
      }
    }

/**
 * The private constructor keeps this a static-only holder.
 */
private InnerBrLookup() {
    }
  }

/**
 * Empty tag-to-layout map read by getLayoutId; because it has no entries, every lookup returns
 * null.
 */
static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

private InnerLayoutIdLookup() {
    }
  }
}
