// Stands in for the zoom-image library's zoom-finished listener (obfuscated za.e_2).
package za

interface e_2 {
    fun onZoomFinished()
}
