/*
 * Declares a labelled node whose update receives lists of inserted and deleted nodes.
 */
package app.network;

import java.util.List;

public interface TreeNode {
    void update(List<TreeNode> insertedNodes, List<TreeNode> deletedNodes);

    String getLabel();
}
