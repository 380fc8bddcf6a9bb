package actionparams

/** An action ready to run: its name and parameter values. */
class ActionParams(val action: String?, val parameters: ArrayList<ActionParamValue?>?)

/** One parameter value of an action. */
class ActionParamValue(val value: String?)
