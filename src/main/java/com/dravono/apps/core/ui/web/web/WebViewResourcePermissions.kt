/*
 * Maps web page resource requests to Android permissions. getPermissionsFor collects the
 * permissions to request, and filterGrantedResources keeps only the resources whose permissions
 * were all granted.
 */
package com.dravono.apps.core.ui.web.web

class WebViewResourcePermissions(
    private val webViewResourceToPermissionMap: Map<String, List<String>>,
) {
    fun filterGrantedResources(
        webViewResources: Array<String>,
        permissionToGrantedMap: Map<String, Boolean>
    ): Array<String> =
        webViewResources
            .filter {
                // An unmapped resource has an empty list, so all() is true and it is kept. A
                // permission absent from the granted map counts as denied, so a resource needing
                // it is dropped.
                webViewResourceToPermissionMap[it].orEmpty().all { permission ->
                    permissionToGrantedMap[permission] == true
                }
            }
            .toTypedArray()

    fun getPermissionsFor(webViewResources: Array<String>): Array<String> =
        webViewResources
            .flatMap { webViewResourceToPermissionMap[it].orEmpty() }
            .toTypedArray()
}
