package action;

import app.purchase.ButtonStyle;

import com.bravovik.remoteforhathway.ads.interstitial.coordinator.events.EventInterAdCoordinator;

/**
 * Adds the time from the ButtonStyle to the host's interstitial coordinator.
 */
public final class ShowInterAdCoroutine extends rc.h_2 implements wc.c_2 {
    public final InterAdViewModel coordinator;
    public final ButtonStyle host;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh instance from create, so no state carries over from an earlier
        // run.
        return ((ShowInterAdCoroutine) create((lf.z_2) obj, (pc.e_2) obj2)).invokeSuspend(mc.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returns null instead of mc.m_2.a when there is no host or no coordinator, so callers can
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
        return mc.m_2.a;
    }

    public ShowInterAdCoroutine(InterAdViewModel coordinator, ButtonStyle host, pc.e_2 completion) {
        super(2, completion);
        this.coordinator = coordinator;
        this.host = host;
    }

    @Override
    public final pc.e_2 create(Object obj, pc.e_2 continuation) {
        return new ShowInterAdCoroutine(coordinator, host, continuation);
    }
}
