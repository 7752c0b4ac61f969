/*
 * Keeps per-dispatcher registries of Java listeners and processors, keyed by the dispatcher's JS
 * reference, and keeps the JS side in step. A JS listener is added only when the first handler of
 * a type appears for a dispatcher across both maps, and removed when the last one goes. Events
 * from JS enter through the string handleEvent, which moves to the main thread and looks the type
 * up in the processor map first, then the listener map. It builds an Event with the type's factory
 * and passes it to the dispatching overload, which runs processors before listeners. Subclasses
 * supply the three JS-side operations.
 */
package com.valsafen.android.internal.event;

import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.ThreadUtils;

import json.JsonObjectWrapper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseEventManager {

	/**
	 * Keys are dispatcher JS references; each registry also holds the dispatcher object used as
	 * the event target.
	 */
	protected final Map<String, ListenerRegistry<? extends Event, EventListener>> eventListenersMap;
	protected final Map<String, ListenerRegistry<? extends Event, EventProcessor>> eventProcessorsMap;

	protected final JavaScriptExecutor javaScript;

	public BaseEventManager(final JavaScriptExecutor javaScript) {
		this.javaScript = javaScript;

		this.eventListenersMap = new HashMap<>();
		this.eventProcessorsMap = new HashMap<>();
	}

	/**
	 * Shared by both add methods; listenerMap is the map being filled, but the JS-listener check
	 * reads both maps directly.
	 */
	private <E extends Event, D extends EventTarget<? super E>, EH extends EventHandler<? extends Event>> void registerListener(
			D dispatcher,
			EventType<E> type,
			EH listener,
			Map<String, ListenerRegistry<? extends Event, EH>> listenerMap) {
		String jsDispatcher = dispatcher.getJsRef();

		// Creates the registry on first use, so the lookups below find it, still empty.
		if (listenerMap.get(jsDispatcher) == null) {
			ListenerRegistry<E, EH> listeners = new ListenerRegistry<>(dispatcher);
			listenerMap.put(jsDispatcher, listeners);
		}
		ListenerRegistry listeners = eventListenersMap.get(dispatcher.getJsRef());
		ListenerRegistry processors = eventProcessorsMap.get(dispatcher.getJsRef());
		// Checked before the handler is added, so only the first handler of a type across
		// listeners and processors adds a JS listener, and a second one adds none.
		boolean addJsEventListener = (
				(listeners == null || !listeners.hasListeners(type))
				&& (processors == null || !processors.hasListeners(type)));
		if (addJsEventListener) {
			addJsEventListener(jsDispatcher, (EventTypeImpl) type);
		}

		listenerMap.get(jsDispatcher).addListener(type, listener);
	}

	public <E extends Event, D extends EventTarget<? super E>> void addEventListener(
			D dispatcher,
			EventType<E> type,
			EventListener<? super E> listener) {
		registerListener(dispatcher, type, listener, eventListenersMap);
	}

	public <E extends Event, D extends EventTarget<? super E>> void addEventProcessor(
			D dispatcher,
			EventType<E> type,
			EventProcessor processor) {
		registerListener(dispatcher, type, processor, eventProcessorsMap);
	}

	/**
	 * Both JavascriptInterface annotations expose this method to script under the name the
	 * subclass registers.
	 */
	@JavascriptInterface
	@org.xwalk.core.JavascriptInterface
	public void handleEvent(final String dispatcher, final String type, final String jsonString) {
		// Bridge calls arrive off the main thread, so the lookup and dispatch are posted to the
		// main thread.
		ThreadUtils.postToMainThread(new Runnable() {
			@Override
			public void run() {
				String targetDispatcher = dispatcher;
				String targetEventType = type;

				// Processors are searched first; if neither map knows the dispatcher or the type
				// name, the event is dropped.
				ListenerRegistry listeners = eventProcessorsMap.get(targetDispatcher);
				EventType t = null;
				if (listeners==null || (t=listeners.getType(targetEventType))==null) {
					listeners = eventListenersMap.get(targetDispatcher);
					if (listeners==null || (t=listeners.getType(targetEventType))==null) {
						return;
					}
				}
				EventTypeImpl eventType = (EventTypeImpl) t;

				EventTarget target = listeners.getDispatcher();
				Event event = null;
				// The literal "undefined" produces no Event, and the overload below then ignores
				// the call.
				if (!"undefined".equals(jsonString)) {
					// Parse and construct event
					JSONObject json = new JsonObjectWrapper(jsonString).getInternalJSONObject();
					event = eventType.getEventFactory().createEvent(javaScript, eventType, json, target);
				}
				handleEvent(dispatcher, event, jsonString);
			}
		});
	}


	/**
	 * Drops this dispatcher from both maps and from the JS side in one call.
	 */
	public void removeAllEventListeners(EventTarget dispatcher) {
		eventListenersMap.remove(dispatcher.getJsRef());
		eventProcessorsMap.remove(dispatcher.getJsRef());

		removeAllJsEventListeners(dispatcher.getJsRef());
	}

	public <E extends Event, D extends EventTarget<? super E>> void removeEventListener(
			D dispatcher,
			EventType<E> type,
			EventListener<? super E> listener) {

		String jsDispatcher = dispatcher.getJsRef();

		ListenerRegistry listeners = eventListenersMap.get(dispatcher.getJsRef());
		ListenerRegistry<? extends Event, EventProcessor> processors = eventProcessorsMap.get(dispatcher.getJsRef());
		// Nothing happens unless listeners of this type exist; the JS listener goes only when
		// neither map has any left.
		if (listeners != null && listeners.hasListeners(type)) {
			listeners.removeListener(type, listener);
			if (!listeners.hasListeners(type) && (processors == null || !processors.hasListeners(type))) {
				removeJsEventListener(jsDispatcher, type);
			}
		}
	}

	public <E extends Event, D extends EventTarget<? super E>> void removeEventProcessor(
			D dispatcher,
			EventType<E> type,
			EventProcessor processor) {

		String jsDispatcher = dispatcher.getJsRef();

		ListenerRegistry listeners = eventListenersMap.get(dispatcher.getJsRef());
		ListenerRegistry processors = eventProcessorsMap.get(dispatcher.getJsRef());
		// Mirrors removeEventListener: the JS listener stays while any listener of this type
		// remains.
		if (processors != null && processors.hasListeners(type)) {
			processors.removeListener(type, processor);
			if ((listeners == null || !listeners.hasListeners(type)) && !processors.hasListeners(type)) {
				removeJsEventListener(jsDispatcher, type);
			}
		}
	}

	/**
	 * Runs every processor for the type, each with a fresh wrapper of the raw JSON, then every
	 * listener; iterating copies lets handlers change registrations safely during dispatch.
	 */
	public void handleEvent(String dispatcher, Event event, @Nullable String jsonString) {
		if (event == null) {
			return;
		}

		ListenerRegistry processors = eventProcessorsMap.get(dispatcher);
		if (processors != null) {
			List<EventProcessor> listeners = processors.getListenersCopy(event.getType());
			if (listeners != null) {
				for (EventProcessor listener : listeners) {
					listener.handle(event, new JsonObjectWrapper(jsonString));
				}
			}
		}

		ListenerRegistry listeners = eventListenersMap.get(dispatcher);
		if (listeners != null) {
			List<EventListener> l = listeners.getListenersCopy(event.getType());
			if (l != null) {
				for (EventListener listener : l) {
					listener.handleEvent(event);
				}
			}
		}
	}

	public void removeAllEventListeners() {
		// Keys are copied to an array first so entries can be removed while looping; a dispatcher
		// in both maps has its JS listeners removed twice.
		String[] dispatchers = eventListenersMap.keySet().toArray(new String[0]);
		for (String dispatcher : dispatchers) {
			eventListenersMap.remove(dispatcher);
			removeAllJsEventListeners(dispatcher);
		}
		dispatchers = eventProcessorsMap.keySet().toArray(new String[0]);
		for (String dispatcher : dispatchers) {
			eventProcessorsMap.remove(dispatcher);
			removeAllJsEventListeners(dispatcher);
		}
	}

	protected abstract void removeAllJsEventListeners(String dispatcher);
	protected abstract void removeJsEventListener(String dispatcher, EventType type);
	protected abstract void addJsEventListener(String dispatcher, EventTypeImpl type);

}
