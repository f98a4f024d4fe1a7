/*
 * Declares a unit.Density subtype that adds no members of its own.
 */
package app.bridge;

public interface DensityProvider extends unit.Density {
}
