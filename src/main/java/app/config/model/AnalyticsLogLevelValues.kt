package app.config.model

/**
 * Builds the enum serializer for [AnalyticsLogLevel] with the serial names of its entries.
 */
object AnalyticsLogLevelValues: () -> Any {
    /**
     * Keep both arrays in step with the order of AnalyticsLogLevel's entries.
     */
    override fun invoke(): Any = Eb.V_2.d("com.selviren.mobile.sdk.core.io.configuration.model.config.AnalyticsLogLevel", AnalyticsLogLevel.values(), arrayOf("off", "error", "info", "all"), arrayOf<Array<Annotation>?>(null, null, null, null))
}
