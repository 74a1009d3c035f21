/*
 * Holds the result of a put-records request: a failed-record count, a list of per-record entries
 * and an encryption type, with getters, setters, toString, equals and hashCode built over those
 * three fields. setEncryptionType does not assign the field directly; it packs the object and
 * value into an array, passes it to dispatch, and dispatch hands it to applyEncryptionType.
 * toString calls decodeString to build the separator text appended after each of the first two
 * fields. decodeString reads and updates the shared static counters, looks up methods through
 * MethodCache and calls them by reflection, so each call's branch choices depend on earlier calls.
 */
package com.amazonaws.services.kinesis.model;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.network.DecodeState;
import app.network.MethodCache;

/**
 * <p>
 * PutRecords results.
 * </p>
 */
public class PutRecordsResult implements Serializable 
{
	/**
	 * decodeName reads this array only after writing its first byte, so a call with count zero
	 * returns before indexing it.
	 */
	private static final byte[] nameTable = {};
	private static final int seed = 122;
	
	/**
	 * cursorA and cursorB are rewritten inside decodeString's loops and never reset, so the
	 * even/odd branch taken in one call depends on every earlier call.
	 */
	private static int cursorA = 0;
	private static int cursorB = 1;
	private static int stateA = 0;
	private static int stateB = 1;
	/**
	 * decodeString maps each entry of this table through a reflected method before indexing into
	 * it, so its single entry is the only valid index, 0.
	 */
	private static char table[] = new char[]{'\u57d9'};
	/**
	 * Passed to a reflected method whose int result becomes the offset that decodeString adds to
	 * or subtracts from each decoded character.
	 */
	private static int key = 353327077;
	/**
	 * Nothing shown assigns flagWrite, and it starts true, so decodeString always takes the
	 * write-mode path and never checks useDirectMode.
	 */
	private static boolean useDirectMode = true;
	private static boolean flagWrite = true;
	
    /**
     * <p>
     * The number of records that failed in the request.
     * </p>
     */
    private Integer failedRecordCount;

    /**
     * <p>
     * The per-record results of the request.
     * </p>
     */
    private List<PutRecordsResultEntry> records = new ArrayList<PutRecordsResultEntry>();

	/**
     * <p>
     * The encryption type of the records.
     * </p>
     */
	private String encryptionType;

    /**
     * <p>
     * The number of records that failed in the request.
     * </p>
     * 
     * @return <p>
     *         The number of records that failed in the request.
     *         </p>
     */
    public final Integer getFailedRecordCount() 
    {
        return failedRecordCount;
    }

    /**
     * <p>
     * The number of records that failed in the request.
     * </p>
     * 
     * @param failedRecordCount <p>
     *            The number of records that failed in the request.
     *            </p>
     */
    public final void setFailedRecordCount(Integer failedRecordCount) 
    {
        this.failedRecordCount = failedRecordCount;
    }

    /**
     * tag, mask and identity do not affect the result; the call depends only on args.
     */
    public static Object dispatch(Object[] args, int tag, int mask, int identity)
    {
        return applyEncryptionType(args);
    }
    
    private static void decodeString(int t, final int[] orig, final char[] cha, final byte[] byt, final Object[] obj)
    {
        DecodeState aux = new DecodeState();
		char[] t1 = table;
		char[] t2 = null;
		Method meth = null;
		Object[] param = null;
     	int activityThread = 0;
		int i = 0;
        
		//Map every table entry through the reflected char mapper
       	if(t1 != null)
		{
			t2 = new char[t1.length];
			for(i = 0; i < t2.length; i++)
			{
				// Recomputed for every table entry; with cursorB still at its initial 1 this gives
				// 50, which seeds the later write-mode branch choice.
				cursorA = (cursorB+49) % 128;
				
				try
	            {
	                // A missing cache entry is produced by MethodCache.load, whose arguments come
	                // from platform calls with fixed results here: getOffsetAfter("", 0) is 0, so
	                // the first argument is 5, and a positive elapsedRealtimeNanos makes the third
	                // 503.
	                Object cached = MethodCache.get(695359256);
	                if (cached == null)
	                {
	                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
	                    cached = MethodCache.load(5 - TextUtils.getOffsetAfter("", 0), (char) (android.os.Process.myPid() >> 22), 504 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), -2136009493, false, "", new Class[]{int.class});
	                }
	                meth = (Method) cached;
					param = new Object[]{(int) t1[i]};
	                t2[i] = (char) meth.invoke(null, param);
	            }
	            catch (Throwable ex)
	            {
	                // Method.invoke wraps anything the target throws in InvocationTargetException,
	                // so the cause is unwrapped first and the target's own exception reaches the
	                // caller unchecked.
	                Throwable cause = ex.getCause();
	
	                if (cause != null)
	                {
	                    throw sneakyThrow(cause);
	                }
	
	                throw sneakyThrow(ex);
	            }
			}
			t1 = t2;
		}
		
