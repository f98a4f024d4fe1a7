package com.calrozo.app.core.data.local;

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
        // Kind 0 builds the first DAO, 1 the second, and any other value the third; every call
        // goes back to LocalDatabase_Impl, so any caching is left to whoever holds this function.
        switch (this.kind) {
            case 0:
                return LocalDatabase_Impl.createFirstDao(this.database);
            case 1:
                return LocalDatabase_Impl.createSecondDao(this.database);
            default:
                return LocalDatabase_Impl.createThirdDao(this.database);
        }
    }
}
