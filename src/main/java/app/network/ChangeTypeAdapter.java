/*
 * Gson type adapter that turns SubscriptionStatus constants into integer codes on write and maps
 * codes back to constants on read. Writing goes through the FieldWriter and reading through the
 * CodeLookup, both supplied to the constructor.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class ChangeTypeAdapter extends TypeAdapter implements AdapterFactory
{
    private Gson gson;
    private CodeLookup codeLookup;
    private FieldWriter fieldWriter;

    public ChangeTypeAdapter(Gson gson, CodeLookup codeLookup, FieldWriter fieldWriter)
    {
        this.gson = gson;
        this.codeLookup = codeLookup;
        this.fieldWriter = fieldWriter;
    }

    // Enum constants are written and read as numeric codes.
    @Override
    public final void write(JsonOutput out, Object value)
    {
        // A null value is written as JSON null and returns early, so the code mapping below never
        // sees it.
        if (value == null)
        {
            out.nullValue();
            return;
        }

        int num;

        // Each constant gets its own code, for example CANCELED is written as 105 and NONE as 69.
        if (value == SubscriptionStatus.CHANGED)
        {
            num = 61;
        }
        else if (value == SubscriptionStatus.CANCELED)
        {
            num = 105;
        }
        else if (value == SubscriptionStatus.NONE)
        {
            num = 69;
        }
        else if (value == SubscriptionStatus.NORMAL)
        {
            num = 25;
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
    public final Object read(JsonInput in)
    {
        Object cast;
        // readValueCode reduces the incoming token to an int; for example 36 becomes CHANGED, and
        // both 8 and 38 become NONE.
        int field = this.codeLookup.readValueCode(in);

        if (field != 8) {
            if (field != 36) {
                if (field != 38) {
                    if (field != 98) {
                        if (field != 105) {
                            // Codes other than 8, 36, 38, 98 and 105 yield null instead of
                            // throwing.
                            cast = null;
                        } else {
                            cast = SubscriptionStatus.NORMAL;
                        }
                    } else {
                        cast = SubscriptionStatus.CANCELED;
                    }
                } else {
                    cast = SubscriptionStatus.NONE;
                }
            } else {
                cast = SubscriptionStatus.CHANGED;
            }
        } else {
            cast = SubscriptionStatus.NONE;
        }

        return cast;
    }
}
