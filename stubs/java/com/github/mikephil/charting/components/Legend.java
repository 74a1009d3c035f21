// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.components;

/** The list of set labels (the stand-in draws none). */
public class Legend extends ComponentBase {
}
