/*
 * Series spec with the tag "line", carrying four RangeSpec fields.
 */
package unnamed;

public final class LineSeriesSpec extends SeriesSpec {
    public RangeSpec secondRange, fourthRange, thirdRange, firstRange;

    @Override
    public final String getTagName() {
        return "line";
    }
}
