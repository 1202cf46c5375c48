/*
 * Runnable posted with a delay, picked by kind. Kind 0 is the guide's volume-up hold: once it has
 * been held for 5 seconds the agreement counts as accepted and the guide jumps to its last page.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final Object target;
    public final byte kind;

    public DelayedTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                GuideController guide = (GuideController) target;
                if (guide.pager == null)
                    return;
                guide.agreed = true;
                guide.pager.setCurrentItem(guide.pages.size() - 1, true);
                guide.updateButtons();
                return;
        }
    }
}
