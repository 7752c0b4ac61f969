package events;

import java.util.EnumSet;
import java.util.Set;

/**
 * What happened inside the positioning core: sensor readings, a step, a Bluetooth observation, a
 * server poll.
 */
public enum EventType {
    ACCELEROMETER,
    ROTATION_VECTOR,
    STEP,
    BT_OBS,
    POLL;

    public static Set<EventType> all() {
        return EnumSet.allOf(EventType.class);
    }
}
