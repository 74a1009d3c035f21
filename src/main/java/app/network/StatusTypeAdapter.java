/*
 * Gson type adapter that writes DetailStatus constants as integer codes through the FieldWriter
 * and maps codes read by the CodeLookup back to constants. Both collaborators come in through the
 * constructor.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class StatusTypeAdapter extends TypeAdapter implements AdapterFactory
{
    private Gson gson;
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;

    public StatusTypeAdapter(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter)
    {
        this.gson = gson;
        this.codeLookup = codeLookup;
        this.fieldWriter = fieldWriter;
    }

    // Enum constants are written and read as numeric codes.
    @Override
    public final void write(JsonOutput out, Object value)
    {
        // A null status is written as JSON null and returns early, before any code is chosen.
        if (value == null)
        {
            out.nullValue();
            return;
        }

        int num;

        if (value == DetailStatus.NEWBIE)
        {
            // Each constant gets its own code, for example NEWBIE is written as 90 and NORMAL as
            // 70.
            num = 90;
        }
        else if (value == DetailStatus.NO_DATA)
        {
            num = 57;
        }
        else if (value == DetailStatus.PAID_PLAN_ONLY)
        {
            num = 43;
        }
        else if (value == DetailStatus.NONE)
        {
            num = 69;
        }
        else if (value == DetailStatus.NORMAL)
        {
            num = 70;
        }
        else
        {
            // Any value that matches none of the constants above is written as -1.
            num = -1;
        }

        FieldWriter fieldWriter = this.fieldWriter;
        fieldWriter.writeValue(out, num);
    }

    @Override
    public final Object read(JsonInput in) {
        Object cast;
        // readValueCode yields an int that picks the constant; for example 9 gives NO_DATA and 62
        // gives NEWBIE.
        int field = this.codeLookup.readValueCode(in);

        if (field != 8) {
            if (field != 9) {
                if (field != 25) {
                    if (field != 62) {
                        if (field != 79) {
                            // Codes other than 8, 9, 25, 62 and 79 yield null instead of throwing.
                            cast = null;
                        } else {
                            cast = DetailStatus.NORMAL;
                        }
                    } else {
                        cast = DetailStatus.NEWBIE;
                    }
                } else {
                    cast = DetailStatus.PAID_PLAN_ONLY;
                }
            } else {
                cast = DetailStatus.NO_DATA;
            }
        } else {
            cast = DetailStatus.NONE;
        }

        return cast;
    }
}
