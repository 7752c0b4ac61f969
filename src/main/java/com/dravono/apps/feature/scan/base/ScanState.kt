/*
 * A sealed root, so a when over scan states can be exhaustive.
 */
package com.dravono.apps.feature.scan.base

sealed class ScanState
