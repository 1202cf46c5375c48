/*
 * Runnable that does one of two jobs for an app id on a MeasurementEngine, chosen by a type byte:
 * count a dropped event, or drain queued sgtm batches and report when that finished.
 */
package unnamed;

public final class SgtmBatchTask implements Runnable {
	public final byte type;
	public final MeasurementEngine service;
	public final String appId;

    public SgtmBatchTask(MeasurementEngine service, String appId, byte type) {
		this.type = type;
		this.service = service;
		this.appId = appId;
	}
	
	@Override
	public final void run() {
		byte type = this.type;
		MeasurementEngine service = this.service;
		switch(type) {
			default: {
				EventStore eventStore = service.eventStore;
				MeasurementEngine.ensureInitialized(eventStore);
				// Every nonzero type records exactly one event dropped for the
				// cardinality-exceeded reason.
				eventStore.incrementCounter(this.appId, "event_dropped_count", "event_cardinality_exceeded", 1L, 0L);
				return;
			}
			case 0: {
				AppConfigStore store = service.configStore;
				store.checkInitialized();
				String appId = this.appId;
				// Batches are drained only when the app's upload destination is SGTM_CLIENT;
				// otherwise the task does nothing.
				if(store.getUploadConfig(appId).destination == UploadDestination.SGTM_CLIENT) {
					service.getLogger().verbose.log("[sgtm] bundling and queuing sgtm events on retrieving. appId", appId);
					int limit = service.getSettings().getInt(appId, ConfigFlags.SGTM_BATCH_LIMIT);
					int i = 0;
					// Stops after limit batches or as soon as processNextBatch returns false; a
					// limit of 0 or less processes none but still reports the time.
					while(i < limit && service.processNextBatch(0L, appId)) {
						++i;
					}

					service.getClock().getClass();
					service.onBatchesProcessed(System.currentTimeMillis(), appId);
				}
				return;
			}
		}
	}
}
