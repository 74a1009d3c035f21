/*
 * Declares an abstract parcelable reading for one charging connector: voltage, timestamp, count,
 * power, current and connector type. Instances are assembled through ReadingBuilder.
 */
package app.network;

import android.os.Parcelable;

import java.time.Instant;

public abstract class ChargingPort implements Parcelable {

    public abstract Integer voltage();

    public abstract Instant getTimestamp();

    public abstract Integer count();

    public abstract Double power();

    public abstract Integer current();

    public abstract Connector type();

    /**
     * Fills the fields that must be set first. A null type is rejected, and type is assigned
     * straight to the field because ReadingBuilder has no setter for it. Power and current go
     * through their setters. For example, create(t, 7.4, 32) passes 7.4 to setPower and 32 to
     * setCurrent, and the caller can still set timestamp, count and voltage before build().
     */
    public static ReadingBuilder create(Connector type, Double power, Integer current) {
        ChargingPortBuilder builder = new ChargingPortBuilder();
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        builder.type = type;
        builder.setPower(power);
        builder.setCurrent(current);
        return builder;
    }

    public abstract static class ReadingBuilder {
        public abstract ReadingBuilder setTimestamp(Instant timestamp);

        public abstract ReadingBuilder setCurrent(Integer current);

        public abstract ReadingBuilder setCount(Integer count);

        public abstract ReadingBuilder setPower(Double power);

        public abstract ReadingBuilder setVoltage(Integer voltage);

        public abstract ChargingPort build();
    }
}
