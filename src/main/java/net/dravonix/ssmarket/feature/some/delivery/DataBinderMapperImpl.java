/*
 * Maps this module's two layouts to their generated binding classes for the data binding library.
 * A layout resource id is first turned into a local constant through layoutIds, and the view's tag
 * string then decides which binding is built. getLayoutId does the reverse lookup from tag string
 * to resource id through InnerLayoutIdLookup, and convertBrIdToString reads BR id names from
 * InnerBrLookup. InnerBrLookup fills its table once in a static initializer; one of its names
 * comes from decrypt, which runs a 16-round block transform using round keys from keySchedule and
 * methods looked up through ReflectionCache. collectDependencies lists the mappers of the other
 * modules.
 */
package net.dravonix.ssmarket.feature.some.delivery;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListItemBindingImpl;
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListTopBindingImpl;

import app.network.AppResources6;
import app.network.BlockCipher;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean a layout this module does not own.
   */
  private static final int LAYOUT_SOMEDELIVERYLISTITEM = 1;

  private static final int LAYOUT_SOMEDELIVERYLISTTOP = 2;

  /**
   * Keyed by layout resource id, with the local constant as the value; it is filled once in the
   * static block below and only read after that.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(AppResources6.Layout2.some_delivery_list_item, LAYOUT_SOMEDELIVERYLISTITEM);
    layoutIds.put(AppResources6.Layout2.some_delivery_list_top, LAYOUT_SOMEDELIVERYLISTTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that is not in the table gives 0, which fails the check below, so the method falls
    // through and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with no tag is a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOMEDELIVERYLISTITEM: {
          // Only the "_0" tag form is accepted; any other tag on a known layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/some_delivery_list_item_0".equals(tag)) {
            return new SomeDeliveryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_delivery_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEDELIVERYLISTTOP: {
          if ("layout/some_delivery_list_top_0".equals(tag)) {
            return new SomeDeliveryListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_delivery_list_top is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form builds no binding. For a known layout it throws only when views[0] has no
    // tag, and in every other case it returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // For example, "layout/some_delivery_list_item_0" maps to
    // AppResources6.Layout2.some_delivery_list_item, while a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are stored; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The global data module's mapper is out of the build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // Each call builds a new list holding the eighteen mappers of the modules this one depends on.
    // The binding library consults them for layouts and BR ids that this mapper does not own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.phonenumber.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class InnerBrLookup {
    /**
     * Set by initKey in the static block; decrypt reads it twice, once for the key length and once
     * for the round key values.
     */
    private static int[] keySchedule;
    private static final byte[] nameBytes = {};
    /**
     * Fixed at 179; buildName's arguments come from nameSeed & 5, which is 1, and from that value
     * minus 1, which is 0.
     */
    private static final int nameSeed;
    /**
     * These counters are stepped by adding a constant and reducing modulo 128, so they always stay
     * in 0..127.
     */
    private static int opaqueState;
    private static int opaqueStateNext;
    private static int initState;
    private static int initStateNext;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 179;
      opaqueState = 0;
      opaqueStateNext = 1;
      initState = 0;
      initStateNext = 1;
      // This has to run before decrypt, because decrypt reads keySchedule.
      initKey();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      int[] encoded = {35307101, -1853321838};
      // If both arguments are equal, Drawable.resolveOpacity returns the first one, so this is 0 +
      // 4 = 4 chars. That fits the two encoded ints, since each int carries two chars.
      int charCount = Drawable.resolveOpacity(0, 0) + 4;
      Object[] result = new Object[1];
      decrypt(encoded, charCount, result);
      // intern() makes the stored name the shared canonical String instance.
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "");
      // Starting from initState 0, this sets initStateNext to 85.
      int step = initState + 85;
      initStateNext = step % 128;
      int parity = step % 2;
    }

    // Decodes an encoded block array into a string of charCount chars, stored in out[0].
    private static void decrypt(int[] data, int charCount, Object[] out) {
      // Every reflective failure jumps out of the labelled blocks into failure, which is unwrapped
      // and rethrown below. The outer catch then rethrows without a checked declaration.
      try {
        int ignored = 2 % 2;
        BlockCipher cipher = new BlockCipher();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        int[] key = keySchedule;
        Throwable failure;
        decode: {
          // Each schedule entry goes through an int-to-int method found by ReflectionCache. The
          // method is resolved once when the cache misses and reused after that. Only the length
          // of decodedKey is used afterwards.
          if (key != null) {
            int count = key.length;
            int[] decodedKey = new int[count];
            for (int index = 0; index < count; index++) {
              int entry = key[index];
              int value;
              try {
                Object[] args = {entry};
                Object method = ReflectionCache.get(1869716954);
                if (method == null) {
                  char seed = (char) (26618 - TextUtils.indexOf("", "", 0, 0));
                  int offset = 259 - TextUtils.lastIndexOf("", '0', 0);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  int size = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                  // With nameSeed 179, first is 1 and second is 0, so buildName is asked for a
                  // one-byte name.
                  byte first = (byte) (nameSeed & 5);
                  byte second = (byte) (first - 1);
                  method = ReflectionCache.resolve(seed, offset, size, 1551519539, false,
                      buildName(first, second, (byte) second), new Class[]{int.class});
                }
                // Method.invoke wraps any exception from the target. That exception is unwrapped
                // through getCause at the end of the method.
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decodedKey[index] = value;
            }
            key = decodedKey;
          }
          int keyLength = key.length;
          int[] roundKeys = new int[keyLength];
          // The same keySchedule is decoded a second time, and these values become the round keys.
          int[] source = keySchedule;
          if (source != null) {
            int sourceLength = source.length;
            int[] decodedSource = new int[sourceLength];
            // With opaqueStateNext at 1, step is 98, so opaqueState becomes 98.
            int step = opaqueStateNext + 97;
            opaqueState = step % 128;
            int parity = step % 2;
            int index = 0;
            while (index < sourceLength) {
              // opaqueState does not change inside this loop, so check and the branch it picks
              // stay the same on every pass. With 98, check is 209, which is odd, so the index++
              // branch is the one that runs.
              int check = opaqueState + 111;
              opaqueStateNext = check % 128;
              if (check % 2 == 0) {
                int entry = source[index];
                int value;
                try {
                  Object[] args = {entry};
                  Object method = ReflectionCache.get(1869716954);
                  if (method == null) {
                    char seed = (char) (26618 - Color.argb(0, 0, 0, 0));
                    int offset = 259 - ExpandableListView.getPackedPositionChild(0L);
                    int size = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte first = (byte) (nameSeed & 5);
                    byte second = (byte) (first - 1);
                    method = ReflectionCache.resolve(seed, offset, size, 1551519539, false,
                        buildName(first, second, (byte) second), new Class[]{int.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                decodedSource[index] = value;
                index %= 1;
              } else {
                int entry = source[index];
                int value;
                try {
                  Object[] args = {entry};
                  Object method = ReflectionCache.get(1869716954);
                  if (method == null) {
                    char seed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26618);
                    int offset = TextUtils.indexOf("", "", 0, 0) + 260;
                    int size = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte first = (byte) (nameSeed & 5);
                    byte second = (byte) (first - 1);
                    method = ReflectionCache.resolve(seed, offset, size, 1551519539, false,
                        buildName(first, second, (byte) second), new Class[]{int.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
                }
                decodedSource[index] = value;
                index++;
              }
            }
            source = decodedSource;
          }
          // keyLength and sourceLength both come from keySchedule, so the copy fills roundKeys
          // exactly.
          System.arraycopy(source, 0, roundKeys, 0, keyLength);
          cipher.position = 0;
          rounds: while (true) {
            // The loop ends only once cipher.position reaches data.length. Here position is only
            // reset to 0, so the reflective call after each block must move it forward.
            if (cipher.position < data.length) {
              int step = opaqueState + 23;
              opaqueStateNext = step % 128;
              int parity = step % 2;
              // Each block uses two ints, data[position] and data[position + 1], split into four
              // 16-bit chars; data.length therefore has to be even. For example, 0x00410042 splits
              // into 0x0041 and 0x0042.
              block[0] = (char) (data[cipher.position] >> 16);
              block[1] = (char) data[cipher.position];
              block[2] = (char) (data[cipher.position + 1] >> 16);
              block[3] = (char) data[cipher.position + 1];
              // This puts the halves back together, so left equals data[position] and right equals
              // data[position + 1].
              cipher.left = (block[0] << 16) + block[1];
              cipher.right = (block[2] << 16) + block[3];
              // This is applied to roundKeys before the rounds of each block and again at 373
              // after them.
              BlockCipher.reverse(roundKeys);
              // The rounds read roundKeys[0..15], and entries 16 and 17 are read after the loop,
              // so the schedule needs at least 18 entries.
              for (int round = 0; round < 16; round++) {
                cipher.left ^= roundKeys[round];
                int mixed = BlockCipher.mix(cipher.left);
                int value;
                try {
                  Object[] args = new Object[4];
                  args[3] = cipher;
                  args[2] = cipher;
                  args[1] = mixed;
                  args[0] = cipher;
                  // The round function is resolved through ReflectionCache; it takes the mixed
                  // left half together with the cipher object and returns the new right half.
                  Object method = ReflectionCache.get(109855307);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) KeyEvent.normalizeMetaState(0),
                        (byte) KeyEvent.getModifierMetaStateMask() + 560,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, 898076834,
                        false, "",
                        new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break rounds;
                }
                // This is a Feistel-style swap: the old right becomes left, and the round output
                // becomes right.
                cipher.left = cipher.right;
                cipher.right = value;
              }
              // This undoes the swap made by the last round before the two final key XORs.
              int swap = cipher.left;
              cipher.left = cipher.right;
              cipher.right = swap;
              cipher.right ^= roundKeys[16];
              cipher.left ^= roundKeys[17];
              int leftHalf = cipher.left;
              int rightHalf = cipher.right;
              // The unsigned shift keeps the high 16 bits of each half without carrying the sign
              // over.
              block[0] = (char) (cipher.left >>> 16);
              block[1] = (char) cipher.left;
              block[2] = (char) (cipher.right >>> 16);
              block[3] = (char) cipher.right;
              BlockCipher.reverse(roundKeys);
              // Block k with position p writes chars p*2 through p*2+3. For example, position 0
              // fills chars 0 to 3 of the length-4 array used for two ints.
              chars[cipher.position * 2] = block[0];
              chars[cipher.position * 2 + 1] = block[1];
              chars[cipher.position * 2 + 2] = block[2];
              chars[cipher.position * 2 + 3] = block[3];
              try {
                Object[] args = {cipher, cipher};
                // The method invoked here is the only code that changes cipher.position in the
                // loop; a failure here is unwrapped and thrown at once.
                Object method = ReflectionCache.get(-1112987834);
                if (method == null) {
                  char seed = (char) (-16777216 - Color.rgb(0, 0, 0));
                  int offset = 280 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  int size = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.resolve(seed, offset, size, -1901922897, false,
                      buildName(first, second, (byte) second), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
            }
            // Only the first charCount chars are kept, which drops any padding chars from the
            // final block.
            out[0] = new String(chars, 0, charCount);
            return;
          }
        }
        // An InvocationTargetException from invoke carries the real error as its cause, so the
        // cause is thrown when there is one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    static void initKey() {
      // This assigns the schedule that decrypt reads; it is called from the static initializer
      // before decrypt runs.
      keySchedule = new int[]{};
    }

    // Builds the name passed to the reflective method lookup.
    private static String buildName(int seed, byte lengthFactor, byte offsetFactor) {
      // For the arguments used here, lengthFactor 0 gives size 1, so the loop writes one byte and
      // returns before reading nameBytes. Longer names would add each nameBytes entry from offset
      // onward to the running value.
      int size = 1 - lengthFactor * 4;
      int offset = 4 - offsetFactor * 2;
      int current = 122 - seed * 54;
      byte[] source = nameBytes;
      byte[] result = new byte[size];
      int index;
      if (source == null) {
        current += offset;
        offset++;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        int next = index + 1;
        result[index] = (byte) current;
        if (next == size) {
          // This constructor puts each byte in the low 8 bits of a char and uses 0 as the high
          // byte.
          return new String(result, 0);
        }
        current += source[offset];
        offset++;
        index = next;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked Throwable leave the method without a throws clause,
      // and the RuntimeException return type lets callers write "throw rethrow(...)".
      throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    /**
     * This is the reverse of layoutIds: it maps the "_0" tag strings to layout resource ids for
     * getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/some_delivery_list_item_0", AppResources6.Layout2.some_delivery_list_item);
      sKeys.put("layout/some_delivery_list_top_0", AppResources6.Layout2.some_delivery_list_top);
    }
  }
}
