/*
 * Stand-in for androidx.media3.extractor.ExtractorOutput as the section reader calls it:
 * createTrack is track(id, type), the output a track's samples go to.
 */
package unnamed;

public interface OutputFactory {
    SampleSink createTrack(int id, int type);
}
