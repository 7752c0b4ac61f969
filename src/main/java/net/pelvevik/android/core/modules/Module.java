package net.pelvevik.android.core.modules;

import app.positioning.ServerClock;

import android.content.Context;

import app.storage2.ReportPayload;

import net.pelvevik.android.core.CoreManager;

/**
 * Interface that every Module should implement. Defines the standard set of operations that a
 * module should export.
 */
public interface Module {

	/**
	 * Called on start, this method should start the module and return null
	 * on success, or an error message on failure
	 *
	 * @return Either null on success or an error message on failure
	 */
	String start(Context context, ServerClock serverClock, CoreManager coreManager);

	/**
	 * Called on stop, this method should stop the module
	 */
	void stop();

	/**
	 * Called to force the module to hand any data that has accumulated over to Core
	 */
	void flushData();

	void startNavigation();

	void stopNavigation();

	/**
	 * Give each module a chance to react to a heartbeat event fired by Core. Should be used sparingly.
	 */
	void heartbeat();

	/**
	 * Give the module a chance to read an incoming {@link Transferable} config class from Core. If cannotStop == true,
	 * modules should restart themselves to pick up any changes.
	 *
	 * @param transferable A {@link Transferable} to pass to the module
	 */
	void transferConfig(Transferable transferable, boolean cannotStop);

	/**
	 * Return a {@link ReportPayload} of data that has accumulated
	 *
	 * @return A {@link ReportPayload} for Modules to pass data to Core
	 */
	ReportPayload getMonitoringInfo();

	/**
	 * Return the module's unique name
	 */
	String getName();
}
