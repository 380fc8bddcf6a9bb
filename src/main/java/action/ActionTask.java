/*
 * Action subclass whose int constructor passes its code and the label "action" to
 * DataClassUtils.nameWithCode and discards the result.
 */
package action;

import appcore.BaseAction;

public final class ActionTask extends BaseAction {

    public ActionTask(String message) {}

    public ActionTask() {}

    public ActionTask(int action) {
        super();
        util.DataClassUtils.nameWithCode(action, "action");
    }
}
