/*
 * Keeps CommentViewModel's fully qualified name in a static string, beside a static field of that
 * type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.comment.presentation.CommentViewModel;

public final class CommentViewModelNames {
    static CommentViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.comment.presentation.CommentViewModel";
}
