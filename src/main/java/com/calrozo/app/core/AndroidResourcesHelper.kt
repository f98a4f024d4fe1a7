/*
 * Reports whether a resource ID resolves to a resource name containing the app's package name;
 * null IDs and failed lookups yield false.
 */
package com.calrozo.app.core

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources

object AndroidResourcesHelper {
    fun isResourceExist(resId: Int?, context: Context): Boolean {
        if (resId != null) {
            try {
                val resourceName = context.resources.getResourceName(resId)
                // This is a substring match on the package name, not a prefix check.
                if (resourceName != null && resourceName.contains(context.packageName)) {
                    return true
                }
            } catch (e: Resources.NotFoundException) {
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return false
    }
}
