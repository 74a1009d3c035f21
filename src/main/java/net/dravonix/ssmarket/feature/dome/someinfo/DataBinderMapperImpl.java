/*
 * Maps this feature module's data-binding layout ids and view tags to their generated binding
 * classes, and lists the mappers of the modules it depends on. Lookups by layout id go through
 * layoutIdMap, which turns a resource id into a small case number. Lookups by tag go the other way
 * through the LayoutIdHolder table. Binding-variable names come from StringTable, whose static
 * initializer fills three slots and produces the second by running decrypt over two packed ints.
 * decrypt resolves its key and per-round helpers through ReflectionCache, and its failures surface
 * as unchecked rethrows of the underlying cause.
 */
package net.dravonix.ssmarket.feature.dome.someinfo;

import android.graphics.Color;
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

import net.dravonix.ssmarket.feature.dome.someinfo.databinding.DomeSomeInfoTagItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.someinfo.databinding.DomeTradeHistoryItemBindingImpl;

import app.network.BlockCipher;
import app.network.ReflectionCache;
import app.network.ResourceIds18;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to case number 1 or 2 for getDataBinder; any id not put here reads
   * back as 0, which the callers treat as unknown.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    // One id comes from ResourceIds18 and the other from the app R class; both must equal the ids
    // stored in LayoutIdHolder so that getLayoutId and getDataBinder agree.
    layoutIdMap.put(ResourceIds18.Layout2.dome_trade_history_item, 1);
    layoutIdMap.put(net.dravonix.ssmarket.R.layout.dome_some_info_tag_item, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout skips the block and the
    // method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag picks the layout variant: layoutId dome_trade_history_item gives case 1, and only
      // a tag of layout/dome_trade_history_item_0 then builds DomeTradeHistoryItemBindingImpl; any
      // other tag throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/dome_trade_history_item_0".equals(tag)) {
            return new DomeTradeHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_trade_history_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dome_some_info_tag_item_0".equals(tag)) {
            return new DomeSomeInfoTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_some_info_tag_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no case here builds a binding from several views, so
      // after a non-null tag the method still returns null.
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
    // An unknown tag gives 0, as a null tag does, the same value getDataBinder treats as an
    // unknown layout.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0, 1 and 2 are filled by StringTable, and SparseArray.get returns null for any other id.
    // The first access runs StringTable's static initializer, which decrypts id 1.
    String tmpVal = StringTable.strings.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the hashing utilities' is out).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // Seventeen mappers are added in a fixed order; the capacity of 18 only presizes the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.retails.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names keyed by id; its static fields are set in the initializer
   * before decrypt runs, since decrypt reads key, seed and the counters.
   */
  static final class StringTable {
    /**
     * Set by initKey; decrypt reads it twice, once for the round-key length and once for the words
     * it copies.
     */
    private static int[] key;
    /**
     * Read by decodeString only when more than one byte is produced; see count there.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed;
    private static int roundCounterA;
    private static int roundCounterB;
    private static int stateCounter;
    private static int stateParity;
    static final SparseArray<String> strings;

    static {
      seed = 97;
      roundCounterA = 0;
      roundCounterB = 1;
      stateCounter = 0;
      stateParity = 1;
      // initKey must run before decrypt below, because decrypt reads key.
      initKey();
      strings = new SparseArray<String>(3);
      strings.put(0, "_all");
      int[] encoded = {1101890877, -25363459};
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      // Gives 3 plus the sign of the zoom controls timeout, so 4 when that timeout is positive,
      // which keeps all four chars decrypt writes for the two ints.
      int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
      Object[] result = new Object[1];
      decrypt(encoded, length, result);
      // intern returns the canonical instance of the decrypted name.
      strings.put(1, ((String) result[0]).intern());
      strings.put(2, "");
      int nextCounter = stateCounter + 63;
      stateParity = nextCounter % 128;
      int parity = nextCounter % 2;
    }

    // Decrypts the packed int blocks and stores the first `length` chars in result[0].
    private static void decrypt(int[] encoded, int length, Object[] result) {
      try {
        int unused = 2 % 2;
        // cipher carries the block position and both halves between this method and the helper
        // methods invoked through reflection.
        BlockCipher cipher = new BlockCipher();
        char[] block = new char[4];
        // Each int yields two chars, so the two ints passed from the initializer fill four slots.
        char[] output = new char[encoded.length * 2];
        int[] sourceKey = StringTable.key;
        Throwable error;
        decode: {
          // Each key word passes through a method from ReflectionCache, loaded on first use when
          // get returns null; any throwable is kept in error, and the labelled break jumps to the
          // rethrow at the end.
          if (sourceKey != null) {
            int counter = roundCounterA + 37;
            roundCounterB = counter % 128;
            int keyLength;
            int[] resolvedKey;
            if (counter % 2 == 0) {
              keyLength = sourceKey.length;
              resolvedKey = new int[keyLength];
            } else {
              keyLength = sourceKey.length;
              resolvedKey = new int[keyLength];
            }
            for (int index = 0; index < keyLength; index++) {
              int keyWord = sourceKey[index];
              int resolvedWord;
              try {
                Object[] args = {keyWord};
                Object method = ReflectionCache.get(1869716954);
                if (method == null) {
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  char first = (char) ((elapsedRealtimeNanos < 0L ? -1
                      : elapsedRealtimeNanos == 0L ? 0 : 1) + 26617);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  int second = 261 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int third = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                  byte nameSeed = (byte) (seed & 7);
                  byte nameOffset = (byte) (nameSeed - 1);
                  method = ReflectionCache.load(first, second, third, 1551519539, false,
                      decodeString(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                }
                resolvedWord = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              resolvedKey[index] = resolvedWord;
            }
            sourceKey = resolvedKey;
          }
          // The round-key length comes from this first pass, while the words copied into roundKey
          // come from the second pass over key below.
          int keyLength = sourceKey.length;
          int[] roundKey = new int[keyLength];
          int[] currentKey = StringTable.key;
          if (currentKey != null) {
            int counter = roundCounterB + 45;
            roundCounterA = counter % 128;
            int parity = counter % 2;
            int currentLength = currentKey.length;
            int[] resolvedKey = new int[currentLength];
            for (int index = 0; index < currentLength; index++) {
              int keyWord = currentKey[index];
              int resolvedWord;
              try {
                Object[] args = {keyWord};
                Object method = ReflectionCache.get(1869716954);
                if (method == null) {
                  char first = (char) (26618 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                  int second = 260 - TextUtils.getTrimmedLength("");
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  int third = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                  byte nameSeed = (byte) (seed & 7);
                  byte nameOffset = (byte) (nameSeed - 1);
                  method = ReflectionCache.load(first, second, third, 1551519539, false,
                      decodeString(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                }
                resolvedWord = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              resolvedKey[index] = resolvedWord;
            }
            currentKey = resolvedKey;
          }
          // The rounds read roundKey[0] through roundKey[17], so the key needs at least 18 words.
          System.arraycopy(currentKey, 0, roundKey, 0, keyLength);
          cipher.index = 0;
          blocks: while (true) {
            // Each block consumes encoded[index] and encoded[index + 1], so encoded needs an even
            // length; each int is split into high and low chars and rejoined into left and right.
            if (cipher.index < encoded.length) {
              block[0] = (char) (encoded[cipher.index] >> 16);
              block[1] = (char) encoded[cipher.index];
              block[2] = (char) (encoded[cipher.index + 1] >> 16);
              block[3] = (char) encoded[cipher.index + 1];
              cipher.left = (block[0] << 16) + block[1];
              cipher.right = (block[2] << 16) + block[3];
              BlockCipher.transformKey(roundKey);
              int round = 0;
              // Each of the sixteen rounds xors left with that round's key word and passes it
              // through BlockCipher.round. The reflected helper then turns that value and cipher
              // into the new right half, while the old right becomes the new left.
              while (round < 16) {
                cipher.left ^= roundKey[round];
                int roundValue = BlockCipher.round(cipher.left);
                int mixed;
                try {
                  Object[] args = new Object[4];
                  args[3] = cipher;
                  args[2] = cipher;
                  args[1] = roundValue;
                  args[0] = cipher;
                  Object method = ReflectionCache.get(109855307);
                  if (method == null) {
                    char first = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    int second = 559 - TextUtils.getTrimmedLength("");
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ReflectionCache.load(first, second,
                        6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        898076834, false, "",
                        new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  mixed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break blocks;
                }
                cipher.left = cipher.right;
                cipher.right = mixed;
                round++;
                int counter = roundCounterB + 65;
                roundCounterA = counter % 128;
                if (counter % 2 != 0) {
                  int unusedRemainder = 3 % 4;
                }
              }
              // After the rounds, the halves are swapped back and xored with key words 16 and 17,
              // then split into four chars.
              int swapped = cipher.left;
              cipher.left = cipher.right;
              cipher.right = swapped;
              cipher.right ^= roundKey[16];
              cipher.left ^= roundKey[17];
              int finalLeft = cipher.left;
              int finalRight = cipher.right;
              block[0] = (char) (cipher.left >>> 16);
              block[1] = (char) cipher.left;
              block[2] = (char) (cipher.right >>> 16);
              block[3] = (char) cipher.right;
              BlockCipher.transformKey(roundKey);
              // Output slots are indexed by cipher.index * 2, so the block at index 0 fills chars
              // 0 to 3.
              output[cipher.index * 2] = block[0];
              output[cipher.index * 2 + 1] = block[1];
              output[cipher.index * 2 + 2] = block[2];
              output[cipher.index * 2 + 3] = block[3];
              try {
                // Nothing in this loop changes cipher.index, so moving to the next block relies on
                // this call, and continue then retests the index. Unlike the key calls, a failure
                // here is rethrown at once.
                Object[] args = {cipher, cipher};
                Object method = ReflectionCache.get(-1112987834);
                if (method == null) {
                  char first = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                  int second = 280 - Color.red(0);
                  int third = KeyEvent.keyCodeFromString("") + 5;
                  byte nameSeed = (byte) 0;
                  byte nameOffset = (byte) nameSeed;
                  method = ReflectionCache.load(first, second, third, -1901922897, false,
                      decodeString(nameSeed, nameOffset, (byte) nameOffset),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            // Reached only once cipher.index has passed the end of encoded.
            result[0] = new String(output, 0, length);
            return;
          }
        }
        // Reflection wraps what the invoked method throws, so the cause, when present, is rethrown
        // in its place.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        // Rethrows checked and unchecked throwables alike, without wrapping.
        throw sneakyThrow(thrown);
      }
    }

    static void initKey() {
      key = new int[]{};
    }

    /**
     * The first byte is value, and each later byte subtracts the next encodedBytes entry, starting
     * at offset * 2 + 4, from the previous byte. count is size * 3 + 1. With seed 97, seed & 7 is
     * 1, so the calls above pass size 0, which gives one byte and never reads the array.
     */
    private static String decodeString(int nameSeed, byte offset, int size) {
      byte[] bytes = encodedBytes;
      int value = 122 - nameSeed * 54;
      int count = size * 3 + 1;
      int position = offset * 2 + 4;
      byte[] decoded = new byte[count];
      int index;
      if (bytes == null) {
        value = -value + position;
        position++;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        int next = index + 1;
        decoded[index] = (byte) value;
        if (next == count) {
          // new String(bytes, 0) makes each byte the low eight bits of a char whose high byte is
          // zero.
          return new String(decoded, 0);
        }
        value = -bytes[position] + value;
        position++;
        index = next;
      }
    }

    /**
     * The cast to the type parameter T is unchecked, so a checked throwable leaves without being
     * declared; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps each layout tag back to its resource id for getLayoutId, the reverse of the keys in
   * layoutIdMap.
   */
  static final class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/dome_trade_history_item_0", ResourceIds18.Layout2.dome_trade_history_item);
      layoutIds.put("layout/dome_some_info_tag_item_0", net.dravonix.ssmarket.R.layout.dome_some_info_tag_item);
    }
  }
}
