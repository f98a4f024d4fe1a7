/*
 * Declares one suspending lookup that returns a version's resources, wrapped in Result so callers
 * can tell success from failure.
 */
package com.calrozo.app.resources.data.repository

import com.calrozo.app.core.util.Result
import com.calrozo.app.resources.data.model.Resources

interface ResourcesRepository {

    suspend fun getResources(resourcesVersion: String): Result<Resources>

}