		//Resolve the key offset through reflection
		try
        {
            Object cached = MethodCache.get(1153395881);
            if (cached == null)
            {
                byte zero = (byte) 0;
                // Color.green(0) is 0 and indexOf on an empty string gives -1, so this passes 5
                // and 141; decodeName with count 0 yields a one-byte name.
                cached = MethodCache.load(5 - Color.green(0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 140 - TextUtils.indexOf("", '0', 0, 0), -312332454, false, decodeName(zero, zero, (byte) (zero - 1)), new Class[]{int.class});
            }
            meth = (Method) cached;
			param = new Object[]{key};
            // The int returned here is the offset applied to every character in all three modes
            // below.
            activityThread = (int) meth.invoke(null, param);
        }
        catch (Throwable ex)
        {
            Throwable cause = ex.getCause();
            if (cause != null)
            {
                throw sneakyThrow(cause);
            }

            throw sneakyThrow(ex);
        }
        
        //Write Mode; the reflected call advances aux.index
		if(flagWrite)
		{
			aux.length = byt.length;
			final char[] decrypt = new char[aux.length];
			// The loop has no update clause; it ends only because the reflected call made with aux
			// advances aux.index.
			for(aux.index = 0; aux.index < aux.length;)
			{
				// With cursorA at 50 from the mapping loop, cursorB becomes (50 + 75) % 128 = 125,
				// which is odd, so the else branch runs.
				cursorB = (cursorA+75) % 128;
				if((cursorB % 2) == 0)
				{
					char value = (char)(t1[byt[aux.length / aux.index] / t] + activityThread);
					decrypt[aux.index] = value;
		            try
		            {
		                Object cached = MethodCache.get(1087800235);
		                if (cached == null)
		                {
		                    cached = MethodCache.load(5 - TextUtils.indexOf("", "", 0, 0), (char) (10747 - (android.os.Process.myPid() >> 22)), KeyEvent.getDeadChar(0, 0) + 40, -385105832, false, "", new Class[]{Object.class, Object.class});
		                }
		                meth = (Method) cached;
						param = new Object[]{aux, aux};
		                meth.invoke(null, param);
		            }
		            catch (Throwable ex)
		            {
		                Throwable cause = ex.getCause();
		
		                if (cause != null)
		                {
		                    throw sneakyThrow(cause);
		                }
		
		                throw sneakyThrow(ex);
		            }
				}
				else
				{
					// Reads byt from its last element backwards; for toString's input {-127} with
					// t = 127 the table index is -127 + 127 = 0.
					char value = (char)(t1[(byt[aux.length - 1 - aux.index])+t] - activityThread);
					decrypt[aux.index] = value;
					try
		            {
		                Object cached = MethodCache.get(1087800235);
		                if (cached == null)
		                {
		                    float complexToFloat = TypedValue.complexToFloat(0);
		                    cached = MethodCache.load(TextUtils.getTrimmedLength("") + 5, (char) (10747 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), View.getDefaultSize(0, 0) + 40, -385105832, false, "", new Class[]{Object.class, Object.class});
		                }
		                meth = (Method) cached;
						param = new Object[]{aux, aux};
		                meth.invoke(null, param);
		            }
		            catch (Throwable ex)
		            {
		                Throwable cause = ex.getCause();
		
		                if (cause != null)
		                {
		                    throw sneakyThrow(cause);
		                }
		
		                throw sneakyThrow(ex);
		            }
				}
			}
			// Callers receive the decoded text through obj[0], since the method returns void.
			obj[0] = new String(decrypt);
		}
		//Direct Mode; the reflected call advances aux.index
		else 
		{
			if(useDirectMode)
			{
				// Reads the char array instead of the byte array; toString passes null for cha, so
				// this path needs a caller that supplies it.
				aux.length = cha.length;
				final char[] decrypt = new char[aux.length];
				for(aux.index = 0; aux.index < aux.length;)
				{
					cursorA = (cursorB+109) % 128;
					if((cursorA % 2) != 0)
					{
						char value = (char)(t1[(cha[(aux.length+1) / aux.index] << t)] >>> activityThread);
						decrypt[aux.index] = value;
			            try
			            {
			                Object cached = MethodCache.get(1087800235);
			                if (cached == null)
			                {
			                    float scrollFriction = ViewConfiguration.getScrollFriction();
			                    cached = MethodCache.load(View.MeasureSpec.getSize(0) + 5, (char) (10746 - TextUtils.indexOf("", '0')), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39, -385105832, false, "", new Class[]{Object.class, Object.class});
			                }
			                meth = (Method) cached;
							param = new Object[]{aux, aux};
			                meth.invoke(null, param);
			            }
			            catch (Throwable ex)
			            {
			                Throwable cause = ex.getCause();
			
			                if (cause != null)
			                {
			                    throw sneakyThrow(cause);
			                }
			
			                throw sneakyThrow(ex);
			            }
					}
					else
					{
						char value = (char)(t1[(cha[(aux.length-1) - aux.index]) - t] - activityThread);
						decrypt[aux.index] = value;
						try
			            {
			                Object cached = MethodCache.get(1087800235);
			                if (cached == null)
			                {
			                    cached = MethodCache.load(5 - TextUtils.getTrimmedLength(""), (char) (Color.red(0) + 10747), 40 - View.MeasureSpec.getMode(0), -385105832, false, "", new Class[]{Object.class, Object.class});
			                }
			                meth = (Method) cached;
							param = new Object[]{aux, aux};
			                meth.invoke(null, param);
			            }
			            catch (Throwable ex)
			            {
			                Throwable cause = ex.getCause();
			
			                if (cause != null)
			                {
			                    throw sneakyThrow(cause);
			                }
			
			                throw sneakyThrow(ex);
			            }
					}
				}
				obj[0] = new String(decrypt);
			}
			//Binary Mode
			else
			{
				aux.length = orig.length;
				final char[] decrypt = new char[aux.length];
				// Unlike the other two modes, this loop advances aux.index itself and makes no
				// reflected call.
				for(aux.index = 0; aux.index < aux.length; aux.index++)
				{
					char value = (char)(t1[(orig[(aux.length - 1 - aux.index)]) - t] - activityThread);
					decrypt[aux.index] = value;
				}
				obj[0] = new String(decrypt);
			}
		}
    }

