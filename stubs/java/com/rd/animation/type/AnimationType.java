// Stand-in for com.romandanylyk:pageindicatorview (not served here): only what the app calls.
package com.rd.animation.type;

/** How the selected dot moves between pages; this stand-in draws every type as a plain jump. */
public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
