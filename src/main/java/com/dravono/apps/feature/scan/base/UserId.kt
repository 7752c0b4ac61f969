/*
 * ScanState variant carrying only a user id string from a scan.
 */
package com.dravono.apps.feature.scan.base

data class UserId(val userId: String) : ScanState()
