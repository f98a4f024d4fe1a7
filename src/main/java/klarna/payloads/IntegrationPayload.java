/*
 * Gathers integration settings and turns them into an eight-entry map reported under the
 * identifier "integration". Every field may be null: toParams checks each nullable object before
 * reading from it and stores null for missing values rather than leaving keys out. The keys
 * therefore stay the same for every instance.
 */
package klarna.payloads;

import com.selviren.mobile.sdk.api.KlarnaEnvironment;
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel;
import com.selviren.mobile.sdk.api.KlarnaRegion;
import com.selviren.mobile.sdk.api.KlarnaTheme;

import integration.IntegrationInfo;
import integration.IntegrationType;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class IntegrationPayload implements Payload {
    public final IntegrationInfo integrationInfo;
    public final String returnUrl;
    public final KlarnaRegion region;
    public final KlarnaEnvironment environment;
    public final KlarnaTheme theme;
    public final KlarnaLoggingLevel loggingLevel;
    public final String sessionId;
    public final String componentId;

    public IntegrationPayload(
            IntegrationInfo integrationInfo,
            String returnUrl,
            KlarnaRegion region,
            KlarnaEnvironment environment,
            KlarnaTheme theme,
            KlarnaLoggingLevel loggingLevel,
            String sessionId,
            String componentId
    ) {
        this.integrationInfo = integrationInfo;
        this.returnUrl = returnUrl;
        this.region = region;
        this.environment = environment;
        this.theme = theme;
        this.loggingLevel = loggingLevel;
        this.sessionId = sessionId;
        this.componentId = componentId;
    }

    @Override
    public Map toParams() {
        // The field is copied to a local so the null check and the read that follows it see the
        // same reference.
        IntegrationInfo integrationInfo = this.integrationInfo;
        IntegrationType integrationType;
        // mutableMapOf returns an insertion-ordered map, so the keys keep the order written here.
        return MapsKt.mutableMapOf(
                TuplesKt.to("integration", (integrationInfo == null || (integrationType = integrationInfo.integration) == null) ? null : integrationType.value),
                TuplesKt.to("returnUrl", this.returnUrl),
                TuplesKt.to("region", this.region != null ? this.region.toString() : null),
                TuplesKt.to("environment", this.environment != null ? this.environment.toString() : null),
                TuplesKt.to("theme", this.theme != null ? this.theme.toString() : null),
                TuplesKt.to("loggingLevel", this.loggingLevel != null ? this.loggingLevel.toString() : null),
                TuplesKt.to("sessionId", this.sessionId),
                TuplesKt.to("componentId", this.componentId)
        );
    }

    @Override
    public String getIdentifier() {
        return "integration";
    }
}
