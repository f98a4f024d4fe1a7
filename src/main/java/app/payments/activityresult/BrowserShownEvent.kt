/*
 * Emitted once the Intent has been launched; it carries no data.
 */
package app.payments.activityresult

data object BrowserShownEvent : BrowserEvent()
