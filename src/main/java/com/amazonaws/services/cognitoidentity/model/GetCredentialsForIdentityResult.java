/*
 * Holds the identity id and credentials returned for an identity, and gives value-style toString,
 * hashCode and equals built on the getters. Each accessor also advances two static counters,
 * writeCounter and iconCounter, by reading one, adding a constant and storing the result mod 128
 * into the other, so both stay in 0..127 and are shared by all instances. toString gets one piece
 * of its text from decodeString. That method maps a static char table through reflectively
 * resolved methods, derives a key the same way, and builds a string from an input array.
 * decodeName supplies a method name for that resolution, and rethrow lets decodeString pass any
 * failure on unchanged.
 */
package com.amazonaws.services.cognitoidentity.model;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;

import app.network.DecodeState2;
import app.network.ReflectionCache;

public class GetCredentialsForIdentityResult implements Serializable {
  /**
   * Empty table. decodeName reads it only after writing its first output byte, so with the
   * all-zero arguments passed here it is never indexed.
   */
  private static final byte[] nameBytes = {};
  
  private static final int nameSeed;
  
  private static int decodeCounter;
  
  private static int decodeToggle;
  
  private static int writeCounter;
  
  private static int iconCounter;
  
  /**
   * One-entry table. decodeString indexes a per-call mapped copy of it by input value plus offset,
   * so every index computed for it must be 0.
   */
  private static char[] decodeTable;
  
  /**
   * Not used as a key directly. decodeString passes it through a reflectively resolved method and
   * combines the returned int with each table char.
   */
  private static int decodeKey;
  
  /**
   * Checked only when useByteInput is false; in that case charInput is decoded instead of
   * intInput.
   */
  private static boolean useCharInput;
  
  /**
   * The static block sets this true and nothing in this class reassigns it, so decodeString takes
   * the byte-array path and does not reach the char and int paths.
   */
  private static boolean useByteInput;
  
  private String identityId;
  
  private Credentials credentials;
  
  static {
    // The counters start at 0 and 1. For example, a first getIdentityId call reads writeCounter 0,
    // sets iconCounter to 63, then sets writeCounter to (63 + 101) % 128 = 36.
    nameSeed = 169;
    decodeCounter = 0;
    decodeToggle = 1;
    writeCounter = 0;
    iconCounter = 1;
    decodeTable = new char[] { '\uE745' };
    decodeKey = 1991763817;
    useCharInput = true;
    useByteInput = true;
  }
  
  /**
   * Returns the stored id. The arithmetic around it only advances the shared counters and does not
   * change the result.
   */
  public final String getIdentityId() {
    int i = 2 % 2;
    int j = writeCounter + 63;
    iconCounter = j % 128;
    int k = j % 2;
    String str = this.identityId;
    j = iconCounter + 101;
    writeCounter = j % 128;
    int m = j % 2;
    return str;
  }
  
  public final void setIdentityId(String paramString) {
    int i1 = 2 % 2;
    int i = writeCounter + 111;
    iconCounter = i % 128;
    int i2 = i % 2;
    // Stores the reference as given. A null is accepted, and toString, hashCode and equals treat
    // it as an absent id.
    this.identityId = paramString;
    i = iconCounter + 59;
    writeCounter = i % 128;
    if (i % 2 != 0) {
      int j = 73 / 0;
    }
  }
  
