/*
 * Supplies the enum entries array given at construction; invoke returns that same array, not a
 * copy.
 */
package app.enums

public class EnumEntriesSupplier(public val entries: Array<Enum<*>>) : Function0<Any> {
    override fun invoke(): Any {
        return entries
    }
}
