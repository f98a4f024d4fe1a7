/*
 * Keeps one in-memory copy of Resources, seeded at construction from a JSON string in shared
 * preferences and replaced whenever the repository returns a fresh set. getResources compares the
 * customer's resourcesVersion with the cached version and calls ResourcesRepository only on a
 * mismatch or when nothing is cached, holding a mutex so concurrent callers take turns. The link
 * properties read the same cached value through getStaticLink. They return null until a set is
 * loaded and log a ResourceNotFoundException when a loaded set lacks the requested key.
 */
package com.calrozo.app.resources

import android.content.Context
import com.calrozo.app.core.data.model.system.LocalResources
import com.calrozo.app.core.data.model.system.StaticLink
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.resources.data.model.Resources
import com.calrozo.app.resources.data.repository.ResourcesRepository
import com.calrozo.app.resources.exception.ResourceNotFoundException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ResourceManager(
    val application: Context,
    private val resourcesRepository: ResourcesRepository,
    private val errorHandler: ErrorHandler
) {

    private val mutex = Mutex()

    /**
     * The cached set is shared by getStaticLink and getResources; a null value or a true
     * invalidated flag makes both treat the cache as empty.
     */
    private var resources: Resources? = null
    private var resourcesIsInvalidated = false

    val contactUsLink: StaticLink?
        get() = getStaticLink(CONTACT_US_LINK_RESOURCE)

    val deliveryAndReturnsLink: StaticLink?
        get() = getStaticLink(DELIVERY_AND_RETURNS_LINK_RESOURCE)

    val loginPageLink: StaticLink?
        get() = getStaticLink(LOGIN_PAGE_LINK_RESOURCE)

    val privacyAndPolicyLink: StaticLink?
        get() = getStaticLink(PRIVACY_AND_POLICY_LINK_RESOURCE)

    val termsAndConditionsLink: StaticLink?
        get() = getStaticLink(TERMS_AND_CONDITIONS_LINK_RESOURCE)

    init {
        // Cached resources are only used when they were stored by this app version (393)
        val sharedPreferences = application.getSharedPreferences(SHARED_PREFERENCES_RESOURCES, Context.MODE_PRIVATE)
        val resourcesJson = sharedPreferences.getString(SHARED_PREFERENCES_RESOURCES_DATA, null)
        if (resourcesJson != null) {
            // Any parse failure, including malformed JSON, leaves the cache null instead of
            // failing construction, so the first getResources call fetches from the repository.
            resources = try {
                val appResources = JsonHelper.fromJson(resourcesJson, LocalResources::class.java)
                if (appResources.versionCode == 393) appResources.toResources() else null
            } catch (_: Throwable) {
                null
            }
        }
    }

    /**
     * logNotFoundException defaults to true, so every link property logs a missing key, while an
     * unloaded or invalidated cache returns null without logging.
     */
    private fun getStaticLink(linkName: String, logNotFoundException: Boolean = true): StaticLink? {
        return if (resources != null && !resourcesIsInvalidated) {
            if (resources!!.staticLinks.containsKey(linkName)) {
                val staticLink = resources!!.staticLinks[linkName]!!
                staticLink
            } else {
                if (logNotFoundException) {
                    val errorMessage = "$linkName doesn't exist in static links."
                    logResourceNotFoundError(errorMessage)
                }
                null
            }
        } else {
            null
        }
    }

    private fun logResourceNotFoundError(message: String) {
        errorHandler.logExceptionToCrashlytics(ResourceNotFoundException(message))
    }

    suspend fun getResources(customer: Customer): Result<Resources> {
        return mutex.withLock {
            val resourcesResult: Result<Resources>

            if (resources != null && !resourcesIsInvalidated) {
                // For example, a cached version of 5 and a customer on 6 trigger a fetch, while
                // matching versions return the cached set at once from inside the lock.
                if (customer.resourcesVersion != resources!!.version) {
                    resourcesResult = resourcesRepository.getResources(customer.resourcesVersion)
                } else return Result.Success(resources!!)
            } else {
                resourcesResult = resourcesRepository.getResources(customer.resourcesVersion)
            }

            // A failed result still goes back to the caller but leaves the previous cache in
            // place.
            if (resourcesResult is Result.Success) {
                setResources(resourcesResult.data)
            }

            resourcesResult
        }
    }

    /**
     * Clearing the invalidated flag here is what makes the new set visible to getStaticLink and to
     * the next getResources call.
     */
    private fun setResources(resources: Resources) {
        this.resources = resources
        resourcesIsInvalidated = false
    }

    companion object {
        const val SHARED_PREFERENCES_RESOURCES = "RESOURCES"

        const val SHARED_PREFERENCES_RESOURCES_DATA = "RESOURCES_DATA"

        const val LOGIN_PAGE_LINK_RESOURCE = "loginPageLink"

        const val CONTACT_US_LINK_RESOURCE = "contactUsLink"

        const val TERMS_AND_CONDITIONS_LINK_RESOURCE = "termsAndConditionsLink"

        const val PRIVACY_AND_POLICY_LINK_RESOURCE = "privacyPolicyLink"

        const val DELIVERY_AND_RETURNS_LINK_RESOURCE = "deliveryAndReturnsLink"

    }
}
