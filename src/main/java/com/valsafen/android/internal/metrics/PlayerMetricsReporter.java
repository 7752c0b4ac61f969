/*
 * Polls the JavaScript player's metrics object every 2000 ms from a PLAY event until ENDED, parses
 * each JSON result with Gson into PlayerMetrics and caches it for getMetrics. As a source handler,
 * it clears that cache whenever a new source arrives and passes the source on unchanged.
 */
package com.valsafen.android.internal.metrics;

import android.webkit.ValueCallback;

import com.google.gson.Gson;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.player.Player;
import com.valsafen.android.internal.player.SourceHandler;

public class PlayerMetricsReporter implements SourceHandler {
    /**
     * Polling period in milliseconds, as used by java.util.Timer.
     */
    private static final int METRICS_TIMER_PERIOD = 2000;
    private PlayerMetrics metrics = null;
    private Player player;
    private java.util.Timer metricsTimer = null;

    public PlayerMetricsReporter(Player player) {
        this.player = player;

        registerEventListeners();
    }

    private void registerEventListeners() {
        // Poll the metrics periodically from the first play until the content has ended.
        this.player.getPlayerEventDispatcher().addEventProcessor(this.player, PlayerEventTypes.PLAY, new EventProcessor<PlayEvent>() {
            @Override
            public void handle(PlayEvent event, json.JsonObjectWrapper mutationsObject) {
                // Only one timer runs at a time, so a PLAY after a pause does not add a second
                // poller; after ENDED nulls the field, the next PLAY starts a fresh one.
                if (metricsTimer == null) {
                    metricsTimer = new java.util.Timer();
                    // A delay of 0 polls at once, then repeats with fixed delay on the timer's own
                    // thread.
                    metricsTimer.schedule(new java.util.TimerTask() {
                        @Override
                        public void run() {
                            // With a null callback the poll only refreshes the cached metrics.
                            updateMetrics(null);
                        }
                    }, 0, METRICS_TIMER_PERIOD);
                }
            }
        });
        this.player.getPlayerEventDispatcher().addEventProcessor(this.player, PlayerEventTypes.ENDED, new EventProcessor<EndedEvent>() {
            @Override
            public void handle(EndedEvent event, json.JsonObjectWrapper mutationsObject) {
                resetMetricsTimer();
            }
        });
    }

    public PlayerMetrics getMetrics(){
        return this.metrics;
    }

    @Override
    public void handleNewSource(SourceDescription value, RequestCallback<SourceDescription> callback) {
        // getMetrics returns null from here until the next poll completes, so stale numbers from
        // the previous source are not reported.
        metrics = null;
        callback.handleResult(value);
    }

    public void resetMetricsTimer() {
        if (metricsTimer != null) {
            // A cancelled Timer cannot be rescheduled, which is why the field is nulled for the
            // next PLAY.
            metricsTimer.cancel();
            metricsTimer = null;
        }
    }

    public void setMetrics(PlayerMetrics metrics) {
        this.metrics = metrics;
    }

    public void updateMetrics(final RequestCallback<Metrics> callback){
        player.getJavaScript().execute(player.getJsRef() + ".metrics", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Gson gson = new Gson();
                // A JSON null result makes Gson return null, which clears the cache.
                metrics = gson.fromJson(value, PlayerMetrics.class);

                if (callback != null) {
                    callback.handleResult(metrics);
                }
            }
        });
    }
}
