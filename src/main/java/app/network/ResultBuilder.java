package app.network;

public final class ResultBuilder extends GeneratedBuilder {
    private ResultBuilder() {
        super(RouteBuilderMessage.DEFAULT_INSTANCE);
    }

    ResultBuilder(byte b) {
        this();
    }

    public final ResultBuilder setMode(int i) {
        // copyOnWrite runs before every write, so the setter only touches instance after that
        // call.
        copyOnWrite();
        // The cast relies on instance holding a RouteBuilderMessage; any other type would throw
        // ClassCastException.
        RouteBuilderMessage routeBuilderMessage = (RouteBuilderMessage) instance;
        // The stored mode is one less than the argument: setMode(3) stores 2, and setMode(1)
        // stores 0.
        routeBuilderMessage.mode = i - 1;
        routeBuilderMessage.bitField0 |= 1;
        return this;
    }

    public final ResultBuilder setLabel(String str) {
        copyOnWrite();
        RouteBuilderMessage routeBuilderMessage = (RouteBuilderMessage) instance;
        // Bit value 2 marks label; setName uses 4 and setMode uses 1.
        routeBuilderMessage.bitField0 |= 2;
        routeBuilderMessage.label = str;
        return this;
    }

    public final ResultBuilder setOrigin(RouteRequest routeRequest) {
        copyOnWrite();
        RouteBuilderMessage routeBuilderMessage = (RouteBuilderMessage) instance;
        routeBuilderMessage.origin = routeRequest;
        // 2097152 is 1 << 21. Destination uses 1 << 20 (1048576) and extra uses 1 << 19 (524288),
        // so each of these fields has its own bit.
        routeBuilderMessage.bitField0 |= 2097152;
        return this;
    }

    public final ResultBuilder setDestination(RouteDestination routeDestination) {
        copyOnWrite();
        RouteBuilderMessage routeBuilderMessage = (RouteBuilderMessage) instance;
        routeBuilderMessage.destination = routeDestination;
        routeBuilderMessage.bitField0 |= 1048576;
        return this;
    }

    public final ResultBuilder setWaypoint(RouteRequest routeRequest) {
        copyOnWrite();
        RouteBuilderMessage routeBuilderMessage = (RouteBuilderMessage) instance;
        routeBuilderMessage.waypoint = routeRequest;
        // 128 is 1 << 7 and settings uses 256, which is 1 << 8.
        routeBuilderMessage.bitField0 |= 128;
        return this;
    }

    public final ResultBuilder setSettings(SettingsMessage settingsMessage) {
        copyOnWrite();
        RouteBuilderMessage routeBuilderMessage = (RouteBuilderMessage) instance;
        routeBuilderMessage.settings = settingsMessage;
        routeBuilderMessage.bitField0 |= 256;
        return this;
    }

    public final ResultBuilder setExtra(ExtraInfo extraInfo) {
        copyOnWrite();
        RouteBuilderMessage routeBuilderMessage = (RouteBuilderMessage) instance;
        routeBuilderMessage.extra = extraInfo;
        routeBuilderMessage.bitField0 |= 524288;
        return this;
    }

    public final ResultBuilder setName(String str) {
        copyOnWrite();
        RouteBuilderMessage routeBuilderMessage = (RouteBuilderMessage) instance;
        routeBuilderMessage.bitField0 |= 4;
        routeBuilderMessage.name = str;
        return this;
    }
}
