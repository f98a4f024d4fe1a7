/*
 * Builds one Dagger component on demand and uses it to inject the two view models.
 * initAppComponent must run before either inject call, because the lateinit component otherwise
 * throws UninitializedPropertyAccessException when accessed.
 */
package co.aldarix.sdk

import co.aldarix.sdk.di.AppComponent
import co.aldarix.sdk.di.AppModule
import co.aldarix.sdk.di.DaggerAppComponent
import co.aldarix.sdk.ui.TamaraInformationViewModel
import co.aldarix.sdk.ui.TamaraPaymentViewModel
import kotlin.jvm.JvmStatic

object DIHelper {
    private lateinit var appComponent: AppComponent

    fun inject(tamaraPaymentViewModel: TamaraPaymentViewModel) {
        appComponent.inject(tamaraPaymentViewModel)
    }

    fun inject(tamaraInformationViewModel: TamaraInformationViewModel) {
        appComponent.inject(tamaraInformationViewModel)
    }

    @JvmStatic
    fun initAppComponent() {
        intComponent()
    }

    private fun intComponent() {
        // The guard makes repeated initialisation a no-op, so the first component built is kept.
        if (!::appComponent.isInitialized) {
            appComponent = DaggerAppComponent.builder()
                .appModule(AppModule())
                .build()
        }
    }
}
