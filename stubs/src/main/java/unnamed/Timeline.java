/*
 * Stand-in for the part of androidx.media3.common.Timeline that VariantHolder implements under
 * its merged name (the single-period timeline's index lookup): getPeriodIndex gives the period
 * index of a window index.
 */
package unnamed;

public interface Timeline {
    int getPeriodIndex(int index);
}
