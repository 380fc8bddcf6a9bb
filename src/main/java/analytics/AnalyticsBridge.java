/*
 * Adapts the AppMeasurementApi interface onto a single zzef instance. Every method is a one-line
 * forward to a zzef method and returns that method's result unchanged. The bridge keeps no state
 * besides that instance. Where the interface takes a Bundle first, the bridge moves it to the last
 * argument of the forwarded call.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;

import java.util.List;
import java.util.Map;

import measurement.AppMeasurementApi;

public final class AnalyticsBridge implements AppMeasurementApi {
    /**
     * Every method uses this instance. It is set once in the constructor, and a null value makes
     * any call throw NullPointerException.
     */
    public final zzef measurement;

    public AnalyticsBridge(zzef measurement) {
        this.measurement = measurement;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.measurement.zzq(str, str2);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, String str, String str2) {
        // The bundle moves from first to third position, so setConditionalUserProperty(b, "x",
        // "y") becomes zzw("x", "y", b).
        this.measurement.zzw(str, str2, bundle);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.measurement.zzr(str, str2, z);
    }

    @Override
    public final void setDefaultEventParameters(Bundle optionalValues) {
        this.measurement.zzE(optionalValues);
    }

    @Override
    public final void logEvent(Bundle optionalValues, String str, String str2) {
        // This is the same reordering as above: the two strings go first and the optional bundle
        // goes last.
        this.measurement.zzz(str, str2, optionalValues);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.measurement.zza(str);
    }

    @Override
    public final long generateEventId() {
        return this.measurement.zzb();
    }

    @Override
    public final String getAppInstanceId() {
        return this.measurement.zzm();
    }

    @Override
    public final String getGmpAppId() {
        return this.measurement.zzn();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.measurement.zzo();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.measurement.zzp();
    }

    @Override
    public final void setUserId(String str) {
        this.measurement.zzv(str);
    }

    @Override
    public final void resetAnalyticsData(String str) {
        this.measurement.zzx(str);
    }
}
