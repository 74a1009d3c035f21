/*
 * Joins SourceReader and StructureReader and adds a getter for its SourceFormat.
 */
package app.network;

public interface ResourceSource extends SourceReader, StructureReader {
    SourceFormat getFormat();
}
