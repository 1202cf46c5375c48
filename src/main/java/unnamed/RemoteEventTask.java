/*
 * Queues one call to a remote measurement service through BaseCall, with kind fixed by the
 * constructor used. Kind 0 requests user properties and delivers them to a ResultCallback, and
 * kind 1 logs an event with a Bundle of parameters. execute makes the remote call, and onFailure
 * sends null to a kind 0 callback.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class RemoteEventTask extends BaseCall {
    public final byte kind;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    /**
     * Holds a ResultCallback for kind 0 and the event Bundle for kind 1. The casts in execute and
     * onFailure rely on this matching kind.
     */
    public final Object payload;
    public final MeasurementClient client;

    public RemoteEventTask(MeasurementClient measurementClient, String str, String str2, boolean z, ResultCallback resultCallback) {
        super(measurementClient, true);
        this.kind = (byte) 0;
        this.origin = str;
        this.name = str2;
        this.includeInternal = z;
        this.payload = resultCallback;
        Objects.requireNonNull(measurementClient);
        this.client = measurementClient;
    }

    @Override // unnamed.BaseCall
    public final void onFailure() {
        switch (this.kind) {
            case 0:
                ((ResultCallback) this.payload).send(null);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.BaseCall
    public final void execute() {
        switch (this.kind) {
            case 0:
                MeasurementService measurementService = this.client.service;
                BaseState.ensureNotNull(measurementService);
                measurementService.getUserProperties(this.origin, this.name, this.includeInternal, (ResultCallback) this.payload);
                return;
            default:
                long j = this.timestamp;
                MeasurementClient measurementClient = this.client;
                // Services at version 157 or later get the call that also carries elapsedTime;
                // older ones get logEvent with only the timestamp.
                if (measurementClient.serviceVersion >= 157) {
                    long j2 = this.elapsedTime;
                    MeasurementService measurementService2 = measurementClient.service;
                    BaseState.ensureNotNull(measurementService2);
                    measurementService2.logEventWithElapsedTime(this.origin, this.name, (Bundle) this.payload, this.includeInternal, true, j, j2);
                    return;
                }
                MeasurementService measurementService3 = measurementClient.service;
                BaseState.ensureNotNull(measurementService3);
                measurementService3.logEvent(this.origin, this.name, (Bundle) this.payload, this.includeInternal, true, j);
                return;
        }
    }

    /**
     * Builds a kind 1 task that logs the Bundle as an event.
     */
    public RemoteEventTask(MeasurementClient measurementClient, String str, String str2, Bundle bundle, boolean z) {
        super(measurementClient, true);
        this.kind = (byte) 1;
        this.origin = str;
        this.name = str2;
        this.payload = bundle;
        this.includeInternal = z;
        this.client = measurementClient;
    }
}
