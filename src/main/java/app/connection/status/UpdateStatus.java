/*
 * UpdateState value holding a message and a progress fraction. The constructor rejects a null
 * message and always sets percents to 0, so instances differ only by message.
 */
package app.connection.status;

import util.Checks;

public final class UpdateStatus extends UpdateState {
    public final String msgRes;
    public final float percents;

    public UpdateStatus(String msgRes) {
        Checks.requireNotNullParam(msgRes, "msgRes");
        this.msgRes = msgRes;
        this.percents = 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateStatus)) return false;
        UpdateStatus that = (UpdateStatus) other;
        return Checks.valuesEqual(this.msgRes, that.msgRes)
                && Float.compare(this.percents, that.percents) == 0;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: the msgRes hash times 31 plus the float's bit pattern. Equal
        // messages with percents 0 therefore hash alike.
        return Float.floatToIntBits(this.percents) + (this.msgRes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateStatus(msgRes=" + this.msgRes + ", percents=" + this.percents + ")";
    }
}
