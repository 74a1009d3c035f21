/*
 * Marks a TreeNode that can also supply an android.graphics.Path.
 */
package app.network;

import android.graphics.Path;

interface PathProvider extends TreeNode {
    Path path();
}
