/*
 * Combines FeatureBase and TreeNode into one interface that adds no members of its own.
 */
package app.network;

public interface FeatureContract extends FeatureBase, TreeNode {}
