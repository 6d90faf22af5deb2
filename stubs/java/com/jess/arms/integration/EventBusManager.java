// Stand-in for MVPArms' EventBusManager: nothing in the app subscribes, so a posted event has no receiver.
package com.jess.arms.integration;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        // No subscriber mechanism exists (no screen returns useEventBus() == true): the event is dropped.
    }
}
