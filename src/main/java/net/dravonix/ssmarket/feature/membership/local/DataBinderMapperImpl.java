/*
 * Data binding mapper for a module that registers no layouts of its own. Because its lookup tables
 * hold no layouts, both getDataBinder overloads return null and getLayoutId returns 0, and
 * collectDependencies lists the other modules' mappers for the framework to consult.
 * convertBrIdToString reads InnerBrLookup, a three-entry id-to-name table built when that class
 * loads. The name in entry 1 is produced at run time by decode, which runs a short int array
 * through a 16-round block cipher whose key mapping, round and advance steps are reached through
 * cached reflective method lookups.
 */
package net.dravonix.ssmarket.feature.membership.local;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import app.network.BlockCipher;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever put here, so get returns the default 0 for any layout id and neither tag check
   * below runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returning null lets the framework move on to the mappers listed by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag also falls through to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 are filled by the InnerBrLookup static block; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the 40 mappers added below, which are added in a fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(40);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.building.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.domegoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.membership.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.domain.downloadimage.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.domain.payment.sinsangpaycheck.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.dome.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.expandablefaq.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.linearprogressbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.downloader.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.membership.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable id-to-name table, which is built once when the class loads. The
   * cipher fields and step counters below exist to produce the name for id 1.
   */
  static final class InnerBrLookup {
    /**
     * Set by initKey; decode maps each entry through a reflective lookup before using the result
     * as subkeys.
     */
    private static int[] cipherKey;
    /**
     * Source bytes that buildName reads after the first byte it writes.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * These four counters are updated modulo 128 as decode and the static block run; in the shown
     * code, their parity picks between equivalent paths.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int initCounter;
    private static int initState;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 154;
      decodeCounter = 0;
      decodeState = 1;
      initCounter = 0;
      initState = 1;
      // initKey must run before decode, because decode reads cipherKey.
      initKey();
      // Room for the three ids 0, 1 and 2.
      sKeys = new SparseArray<String>(3);
      // Id 0 is the framework's name for the all-properties id.
      sKeys.put(0, "_all");
      int[] encoded = {482371629, -1656722393};
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // The ternary is the sign of the timeout: -1, 0 or 1. A positive timeout gives 5 - 1 = 4
      // chars, and a zero timeout gives 5.
      int decodedLength = 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
      Object[] decoded = new Object[1];
      // decode reports its result through decoded[0] instead of a return value; intern shares the
      // string instance.
      decode(encoded, decodedLength, decoded);
      sKeys.put(1, ((String) decoded[0]).intern());
      sKeys.put(2, "");
      // Only the counters change here; sKeys is already complete.
      int next = initCounter + 117;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decrypts the packed block data into a string of outLength chars, stored in out[0].
    private static void decode(int[] data, int outLength, Object[] out) {
      try {
        int unusedParity = 2 % 2;
        // The BlockCipher object carries the block index and the left and right halves between
        // steps and reflective calls.
        BlockCipher state = new BlockCipher();
        char[] block = new char[4];
        // Each input int yields two 16-bit chars, so the two ints passed from the static block
        // give room for four chars.
        char[] chars = new char[data.length * 2];
        int[] key = InnerBrLookup.cipherKey;
        // When a key is present, each entry is replaced by the int result of a static int-to-int
        // method found by reflection.
        if (key != null) {
          int keyLength = key.length;
          int[] mappedKey = new int[keyLength];
          int step = decodeCounter + 53;
          decodeState = step % 128;
          int stepParity = step % 2;
          for (int index = 0; index < keyLength; index++) {
            int entry = key[index];
            int mapped;
            try {
              Object[] args = {entry};
              // The lookup result is cached under an integer key, so findMethod runs only on a
              // cache miss.
              Object method = ReflectionCache.getCached(1869716954);
              if (method == null) {
                char seed = (char) (26618 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                int start = (KeyEvent.getMaxKeyCode() >> 16) + 260;
                int count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                byte base = (byte) 0;
                byte offset = (byte) base;
                method = ReflectionCache.findMethod(seed, start, count, 1551519539, false,
                    buildName(base, offset, (byte) offset), new Class[]{int.class});
              }
              mapped = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
            mappedKey[index] = mapped;
          }
          key = mappedKey;
        }
        // The subkey array takes its length from the key mapped above.
        int keyLength = key.length;
        int[] subkeys = new int[keyLength];
        int[] keyCopy = InnerBrLookup.cipherKey;
        Throwable failure;
        // The labelled block lets the catch handlers record failure and jump straight to the
        // shared rethrow at the end.
        guarded: {
          if (keyCopy != null) {
            int step = decodeState + 21;
            int stepState = decodeCounter = step % 128;
            int stepParity = step % 2;
            int keyCopyLength = keyCopy.length;
            int[] mappedKey = new int[keyCopyLength];
            int nextStep = stepState + 91;
            decodeState = nextStep % 128;
            int nextParity = nextStep % 2;
            int position = 0;
            while (position < keyCopyLength) {
              int loopStep = decodeCounter + 43;
              decodeState = loopStep % 128;
              // The parity of the step counter chooses between two lookups that call the same
              // cached method on the same entry.
              if (loopStep % 2 == 0) {
                int entry = keyCopy[position];
                int mapped;
                try {
                  Object[] args = {entry};
                  Object method = ReflectionCache.getCached(1869716954);
                  if (method == null) {
                    char seed = (char) (26617 - TextUtils.lastIndexOf("", '0', 0, 0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int start = 261 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int count = 4 - TextUtils.indexOf("", '0');
                    byte base = (byte) 0;
                    byte offset = (byte) base;
                    method = ReflectionCache.findMethod(seed, start, count, 1551519539, false,
                        buildName(base, offset, (byte) offset), new Class[]{int.class});
                  }
                  mapped = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break guarded;
                }
                mappedKey[position] = mapped;
              } else {
                int entry = keyCopy[position];
                int mapped;
                try {
                  Object[] args = {entry};
                  Object method = ReflectionCache.getCached(1869716954);
                  if (method == null) {
                    char seed = (char) (View.resolveSizeAndState(0, 0, 0) + 26618);
                    int start = 260 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int count = Color.green(0) + 5;
                    byte base = (byte) 0;
                    byte offset = (byte) base;
                    method = ReflectionCache.findMethod(seed, start, count, 1551519539, false,
                        buildName(base, offset, (byte) offset), new Class[]{int.class});
                  }
                  mapped = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break guarded;
                }
                mappedKey[position] = mapped;
                position++;
              }
            }
            keyCopy = mappedKey;
          }
          // Copies the mapped key into subkeys, which the rounds read and swapKeyOrder rearranges.
          System.arraycopy(keyCopy, 0, subkeys, 0, keyLength);
          // Restarts at the first pair of ints.
          state.index = 0;
          int step = decodeState + 35;
          decodeCounter = step % 128;
          if (step % 2 != 0) {
            int unused = 2 / 5;
          }
          blocks: while (true) {
            // Each block reads data[index] and data[index + 1], so the pair must lie inside the
            // array.
            if (state.index < data.length) {
              int blockStep = decodeState + 33;
              decodeCounter = blockStep % 128;
              int blockParity = blockStep % 2;
              // Splits each int into high and low 16-bit chars and rebuilds the halves from them;
              // for example, 0x00010002 gives chars 1 and 2.
              block[0] = (char) (data[state.index] >> 16);
              block[1] = (char) data[state.index];
              block[2] = (char) (data[state.index + 1] >> 16);
              block[3] = (char) data[state.index + 1];
              state.left = (block[0] << 16) + block[1];
              state.right = (block[2] << 16) + block[3];
              // swapKeyOrder is called again after the block, so the rounds run between the two
              // calls.
              BlockCipher.swapKeyOrder(subkeys);
              // These are 16 Feistel rounds. Each round XORs left with subkeys[round], mixes it,
              // and gets a new right half from the reflective call, while the old right half
              // becomes left. Subkeys 16 and 17 are applied after the loop, so the key needs at
              // least 18 entries.
              for (int round = 0; round < 16; round++) {
                state.left ^= subkeys[round];
                int mixed = BlockCipher.roundFunction(state.left);
                int roundResult;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = ReflectionCache.getCached(109855307);
                  if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ReflectionCache.findMethod((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        559 - Drawable.resolveOpacity(0, 0),
                        5 - (ViewConfiguration.getPressedStateDuration() >> 16), 898076834,
                        false, "",
                        new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  roundResult = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break blocks;
                }
                state.left = state.right;
                state.right = roundResult;
              }
              // Undoes the swap left by the last round before the two final subkeys are XORed in.
              int swap = state.left;
              state.left = state.right;
              state.right = swap;
              state.right ^= subkeys[16];
              state.left ^= subkeys[17];
              int leftOut = state.left;
              int rightOut = state.right;
              // The unsigned shift keeps the sign bit from filling the high char.
              block[0] = (char) (state.left >>> 16);
              block[1] = (char) state.left;
              block[2] = (char) (state.right >>> 16);
              block[3] = (char) state.right;
              BlockCipher.swapKeyOrder(subkeys);
              // Each block writes four chars at index*2 through index*2 + 3.
              chars[state.index * 2] = block[0];
              chars[state.index * 2 + 1] = block[1];
              chars[state.index * 2 + 2] = block[2];
              chars[state.index * 2 + 3] = block[3];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.getCached(-1112987834);
                if (method == null) {
                  char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                  int start = 280 - TextUtils.indexOf("", "", 0, 0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int count = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                      + 4;
                  byte base = (byte) 1;
                  byte offset = (byte) (base - 1);
                  method = ReflectionCache.findMethod(seed, start, count, -1901922897, false,
                      buildName(base, offset, (byte) offset), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                // The loop only ends when state.index reaches data.length, so the method invoked
                // above must advance the index.
                continue;
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
            }
            // Trims the result to the requested length.
            out[0] = new String(chars, 0, outLength);
            return;
          }
        }
        // Reached only through the labelled breaks, which always set failure first.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // sneakyThrow rethrows any Throwable, checked or not, without a throws clause.
        throw sneakyThrow(thrown);
      }
    }

    static void initKey() {
      // Installs a fresh empty array; the static block calls this once, before decode.
      cipherKey = new int[]{};
    }

    // Builds a method name from nameBytes, starting at the given base value.
    private static String buildName(int base, int offset, int count) {
      // Every call here passes count 0, so scaled is 0, the array holds one byte, and the loop
      // returns after its first write without reading source.
      int scaled = count * 4;
      byte[] source = nameBytes;
      int position = offset * 4 + 4;
      int value = base * 54 + 68;
      // With count 0, this allocates exactly one byte, and last is 0.
      byte[] bytes = new byte[1 - scaled];
      int last = 0 - scaled;
      int index;
      // nameBytes is a non-null array, so in this class the else branch is the one taken.
      if (source == null) {
        value = position + -value;
        position++;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        bytes[index] = (byte) value;
        int next = index + 1;
        if (index == last) {
          // The two-argument String constructor takes a high byte, so each char is that byte (0
          // here) shifted left 8 bits, OR'd with the low 8 bits of the byte.
          return new String(bytes, 0);
        }
        // Each later byte is the running value minus the next source byte.
        value += -source[position];
        position++;
        index = next;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * An empty tag-to-layout map, so getLayoutId returns 0 for every tag.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