    /**
     * <p>
     * The per-record results of the request.
     * </p>
     * 
     * @return <p>
     *         The per-record results of the request.
     *         </p>
     */
    public final List<PutRecordsResultEntry> getRecords() 
    {
        return records;
    }

    /**
     * <p>
     * The per-record results of the request.
     * </p>
     * 
     * @param records <p>
     *            The per-record results of the request; <code>null</code>
     *            clears them.
     *            </p>
     */
    public final void setRecords(Collection<PutRecordsResultEntry> records) 
    {
        // Passing null leaves records null, which toString, hashCode and equals each handle as a
        // separate case.
        if (records == null) 
        {
            this.records = null;
            return;
        }

        // The collection is copied, so later changes to the caller's collection do not reach this
        // object; getRecords, however, returns this internal list itself.
        this.records = new ArrayList<PutRecordsResultEntry>(records);
    }

	/**
     * <p>
     * The encryption type of the records.
     * </p>
     * 
     * @return <p>
     *         The encryption type of the records.
     *         </p>
     */
	private String getEncryptionType()
	{
		return this.encryptionType;
	}

	private static Object applyEncryptionType(Object[] args)
	{
		// Expects args[0] to be the target result and args[1] the new value, the order
		// setEncryptionType builds; a different layout fails the casts with ClassCastException.
		PutRecordsResult result = (PutRecordsResult) args[0];
		String encryptionType = (String) args[1];
		result.encryptionType = encryptionType;
		return null;
	}

