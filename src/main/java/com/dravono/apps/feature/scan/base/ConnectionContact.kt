/*
 * A scan state that carries a contact-identity connection target.
 */
package com.dravono.apps.feature.scan.base

import app.ui.model.ConnectionTarget

internal data class ConnectionContact(val contact: ConnectionTarget.ContactIdentityContact) : ScanState()
