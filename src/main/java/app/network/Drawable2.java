/*
 * Declares a tree node that draws onto an Android Canvas and maps its bounds through a Matrix.
 */
package app.network;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract interface Drawable2 extends TreeNode {
   void draw(Canvas canvas, Matrix matrix, int alpha, PaintParams params);

   void transformBounds(RectF bounds, Matrix matrix, boolean applyParents);
}
