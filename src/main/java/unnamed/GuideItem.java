/*
 * One page of the first-run guide. viewType picks the page's layout in PageAdapter (1 the privacy
 * page, 2 the ready page, any other value a plain page); a resource id of 0 leaves that view as
 * the layout has it.
 */
package unnamed;

public final class GuideItem {
    public final int viewType;
    public final int imageRes;
    public final int textRes;
    public final int subtextRes;

    public GuideItem(int viewType, int imageRes, int textRes, int subtextRes) {
        this.viewType = viewType;
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.subtextRes = subtextRes;
    }
}
