/*
 * Responds to events by asking the core context to flush locations on the module's executor, at
 * most once per minute and only while coreContext is set.
 */
package net.pelvevik.android.ips;

import net.pelvevik.android.core.events.EventFunction;

import events.EventType;

final class ThrottledFlushTrigger implements EventFunction {

    private long lastRunMillis;
    final IpsModule engine;

    ThrottledFlushTrigger(IpsModule engine) {
        this.engine = engine;
    }

    @Override
    public void run(EventType eventType) {
        // lastRunMillis starts at 0, so the first event flushes. The time is recorded when the
        // flush is queued, not when it finishes.
        if ((System.currentTimeMillis() - lastRunMillis > 1000 * 60) && engine.coreContext != null) {
            engine.executor.execute(this::flush);
            lastRunMillis = System.currentTimeMillis();
        }
    }

    private void flush() {
        engine.coreContext.flushLocations();
    }
}
