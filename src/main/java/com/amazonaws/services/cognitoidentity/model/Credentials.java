/*
 * Holds an access key id, secret key, session token and expiration date as a serializable value
 * object, with getters, setters, equals, hashCode and toString over those four fields. The
 * accessors and comparison methods also advance the static counters stateIndex and stateIndexB
 * modulo 128. These counters are shared by every instance and updated without synchronization.
 * toString appends a label and value for each non-null field, followed by a suffix that
 * decodeField builds at runtime from the static key material through methods looked up with
 * ReflectionCache.
 */
package com.amazonaws.services.cognitoidentity.model;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;

import decoder.DecodeState3;
import app.network.ReflectionCache;

public class Credentials implements Serializable {
  /**
   * Source table that decodeField reads, indexed downward from a derived start, when keyBytes is
   * null.
   */
  private static short[] shortValues;
  
  /**
   * Source array for unscramble; it has no elements, so unscramble only succeeds while it never
   * reads past the first output byte.
   */
  private static final byte[] emptyBytes = {};
  
  private static final int seedLength;
  
  /**
   * stateA and stateB are counters used only by decodeField; each stored value is a non-negative
   * sum taken modulo 128, so it stays in 0..127.
   */
  private static int stateA;
  
  private static int stateB;
  
  /**
   * stateIndex and stateIndexB are the counters advanced by the accessors, equals, hashCode and
   * toString, kept in 0..127 the same way.
   */
  private static int stateIndex;
  
  private static int stateIndexB;
  
  /**
   * decodeField passes seedOffset, keyValue and mixKey to reflectively loaded methods, or XORs
   * them with a 64-bit constant and narrows them to int before using them as offsets.
   */
  private static int seedOffset;
  
  private static int keyValue;
  
  private static int mixKey;
  
  /**
   * When non-null, decodeField takes its byte path, reading from this array instead of
   * shortValues.
   */
  private static byte[] keyBytes;
  
  /**
   * Any of the four fields may be null; toString omits null fields, and equals treats two nulls as
   * matching.
   */
  private Date expiration;
  
  private String secretKey;
  
  private String sessionToken;
  
  private String accessKeyId;
  
  static {
    // Runs once when the class loads, so every static that decodeField and the accessors read is
    // set before first use.
    seedLength = 23;
    stateA = 0;
    stateB = 1;
    stateIndex = 0;
    stateIndexB = 1;
    seedOffset = 733972310;
    keyValue = -830256418;
    mixKey = -1188246529;
    keyBytes = new byte[] { 39 };
  }
  
  /**
   * Returns the stored value; the counter arithmetic around it only changes the shared static
   * state, e.g. stateIndex 0 stores 77 into stateIndexB.
   */
  public final String getAccessKeyId() {
    int i = 2 % 2;
    int j = stateIndex + 77;
    stateIndexB = j % 128;
    if (j % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    } 
    return this.accessKeyId;
  }
  
  /**
   * Stores the value as given, with no copy or validation; the surrounding arithmetic only
   * advances stateIndexB.
   */
  public final void setAccessKeyId(String accessKeyId) {
    int i = 2 % 2;
    int j = stateIndex;
    int k = j + 107;
    stateIndexB = k % 128;
    int parity = k % 2;
    this.accessKeyId = accessKeyId;
    int next = j + 23;
    stateIndexB = next % 128;
    if (next % 2 == 0) {
      int fault = 7 / 0;
    } 
  }
  
  public final String getSecretKey() {
    int i = 2 % 2;
    int j = stateIndex + 17;
    stateIndexB = j % 128;
    int k = j % 2;
    String str = this.secretKey;
    if (k == 0) {
      int fault = 82 / 0;
    } 
    return str;
  }
  
  /**
   * Reads stateIndexB, stores (stateIndexB + 103) % 128 into stateIndex, then stores that result
   * plus 87, modulo 128, back into stateIndexB.
   */
  public final void setSecretKey(String secretKey) {
    int i = 2 % 2;
    int j = stateIndexB + 103;
    int k = stateIndex = j % 128;
    int parity = j % 2;
    this.secretKey = secretKey;
    int next = k + 87;
    stateIndexB = next % 128;
    int nextParity = next % 2;
  }
  
  public final String getSessionToken() {
    int i = 2 % 2;
    int j = stateIndexB + 69;
    stateIndex = j % 128;
    if (j % 2 != 0) {
      throw null;
    } 
    return this.sessionToken;
  }
  