	/**
     * <p>
     * The encryption type of the records.
     * </p>
     * 
     * @param encryptionType <p>
     *            The encryption type of the records
     *            </p>
     */
	public final void setEncryptionType(String encryptionType)
	{
        // The three int arguments are ignored by dispatch, so this call amounts to assigning
        // encryptionType on this object.
        dispatch(new Object[]{this, encryptionType}, -1256279565, 1256279565, System.identityHashCode(this));
    }

    /**
     * <p>
     * Returns a string representation of this object. This is useful for
     * testing and debugging.
     * </p>
     *
     * @return A string representation of this object.
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getFailedRecordCount() != null)
        {
            byte[] encodedHeaderKey = {-127,};
			Object[] header = new Object[1];
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			// The first argument is 128 minus the sign of the timeout; a positive timeout gives t
			// = 127, which maps the key byte -127 to table index 0.
			decodeString(128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), null, null, encodedHeaderKey, header);
			// The decoded header text is appended after the count as a separator and interned.
			sb.append("FailedRecordCount: " + getFailedRecordCount() + ((String)(header[0])).intern());
        }
        if (getRecords() != null)
        {
            byte[] encodedHeaderKey = {-127,};
			Object[] header = new Object[1];
			// getPackedPositionGroup(0L) is 0, so t is again 127 and the same separator is
			// produced.
			decodeString(127 - ExpandableListView.getPackedPositionGroup(0L), null, null, encodedHeaderKey, header);
			sb.append("Records: " + getRecords() + ((String)(header[0])).intern());
        }
        if (getEncryptionType() != null)
		{
			// Nothing is appended after the last field, unlike the two fields above.
			sb.append("EncryptionType: " + getEncryptionType());
		}
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int hashCode() 
    {
        final int prime = 31;
        int hashCode = 1;

        // Each step multiplies by 31 and adds the field's hash, with 0 for null; for example, a
        // count of 2 with both other fields null gives ((31 + 2) * 31) * 31 = 31713.
        hashCode = prime * hashCode
                + ((getFailedRecordCount() == null) ? 0 : getFailedRecordCount()
                        .hashCode());
        hashCode = prime * hashCode
                + ((getRecords() == null) ? 0 : getRecords().hashCode());
		hashCode = prime * hashCode
		        + ((getEncryptionType() == null) ? 0 : getEncryptionType().hashCode());

        return hashCode;
    }

    @Override
    public boolean equals(Object obj) 
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (obj instanceof PutRecordsResult == false)
            return false;
        PutRecordsResult other = (PutRecordsResult) obj;

        // The XOR is true when exactly one side is null, which rejects a null/non-null pair before
        // equals would be called on a null.
        if (other.getFailedRecordCount() == null
                ^ this.getFailedRecordCount() == null)
            return false;
        if (other.getFailedRecordCount() != null
                && other.getFailedRecordCount().equals(
                        this.getFailedRecordCount()) == false)
            return false;

        if (other.getRecords() == null ^ this.getRecords() == null)
            return false;
        if (other.getRecords() != null
                && other.getRecords().equals(this.getRecords()) == false)
            return false;

		if (other.getEncryptionType() == null	^ this.getEncryptionType() == null)
			return false;
		if (other.getEncryptionType() != null
				&& other.getEncryptionType().equals(this
						.getEncryptionType()) == false)
			return false;

        return true;
    }

    // Builds a reflection lookup name from nameTable
    private static String decodeName(short count, int base, short offset)
    {
        // count 0 gives length 1; the loop writes out[0] = 108 - base * 3 and returns at once, so
        // source is read only when count is at least 1.
        int length = count * 3 + 1;
        int position = offset + 4;
        int value = 108 - base * 3;
        byte[] source = nameTable;
        byte[] out = new byte[length];
        int index;
        if (source == null)
        {
            value += -length;
            index = 0;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            int next = index + 1;
            out[index] = (byte) value;
            position++;
            if (next == length)
            {
                // Uses the String(byte[], int) constructor, whose second argument becomes the high
                // byte of each char; 0 keeps each char equal to its unsigned byte value.
                return new String(out, 0);
            }
            // Each next byte is the previous value minus the next nameTable entry, starting at
            // offset + 5.
            value += -source[position];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so checked exceptions escape without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
