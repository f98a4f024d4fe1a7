// Stands in for the Klarna Mobile SDK's analytics level (renamed analytics.AnalyticsLevel; no registry serves the SDK).
package analytics

enum class AnalyticsLevel { Info, Error }
