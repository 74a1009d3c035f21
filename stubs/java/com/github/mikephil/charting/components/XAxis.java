// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum Position { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private Position mPosition = Position.TOP;

    public Position getPosition() { return mPosition; }
    public void setPosition(Position position) { mPosition = position; }
}
