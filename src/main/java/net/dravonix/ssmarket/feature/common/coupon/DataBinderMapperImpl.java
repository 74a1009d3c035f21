/*
 * Supplies data-binding lookups for this module and lists the mappers of the modules it depends
 * on. Both getDataBinder overloads check the layout id against an internal table and, on a
 * positive hit, demand a tagged root view, but every path ends by returning null or throwing, so
 * no binding is built here. getLayoutId and convertBrIdToString read static tables held by the two
 * nested classes. InnerBrLookup fills its table in a static initializer, building one entry
 * through decodeString, which reshapes a slice of a character table using methods obtained from
 * ReflectionCache. The cursor fields are mutable static state that every decoding step reads and
 * rewrites.
 */
package net.dravonix.ssmarket.feature.common.coupon;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import decoder.IndexHolder2;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty, and nothing in this class adds entries, so get yields SparseIntArray's default
   * of 0 for any id and the tag checks below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why only values above 0 count as a
    // hit.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot raise an index
    // error.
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
    // A null tag is answered with 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put; the initializer fills only ids 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its static initializer runs the first time sKeys is touched, which happens on the first
   * convertBrIdToString call.
   */
  static final class InnerBrLookup {
    private static char[] charTable;
    private static final byte[] encodedBytes = {};
    private static final int XOR_KEY;
    private static int cursorA;
    private static int cursorB;
    private static int cursorC;
    private static int cursorD;
    static final SparseArray<String> sKeys;

    static {
      XOR_KEY = 123;
      cursorA = 0;
      cursorB = 1;
      cursorC = 0;
      cursorD = 1;
      // charTable has to be assigned before decodeString runs, because decodeString reads it.
      initCharTable();
      // The capacity of 3 fits the keys 0, 1 and 2 that are put below.
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      byte[] credential = {};
      int[] paths = {};
      Object[] goal = new Object[1];
      // goal is a one-slot out parameter; decodeString stores its result in goal[0].
      decodeString(credential, paths, false, goal);
      // intern makes the decoded text share the JVM's canonical instance of equal strings.
      sKeys.put(1, ((String) goal[0]).intern());
      sKeys.put(2, "");
      // With cursorD at 1, step is 8, so cursorC becomes 8.
      int step = cursorD + 7;
      cursorC = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Builds a string from a slice of the character table and stores it in goal[0].
    private static void decodeString(byte[] credential, int[] paths, boolean hasSuperBit,
                                     Object[] goal) {
      // Everything runs inside this try, so any Throwable, checked or not, leaves through rethrow.
      try {
        int zero = 2 % 2;
        IndexHolder2 indexHolder = new IndexHolder2();
        // paths holds, in order, the start index in the table, the length of the slice, an amount
        // subtracted from each char, and a rotation count.
        int startIndex = paths[0];
        int headIndexOfType = paths[1];
        int xor = paths[2];
        int moveLeft = paths[3];
        char[] tmpTable = charTable;
        Throwable failure;
        // Each break decode skips the building steps and lands in the failure handling after this
        // block.
        decode: {
          // When a table exists, each char goes through a reflected int-to-char method into a new
          // array, so charTable itself stays unchanged.
          if (tmpTable != null) {
            // Both parity branches do the same thing; only the cursor update matters.
            int tableStep = cursorB + 17;
            cursorA = tableStep % 128;
            int length;
            char[] mappedTable;
            if (tableStep % 2 != 0) {
              length = tmpTable.length;
              mappedTable = new char[length];
            } else {
              length = tmpTable.length;
              mappedTable = new char[length];
            }
            int position = 0;
            while (position < length) {
              int loopStep = cursorA + 81;
              cursorB = loopStep % 128;
              int loopParity = loopStep % 2;
              char tmpChar = tmpTable[position];
              char mappedChar;
              try {
                Object[] tmpArgs = {(int) tmpChar};
                Object tmpMethod = ReflectionCache.lookup(468139777);
                // On a miss, the method is fetched through ReflectionCache.resolve with a single
                // int parameter.
                if (tmpMethod == null) {
                  char firstArg = (char) TextUtils.indexOf("", "", 0, 0);
                  int secondArg = (KeyEvent.getMaxKeyCode() >> 16) + 193;
                  int thirdArg = View.MeasureSpec.getMode(0) + 5;
                  byte zeroByte = (byte) 0;
                  byte sameByte = (byte) zeroByte;
                  tmpMethod = ReflectionCache.resolve(firstArg, secondArg, thirdArg, 686616040, false,
                      decryptChunk(zeroByte, sameByte, (byte) sameByte),
                      new Class[]{int.class});
                }
                // A null receiver means a static method is invoked; its boxed Character result is
                // unboxed.
                mappedChar = (Character) ((Method) tmpMethod).invoke(null, tmpArgs);
              } catch (Throwable caught) {
                failure = caught;
                break decode;
              }
              mappedTable[position] = mappedChar;
              position++;
              int afterStep = cursorA + 97;
              cursorB = afterStep % 128;
              int afterParity = afterStep % 2;
            }
            tmpTable = mappedTable;
          }
          char[] newChars = new char[headIndexOfType];
          // Copies headIndexOfType chars from startIndex; System.arraycopy throws if that slice
          // passes the end of the table.
          System.arraycopy(tmpTable, startIndex, newChars, 0, headIndexOfType);
          // Each credential byte chooses one of two two-argument transforms. The byte value that
          // picks the first one depends on the parity of cursorA + 45: an even sum needs 0 and an
          // odd sum needs 1. For example, cursorA 8 gives 53, which is odd, so a byte of 1 picks
          // it.
          if (credential != null) {
            char[] tmpCArr10 = new char[headIndexOfType];
            indexHolder.index = 0;
            char previousChar = '\0';
            while (true) {
              if (indexHolder.index >= headIndexOfType) {
                newChars = tmpCArr10;
                break;
              }
              int tempIndex = cursorA + 45;
              cursorB = tempIndex % 128;
              if (tempIndex % 2 == 0 ? credential[indexHolder.index] == 0
                  : credential[indexHolder.index] == 1) {
                int tmpIndex = indexHolder.index;
                char tmpChar5 = newChars[indexHolder.index];
                char decodedChar;
                try {
                  Object[] tmpArgs2 = new Object[2];
                  // The second argument is the previously produced char, starting at '\0', so each
                  // output depends on the one before it.
                  tmpArgs2[1] = (int) previousChar;
                  tmpArgs2[0] = (int) tmpChar5;
                  Object tmpMethod4 = ReflectionCache.lookup(213176364);
                  if (tmpMethod4 == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float minVolume = AudioTrack.getMinVolume();
                    tmpMethod4 = ReflectionCache.resolve((char) (fraction > 0.0F ? 1
                            : fraction == 0.0F ? 0 : -1),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 225,
                        (android.os.Process.myPid() >> 22) + 5, 1069482693, false, "",
                        new Class[]{int.class, int.class});
                  }
                  decodedChar = (Character) ((Method) tmpMethod4).invoke(null, tmpArgs2);
                } catch (Throwable caught) {
                  failure = caught;
                  break decode;
                }
                tmpCArr10[tmpIndex] = decodedChar;
              } else {
                int tmpIndex2 = indexHolder.index;
                char tmpChar6 = newChars[indexHolder.index];
                char decodedChar;
                try {
                  Object[] tmpArgs3 = new Object[2];
                  tmpArgs3[1] = (int) previousChar;
                  tmpArgs3[0] = (int) tmpChar6;
                  Object tmpMethod3 = ReflectionCache.lookup(-281300307);
                  if (tmpMethod3 == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char firstArg2 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int secondArg2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 76;
                    int thirdArg2 = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte zeroByte = (byte) 0;
                    byte sameByte = (byte) zeroByte;
                    tmpMethod3 = ReflectionCache.resolve(firstArg2, secondArg2, thirdArg2, -600809404, false,
                        decryptChunk(zeroByte, sameByte, (byte) (sameByte + 1)),
                        new Class[]{int.class, int.class});
                  }
                  decodedChar = (Character) ((Method) tmpMethod3).invoke(null, tmpArgs3);
                } catch (Throwable caught) {
                  // This branch rethrows at once instead of breaking to the label, but the outer
                  // catch gives the same outcome.
                  Throwable cause = caught.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw caught;
                }
                tmpCArr10[tmpIndex2] = decodedChar;
              }
              // The char just produced becomes the chaining input for the next position.
              previousChar = tmpCArr10[indexHolder.index];
              try {
                // Nothing else in this loop changes indexHolder.index, so advancing to the next
                // character depends on this reflected call, which receives the holder twice.
                Object[] args3 = {indexHolder, indexHolder};
                Object tmpMethod5 = ReflectionCache.lookup(-2065653792);
                if (tmpMethod5 == null) {
                  tmpMethod5 = ReflectionCache.resolve((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                      TextUtils.indexOf("", "", 0) + 25, 5 - View.getDefaultSize(0, 0),
                      -1209316087, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) tmpMethod5).invoke(null, args3);
              } catch (Throwable caught) {
                failure = caught;
                break decode;
              }
            }
          }
          // Rotates the chars left by moveLeft. In the odd branch with length 5 and moveLeft 2,
          // splitIndex is 3: the first two chars move to positions 3 and 4 and the other three
          // move to the front, turning abcde into cdeab.
          if (moveLeft > 0) {
            int newCursorA2 = cursorA + 33;
            cursorB = newCursorA2 % 128;
            if (newCursorA2 % 2 == 0) {
              char[] tmpCArr11 = new char[headIndexOfType];
              System.arraycopy(newChars, 1, tmpCArr11, 0, headIndexOfType);
              int splitIndex = headIndexOfType + moveLeft;
              System.arraycopy(tmpCArr11, 0, newChars, splitIndex, moveLeft);
              System.arraycopy(tmpCArr11, moveLeft, newChars, 0, splitIndex);
            } else {
              char[] tmpCArr12 = new char[headIndexOfType];
              System.arraycopy(newChars, 0, tmpCArr12, 0, headIndexOfType);
              int splitIndex = headIndexOfType - moveLeft;
              System.arraycopy(tmpCArr12, 0, newChars, splitIndex, moveLeft);
              System.arraycopy(tmpCArr12, moveLeft, newChars, 0, splitIndex);
            }
          }
          // Reverses the order, e.g. abc becomes cba.
          if (hasSuperBit) {
            char[] reversed = new char[headIndexOfType];
            indexHolder.index = 0;
            while (indexHolder.index < headIndexOfType) {
              reversed[indexHolder.index] = newChars[headIndexOfType - indexHolder.index - 1];
              indexHolder.index++;
            }
            newChars = reversed;
          }
          // Subtracts paths[2] from every char, with char arithmetic wrapping modulo 65536; for
          // example, char 100 minus 3 becomes char 97.
          if (xor > 0) {
            int tmpCursorAValue = cursorB + 9;
            cursorA = tmpCursorAValue % 128;
            int xorParity = tmpCursorAValue % 2;
            int nextIndex = 0;
            while (true) {
              indexHolder.index = nextIndex;
              if (indexHolder.index >= headIndexOfType) {
                break;
              }
              newChars[indexHolder.index] = (char) (newChars[indexHolder.index] - paths[2]);
              nextIndex = indexHolder.index + 1;
            }
          }
          // goal[0] is written only when no step failed.
          goal[0] = new String(newChars);
          return;
        }
        // Failures from Method.invoke arrive wrapped, so the cause is thrown when there is one and
        // the wrapper otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    static void initCharTable() {
      charTable = new char[]{};
    }

    private static String decryptChunk(short start, short len, byte last) {
      // The first output byte is 110 - last * 3, and each later byte adds the next encodedBytes
      // entry to the running value. That produces len * 2 + 1 bytes in total, so with len 0 only
      // the first byte is written and no entry is read.
      int returnVal = 110 - last * 3;
      int lenAdj = len * 2;
      int startAdj = 3 - start * 2;
      byte[] original = encodedBytes;
      byte[] decoded = new byte[lenAdj + 1];
      int iter;
      // When there is no source array, the start offset is folded into the first byte instead.
      if (original == null) {
        iter = 0;
        returnVal = startAdj + returnVal;
      } else {
        iter = 0;
      }
      while (true) {
        startAdj++;
        decoded[iter] = (byte) returnVal;
        int nextIter = iter + 1;
        if (iter == lenAdj) {
          // This String constructor takes a high byte and sets each char's high byte to 0, turning
          // every byte into one char.
          return new String(decoded, 0);
        }
        byte byteVal = original[startAdj];
        iter = nextIter;
        returnVal = byteVal + returnVal;
      }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow(t) so the compiler sees the
     * method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }
  }

  /**
   * Created empty, and nothing in this class adds entries, so getLayoutId returns 0 for every tag.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
