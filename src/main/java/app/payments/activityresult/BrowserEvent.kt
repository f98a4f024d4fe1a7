/*
 * Root of the event types emitted on browserEvents.
 */
package app.payments.activityresult

sealed class BrowserEvent
