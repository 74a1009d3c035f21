/*
 * Declares storage setup, access to a DbConnection, and delayed scheduling of tagged tasks.
 */
package app.network;

public interface DbStorage {

    void initialize();

    DbConnection getConnection();

    void schedule(long delay, TaskSpec.Kind task, String taskTag);
}
