// Stands in for androidx.viewbinding.ViewBinding (R8-renamed Z3.a_2).
package Z3;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
