package app.asset

/*
 * Wrapper data class used by cache and update methods
 * */
data class AssetData(val data: Any?, val source: String? = null)
