/*
 * Fragment that holds one SheetDelegate and forwards its start call and all four bind arguments to
 * it unchanged.
 */
package unnamed;

public final class SheetFragment extends BaseFragment {
    public final SheetDelegate sheet = new SheetDelegate();

    public final void startSheet() {
        this.sheet.i0();
    }

    public final void bindSheet(SheetConfig sheetConfig, WindowInsetsInfo windowInsets, SheetHost sheetReceiver, Keyed stateSheet) {
        this.sheet.j0(sheetConfig, windowInsets, sheetReceiver, stateSheet);
    }
}
