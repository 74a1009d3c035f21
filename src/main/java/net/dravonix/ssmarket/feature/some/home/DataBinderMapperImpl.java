/*
 * Maps data-binding layouts and binding-resource ids for the home module, and lists the mappers of
 * the modules it depends on. The binder and layout lookups return null or 0 after checking tag
 * rules, while convertBrIdToString reads InnerBrLookup.sKeys, filled once by a static block. That
 * block sets cipherTable first, then calls decode, which unpacks start, length, shift and rotation
 * from a params array. decode passes the table through a helper, slices it, transforms each char
 * with one of two helpers chosen by a mask, then rotates, reverses and shifts the chars. All
 * helper failures in decode leave through one labeled block to a shared rethrow.
 */
package net.dravonix.ssmarket.feature.some.home;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

import decoder.IndexHolder2;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No entries are put into this table here, so get returns the default 0 for every layout id.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Absent layout ids read as 0, so the tag check only applies to ids stored with a positive
    // value.
    if (tagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper builds no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequired.get(layoutId) > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of a missing key; 0 stands for no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the four put by the static block, 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // The capacity of 36 equals the number of mappers added below, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.intro.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.home.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tabitem.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.fcm.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.detailgoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.domepick.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.exhibition.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.featured.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.rank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.salegoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.schoice.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.totalgoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.tradegoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.trend.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. Its static block runs once, on first access to sKeys, and shares
   * cipherTable and the counters with decode.
   */
  static final class InnerBrLookup {
    /**
     * Each entry is passed through a one-argument helper before decode slices it; a null table
     * skips that step.
     */
    private static char[] cipherTable;
    /**
     * Read only by decodeName, which walks it from a computed start index.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * These counters are kept within 0 to 127 by the modulo 128 updates; the decoded string does
     * not depend on them.
     */
    private static int branchCounter;
    private static int branchSeed;
    private static int initSeed;
    private static int initCounter;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 84;
      branchCounter = 0;
      branchSeed = 1;
      initSeed = 0;
      initCounter = 1;
      // Must run before decode, which reads cipherTable as its source.
      initCipherTable();
      // Capacity 4 matches the ids 0 to 3 put below.
      sKeys = new SparseArray<>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      byte[] mask = {};
      int[] params = {};
      Object[] result = new Object[1];
      // The mask picks a helper per char and params supplies start, length, shift and rotation;
      // the name comes back in result[0].
      decode(mask, params, true, result);
      // intern makes equal names share one String instance.
      sKeys.put(2, ((String) result[0]).intern());
      sKeys.put(3, "");
      int counter = initSeed + 117;
      // Modulo 128 keeps initCounter within 0 to 127.
      initCounter = counter % 128;
      int parity = counter % 2;
    }

    // Decodes an obfuscated BR name from cipherTable into out[0].
    private static void decode(byte[] mask, int[] params, boolean reverse, Object[] out) {
      // The outer catch sends every Throwable through rethrow, which throws it unchanged, checked
      // ones included.
      try {
        int unused = 2 % 2;
        // The holder's index drives the mask and reverse loops and is also handed to a reflective
        // helper.
        IndexHolder2 holder = new IndexHolder2();
        // params is read by position: 0 is the slice start, 1 its length, 2 the amount subtracted
        // at the end, and 3 the rotation.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = InnerBrLookup.cipherTable;
        Throwable failure;
        // Each helper failure is stored in failure and breaks out of this block to the shared
        // cause check; the normal path returns inside it.
        decoding: {
          // With a null table, the raw table is used without the per-entry transform.
          if (table != null) {
            int counter = branchSeed + 91;
            branchCounter = counter % 128;
            int parity = counter % 2;
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            // Builds a new table by passing every entry through a one-int helper, leaving
            // cipherTable unchanged.
            for (int i = 0; i < tableLength; i++) {
              char entry = table[i];
              char charValue;
              try {
                Object[] args = {(int) entry};
                // A fixed id is looked up first; resolve builds the Method with a one-int
                // signature only when that yields null.
                Object method = ReflectionCache.lookup(468139777);
                if (method == null) {
                  char seedChar = (char) Drawable.resolveOpacity(0, 0);
                  int seedOffset = View.MeasureSpec.getMode(0) + 193;
                  // Addition binds tighter than the shift, so this is (priority + 20) >> 6;
                  // priorities from -20 to 19 give 0 to 39, which shift to 0, so seedLength is 5.
                  int seedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                  byte nameByte = (byte) 0;
                  byte nameByteCopy = (byte) nameByte;
                  method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 686616040, false,
                      decodeName(nameByte, nameByteCopy, (byte) nameByteCopy),
                      new Class[]{int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Stores the failure and leaves the labeled block, skipping the rest of decoding.
                failure = e;
                break decoding;
              }
              decodedTable[i] = charValue;
            }
            table = decodedTable;
          }
          char[] chars = new char[length];
          // Copies table[start] through table[start + length - 1], so start + length must not
          // exceed the table length.
          System.arraycopy(table, start, chars, 0, length);
          // With a null mask, the sliced chars pass on unchanged to the rotation step.
          if (mask != null) {
            char[] masked = new char[length];
            holder.index = 0;
            char previous = '\0';
            while (holder.index < length) {
              // A mask byte of 1 selects one helper; any other value selects a second helper with
              // the same two-int signature.
              if (mask[holder.index] == 1) {
                int position = holder.index;
                char current = chars[holder.index];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  // The previously produced char is the second argument, so each output depends on
                  // the one before it; the first char is paired with '\0'.
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.lookup(213176364);
                  if (method == null) {
                    // Color.red(0) gives 0 and resolveOpacity with two equal values returns that
                    // value, so the offset is 225.
                    method = ReflectionCache.resolve((char) Color.red(0), Drawable.resolveOpacity(0, 0) + 225,
                        5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1069482693,
                        false, "", new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                masked[position] = charValue;
              } else {
                int position = holder.index;
                char current = chars[holder.index];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.lookup(-281300307);
                  if (method == null) {
                    char seedChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                    // A scroll delay below 65536 shifts to 0, giving seedOffset 77.
                    int seedOffset = 77 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is never below -1, so this yields 1 and seedLength is 5.
                    int seedLength = (currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                    byte nameByte = (byte) 0;
                    byte nameByteCopy = (byte) nameByte;
                    method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -600809404, false,
                        decodeName(nameByte, nameByteCopy, (byte) (nameByteCopy + 1)),
                        new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                masked[position] = charValue;
              }
              // Chaining uses the transformed char, not the input char, as the next call's
              // previous value.
              previous = masked[holder.index];
              try {
                // The while loop has no increment of its own, so this helper, which receives the
                // holder twice, must advance holder.index for the loop to end.
                Object[] args = {holder, holder};
                Object method = ReflectionCache.lookup(-2065653792);
                if (method == null) {
                  char seedChar = (char) KeyEvent.normalizeMetaState(0);
                  float distance = PointF.length(0.0F, 0.0F);
                  // PointF.length(0, 0) is 0, so the sign term is 0 and the offset is 25.
                  method = ReflectionCache.resolve(seedChar, (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 25,
                      4 - MotionEvent.axisFromString(""), -1209316087, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
            chars = masked;
          }
          int next;
          // Rotates left by rotation places, which must not exceed length; for example, "abcde"
          // with rotation 2 becomes "cdeab".
          if (rotation > 0) {
            int counter = branchCounter + 115;
            branchSeed = counter % 128;
            int parity = counter % 2;
            char[] copy = new char[length];
            // next starts at 0 on both branches and becomes the first index of the reverse loop.
            next = 0;
            System.arraycopy(chars, 0, copy, 0, length);
            // Both copies read from the snapshot, so moved chars are never overwritten before
            // being read.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
          } else {
            next = 0;
          }
          if (reverse) {
            char[] reversed = new char[length];
            while (true) {
              // Unlike the mask loop, this loop advances the index itself through next.
              holder.index = next;
              if (holder.index >= length) {
                break;
              }
              // Position i takes the char at length - 1 - i.
              reversed[holder.index] = chars[length - holder.index - 1];
              next = holder.index + 1;
            }
            chars = reversed;
          }
          // The test uses shift while the loop subtracts params[2], which holds the same value;
          // for example, 'd' (100) with shift 3 becomes 'a' (97), wrapping modulo 65536 below
          // zero.
          if (shift > 0) {
            holder.index = 0;
            int counter = branchCounter + 77;
            branchSeed = counter % 128;
            int parity = counter % 2;
            while (holder.index < length) {
              chars[holder.index] = (char) (chars[holder.index] - params[2]);
              holder.index++;
            }
          }
          // The result goes to out[0] and the return skips the failure handling after the block.
          out[0] = new String(chars);
          return;
        }
        // Reached only through a break; an InvocationTargetException's cause is thrown when
        // present, otherwise the stored Throwable.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // Lets checked Throwables leave a method that declares none.
        throw rethrow(thrown);
      }
    }

    /**
     * Called from the static block before decode, which reads this table as its source.
     */
    static void initCipherTable() {
      cipherTable = new char[]{};
    }

    // Builds a reflective member name from nameTable.
    private static String decodeName(byte lengthSeed, byte indexSeed, byte valueSeed) {
      byte[] table = nameTable;
      // Length is 4 per unit of the first seed plus 1, the first value is 110 minus 3 per unit of
      // the third seed, and the index starts at 3 minus 3 per unit of the second; a null table
      // negates the value and adds length.
      int length = lengthSeed * 4 + 1;
      int value = 110 - valueSeed * 3;
      int index = 3 - indexSeed * 3;
      byte[] bytes = new byte[length];
      int position;
      if (table == null) {
        value = -value + length;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        // The index is advanced before each write, so the first table byte read is at the starting
        // index plus one.
        index++;
        int next = position + 1;
        // Each step stores the low 8 bits of value, then, unless length is reached, subtracts the
        // next table byte from it.
        bytes[position] = (byte) value;
        if (next == length) {
          // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
          return new String(bytes, 0);
        }
        value = -table[index] + value;
        position = next;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is erased, so the Throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    /**
     * No entries are added in this file, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
