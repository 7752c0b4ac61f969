/*
 * Implements the JS-side hooks of BaseEventManager by generating valsafenSdkUtils calls and
 * running them through the JavaScriptExecutor. It registers itself as a JS interface, so the
 * generated handler calls back into handleEvent with the dispatcher reference, the event type name
 * and the serialized event.
 */
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.util.JavaScriptExecutor;

import java.util.HashMap;
import java.util.Map;

public class JsEventManager extends BaseEventManager {

	private static final String INJECTED_JS_TO_JAVA_EVENT_DISPATCHER = "valsafenJsToJavaEventDispatcher";

	/**
	 * These private maps shadow the base class fields; the inherited registration and dispatch
	 * methods use the protected maps, not these.
	 */
	private final Map<String, ListenerRegistry<? extends Event, EventListener>> eventListenersMap;
	private final Map<String, ListenerRegistry<? extends Event, EventProcessor>> eventProcessorsMap;

	private final JavaScriptExecutor javaScript;

	public JsEventManager(final JavaScriptExecutor javaScript) {
		super(javaScript);

		this.javaScript = javaScript;
		// Expose this object to JS so that JS events are dispatched to Java
		javaScript.addJavaScriptInterface(this, INJECTED_JS_TO_JAVA_EVENT_DISPATCHER);

		this.eventListenersMap = new HashMap<>();
		this.eventProcessorsMap = new HashMap<>();
	}

	@Override
	protected void removeAllJsEventListeners(String jsDispatcher) {
		// The raw reference is passed as the JS object, and its quoted form is passed as the map
		// key.
		String jsDispatcherMapKey = JavaScriptExecutor.toValidQuotedJsMapKey(jsDispatcher);
		javaScript.execute(""
				+ "valsafenSdkUtils.removeAllSdkEventListeners(" + jsDispatcher + "," + jsDispatcherMapKey + ");");
	}

	@Override
	protected void removeJsEventListener(String jsRef, EventType type) {
		final String jsDispatcherMapKey = JavaScriptExecutor.toValidQuotedJsMapKey(jsRef);
		final String quotedEventType = "'" + type.getName() + "'";

		// An empty filter is appended directly after the map key, so no extra argument is
		// produced.
		String jsonEventFilter = "";

		String jsCode = ""
				+ "valsafenSdkUtils.removeSdkEventListener("
				+ quotedEventType + ","
				+ jsRef + ","
				+ jsDispatcherMapKey
				+ jsonEventFilter
				+ ");";
		javaScript.execute(jsCode);
	}

	@Override
	protected void addJsEventListener(String jsDispatcher, EventTypeImpl type) {
		final String quotedEventType = "'" + type + "'";
		// Double-quoted so the handler sends the reference string back to Java, matching the map
		// keys.
		final String quotedJsDispatcher = "\"" + jsDispatcher + "\"";

		// The JS handler serializes the event and forwards it through the injected interface name.
		String jsEventHandlerFuncForDispatcher = ""
				+ "function(event) {"
				+ INJECTED_JS_TO_JAVA_EVENT_DISPATCHER + ".handleEvent(" + quotedJsDispatcher + ", " + quotedEventType + ", AndroidSdkSerializer.jsonToString(event));}";

		// The type's processor function and the forwarding handler are combined into the single
		// function passed to addSdkEventListener.
		String jsEventHandlerFuncForDispatcherWithProcessors = ""
				+ "valsafenEventProcessors.combineEventFuncs( " + type.getJsEventProcessorFunc() + ", " + jsEventHandlerFuncForDispatcher + ", " + jsDispatcher + ")";

		String jsDispatcherMapKey = JavaScriptExecutor.toValidQuotedJsMapKey(jsDispatcher);
		String jsonEventFilter = "";
		// Passed literally as false for the defer argument.
		String deferEventUntilTranslatableProperty = "false";

		String jsCode = ""
				+ "valsafenSdkUtils.addSdkEventListener("
				+ quotedEventType + ","
				+ jsDispatcher + ","
				+ jsDispatcherMapKey + ","
				+ jsEventHandlerFuncForDispatcherWithProcessors
				+ "," + deferEventUntilTranslatableProperty
				+ jsonEventFilter
				+ ")";
		javaScript.execute(jsCode);
	}

}
