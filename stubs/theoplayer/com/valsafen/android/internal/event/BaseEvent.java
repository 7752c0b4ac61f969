// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event of a type at a time.
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import java.util.Date;

public abstract class BaseEvent<E extends Event> implements Event<E> {
    private final EventType<E> type;
    private final Date date;

    protected BaseEvent(EventType<E> type, Date date) {
        this.type = type;
        this.date = date;
    }

    @Override
    public EventType<E> getType() {
        return type;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public String toString() {
        return "type=" + type + ", date=" + date;
    }
}
