/*
 * Picks the data binding class for this module's two layouts, dome_store_best_good_product_item_v2
 * and viewholder_goods_list_item. It maps a layout resource id to a local case number and checks
 * the root view's tag before constructing the binding. getLayoutId turns a tag string back into a
 * layout id through InnerLayoutIdLookup. convertBrIdToString names variable ids through
 * InnerBrLookup, whose table is filled once by a static initializer, partly with a string built by
 * unscrambleInto. A layout id this mapper doesn't know yields null, and collectDependencies lists
 * the mappers that data binding consults alongside this one.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo;

import android.os.SystemClock;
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

import net.dravonix.ssmarket.core.ui.domestoreinfo.databinding.DomeStoreBestGoodProductItemV2BindingImpl;
import net.dravonix.ssmarket.core.ui.domestoreinfo.databinding.ViewholderGoodsListItemBindingImpl;

import app.network.BlockCipher;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads that 0 as an unknown layout.
   */
  private static final int LAYOUT_DOMESTOREBESTGOODPRODUCTITEMV2 = 1;

  private static final int LAYOUT_VIEWHOLDERGOODSLISTITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dome_store_best_good_product_item_v2, LAYOUT_DOMESTOREBESTGOODPRODUCTITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_goods_list_item, LAYOUT_VIEWHOLDERGOODSLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the R.layout id to 1 or 2; any other id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view is rejected before any binding is built, even though the layout id
      // is known.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOMESTOREBESTGOODPRODUCTITEMV2: {
          // The tag must match exactly; a known layout id with a different tag is an error rather
          // than a null result.
          if("layout/dome_store_best_good_product_item_v2_0".equals(tag)) {
            return new DomeStoreBestGoodProductItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_store_best_good_product_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERGOODSLISTITEM: {
          if("layout/viewholder_goods_list_item_0".equals(tag)) {
            return new ViewholderGoodsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_goods_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper doesn't handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for either known layout a tagged first view still ends in return
      // null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a tag string back to its layout resource id; a null or unknown tag gives 0, the same
    // not-found value that INTERNAL_LAYOUT_ID_LOOKUP returns.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initializer, which fills this table with ids
    // 0 to 3 only; SparseArray.get returns null for any other id.
    String localVal = InnerBrLookup.sKeys.get(localId);
    return localVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the logs' and zzim data's are absent).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    // Every mapper is constructed anew on each call, and the capacity of 24 only pre-sizes the
    // list for the 22 entries added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.membership.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. Its static initializer runs once, on first
   * use; if it throws, the class fails to initialize and sKeys can't be read.
   */
  static class InnerBrLookup {
    /**
     * Set to an empty array by initKeys, which the static initializer calls before unscrambleInto
     * reads this field.
     */
    private static int[] encodedKeys;

    private static final byte[] encryptedData = {};

    private static final int xorMask;

    /**
     * cursorA, cursorB and slotB start from fixed values in the static initializer and are later
     * stepped with % 128, which keeps them in 0 to 127.
     */
    private static int cursorA;

    private static int cursorB;

    private static int slotA;

    private static int slotB;

    static final SparseArray<String> sKeys;

    static {
      // The counters and encodedKeys are set before unscrambleInto runs, because it reads both.
      xorMask = 230;
      cursorA = 0;
      cursorB = 1;
      slotA = 0;
      slotB = 1;
      initKeys();

      sKeys = new SparseArray<String>(4);

      sKeys.put(0, "_all");

      sKeys.put(1, "count");

      int[] seedData = new int[] {2000701708, 1725865166};

      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      // length is 5 minus the sign of the timeout: a positive timeout gives 4, zero gives 5 and a
      // negative one gives 6. unscrambleInto builds its string with new String(charsEnc, 0,
      // length), which throws unless length is at most 2 × seedData.length, here 4.
      int length = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);

      // A one-slot array carries the result back, because unscrambleInto returns void.
      Object[] outputBuffer = new Object[1];

      unscrambleInto(seedData, length, outputBuffer);

      // intern() makes entry 2 share the pooled instance of any equal string.
      sKeys.put(2, ((String) outputBuffer[0]).intern());

      sKeys.put(3, "");

      // slotA is 0 here, so counter is 125 and slotB becomes 125; 125 is odd, so the division
      // branch is not entered.
      int counter = slotA + 125;
      slotB = counter % 128;
      if (counter % 2 == 0) {
        int unreachable = 67 / 0;
      }
    }

    // Decodes the packed cipher blocks in seedData and stores the first length chars in outputBuffer[0].
    private static void unscrambleInto(int[] seedData, int length, Object[] outputBuffer) {
      // Any Throwable raised inside, checked or not, leaves through rethrow, so the method needs
      // no throws clause.
      try {
        int opaque = 2 % 2;
        BlockCipher cipher = new BlockCipher();
        // chars holds one two-int block as four 16-bit halves, and charsEnc gets two chars for
        // each input int.
        char[] chars = new char[4];
        char[] charsEnc = new char[seedData.length * 2];
        // First pass: each encoded key is replaced by the int returned from a method fetched from
        // ReflectionCache under id 1869716954. With the empty array from initKeys the loop runs
        // zero times.
        int[] localKeys = encodedKeys;
        if (localKeys != null) {
          int keyCount = localKeys.length;
          int[] decodedKeys = new int[keyCount];
          for (int index = 0; index < keyCount; index++) {
            int key = localKeys[index];
            int decodedKey;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.getCached(1869716954);
              // On a cache miss the method is resolved with a single int parameter, and it is
              // invoked as a static method with a null receiver.
              if (method == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                char seed = (char) (26619
                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 260;
                int count = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                byte start = (byte) 0;
                byte step = (byte) (start + 1);
                method = ReflectionCache.resolve(seed, offset, count, 1551519539, false,
                    decodeString(start, step, (byte) (step - 1)), new Class[]{int.class});
              }
              decodedKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedKeys[index] = decodedKey;
          }
          localKeys = decodedKeys;
        }
        // keyLength comes from the first pass, but roundKeys is filled from a second, separate
        // pass over encodedKeys below.
        int keyLength = localKeys.length;
        int[] roundKeys = new int[keyLength];
        int[] sourceKeys = encodedKeys;
        Throwable failure;
        // A failure in the second key pass or in a block step records the Throwable and breaks out
        // to the unwrapping after this block; success returns from inside it.
        decode: {
          if (sourceKeys != null) {
            int keyCount = sourceKeys.length;
            int[] decodedKeys = new int[keyCount];
            for (int index = 0; index < keyCount; index++) {
              int key = sourceKeys[index];
              int decodedKey;
              try {
                Object[] args = {key};
                Object method = ReflectionCache.getCached(1869716954);
                if (method == null) {
                  char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 26619);
                  int offset = 260 - TextUtils.getOffsetAfter("", 0);
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  int count = (threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1) + 4;
                  byte start = (byte) 0;
                  byte step = (byte) (start + 1);
                  method = ReflectionCache.resolve(seed, offset, count, 1551519539, false,
                      decodeString(start, step, (byte) (step - 1)), new Class[]{int.class});
                }
                decodedKey = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                // Unlike the first pass, this one doesn't unwrap the exception here; that is done
                // once, after the labeled block.
                break decode;
              }
              decodedKeys[index] = decodedKey;
            }
            int counter = cursorB + 17;
            cursorA = counter % 128;
            int parity = counter % 2;
            sourceKeys = decodedKeys;
          }
          // Copies keyLength ints, so the second pass must yield at least as many keys as the
          // first.
          System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
          cipher.index = 0;
          // Each iteration reads seedData[cipher.index] and seedData[cipher.index + 1], so both
          // must exist whenever cipher.index is below seedData.length, the point at which the loop
          // ends.
          blocks: while (true) {
            if (cipher.index < seedData.length) {
              int counter = cursorB + 91;
              cursorA = counter % 128;
              int parity = counter % 2;
              // Splitting an int into high and low chars and recombining them keeps its bits:
              // 0x12345678 becomes 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 is 0x12345678
              // again.
              chars[0] = (char) (seedData[cipher.index] >> 16);
              chars[1] = (char) seedData[cipher.index];
              chars[2] = (char) (seedData[cipher.index + 1] >> 16);
              chars[3] = (char) seedData[cipher.index + 1];
              cipher.left = (chars[0] << 16) + chars[1];
              cipher.right = (chars[2] << 16) + chars[3];
              BlockCipher.expandKey(roundKeys);
              // In each of the 16 rounds the left half is combined with roundKeys[round] and
              // passed through roundFunction and a reflected method, and that result becomes the
              // new right half. roundKeys needs at least 18 entries, because indices 16 and 17 are
              // read after the rounds.
              for (int round = 0; round < 16; round++) {
                int roundCounter = cursorA + 29;
                cursorB = roundCounter % 128;
                int roundParity = roundCounter % 2;
                cipher.left ^= roundKeys[round];
                int mixed = BlockCipher.roundFunction(cipher.left);
                int next;
                try {
                  Object[] args = new Object[4];
                  args[3] = cipher;
                  args[2] = cipher;
                  args[1] = mixed;
                  args[0] = cipher;
                  // The reflected round step takes its arguments in the order Object, int, Object,
                  // Object: cipher, the mixed int, then cipher twice.
                  Object method = ReflectionCache.getCached(109855307);
                  if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ReflectionCache.resolve((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        559 - TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getTouchSlop() >> 8) + 5, 898076834, false, "",
                        new Class[]{Object.class, int.class, Object.class, Object.class});
                  }
                  next = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break blocks;
                }
                cipher.left = cipher.right;
                cipher.right = next;
              }
              // Undoes the last round's exchange of halves before the final mixing with
              // roundKeys[16] and roundKeys[17].
              int swap = cipher.left;
              cipher.left = cipher.right;
              cipher.right = swap;
              cipher.right ^= roundKeys[16];
              cipher.left ^= roundKeys[17];
              int leftCopy = cipher.left;
              int rightCopy = cipher.right;
              chars[0] = (char) (cipher.left >>> 16);
              chars[1] = (char) cipher.left;
              chars[2] = (char) (cipher.right >>> 16);
              chars[3] = (char) cipher.right;
              BlockCipher.expandKey(roundKeys);
              // A block at index i fills charsEnc[2i] to charsEnc[2i + 3]; with the two ints from
              // the static initializer, index 0 fills all four chars.
              charsEnc[cipher.index * 2] = chars[0];
              charsEnc[cipher.index * 2 + 1] = chars[1];
              charsEnc[cipher.index * 2 + 2] = chars[2];
              charsEnc[cipher.index * 2 + 3] = chars[3];
              // This reflected call is the only thing after the block that receives cipher, and
              // nothing else here changes cipher.index, so the loop's progress depends on this
              // call.
              try {
                Object[] args = {cipher, cipher};
                Object method = ReflectionCache.getCached(-1112987834);
                if (method == null) {
                  char seed = (char) View.combineMeasuredStates(0, 0);
                  int offset = 280 - ExpandableListView.getPackedPositionGroup(0L);
                  int count = 5 - ExpandableListView.getPackedPositionGroup(0L);
                  byte start = (byte) 0;
                  byte step = (byte) start;
                  method = ReflectionCache.resolve(seed, offset, count, -1901922897, false,
                      decodeString(start, step, (byte) step), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                // continue restarts the block loop; a thrown exception instead records failure and
                // leaves the loop through break.
                continue;
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            String string = new String(charsEnc, 0, length);
            int counter = cursorB + 53;
            cursorA = counter % 128;
            int parity = counter % 2;
            // The result goes out through outputBuffer[0], and the direct return skips the failure
            // handling below.
            outputBuffer[0] = string;
            return;
          }
        }
        // Reached only by a break from the second key pass or a block step; the cause is rethrown
        // when there is one, otherwise the recorded Throwable.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow never returns; the throw is there only to satisfy the compiler.
        throw rethrow(thrown);
      }
    }

    private InnerBrLookup() {}

    /**
     * Run by the static initializer before unscrambleInto; the empty array makes both key passes
     * run zero times.
     */
    static void initKeys() {
      encodedKeys = new int[]{};
    }

    // Rebuilds a string from encryptedData as running byte sums.
    private static String decodeString(short start, short step, byte offset) {
      // count = 1 - 4 × start bytes are produced: the first is value, and each later one adds the
      // next byte of data from index onward. Every caller passes start 0, so count is 1 and the
      // method returns before data is read.
      byte[] data = encryptedData;
      int count = 1 - start * 4;
      int index = offset * 3 + 4;
      int value = 122 - step * 54;
      byte[] decodedBytes = new byte[count];
      int position;
      if (data == null) {
        position = 0;
        index++;
        value = count + value;
      } else {
        position = 0;
      }
      while (true) {
        decodedBytes[position] = (byte) value;
        if (++position == count) {
          // new String(byte[], int) is the deprecated constructor that takes each char's high byte
          // from its second argument, here 0, and the low byte from the array.
          return new String(decodedBytes, 0);
        }
        byte delta = data[index];
        index++;
        value += delta;
      }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original Throwable is thrown unchanged, including a
      // checked one that the caller never declares.
      throw (T) thrown;
    }
  }

  /**
   * Maps each binding tag string to its layout resource id for getLayoutId, the reverse of the tag
   * checks in getDataBinder.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dome_store_best_good_product_item_v2_0", net.dravonix.ssmarket.core.ui.domestoreinfo.R.layout.dome_store_best_good_product_item_v2);
      sKeys.put("layout/viewholder_goods_list_item_0", net.dravonix.ssmarket.core.ui.domestoreinfo.R.layout.viewholder_goods_list_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
