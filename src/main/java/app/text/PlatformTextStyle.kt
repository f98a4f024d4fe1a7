/*
 * Holds an optional span style and an optional paragraph style and gives the class value semantics
 * over both. Equality and hashing consider exactly these two fields, and a null field hashes as 0.
 * For example, two instances with both fields null are equal and hash to 0.
 */
package app.text

public class PlatformTextStyle(
    public val spanStyle: SpanStyle?,
    public val paragraphStyle: ParagraphStyle?
) {
    /**
     * Builds an instance with spanStyle left null and only a paragraph style made from the flag.
     */
    public constructor(enabled: Boolean) : this(null, ParagraphStyle(enabled))

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PlatformTextStyle) {
            return false
        }

        if (this.paragraphStyle != other.paragraphStyle) {
            return false
        }

        if (this.spanStyle != other.spanStyle) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}
