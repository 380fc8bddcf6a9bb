/*
 * Plain holders of an action's name and its nullable parameter values.
 */
package actiondefs

/**
 * An action as defined in the remote config sets: its name and its parameters.
 */
class ActionDef(val action: String?, val parameters: List<ParameterDef?>?) {
    class ParameterDef(val value: String?)
}
