/*
 * Contract for receiving an intent, starting a job from its parameters and answering a stop
 * request by id.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
	void handleIntent(Intent intent);
	void startJob(JobParameters params);
	boolean onStopRequested(int id);
}
