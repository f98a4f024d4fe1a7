// Stands in for androidx.viewbinding.ViewBinding (renamed viewbinding.ViewBinding).
package viewbinding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
