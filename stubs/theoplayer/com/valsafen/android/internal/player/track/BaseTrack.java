// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. What the Java mirrors of the page's tracks share.
package com.valsafen.android.internal.player.track;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.internal.event.BaseEventManager;
import com.valsafen.android.internal.event.EventTarget;
import com.valsafen.android.internal.util.JavaScriptExecutor;

public abstract class BaseTrack implements Track, EventTarget<Event> {
    protected final JavaScriptExecutor javaScript;
    protected final BaseEventManager playerEventDispatcher;
    private final String jsRef;
    private final String kind;
    private final String id;
    private final int uid;
    private final String label;
    private final String language;

    protected BaseTrack(JavaScriptExecutor javaScript, String jsRef, BaseEventManager playerEventDispatcher,
                        String kind, String id, int uid, String label, String language) {
        this.javaScript = javaScript;
        this.jsRef = jsRef;
        this.playerEventDispatcher = playerEventDispatcher;
        this.kind = kind;
        this.id = id;
        this.uid = uid;
        this.label = label;
        this.language = language;
    }

    /** Registers the processors that keep this mirror in step with the page's track. */
    protected abstract void addEventProcessors();

    protected abstract BaseTrack asBaseTrack();

    /** Runs the script with the placeholder "-fill JS track here-" standing for the page's track. */
    protected void executeOnTrack(String script) {
        javaScript.execute(script.replace("-fill JS track here-", jsRef));
    }

    @Override
    public String getJsRef() {
        return jsRef;
    }

    @Override
    public String getKind() {
        return kind;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String toString() {
        return "{jsRef=" + jsRef + ", kind=" + kind + ", id=" + id + ", uid=" + uid + ", label=" + label + ", language=" + language + "}";
    }
}
