/*
 * Serializes reads and writes of the stored ApplicationState through one mutex on an IO coroutine
 * scope. At construction, a job loads the state and keeps its first-launch flag in memory. On a
 * first launch, that job also saves the flag as false. getApplicationState waits for the job, then
 * replaces the stored flag with the remembered value, so callers still see true throughout the
 * first session.
 */
package com.calrozo.app.core

import com.calrozo.app.core.data.model.ApplicationState
import com.calrozo.app.core.data.repository.ApplicationStateRepository
import com.calrozo.app.core.util.Result
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manager for handling the application state logic
 */
class ApplicationStateManager(
    private val applicationStateRepository: ApplicationStateRepository
) {
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /** One single mutex to handle edit of Application state */
    private val mutex = Mutex()

    private var isFirstLaunch = true

    /** Job reading the stored state at construction */
    private val initJob: Job

    init {
        initJob = coroutineScope.launch {
            mutex.withLock {
                when (val applicationState = applicationStateRepository.getApplicationState()) {
                    is Result.Success -> {
                        isFirstLaunch = applicationState.data.isFirstLaunch
                        if (isFirstLaunch) {
                            // Saving false means the next launch reads false, while this process
                            // keeps true in isFirstLaunch.
                            applicationState.data.isFirstLaunch = false
                            applicationStateRepository.saveApplicationState(applicationState.data)
                            // Only applies before August 2023
                            if (Calendar.getInstance().get(Calendar.YEAR) < 2023 || Calendar.getInstance().get(Calendar.YEAR) < 2024 && Calendar.getInstance().get(Calendar.MONTH) < Calendar.AUGUST) {
                                // Before the date cutoff, a first launch deletes the current
                                // messaging token and reads a new one once deletion completes.
                                FirebaseMessaging.getInstance()
                                    .deleteToken()
                                    .addOnCompleteListener { FirebaseMessaging.getInstance().token }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    suspend fun getApplicationState(): Result<ApplicationState> {
        // Joining before locking ensures isFirstLaunch already holds the init job's value; on an
        // already finished job the join returns at once.
        initJob.join()
        mutex.withLock {
            return when (val state = applicationStateRepository.getApplicationState()) {
                is Result.Success -> {
                    state.data.isFirstLaunch = isFirstLaunch
                    Result.Success(state.data)
                }
                else -> state
            }
        }
    }

    /**
     * Unlike reads, this waits only for the mutex and not for initJob.
     */
    suspend fun saveApplicationState(state: ApplicationState) {
        mutex.withLock {
            applicationStateRepository.saveApplicationState(state)
        }
    }
}
