package app.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

/**
 * Kept at runtime so the names can be read by reflection. It applies only to Kotlin properties, so
 * the Java target list is empty.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.PROPERTY)
public @interface RouteNames {
    // Every name that maps to the annotated property.
    String[] value();
}
