package com.calrozo.app.core.data.local;

import com.calrozo.app.core.data.local.dao.DeliveryDataDao_Impl;
import com.calrozo.app.core.data.local.dao.ErrorEventDao_Impl;
import com.calrozo.app.core.data.local.dao.PromotionDao_Impl;

import kotlin.jvm.functions.Function0;

// Shared lazy initializer for the database; kind selects which value is created.
public final class LocalDatabaseAccessor implements Function0 {

    public final int kind;

    public final LocalDatabase_Impl database;

    public LocalDatabaseAccessor(LocalDatabase_Impl localDatabase_Impl, int i) {
        this.kind = i;
        this.database = localDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the error event DAO, 1 the delivery data DAO, and any other value the
        // promotion DAO; every call builds a new one, so any caching is left to whoever holds this
        // function.
        switch (this.kind) {
            case 0:
                return new ErrorEventDao_Impl(this.database);
            case 1:
                return new DeliveryDataDao_Impl(this.database);
            default:
                return new PromotionDao_Impl(this.database);
        }
    }
}
