/*
 * Builder for TaskMessage, seeded with its default instance and without setters.
 */
package app.network;

public final class TaskMessageBuilder extends GeneratedBuilder<TaskMessage, TaskMessageBuilder> {
    TaskMessageBuilder(byte b) {
        this();
    }

    private TaskMessageBuilder() {
        super(TaskMessage.DEFAULT_INSTANCE);
    }
}
