/*
 * Builds one object per call, chosen by the kind number fixed at construction and mostly drawn
 * from the dependency container. Kinds 0 and the fallback hand back the click listener cached in
 * the product registry. When nothing is cached, the fallback builds a new listener wrapping a
 * headers interceptor, and the other kinds create a fresh instance on every call.
 */
package app.impression

import app.container.DependencyContainer
import app.events.EventTracker
import app.features.ApiFeature
import app.features.BrowserFeatures
import app.headers.HeadersInterceptor
import app.net.ProductClickListener
import app.net.ProductClickListenerBuilder
import app.objects.ObjectPool
import app.registry.ProductRegistry
import app.session.BrowserSession
import app.storage.SessionStore
import app.tabs.BrowserTabHelper
import app.telemetry.AuthTelemetry
import java.lang.ref.WeakReference
import sdk.browser.SandboxedBrowserOpener

public class ServiceFactory(
    private val owner: DependencyContainer,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return owner.productRegistry.value.clickListener.value
            1 -> return AuthTelemetry(owner)
            2 -> return EventTracker(owner)
            3 -> return SandboxedBrowserOpener(owner)
            4 -> return ObjectPool(29)
            // Builds a browser session carrying a single enabled API feature named
            // internal-browser at version 2.
            5 -> {
                val host = owner.host
                val feature = ApiFeature()
                feature.name = "internal-browser"
                feature.version = 2
                feature.enabled = true
                val apiFeatures = arrayListOf(feature)
                val features = BrowserFeatures()
                // The weak reference is created but never kept
                WeakReference(host)
                features.apiFeatures = apiFeatures
                val tabHelper = BrowserTabHelper()
                WeakReference(host)
                return BrowserSession(features, tabHelper)
            }
            6 -> {
                val config = owner.productConfig
                // Passes the configured integration and the product's name to the new registry.
                return ProductRegistry(config.integration, config.product.name)
            }
            7 -> {
                val store = SessionStore()
                WeakReference(owner)
                return store
            }
            else -> {
                val snapshot = owner.productRegistry.value
                val moduleRegistry = snapshot?.clickListener
                val cached = moduleRegistry?.value
                // A cached listener wins; otherwise this branch builds a new one and does not
                // store it in the registry, so each later call builds another while the cache
                // stays empty.
                if (cached != null) return cached
                var modules = owner.productConfig?.integration
                var products = owner.productConfig?.product?.name
                return ProductClickListener(
                    ProductClickListenerBuilder()
                        .apply {
                            add(HeadersInterceptor(modules, products))
                        },
                )
            }
        }
    }
}
