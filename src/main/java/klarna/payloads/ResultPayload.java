/*
 * Wraps one success flag, maps it to a single "result" entry and gives it value equality. Two
 * instances are equal exactly when their flags match, and hashCode hashes only that flag, so
 * equals and hashCode agree.
 */
package klarna.payloads;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import helpers.CollectionHashHelper;

public final class ResultPayload implements Payload {
    public final boolean success;

    public ResultPayload(boolean success) {
        this.success = success;
    }

    @Override
    public Map toParams() {
        // For example, true gives {result=success} and false gives {result=failure}.
        return MapsKt.mutableMapOf(
                TuplesKt.to("result", this.success ? "success" : "failure")
        );
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultPayload)) {
            return false;
        }
        return this.success == ((ResultPayload) obj).success;
    }

    @Override
    public String getIdentifier() {
        return "result";
    }

    public int hashCode() {
        return Boolean.hashCode(this.success);
    }

    public String toString() {
        // The builder starts with "ResultPayload(success=", and the flag and ')' are handed to
        // CollectionHashHelper.appendAndBuild.
        return CollectionHashHelper.appendAndBuild(new StringBuilder("ResultPayload(success="), this.success, ')');
    }
}
