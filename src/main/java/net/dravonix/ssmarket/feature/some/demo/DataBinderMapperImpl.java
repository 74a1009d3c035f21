/*
 * Maps data-binding ids and layout tags for this module and lists the mappers of the modules it
 * depends on. The binder lookups return null, the layout map is empty so every tag resolves to 0,
 * and binding-name lookups read a SparseArray filled once in a static block. One of those names is
 * built at class load by decode, which turns pairs of ints into chars through a 16-round block
 * cipher whose key table and per-round mixing steps come from methods fetched by reflection.
 * Static initialization order matters: keys and nameSeed must be set before decode runs.
 */
package net.dravonix.ssmarket.feature.some.demo;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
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

import app.network.BlockCipher;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No entries are put here, so get returns its default 0 for any id and the tag checks below are
   * skipped.
   */
  private static final SparseIntArray bindingIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int bindingId) {
    // Only ids mapped to a positive value require the view to carry a tag; null is returned
    // whether or not the check runs.
    if (bindingIds.get(bindingId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int bindingId) {
    // A null or empty array has no first view to inspect, so null is returned before views[0] is
    // read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (bindingIds.get(bindingId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means unknown layout; a null tag is answered without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    // Unboxing a missing entry would throw, so a null lookup is mapped to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for ids other than 0, 1 and 2, so callers must handle null.
    String tmpVal = BindingNames.names.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the id-to-name table once when the class loads; the initializer assigns fields in a
   * fixed order because decode reads keys, nameSeed and the counters.
   */
  static final class BindingNames {
    /**
     * Key table read by decode; initKeys must assign it before decode runs.
     */
    private static int[] keys;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeParity feed each other: decode advances them per block and per
     * round, and the parity of decodeCounter + 15 picks the round branch.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int initParity;
    private static int initCounter;
    static final SparseArray<String> names;

    static {
      nameSeed = 35;
      decodeCounter = 0;
      decodeParity = 1;
      initParity = 0;
      initCounter = 1;
      // Must run before decode, which reads keys at its start.
      initKeys();
      names = new SparseArray<String>(3);
      names.put(0, "_all");
      int[] encoded = {-1260291492, 1835029465};
      float maxVolume = AudioTrack.getMaxVolume();
      // Signum of getMaxVolume plus 3; getMaxVolume returns 1.0, so length is 4, the number of
      // chars one two-int block yields.
      int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
      Object[] out = new Object[1];
      decode(encoded, length, out);
      // intern makes the decoded name share the pooled String instance for equal text.
      names.put(1, ((String) out[0]).intern());
      names.put(2, "");
      int step = initCounter + 61;
      initParity = step % 128;
      int stepParity = step % 2;
    }

    // Decrypts the encoded blocks and stores the first `length` chars in out[0].
    private static void decode(int[] encoded, int length, Object[] out) {
      // Any Throwable, including checked ones from reflection, ends up rethrown through
      // sneakyThrow, so decode needs no throws clause.
      try {
        int flow = 2 % 2;
        BlockCipher cipher = new BlockCipher();
        char[] block = new char[4];
        // Each int supplies two 16-bit chars, so chars holds exactly encoded.length * 2 entries.
        char[] chars = new char[encoded.length * 2];
        int[] keyTable = BindingNames.keys;
        Throwable failure;
        outer: {
          // Each key is passed through a reflected int-to-int method; a failure leaves through the
          // outer label to the unwrapping rethrow below.
          if (keyTable != null) {
            int count = keyTable.length;
            int[] resolved = new int[count];
            int index = 0;
            while (index < count) {
              int key = keyTable[index];
              int value;
              try {
                Object[] args = {key};
                // lookup returns null when no Method is stored for the id; resolve is then called
                // with arguments computed from platform values and a decoded name.
                Object method = ReflectionCache.lookup(1869716954);
                if (method == null) {
                  char tag = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26618);
                  int offset = Gravity.getAbsoluteGravity(0, 0) + 260;
                  int size = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                  // nameSeed is 35 and 35 & 5 is 1, so seed is 1 and seedLow is 0; decodeName then
                  // builds a one-byte name.
                  byte seed = (byte) (nameSeed & 5);
                  byte seedLow = (byte) (seed - 1);
                  method = ReflectionCache.resolve(tag, offset, size, 1551519539, false,
                      decodeName(seed, seedLow, (byte) seedLow), new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break outer;
              }
              resolved[index] = value;
              index++;
              int step = decodeCounter + 23;
              decodeParity = step % 128;
              int stepParity = step % 2;
            }
            // keyTable now holds the transformed keys, but below only its length is used.
            keyTable = resolved;
          }
          int count = keyTable.length;
          int[] roundKeys = new int[count];
          // The raw keys are transformed a second time; these results, not keyTable's, become
          // roundKeys.
          int[] keyCopy = BindingNames.keys;
          if (keyCopy != null) {
            int copyCount = keyCopy.length;
            int[] transformed = new int[copyCount];
            for (int index = 0; index < copyCount; index++) {
              int key = keyCopy[index];
              int value;
              try {
                Object[] args = {key};
                Object method = ReflectionCache.lookup(1869716954);
                if (method == null) {
                  char tag = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26618);
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  int offset = 260 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                  float minVolume = AudioTrack.getMinVolume();
                  int size = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  byte seed = (byte) (nameSeed & 5);
                  byte seedLow = (byte) (seed - 1);
                  method = ReflectionCache.resolve(tag, offset, size, 1551519539, false,
                      decodeName(seed, seedLow, (byte) seedLow), new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break outer;
              }
              transformed[index] = value;
            }
            keyCopy = transformed;
          }
          // Copies count entries, so keyCopy must be at least as long as keyTable; both come from
          // keys, so their lengths match.
          System.arraycopy(keyCopy, 0, roundKeys, 0, count);
          cipher.index = 0;
          blocks: while (true) {
            if (cipher.index < encoded.length) {
              int step = decodeParity + 109;
              decodeCounter = step % 128;
              int stepParity = step % 2;
              // Splits two ints into four 16-bit chars, for example 0x12345678 gives 0x1234 then
              // 0x5678, and the next two statements rejoin them into the 32-bit left and right
              // halves.
              block[0] = (char) (encoded[cipher.index] >> 16);
              block[1] = (char) encoded[cipher.index];
              block[2] = (char) (encoded[cipher.index + 1] >> 16);
              block[3] = (char) encoded[cipher.index + 1];
              cipher.left = (block[0] << 16) + block[1];
              cipher.right = (block[2] << 16) + block[3];
              // permuteKeys runs on roundKeys both before and after each block's rounds.
              BlockCipher.permuteKeys(roundKeys);
              int round = 0;
              // Feistel rounds: XOR the left half with that round's key, mix it, combine it
              // through the reflected method, then move right into left and the result into right.
              while (round < 16) {
                int roundStep = decodeCounter + 15;
                decodeParity = roundStep % 128;
                // An even step takes this branch, where adding 49 to round ends the loop after
                // this one round; an odd step advances round by one.
                if (roundStep % 2 == 0) {
                  cipher.left ^= roundKeys[round];
                  int mixed = BlockCipher.roundFunction(cipher.left);
                  int value;
                  try {
                    Object[] args = new Object[4];
                    args[3] = cipher;
                    args[2] = cipher;
                    args[1] = mixed;
                    args[0] = cipher;
                    Object method = ReflectionCache.lookup(109855307);
                    if (method == null) {
                      method = ReflectionCache.resolve((char) View.combineMeasuredStates(0, 0),
                          TextUtils.indexOf("", '0', 0, 0) + 560,
                          ExpandableListView.getPackedPositionType(0L) + 5, 898076834, false,
                          "",
                          new Class[]{Object.class, int.class, Object.class, Object.class});
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                  cipher.left = cipher.right;
                  cipher.right = value;
                  round += 49;
                  continue;
                }
                cipher.left ^= roundKeys[round];
                int mixed = BlockCipher.roundFunction(cipher.left);
                int value;
                try {
                  Object[] args = new Object[4];
                  args[3] = cipher;
                  args[2] = cipher;
                  args[1] = mixed;
                  args[0] = cipher;
                  Object method = ReflectionCache.lookup(109855307);
                  if (method == null) {
                    char tag = (char) View.getDefaultSize(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ReflectionCache.resolve(tag,
                        560 - (globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, 898076834, false,
                        "", new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break blocks;
                }
                cipher.left = cipher.right;
                cipher.right = value;
                round++;
              }
              // The swap undoes the last round's exchange, then entries 16 and 17 are XORed in, so
              // roundKeys needs at least 18 entries.
              int swap = cipher.left;
              cipher.left = cipher.right;
              cipher.right = swap;
              cipher.right ^= roundKeys[16];
              cipher.left ^= roundKeys[17];
              int leftHalf = cipher.left;
              int rightHalf = cipher.right;
              block[0] = (char) (cipher.left >>> 16);
              block[1] = (char) cipher.left;
              block[2] = (char) (cipher.right >>> 16);
              block[3] = (char) cipher.right;
              BlockCipher.permuteKeys(roundKeys);
              // The block starting at encoded index i fills chars 2i to 2i+3; for i = 0 that is
              // chars 0 to 3.
              chars[cipher.index * 2] = block[0];
              chars[cipher.index * 2 + 1] = block[1];
              chars[cipher.index * 2 + 2] = block[2];
              chars[cipher.index * 2 + 3] = block[3];
              try {
                // The reflected call receives the cipher state after each block; its failure
                // breaks out of the block loop and is rethrown below.
                Object[] args = {cipher, cipher};
                Object method = ReflectionCache.lookup(-1112987834);
                if (method == null) {
                  char tag = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                  int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 280;
                  int size = 5 - View.resolveSize(0, 0);
                  byte seed = (byte) 0;
                  byte seedLow = (byte) seed;
                  method = ReflectionCache.resolve(tag, offset, size, -1901922897, false,
                      decodeName(seed, seedLow, (byte) seedLow),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            // Keeps only the first length chars, so length must not exceed chars.length.
            out[0] = new String(chars, 0, length);
            return;
          }
        }
        // Reached only through a break, so failure is always assigned here; its cause is unwrapped
        // as for invoke failures.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // sneakyThrow never returns; the throw keyword only satisfies flow analysis.
        throw sneakyThrow(thrown);
      }
    }

    static void initKeys() {
      // An empty table, so the reflected transform loops run zero times.
      keys = new int[]{};
    }

    private static String decodeName(short base, byte start, byte count) {
      // Start value, length and read position come from linear formulas; size is 1 - 2 * count, so
      // count must be 0 or below for the array to hold the first byte, and start 0 gives position
      // 3.
      int value = 122 - base * 54;
      int size = 1 - count * 2;
      byte[] source = nameBytes;
      int position = 3 - start * 2;
      byte[] result = new byte[size];
      int written;
      // A null source shifts the first value down by position before any byte is written.
      if (source == null) {
        value += -position;
        written = 0;
      } else {
        written = 0;
      }
      while (true) {
        int next = written + 1;
        result[written] = (byte) value;
        // With size 1 the loop returns after the first byte, before reading source, so the empty
        // nameBytes is never indexed.
        if (next == size) {
          // This String constructor sets each char's high byte to 0 and its low byte from result.
          return new String(result, 0);
        }
        position++;
        // Each later byte subtracts the next source byte from the running value, reading from
        // position 4 onward when start is 0.
        value += -source[position];
        written = next;
      }
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable is thrown without being declared;
     * the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIdMap {
    /**
     * Empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

}
