/*
 * Two-argument suspend lambda that adds the time reported by a ButtonStyle to the
 * EventInterAdCoordinator of the InterAdViewModel's host. invoke builds a fresh instance through
 * create and runs it at once with Unit as the result. invokeSuspend reads the host, fetches its
 * coordinator and calls accumulateTime. It has no suspension point, so its value comes back
 * directly from invoke.
 */
package action;

import app.purchase.ButtonStyle;

import com.bravovik.remoteforhathway.ads.interstitial.coordinator.events.EventInterAdCoordinator;

public final class ShowInterAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InterAdViewModel coordinator;
    public final ButtonStyle host;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the first argument, so only the continuation reaches the new instance.
        return ((ShowInterAdCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returns null instead of Unit when there is no host or no coordinator, so callers can
        // tell that no time was recorded.
        InterAdHost host2 = coordinator.host;
        if (host2 == null) {
            return null;
        }
        EventInterAdCoordinator mInterAdCoordinator = host2.getInterAdCoordinator();
        if (mInterAdCoordinator == null) {
            return null;
        }
        mInterAdCoordinator.accumulateTime(host.getTime());
        return kotlin.Unit.INSTANCE;
    }

    public ShowInterAdCoroutine(InterAdViewModel coordinator, ButtonStyle host, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the Function2 contract declared on the class.
        super(2, completion);
        this.coordinator = coordinator;
        this.host = host;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per call keeps repeated runs from sharing continuation state.
        return new ShowInterAdCoroutine(coordinator, host, continuation);
    }
}
