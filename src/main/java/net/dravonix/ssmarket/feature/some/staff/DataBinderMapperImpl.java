/*
 * Maps data-binding layouts and binding-resource ids for one feature module, and lists the mapper
 * instances of the modules it depends on. The layout-id and layout-tag tables are empty, so both
 * getDataBinder overloads return null and getLayoutId yields 0. InnerBrLookup fills a three-entry
 * id-to-name table in its static initializer. It produces one of those names at class load by
 * running a block cipher, helped by reflectively loaded methods, over two packed ints.
 * convertBrIdToString reads that table.
 */
package net.dravonix.ssmarket.feature.some.staff;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.network.BlockCipher;
import app.network.ReflectionCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private and filled nowhere in this class, so get returns SparseIntArray's default of 0 for
   * every layout id and the tag checks below never apply.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binding, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    // Only a known layout needs a tagged root view; an untagged one fails at once with a
    // RuntimeException instead of being bound.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that doesn't throw ends here, so callers get null, meaning this mapper has no
    // binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binding, View[] views, int layoutId) {
    // Checked first so views[0] is never read from a null or empty array; both cases give null
    // rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but this check returns the 0 "no layout" value without a
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a non-null Integer; an unknown tag yields 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the 0, 1 and 2 put by InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 26 equals the number of mappers added below; fresh instances are built on each
    // call, so returned lists share nothing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.noshowtoday.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.rmbs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.staff.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.expandablefaq.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its static initializer runs once, on first use, and fills sKeys before any caller can read it.
   */
  static final class InnerBrLookup {
    /**
     * Round keys that decode reads and never writes; initKeys sets this to an empty array.
     */
    private static int[] keys;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * branchCounter and branchState change at each branch point in decode, and their parity picks
     * the path taken there.
     */
    private static int branchCounter;
    private static int branchState;
    private static int initState;
    private static int initCounter;
    /**
     * Capacity 3 matches the three ids, 0, 1 and 2, put by the initializer.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      NAME_SEED = 113;
      branchCounter = 0;
      branchState = 1;
      initState = 0;
      initCounter = 1;
      // decode reads keys, so initKeys must run before the decode call below.
      initKeys();
      sKeys.put(0, "_all");
      int[] encoded = {-95315317, -982581353};
      float distance = PointF.length(0.0F, 0.0F);
      // PointF.length(0, 0) is 0, so the sign term is 0 and length is 4: the two encoded ints form
      // one 4-char block and all four chars are kept.
      int length = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 4;
      Object[] decoded = new Object[1];
      decode(encoded, length, decoded);
      // Interned so the name shares a string-pool entry with equal literals.
      sKeys.put(1, ((String) decoded[0]).intern());
      sKeys.put(2, "");
      // With initCounter at 1, check is 18, so initState becomes 18 % 128 = 18 and the even value
      // skips the branch below.
      int check = initCounter + 17;
      initState = check % 128;
      if (check % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Resolves the round keys through reflection, then runs the block cipher over the encoded values.
    private static void decode(int[] encoded, int length, Object[] result) {
      // The whole body is wrapped so any Throwable, checked or not, leaves through sneakyThrow
      // without a throws clause.
      try {
        int parity = 2 % 2;
        BlockCipher cipher = new BlockCipher();
        char[] block = new char[4];
        // Two chars per encoded int, because each int is split into its high and low 16 bits.
        char[] chars = new char[encoded.length * 2];
        int[] keyTable = InnerBrLookup.keys;
        Throwable failure;
        resolve: {
          // Each key is mapped through a static int-to-int method that is cached in
          // ReflectionCache under id 1869716954 and loaded on a miss. The mapped values then
          // replace keyTable.
          if (keyTable != null) {
            int branch = branchCounter + 43;
            branchState = branch % 128;
            int keyCount;
            int[] resolved;
            int start;
            // With branchCounter at 0, branch is 43, which is odd, so resolution starts at index
            // 0. An even value starts at 1 and leaves resolved[0] as 0.
            if (branch % 2 == 0) {
              keyCount = keyTable.length;
              resolved = new int[keyCount];
              start = 1;
            } else {
              keyCount = keyTable.length;
              resolved = new int[keyCount];
              start = 0;
            }
            for (; start < keyCount; start++) {
              int key = keyTable[start];
              int value;
              try {
                Object[] args = {key};
                Object method = ReflectionCache.get(1869716954);
                if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  char seed = (char) (26619
                      - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                  int offset = 260 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int size = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                  byte first = (byte) (NAME_SEED & 7);
                  byte second = (byte) -first;
                  method = ReflectionCache.load(seed, offset, size, 1551519539, false,
                      methodName(first, second, (byte) (second + 1)), new Class[]{int.class});
                }
                // Invoked with a null receiver, so the loaded method has to be static; its result
                // is unboxed as an Integer.
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // A failure abandons the whole resolution block; the saved throwable is rethrown
                // after it.
                failure = e;
                break resolve;
              }
              resolved[start] = value;
            }
            int next = branchState + 119;
            // Moves branchCounter on for the next branch point.
            branchCounter = next % 128;
            int nextParity = next % 2;
            keyTable = resolved;
          }
          int count = keyTable.length;
          int[] subkeys = new int[count];
          // Reads the field again rather than keyTable, so this second transformed copy starts
          // from the original keys.
          int[] source = InnerBrLookup.keys;
          if (source != null) {
            int sourceCount = source.length;
            int[] transformed = new int[sourceCount];
            int position = 0;
            while (position < sourceCount) {
              int branch = branchCounter + 1;
              branchState = branch % 128;
              if (branch % 2 == 0) {
                int key = source[position];
                int value;
                try {
                  Object[] args = {key};
                  Object method = ReflectionCache.get(1869716954);
                  if (method == null) {
                    char seed = (char) (26618 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 260;
                    int size = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    byte first = (byte) (NAME_SEED & 7);
                    byte second = (byte) -first;
                    method = ReflectionCache.load(seed, offset, size, 1551519539, false,
                        methodName(first, second, (byte) (second + 1)), new Class[]{int.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break resolve;
                }
                transformed[position] = value;
                continue;
              }
              // On this path a failed invocation rethrows its cause at once, instead of saving it
              // in failure.
              int key = source[position];
              int value;
              try {
                Object[] args = {key};
                Object method = ReflectionCache.get(1869716954);
                if (method == null) {
                  char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 26619);
                  int offset = Color.blue(0) + 260;
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int size = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  byte first = (byte) (NAME_SEED & 7);
                  byte second = (byte) -first;
                  method = ReflectionCache.load(seed, offset, size, 1551519539, false,
                      methodName(first, second, (byte) (second + 1)), new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  // Reflection wraps the method's own exception in an InvocationTargetException,
                  // so the cause is what gets thrown.
                  throw cause;
                }
                throw e;
              }
              transformed[position] = value;
              position++;
            }
            source = transformed;
          }
          // Copies count values, so source must hold at least as many entries as keyTable.
          System.arraycopy(source, 0, subkeys, 0, count);
          cipher.index = 0;
          // Each pass decrypts one 64-bit block taken from two consecutive encoded ints.
          blocks: while (true) {
            if (cipher.index < encoded.length) {
              block[0] = (char) (encoded[cipher.index] >> 16);
              block[1] = (char) encoded[cipher.index];
              block[2] = (char) (encoded[cipher.index + 1] >> 16);
              block[3] = (char) encoded[cipher.index + 1];
              // Rebuilds the two 32-bit halves from the four 16-bit pieces.
              cipher.left = (block[0] << 16) + block[1];
              cipher.right = (block[2] << 16) + block[3];
              // The subkey order is reversed for this block and reversed back after it, so the
              // shared array is restored for the next block.
              BlockCipher.reverseKeys(subkeys);
              int step = 0;
              // Sixteen rounds run. Each XORs left with its round subkey and mixes it, then the
              // reflected method, given the mixed value and the cipher object, returns the new
              // right while the old right becomes left.
              while (step < 16) {
                cipher.left ^= subkeys[step];
                int mixed = BlockCipher.roundFunction(cipher.left);
                int value;
                try {
                  Object[] args = new Object[4];
                  args[3] = cipher;
                  args[2] = cipher;
                  args[1] = mixed;
                  args[0] = cipher;
                  Object method = ReflectionCache.get(109855307);
                  if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ReflectionCache.load((char) (1
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        559 - KeyEvent.normalizeMetaState(0),
                        (android.os.Process.myPid() >> 22) + 5, 898076834, false, "",
                        new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break blocks;
                }
                cipher.left = cipher.right;
                cipher.right = value;
                step++;
                int branch = branchCounter + 103;
                branchState = branch % 128;
                int stepParity = branch % 2;
              }
              // Undoes the last round's swap, then XORs in subkeys 16 and 17, so the schedule
              // needs at least 18 entries.
              int swapped = cipher.left;
              cipher.left = cipher.right;
              cipher.right = swapped;
              cipher.right ^= subkeys[16];
              cipher.left ^= subkeys[17];
              int leftHalf = cipher.left;
              int rightHalf = cipher.right;
              block[0] = (char) (cipher.left >>> 16);
              block[1] = (char) cipher.left;
              block[2] = (char) (cipher.right >>> 16);
              block[3] = (char) cipher.right;
              BlockCipher.reverseKeys(subkeys);
              // Output goes at index * 2, matching the two chars produced per encoded int.
              chars[cipher.index * 2] = block[0];
              chars[cipher.index * 2 + 1] = block[1];
              chars[cipher.index * 2 + 2] = block[2];
              chars[cipher.index * 2 + 3] = block[3];
              try {
                Object[] args = {cipher, cipher};
                // Nothing else in this loop changes cipher.index, so moving on to the next block
                // depends on this reflected call given the cipher.
                Object method = ReflectionCache.get(-1112987834);
                if (method == null) {
                  char seed = (char) KeyEvent.getDeadChar(0, 0);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int offset = 281 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                  int size = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                  byte first = (byte) 0;
                  byte second = (byte) (first - 1);
                  method = ReflectionCache.load(seed, offset, size, -1901922897, false,
                      methodName(first, second, (byte) (second + 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            // Keeps only the first length chars of the decrypted output.
            result[0] = new String(chars, 0, length);
            return;
          }
        }
        // Unwraps the cause that reflection added, so callers see the invoked method's own
        // exception.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    static void initKeys() {
      keys = new int[]{};
    }

    private static String methodName(short first, short second, int third) {
      // Builds a string byte by byte. The array has 1 - 4 * third entries, the first value comes
      // from first, and each later value subtracts the next NAME_TABLE entry from the previous
      // one.
      int value = 122 - first * 54;
      int scaled = third * 4;
      int position = second + 4;
      byte[] table = NAME_TABLE;
      byte[] bytes = new byte[1 - scaled];
      int last = 0 - scaled;
      int index;
      // A null table negates the start value and adds position to it; otherwise the value is used
      // as it is.
      if (table == null) {
        value = -value + position;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        bytes[index] = (byte) value;
        int nextIndex = index + 1;
        if (index == last) {
          // new String(bytes, 0) uses 0 as the high byte of every char, so each byte becomes one
          // char in the 0–255 range.
          return new String(bytes, 0);
        }
        value = -table[position] + value;
        index = nextIndex;
      }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
