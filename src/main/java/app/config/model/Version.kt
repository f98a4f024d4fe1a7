package app.config.model

import kotlinx.serialization.Serializable

@Serializable(with = VersionSerializer::class)
class Version(val major: Int, val minor: Int = 0, val patch: Int = 0) : Comparable<Version> {

    /**
     * Compares this object with the specified object for order. Returns zero if this object is
     * equal to the specified [other] object, a negative number if it's less than [other], or a
     * positive number if it's greater than [other].
     */
    override fun compareTo(other: Version): Int {
        // Fields are compared in the order major, minor, patch. For example, 2.0.0 is greater than
        // 1.9.9 because major decides first.
        return when {
            major > other.major -> 1
            major < other.major -> -1
            minor > other.minor -> 1
            minor < other.minor -> -1
            patch > other.patch -> 1
            patch < other.patch -> -1
            else -> 0
        }
    }

    /**
     * Indicates whether some other object is "equal to" this one. Implementations must fulfil the
     * following requirements:
     *
     *  * Reflexive: for any non-null value x, x.equals(x) should return true.
     *  * Symmetric: for any non-null values x and y, x.equals(y) should return true if and only if y.equals(x) returns true.
     *  * Transitive:  for any non-null values x, y, and z, if x.equals(y) returns true and y.equals(z) returns true, then x.equals(z) should return true.
     *  * Consistent: for any non-null values x and y, multiple invocations of x.equals(y) consistently return true or consistently return false, provided no information used in equals comparisons on the objects is modified.
     *  * Never equal to null: for any non-null value x, x.equals(null) should return false.
     */

    override fun equals(other: Any?): Boolean {
        // This holds exactly when compareTo returns 0, so ordering and equality agree.
        return (other != null) && (other is Version) && (this.major == other.major) && (this.minor == other.minor) && (this.patch == other.patch)
    }

    /**
     * Returns a hash code value for the object. The general contract of hashCode is:
     *
     *  * Whenever it is invoked on the same object more than once, the hashCode method must consistently return the same integer, provided no information used in equals comparisons on the object is modified.
     *  * If two objects are equal according to the equals() method, then calling the hashCode method on each of the two objects must produce the same integer result.
     */

    override fun hashCode(): Int {
        // For example, 1.2.3 gives (1*31+2)*31+3 = 1026. Large values wrap on Int overflow.
        return (((major * 31 + minor) * 31) + patch)
    }

    /**
     * Returns a string representation of the object.
     */

    override fun toString(): String {
        // Always prints three parts, so Version(2) prints "2.0.0".
        return "$major.$minor.$patch"
    }

    companion object
}
