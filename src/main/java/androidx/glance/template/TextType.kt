/*
 * Five text roles wrap the integers 0 to 4, and the private constructor allows only these
 * companion constants.
 */
package androidx.glance.template

@JvmInline
internal value class TextType private constructor(private val value: Int) {
    companion object {
        val Display = TextType(0)
        val Title = TextType(1)
        val Label = TextType(2)
        val Body = TextType(3)
        val Headline = TextType(4)
    }
}
