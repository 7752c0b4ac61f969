/*
 * Wraps the new HomeScreen mode emitted on the selection manager's state.
 */
package com.dravono.apps.feature.community.home

data class NavigationBarModeChange(
  val newValue: HomeScreen
)