  public final Credentials getCredentials() {
    int i = 2 % 2;
    int j = writeCounter + 23;
    iconCounter = j % 128;
    if (j % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return this.credentials;
  }
  
  public final void setCredentials(Credentials paramCredentials) {
    int i = 2 % 2;
    int j = writeCounter + 95;
    iconCounter = j % 128;
    int k = j % 2;
    // Stored as given; a null here means no credentials to toString, hashCode and equals.
    this.credentials = paramCredentials;
    j = iconCounter + 119;
    writeCounter = j % 128;
    if (j % 2 != 0) {
      int m = 37 / 0;
    }
  }
  
  // Decodes an encoded string from the lookup table and stores it in result[0].
  private static void decodeString(byte[] byteInput, int[] intInput, char[] charInput, int offset, Object[] result) {
    try {
      int i = 2 % 2;
      // state carries the loop index and the length, so the reflectively invoked step method,
      // which receives state twice, can act on them.
      DecodeState2 state = new DecodeState2();
      char[] table = decodeTable;
      Throwable failure;
      decode: {
        // When a table is present, each char is converted by the method cached under 382460861,
        // which is resolved on a cache miss using a name from decodeName. The converted array
        // replaces table for this call only and leaves decodeTable unchanged.
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          int index = 0;
          while (index < length) {
            int step = decodeCounter + 39;
            decodeToggle = step % 128;
            if (step % 2 == 0) {
              char c = table[index];
              char charValue;
              try {
                Object[] args = { (int) c };
                Object method = ReflectionCache.lookup(382460861);
                if (method == null) {
                  char c1 = (char) (View.MeasureSpec.getSize(0) + 21694);
                  int i4 = 178 - TextUtils.indexOf("", "", 0, 0);
                  int i5 = Color.argb(0, 0, 0, 0) + 5;
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  method = ReflectionCache.resolve(c1, i4, i5, 633352532, false, decodeName(b, b1, (byte) b1),
                      new Class[] { int.class });
                }
                // The resolved method is static, since it is invoked with a null receiver, and
                // must return a Character. A null result fails on unboxing and is handled as a
                // failure.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                failure = e1;
                break decode;
              }
              mapped[index] = charValue;
              continue;
            }
            char c = table[index];
            char charValue;
            try {
              Object[] args = { (int) c };
              Object method = ReflectionCache.lookup(382460861);
              if (method == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char c1 = (char) (21694
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                int i4 = TextUtils.indexOf("", '0', 0) + 179;
                int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                byte b = (byte) 0;
                byte b1 = (byte) b;
                method = ReflectionCache.resolve(c1, i4, i5, 633352532, false, decodeName(b, b1, (byte) b1),
                    new Class[] { int.class });
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              failure = e1;
              break decode;
            }
            mapped[index] = charValue;
            index++;
          }
          int step = decodeToggle + 109;
          decodeCounter = step % 128;
          int parity = step % 2;
          table = mapped;
        }
        // keyValue comes from passing decodeKey to the method cached under 1069620067. Any failure
        // here stops decoding before any output is built.
        int key = decodeKey;
        int keyValue;
        try {
          Object[] args = { key };
          Object method = ReflectionCache.lookup(1069620067);
          keyValue = (Integer) ((Method) (method == null
              ? ReflectionCache.resolve((char) (ViewConfiguration.getPressedStateDuration() >> 16), Color.red(0) + 5,
                  5 - (ViewConfiguration.getLongPressTimeout() >> 16), 214616458, false, "",
                  new Class[] { int.class }) : method)).invoke(null, args);
        } catch (Throwable e1) {
          failure = e1;
          break decode;
        }
        if (useByteInput) {
          state.length = byteInput.length;
          char[] decoded = new char[state.length];
          state.index = 0;
          // The loop body never changes state.index. The method invoked with (state, state) after
          // each char must move it forward, or the loop does not end.
          while (state.index < state.length) {
            // Input is read back to front, so output position i takes input index length-1-i. Each
            // value plus offset picks a table char, and keyValue is subtracted from it. For the
            // call in toString, byte -127 plus offset 127 gives table index 0.
            decoded[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - keyValue);
            try {
              Object[] args = { state, state };
              Object method = ReflectionCache.lookup(563878649);
              if (method == null) {
                method = ReflectionCache.resolve((char) (Gravity.getAbsoluteGravity(0, 0) + 20486),
                    72 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    ExpandableListView.getPackedPositionGroup(0L) + 5, 311937040, false, "",
                    new Class[] { Object.class, Object.class });
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              failure = e1;
              break decode;
            }
          }
          result[0] = new String(decoded);
          return;
        }
        if (useCharInput) {
          int step = decodeCounter + 97;
          decodeToggle = step % 128;
          int parity = step % 2;
          state.length = charInput.length;
          char[] decoded = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            int step1 = decodeToggle + 119;
            decodeCounter = step1 % 128;
            if (step1 % 2 != 0) {
              decoded[state.index] = (char) (table[charInput[state.length >> 1 >>> state.index] >> offset] + keyValue);
              try {
                Object[] args = { state, state };
                Object method = ReflectionCache.lookup(563878649);
                if (method == null) {
                  char c = (char) (ExpandableListView.getPackedPositionType(0L) + 20486);
                  int i5 = 71 - TextUtils.lastIndexOf("", '0', 0, 0);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = ReflectionCache.resolve(c, i5, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                      311937040, false, "", new Class[] { Object.class, Object.class });
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                failure = e1;
                break decode;
              }
            } else {
              decoded[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset] - keyValue);
              try {
                Object[] args = { state, state };
                Object method = ReflectionCache.lookup(563878649);
                if (method == null) {
                  char c = (char) (AndroidCharacter.getMirror('0') + 20438);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                  method = ReflectionCache.resolve(c, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 71,
                      6 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1), 311937040,
                      false, "", new Class[] { Object.class, Object.class });
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                failure = e1;
                break decode;
              }
            }
          }
          result[0] = new String(decoded);
          return;
        }
        // Int-array path. It advances the index itself through next, so no reflective step call is
        // made per char.
        int next = 0;
        state.length = intInput.length;
        char[] decoded = new char[state.length];
        while (true) {
          state.index = next;
          if (state.index >= state.length) {
            break;
          }
          int step = decodeCounter + 57;
          decodeToggle = step % 128;
          int parity = step % 2;
          // This uses the same reversed read and key subtraction as the byte path, but offset is
          // subtracted from the input value instead of added.
          decoded[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset] - keyValue);
          next = state.index + 1;
        }
        result[0] = new String(decoded);
        return;
      }
      // Reached only through break decode. A reflective call wraps the target's exception, so the
      // cause is thrown when there is one; otherwise the caught Throwable itself is thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets the caught Throwable leave a method that declares no checked exceptions.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public String toString() {
    int i = 2 % 2;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("{");
    // The identity part is added only when an id is set, followed by the decoded text.
    // getIdentityId runs twice here, advancing the counters each time.
    if (getIdentityId() != null) {
      StringBuilder identityBuilder = new StringBuilder("IdentityId: ").append(getIdentityId());
      byte[] encoded = { -127 };
      // If KeyEvent.getMaxKeyCode() is below 65536, the shift yields 0 and offset is 127.
      int offset = 127 - (KeyEvent.getMaxKeyCode() >> 16);
      Object[] arrayOfObject = new Object[1];
      decodeString(encoded, null, null, offset, arrayOfObject);
      // intern() returns the pooled instance of the decoded text before it is appended.
      stringBuilder.append(identityBuilder.append(((String) arrayOfObject[0]).intern()).toString());
    } 
    if (getCredentials() != null) {
      // Credentials are rendered by string concatenation, which uses the object's own toString.
      stringBuilder.append("Credentials: " + getCredentials());
      int j = iconCounter + 73;
      writeCounter = j % 128;
      int k = j % 2;
    } 
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
  
  @Override
  public int hashCode() {
    int i = 2 % 2;
    int j = writeCounter + 99;
    iconCounter = j % 128;
    int k = j % 2;
    // The result is (idHash + 31) * 31 + credentialsHash, using 0 for a null field. For example, a
    // null id and null credentials give 31 * 31 = 961.
    int credentialsHash = 0;
    int m;
    // Both ternary arms test the same condition, so the parity k has no effect on the outcome.
    if (k == 0 ? getIdentityId() == null : getIdentityId() == null) {
      m = 0;
    } else {
      m = getIdentityId().hashCode();
    }
    if (getCredentials() != null) {
      credentialsHash = getCredentials().hashCode();
      int i1 = writeCounter + 61;
      iconCounter = i1 % 128;
      int i2 = i1 % 2;
    } 
    m += 31;
    return m * 31 + credentialsHash;
  }
  
  @Override
  public boolean equals(Object paramObject) {
    int i = 2 % 2;
    // Fields are compared with the same null-as-value rule that hashCode uses, so equal objects
    // hash equally.
    if (this == paramObject) {
      return true;
    } 
    if (paramObject == null) {
      return false;
    } 
    if (!(paramObject instanceof GetCredentialsForIdentityResult)) {
      return false;
    }
    GetCredentialsForIdentityResult getCredentialsForIdentityResult = (GetCredentialsForIdentityResult)paramObject;
    int otherIdNull;
    if (getCredentialsForIdentityResult.getIdentityId() == null) {
      otherIdNull = 1;
    } else {
      int j = iconCounter + 41;
      writeCounter = j % 128;
      if (j % 2 != 0) {
        int n = 3 % 5;
      }
      otherIdNull = 0;
    }
    int thisIdNull;
    if (getIdentityId() == null) {
      int j = writeCounter + 31;
      iconCounter = j % 128;
      int k = j % 2;
      thisIdNull = 1;
    } else {
      thisIdNull = 0;
    }
    // The XOR of the two null flags is 1 exactly when one id is null and the other is not.
    if ((otherIdNull ^ thisIdNull) != 0) {
      return false;
    } 
    // Ids are compared by content only when both are set; two null ids fall through as a match.
    if (getCredentialsForIdentityResult.getIdentityId() != null && 
      !getCredentialsForIdentityResult.getIdentityId().equals(getIdentityId())) {
      int j = iconCounter + 83;
      writeCounter = j % 128;
      int k = j % 2;
      return false;
    } 
    // This is nonzero exactly when one object's credentials are null and the other's are not. For
    // example, both null gives 0^1^1 = 0, and both set gives 1^1^0 = 0.
    if (((getCredentialsForIdentityResult.getCredentials() == null ? 0 : 1) ^ 1 ^ (getCredentials() == null ? 1 : 0)) != 0) {
      int k = iconCounter + 97;
      writeCounter = k % 128;
      return k % 2 != 0;
    } 
    // At this point the credentials are either both null or both set, and null on both sides
    // counts as equal.
    return getCredentialsForIdentityResult.getCredentials() == null
        || getCredentialsForIdentityResult.getCredentials().equals(getCredentials());
  }
  
  // Builds a short name string from the name byte table.
  private static String decodeName(int paramInt1, int paramInt2, short paramShort) {
    byte[] arrayOfByte = nameBytes;
    int value = 117 - paramInt2 * 4;
    int position = 4 - paramInt1 * 3;
    int scaled = paramShort * 3;
    byte[] output = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    // Only a null table changes the start value to position + last and moves position past one
    // entry.
    if (arrayOfByte == null) {
      int previous = position;
      index = 0;
      position++;
      value = previous + last;
    } else {
      index = 0;
    }
    while (true) {
      output[index] = (byte) value;
      if (index == last) {
        return new String(output, 0);
      }
      index++;
      byte b = arrayOfByte[position];
      position++;
      value += b;
    }
  }
  
  /**
   * The unchecked cast to the erased type T lets any Throwable be thrown without a throws clause
   * naming it. The RuntimeException return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
