/*
 * Holds a DAO, an event and a kind. On invoke it hands all three inputs the helper needs, plus the
 * connection argument, to a static ErrorEventDao_Impl helper and returns whatever that helper
 * returns.
 */
package com.calrozo.app.core.data.local.dao;

import com.calrozo.app.core.data.local.model.klaviyo.ErrorEvent;

import database.DatabaseConnection;

import kotlin.jvm.functions.Function1;

// Runs an insert (kind 0) or an update of the error event on the given connection.
public final class ErrorEventTransaction implements Function1 {

    public final int kind;

    public final ErrorEventDao_Impl dao;

    public final ErrorEvent event;

    public ErrorEventTransaction(ErrorEventDao_Impl errorEventDao_Impl, ErrorEvent errorEvent, int i) {
        this.kind = i;
        this.dao = errorEventDao_Impl;
        this.event = errorEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Object errorEventWithConnection;
        // Only kind 0 inserts; every other value, negatives included, falls to the update branch,
        // so a new kind constant would run an update.
        switch (this.kind) {
            case 0:
                DatabaseConnection connection = (DatabaseConnection) obj;
                errorEventWithConnection = ErrorEventDao_Impl.insertErrorEventWithConnection(this.dao, this.event, connection);
                break;
            default:
                DatabaseConnection connection2 = (DatabaseConnection) obj;
                errorEventWithConnection = ErrorEventDao_Impl.updateErrorEventWithConnection(this.dao, this.event, connection2);
                break;
        }
        // The helper's result comes back as Object without conversion, so callers cast it to the
        // type they expect.
        return errorEventWithConnection;
    }
}
