// Stand-in for Play Billing's service connection callback, as TaskDispatcher kind 0 uses it.
package app.dispatch;

import events.EventSink;

/** Stand-in for Play Billing's service connection callback, as TaskDispatcher kind 0 uses it. */
public abstract class ConnectionCallback {
    public Client client;

    public abstract void deliverResult(ResultCode resultCode);

    /** The billing client's connection state. */
    public static class Client {
        public int state;
        public Object service;
        public EventSink eventSink;
    }
}
