/*
 * ScanState variant carrying the Person obtained from a scan.
 */
package com.dravono.apps.feature.scan.base

import app.ui.model.Person

data class SimpleUserScan(val user: Person) : ScanState()
