/*
 * Integer constants name the supported language choices, with 0 as the default. The empty
 * LanguageType annotation has source retention, so it leaves nothing in compiled classes.
 */
package net.dravonix.ssmarket.core.utils.essential.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 언어 종류 정의
 */
public class LanguageIntDef {

    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguageType {
    }

    public static final int LANGUAGE_DEFAULT = 0;
    public static final int LANGUAGE_EN = 1;
    public static final int LANGUAGE_ZH_CN = 2;
    public static final int LANGUAGE_ZH_TW = 3;
    public static final int LANGUAGE_JA = 4;

}
