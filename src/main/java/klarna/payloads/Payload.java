/*
 * Common shape for a payload: a parameter map plus an identifier string, with the n_2 annotation
 * naming AnalyticsEventSerializer2.
 */
package klarna.payloads;

import Ab.n_2;

import analytics2.AnalyticsEventSerializer2;

import java.util.Map;

@n_2(with = AnalyticsEventSerializer2.class)
public interface Payload {
    public static final PayloadCompanion Companion = PayloadCompanion.INSTANCE;

    Map toParams();

    String getIdentifier();
}
