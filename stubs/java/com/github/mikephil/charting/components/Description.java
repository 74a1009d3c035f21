// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.components;

/** The chart's caption (the stand-in draws none). */
public class Description extends ComponentBase {
}
