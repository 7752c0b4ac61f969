// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The player of the page, seen from Java: its events and the state they last reported.
package com.valsafen.android.internal.player;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.BaseEventManager;
import com.valsafen.android.internal.event.EventTarget;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.lifecycle.LifecycleManager;

/**
 * Caches volume and paused state from the VOLUMECHANGE, PLAY and ENDED listeners set in the
 * constructor, while the setters store the value and post script to the page's player by its
 * reference; duration changes only through setDuration.
 */
public class Player implements EventTarget<Event> {
    private final JavaScriptExecutor javaScript;
    private final String jsRef;
    private final BaseEventManager playerEventDispatcher;
    private final LifecycleManager lifeCycleManager = new LifecycleManager();
    private double volume = 1;
    private double duration = Double.NaN;
    private boolean paused = true;

    public Player(JavaScriptExecutor javaScript, String jsRef, BaseEventManager playerEventDispatcher) {
        this.javaScript = javaScript;
        this.jsRef = jsRef;
        this.playerEventDispatcher = playerEventDispatcher;
        addEventListener(PlayerEventTypes.VOLUMECHANGE, event -> volume = event.getVolume());
        addEventListener(PlayerEventTypes.PLAY, event -> paused = false);
        addEventListener(PlayerEventTypes.ENDED, event -> paused = true);
    }

    @Override
    public String getJsRef() {
        return jsRef;
    }

    public JavaScriptExecutor getJavaScript() {
        return javaScript;
    }

    public BaseEventManager getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    public LifecycleManager getLifeCycleManager() {
        return lifeCycleManager;
    }

    public <E extends Event> void addEventListener(EventType<E> type, EventListener<? super E> listener) {
        playerEventDispatcher.addEventListener(this, type, listener);
    }

    public <E extends Event> void removeEventListener(EventType<E> type, EventListener<? super E> listener) {
        playerEventDispatcher.removeEventListener(this, type, listener);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        javaScript.execute(jsRef + (paused ? ".pause()" : ".play()"));
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
        javaScript.execute(jsRef + ".volume = " + volume);
    }
}
