package app.network;

public interface ValueSink {
    static void applySearchResult(ValueSink v) {
        v.setSearchResult(1);
    }

    static void applyMode(ValueSink v) {
        v.setMode(1);
    }

    static void applyRating(ValueSink v) {
        v.setRating(1);
    }

    static void applyIndexA(ValueSink v) {
        v.setIndexA(1);
    }

    static void applyDescription(ValueSink v) {
        v.setDescription(1);
    }

    static void applyLevel(ValueSink v) {
        v.setLevel(1);
    }

    static void applyQueueItem(ValueSink v) {
        v.setQueueItem(1);
    }

    static void applyIcon(ValueSink v) {
        v.setIcon(1);
    }

    static void applyMediaController(ValueSink v) {
        v.setMediaController(1);
    }

    static void applyCount(ValueSink v) {
        v.setCount(1);
    }

    static void applyCustomAction(ValueSink v) {
        v.setCustomAction(1);
    }

    static void applyValue(ValueSink v) {
        v.setValue(1);
    }

    static void applyModeValue(ValueSink v) {
        v.setModeValue(1);
    }

    static void applyEnabledCount(ValueSink v) {
        v.setEnabledCount(1);
    }

    void setSearchResult(int i);

    void setViewModel(int i);

    void setMode(int i);

    void setLevel(int i);

    void setValue(int i);

    void setViewModelDefault(int i);

    void setIndex(int i);

    void setModeValue(int i);

    void setQueueItem(int i);

    void setLazyViewModels1(int i);

    void setParcelableVolume(int i);

    void setPlaybackState(int i);

    void setResultWrapper(int i);

    ObservableValue<Boolean> flagFlow(FlowScope scope);

    void setActivityViewModelLazy(int i);

    ObservableValue<Integer> indexFlow();

    void setCount(int i);

    void setActivityFlags(int i);

    ObservableValue<Integer> valueFlow();

    ObservableValue<Integer> viewModelFlow();

    void setIndexA(int i);

    void setDescription(int i);

    void setRating(int i);

    ObservableValue<Boolean> enabledFlow(FlowScope scope);

    void setEnabledCount(int enabledCount);

    void setLazyViewModels4(int i);

    ObservableValue<Integer> iconFlow();

    ObservableValue<Integer> resultFlow(FlowScope scope);


    void setMediaController(int i);

    ObservableValue<Integer> customActionFlow();

    void setFlagEnabled(boolean enabled);

    ObservableValue<Integer> modeFlow();

    ObservableValue<Integer> countFlow();

    void setIcon(int i);

    void setCustomAction(int i);

    ObservableValue<Integer> totalFlow();

    void setLevelEnabled(boolean enabled);

    void reset();
}
