/*
 * Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling
 * .JobInfoSchedulerService (datatransport is not in the build): the JobService that runs upload
 * jobs. No job is scheduled in this build, so a started job is finished at once; w is a static
 * field the shrunk code reads when it finishes a job.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int w;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
