package com.calrozo.app

import com.calrozo.app.core.data.local.LocalDatabase
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.domain.usecase.SwitchEnvironmentUseCase
import com.calrozo.app.resources.ResourceManager

// The running app's singletons of the session part (the component's provider fields are package-private).
val customerManager get() = appComponent.customerManagerProvider.get() as CustomerManager
val contextStorage get() = appComponent.contextStorageProvider.get() as ContextStorage
val resourceManager get() = appComponent.resourceManagerProvider.get() as ResourceManager
val switchEnvironmentUseCase get() = appComponent.provideSwitchEnvironmentUseCaseProvider.get() as SwitchEnvironmentUseCase
val database get() = appComponent.provideDatabaseProvider.get() as LocalDatabase
