package app.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation to be used on fields that are used as log tags.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface LogTagName {

    public static final LogTag LOG_TAG =
            new LogTag("android_log_tag", String.class, false, false);
}
