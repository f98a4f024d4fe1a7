/*
 * A singleton whose serializer() builds a new AnalyticsEventSerializer2 with argument 1 on each
 * call.
 */
package klarna.payloads;

import Ab.d_2;

import analytics2.AnalyticsEventSerializer2;

public final class PayloadCompanion {
    public static final PayloadCompanion INSTANCE = new PayloadCompanion();

    public final d_2 serializer() {
        return new AnalyticsEventSerializer2(1);
    }
}
