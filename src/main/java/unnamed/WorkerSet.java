package unnamed;

/** The crash report metadata's workers; disk writes go to diskWorker. */
public final class WorkerSet {
    public final SerialWorker diskWorker = new SerialWorker();
}
