/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.dravono.apps.feature.sessions.details;

public final class SessionsDetailsHolder {
}
