/*
 * Deprecated abstract container returning its results as a list of plain Objects.
 */
package app.network;

import java.util.List;

@Deprecated
public abstract class ResultList {
    public abstract List<Object> results();
}