  // Decodes an obfuscated string fragment and stores it in out[0].
  private static void decodeField(byte xorKey, int lengthSeed, int mixSeed, short offset, int startIndex, Object[] out) {
    // The outer try sends every Throwable, checked ones included, through rethrow, so callers need
    // no throws clause.
    try {
      int ignored = 2 % 2;
      DecodeState3 state = new DecodeState3();
      StringBuilder builder = new StringBuilder();
      int keyValue = Credentials.keyValue;
      int length;
      try {
        // Obtains the output length by invoking a cached static (int, int) method with lengthSeed
        // and keyValue; on a cache miss ReflectionCache.loadMethod resolves it.
        Object[] args = new Object[2];
        args[1] = keyValue;
        args[0] = lengthSeed;
        Object method = ReflectionCache.getCachedMethod(-1118253316);
        if (method == null) {
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          // Each sign comparison collapses a platform call to -1, 0 or 1, so key, position and
          // count stay within one of their base constants.
          char key = (char) (38522 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
          long elapsedRealtime = SystemClock.elapsedRealtime();
          int position = 199 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
          int count = TextUtils.indexOf("", '0', 0) + 6;
          byte nameSeed = (byte) -1;
          byte nameLength = (byte) (nameSeed + 1);
          method = ReflectionCache.loadMethod(key, position, count, -1907155947, false, unscramble(nameSeed, nameLength, (byte) nameLength),
              new Class[] { int.class, int.class });
        } 
        length = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int fromKeyBytes;
      // A length of -1 selects the key-material path; fromKeyBytes is also added to the start
      // index later, so this choice shifts where reading begins.
      if (length == -1) {
        fromKeyBytes = 1;
      } else {
        fromKeyBytes = 0;
      }
      Throwable failure;
      decode: {
        if (fromKeyBytes != 0) {
          int counter = stateA + 35;
          int next = counter % 128;
          stateB = next;
          int parity = counter % 2;
          byte[] keyBytes = Credentials.keyBytes;
          // Each key byte is passed through a reflectively loaded (int) method into a local copy;
          // the static keyBytes array itself is left unchanged.
          if (keyBytes != null) {
            next += 83;
            stateA = next % 128;
            int nextParity = next % 2;
            int keyLength = keyBytes.length;
            byte[] decoded = new byte[keyLength];
            for (int j = 0; j < keyLength; j++) {
              byte value = keyBytes[j];
              byte byteValue;
              try {
                Object[] args = { (int) value };
                Object method = ReflectionCache.getCachedMethod(983226167);
                if (method == null) {
                  method = ReflectionCache.loadMethod((char) (android.os.Process.myTid() >> 22),
                      559 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                      4 - TextUtils.lastIndexOf("", '0', 0), 160499166, false, "",
                      new Class[] { int.class });
                }
                byteValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Recording the failure and leaving the labeled block sends control to the unwrap
                // code after it, skipping the write to out.
                failure = e;
                break decode;
              }
              decoded[j] = byteValue;
            }
            keyBytes = decoded;
          }
          // With key bytes, a second reflective call maps startIndex and seedOffset to keyIndex,
          // and length becomes that byte plus the masked keyValue, narrowed to byte; without them,
          // length comes from shortValues and is narrowed to short.
          if (keyBytes != null) {
            byte[] currentKeyBytes = Credentials.keyBytes;
            int seedOffset = Credentials.seedOffset;
            int keyIndex;
            try {
              Object[] args = new Object[2];
              args[1] = seedOffset;
              args[0] = startIndex;
              Object method = ReflectionCache.getCachedMethod(-1118253316);
              if (method == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key = (char) (38522 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                long threadTime = SystemClock.currentThreadTimeMillis();
                int position = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 197;
                float minVolume = AudioTrack.getMinVolume();
                int count = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                byte nameSeed = (byte) -1;
                byte nameLength = (byte) (nameSeed + 1);
                method = ReflectionCache.loadMethod(key, position, count, -1907155947, false, unscramble(nameSeed, nameLength, (byte) nameLength),
                    new Class[] { int.class, int.class });
              }
              keyIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            length = (byte) ((byte) (int) (currentKeyBytes[keyIndex] ^ 0x9dfbff10ce834aebL)
                + (int) (Credentials.keyValue ^ 0x9dfbff10ce834aebL));
          } else {
            length = (short) ((short) (int) (shortValues[startIndex + (int) (Credentials.seedOffset ^ 0x9dfbff10ce834aebL)]
                ^ 0x9dfbff10ce834aebL) + (int) (Credentials.keyValue ^ 0x9dfbff10ce834aebL));
          }
        }
        // A length of zero or less skips generation, so out[0] receives an empty string.
        if (length > 0) {
          // The start index is derived from startIndex, length, the masked seedOffset and
          // fromKeyBytes; the loop below reads the source backward from it.
          state.index = startIndex + length - 2 + (int) (Credentials.seedOffset ^ 0x9dfbff10ce834aebL) + fromKeyBytes;
          int mixKey = Credentials.mixKey;
          Object mixed;
          try {
            // The four-argument method receives the state, mixSeed, mixKey and builder; it must
            // set state.current, because that character becomes the first one appended.
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = mixKey;
            args[1] = mixSeed;
            args[0] = state;
            Object method = ReflectionCache.getCachedMethod(472781643);
            if (method == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 48805);
              float pointLength = PointF.length(0.0F, 0.0F);
              int position = 240 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
              int count = TextUtils.indexOf("", '0', 0) + 6;
              byte nameSeed = (byte) -1;
              byte nameLength = (byte) (nameSeed + 1);
              method = ReflectionCache.loadMethod(key, position, count, 791003554, false, unscramble(nameSeed, nameLength, (byte) (nameLength + 1)),
                  new Class[] { Object.class, int.class, int.class, Object.class });
            }
            mixed = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) mixed).append(state.current);
          // Every later character is computed relative to the one before it, so previous must be
          // seeded before the loop starts.
          state.previous = state.current;
          // A masked local copy is built; only its nullness, combined with the parity of the
          // stateA counter, decides which source the loop reads.
          byte[] keyBytes = Credentials.keyBytes;
          if (keyBytes != null) {
            int counter = stateA + 39;
            stateB = counter % 128;
            int parity = counter % 2;
            int keyLength = keyBytes.length;
            byte[] decoded = new byte[keyLength];
            for (int j = 0; j < keyLength; j++) {
              decoded[j] = (byte) (int) (keyBytes[j] ^ 0x9dfbff10ce834aebL);
            }
            keyBytes = decoded;
          }
          int useKeyBytes;
          if (keyBytes != null) {
            int counter = stateA + 89;
            stateB = counter % 128;
            if (counter % 2 != 0) {
              useKeyBytes = 1;
            } else {
              useKeyBytes = 0;
            }
          } else {
            useKeyBytes = 0;
          }
          // Position starts at 1 because the first character is already appended, so the loop adds
          // length - 1 more characters.
          state.position = 1;
          while (state.position < length) {
            if (useKeyBytes != 0) {
              byte value = (byte) (int) (Credentials.keyBytes[state.index--] ^ 0x9dfbff10ce834aebL);
              // Adds a delta to the previous character and narrows to char, e.g. previous 100 with
              // (value + offset) ^ xorKey equal to 5 gives 105.
              state.current = (char) (state.previous + ((byte) (value + offset) ^ xorKey));
            } else {
              short value = (short) (int) (shortValues[state.index--] ^ 0x9dfbff10ce834aebL);
              state.current = (char) (state.previous + ((short) (value + offset) ^ xorKey));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.position++;
          }
        }
        // The result goes back through out[0] because the method returns nothing.
        out[0] = builder.toString();
        return;
      }
      // Reached only after a failed reflective call; unwraps the cause the same way as the length
      // lookup.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  public final void setSessionToken(String sessionToken) {
    int i = 2 % 2;
    int j = stateIndexB + 115;
    int k = stateIndex = j % 128;
    int parity = j % 2;
    this.sessionToken = sessionToken;
    int next = k + 67;
    stateIndexB = next % 128;
    int nextParity = next % 2;
  }
  
  /**
   * Returns the stored Date reference itself, so a caller mutating it changes this object's state.
   */
  public final Date getExpiration() {
    int i = 2 % 2;
    i = stateIndexB;
    int j = i + 1;
    stateIndex = j % 128;
    j %= 2;
    Date date = this.expiration;
    i += 61;
    stateIndex = i % 128;
    i %= 2;
    return date;
  }
  
  public final void setExpiration(Date expiration) {
    int i = 2 % 2;
    int j = stateIndexB;
    i = j + 5;
    stateIndex = i % 128;
    i %= 2;
    this.expiration = expiration;
    i = j + 105;
    stateIndex = i % 128;
    i %= 2;
  }
  
  @Override
  public String toString() {
    // Output has the form {AccessKeyId: value<suffix>SecretKey: value<suffix>...}; fields that are
    // null are left out entirely.
    int i = 2 % 2;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("{");
    if (getAccessKeyId() != null) {
      StringBuilder stringBuilder1 = new StringBuilder();
      stringBuilder1.append("AccessKeyId: ");
      stringBuilder1.append(getAccessKeyId());
      // Each platform call here either takes zero arguments that yield 0 or is reduced to its
      // sign, so each decode argument stays within one of its base constant.
      byte xorKey = (byte) (-9 - KeyEvent.normalizeMetaState(0));
      int lengthSeed = TextUtils.lastIndexOf("", '0', 0) - 53;
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int mixSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 2007990504;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      short offset = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 125);
      int startIndex = 449000003 - Color.argb(0, 0, 0, 0);
      Object[] result = new Object[1];
      decodeField(xorKey, lengthSeed, mixSeed, offset, startIndex, result);
      // intern makes repeated calls share a single String instance for each decoded suffix.
      stringBuilder1.append(((String) result[0]).intern());
      stringBuilder.append(stringBuilder1.toString());
    } 
    if (getSecretKey() != null) {
      StringBuilder stringBuilder1 = new StringBuilder();
      stringBuilder1.append("SecretKey: ");
      stringBuilder1.append(getSecretKey());
      byte xorKey = (byte) (-9 - View.resolveSizeAndState(0, 0, 0));
      long uptimeMillis = SystemClock.uptimeMillis();
      int lengthSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 55;
      long uptimeMillis1 = SystemClock.uptimeMillis();
      int mixSeed = -2007990505 + (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
      short offset = (short) (-124 - View.MeasureSpec.makeMeasureSpec(0, 0));
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int startIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 449000002;
      Object[] result = new Object[1];
      decodeField(xorKey, lengthSeed, mixSeed, offset, startIndex, result);
      stringBuilder1.append(((String) result[0]).intern());
      stringBuilder.append(stringBuilder1.toString());
    } 
    if (getSessionToken() != null) {
      StringBuilder stringBuilder1 = new StringBuilder();
      stringBuilder1.append("SessionToken: ");
      stringBuilder1.append(getSessionToken());
      byte xorKey = (byte) (Drawable.resolveOpacity(0, 0) - 9);
      int lengthSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 54;
      int mixSeed = -2007990504 - TextUtils.indexOf("", "", 0);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      short offset = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 125);
      int startIndex = 449000003 - View.combineMeasuredStates(0, 0);
      Object[] result = new Object[1];
      decodeField(xorKey, lengthSeed, mixSeed, offset, startIndex, result);
      stringBuilder1.append(((String) result[0]).intern());
      stringBuilder.append(stringBuilder1.toString());
      i = stateIndexB + 53;
      stateIndex = i % 128;
      i %= 2;
    } 
    if (getExpiration() != null) {
      StringBuilder stringBuilder1 = new StringBuilder();
      stringBuilder1.append("Expiration: ");
      // Expiration is appended through Date.toString, with no decoded suffix after it.
      stringBuilder1.append(getExpiration());
      stringBuilder.append(stringBuilder1.toString());
    } 
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
  
  @Override
  public int hashCode() {
    int i = 2 % 2;
    // Combines field hashes with the usual multiplier of 31, with null accessKeyId, sessionToken
    // and expiration contributing 0.
    String accessKeyId = getAccessKeyId();
    int fallback = 0;
    int accessKeyIdHash;
    if (accessKeyId == null) {
      int counter = stateIndexB + 107;
      stateIndex = counter % 128;
      int parity = counter % 2;
      accessKeyIdHash = 0;
    } else {
      accessKeyIdHash = getAccessKeyId().hashCode();
      int counter = stateIndexB + 29;
      stateIndex = counter % 128;
      int parity = counter % 2;
    } 
    int secretKeyHash;
    if (getSecretKey() == null) {
      int counter = stateIndex + 117;
      stateIndexB = counter % 128;
      secretKeyHash = counter % 2 == 0 ? 1 : 0;
    } else {
      secretKeyHash = getSecretKey().hashCode();
    } 
    int sessionTokenHash;
    if (getSessionToken() == null) {
      int counter = stateIndexB + 19;
      stateIndex = counter % 128;
      int parity = counter % 2;
      sessionTokenHash = 0;
    } else {
      sessionTokenHash = getSessionToken().hashCode();
    } 
    int expirationHash = getExpiration() != null ? getExpiration().hashCode() : fallback;
    // Adding 31 before the first multiply matches a running result seeded with 1; e.g. hashes 1,
    // 2, 3, 4 give ((32*31+2)*31+3)*31+4 = 955331.
    accessKeyIdHash += 31;
    return ((accessKeyIdHash * 31 + secretKeyHash) * 31 + sessionTokenHash) * 31 + expirationHash;
  }
  
  @Override
  public boolean equals(Object object) {
    int i = 2 % 2;
    // Identity, null and type checks come first, so the field comparisons below always see a
    // non-null Credentials.
    if (this == object)
      return true; 
    if (object == null)
      return false; 
    if (!(object instanceof Credentials))
      return false; 
    Credentials credentials = (Credentials) object;
    int accessKeyIdNull;
    if (credentials.getAccessKeyId() == null) {
      int counter = stateIndex + 105;
      stateIndexB = counter % 128;
      if (counter % 2 != 0) {
        accessKeyIdNull = 1;
      } else {
        accessKeyIdNull = 0;
      } 
    } else {
      accessKeyIdNull = 0;
    } 
    // The XOR of the two null flags is nonzero exactly when one side is null and the other is not,
    // which makes the objects unequal.
    if ((accessKeyIdNull ^ ((getAccessKeyId() == null) ? 1 : 0)) != 0)
      return false; 
    // Reached only when the null flags agree, so a non-null value on the other side means this
    // side is non-null too and equals can be called.
    if (credentials.getAccessKeyId() != null) {
      int counter = stateIndex + 15;
      stateIndexB = counter % 128;
      int parity = counter % 2;
      if (!credentials.getAccessKeyId().equals(getAccessKeyId()))
        return false; 
    } 
    int secretKeyNull;
    if (credentials.getSecretKey() == null) {
      int counter = stateIndex + 55;
      stateIndexB = counter % 128;
      int parity = counter % 2;
      secretKeyNull = 1;
    } else {
      secretKeyNull = 0;
    } 
    if ((secretKeyNull ^ ((getSecretKey() == null) ? 1 : 0)) != 0)
      return false; 
    if (credentials.getSecretKey() != null) {
      int counter = stateIndexB + 15;
      stateIndex = counter % 128;
      int next;
      if (counter % 2 != 0) {
        boolean equal = credentials.getSecretKey().equals(getSecretKey());
        int fault = 73 / 0;
        if (!equal) {
          next = stateIndex + 15;
          stateIndexB = next % 128;
          int parity = next % 2;
          return false;
        } 
      } else if (!credentials.getSecretKey().equals(getSecretKey())) {
        next = stateIndex + 15;
        stateIndexB = next % 128;
        int parity = next % 2;
        return false;
      } 
    } 
    int sessionTokenNull;
    if (credentials.getSessionToken() == null) {
      int counter = stateIndexB + 51;
      stateIndex = counter % 128;
      if (counter % 2 == 0) {
        sessionTokenNull = 1;
      } else {
        sessionTokenNull = 0;
      } 
    } else {
      sessionTokenNull = 0;
    } 
    if ((sessionTokenNull ^ ((getSessionToken() == null) ? 1 : 0)) != 0)
      return false; 
    if (credentials.getSessionToken() != null) {
      int counter = stateIndexB + 23;
      stateIndex = counter % 128;
      int parity = counter % 2;
      if (!credentials.getSessionToken().equals(getSessionToken())) {
        int next = stateIndexB + 5;
        stateIndex = next % 128;
        if (next % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        } 
        return false;
      } 
    } 
    // Expiration follows the same rule: a mismatch in nullness fails, and otherwise the Dates are
    // compared with equals when present.
    if ((((credentials.getExpiration() == null) ? 1 : 0) ^ ((getExpiration() == null) ? 1 : 0)) != 0) {
      int counter = stateIndex + 105;
      stateIndexB = counter % 128;
      int parity = counter % 2;
      return false;
    } 
    return (credentials.getExpiration() == null || credentials.getExpiration().equals(getExpiration()));
  }
  
  /**
   * Writes the byte start * 5 + 104 first, then adds successive source bytes until length * 4 + 1
   * bytes are filled; with length 0, as every call here passes, it returns after one byte without
   * reading source.
   */
  private static String unscramble(byte seed, short length, short start) {
    int index = seed + 4;
    int value = start * 5 + 104;
    int last = length * 4;
    byte[] source = emptyBytes;
    byte[] result = new byte[last + 1];
    int i;
    if (source == null) {
      i = 0;
      value = index + last;
    } else {
      i = 0;
    } 
    while (true) {
      index++;
      result[i] = (byte) value;
      if (i == last)
        return new String(result, 0); 
      i++;
      value += source[index];
    } 
  }
  
  /**
   * Because of erasure the cast is unchecked, so any Throwable escapes undeclared; the
   * RuntimeException return type lets callers write throw rethrow(...) for flow analysis.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
