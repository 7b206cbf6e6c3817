/*
 * A singleton no-op Function0 whose invoke only returns Unit.
 */
package ads.callbacks

object EmptyUnitLambda7 : Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }
}
