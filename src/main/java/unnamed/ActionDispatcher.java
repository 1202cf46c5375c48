/*
 * Function reference whose invoke does one of several unrelated jobs chosen by kind, each casting
 * receiver to the type it needs. Kind 0 wraps the view's content-capture session or returns null;
 * kinds 1 and 2 test the current thread's name against a prefix through h0, and kind 3 tests for a
 * non-main thread. Kind 4 flushes a node scope's attached and detached sets, kind 5 delegates to
 * the host state, and kind 6 builds and shows a group-picker sheet. Any other kind posts a task
 * for the panel's root view through ProxyUrls.schedule.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.MainActivity;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ActionDispatcher extends FunctionReferenceImpl implements Function0 {
    /**
     * Chooses the branch of invoke; it is fixed at construction, so one instance always does the
     * same job.
     */
    public final byte kind;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                View view = (ComposeHost) this.receiver;
                if (Build.VERSION.SDK_INT >= 30) {
                    // On API 30 and above, ContentCaptureHelper.h runs on the view before its
                    // session is read.
                    ContentCaptureHelper.h(view);
                }
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                // No wrapper is made when the view has no session, so callers must handle null.
                ContentCaptureWrapper captureWrapper = contentCaptureSession == null ? null : new ContentCaptureWrapper(contentCaptureSession, view, (byte) 28);
                return captureWrapper;
            }
            case 1: {
                ((ThreadFactoryOwner) this.receiver).getClass();
                String name = Thread.currentThread().getName();
                name.getClass();
                Boolean bl = StringExtensions.h0(name, "Firebase Background Thread #");
                return bl;
            }
            case 2: {
                ((ThreadFactoryOwner) this.receiver).getClass();
                String name = Thread.currentThread().getName();
                name.getClass();
                Boolean bl2 = StringExtensions.h0(name, "Firebase Blocking Thread #");
                return bl2;
            }
            case 3: {
                ((ThreadFactoryOwner) this.receiver).getClass();
                // XOR with true negates isCurrentThread, so the result is true on every thread but
                // the main looper's.
                return Boolean.valueOf(Looper.getMainLooper().isCurrentThread() ^ true);
            }
            case 4: {
                // Flushes pending node changes. With no root node every detached element is
                // visited; with an attached root the root is refreshed, the ancestor layers are
                // walked for detached elements, and then the whole detached set is scanned.
                // Whichever branch runs, both sets are emptied and e is cleared at the end.
                ModifierNodeScope nodeScope = (ModifierNodeScope) this.receiver;
                IndexedSet attached = nodeScope.c;
                IndexedSet detached = nodeScope.d;
                DatabaseHolder listener = nodeScope.a;
                LayoutNode rootNode = listener.h();
                if (rootNode == null) {
                    Object[] content = detached.b;
                    long[] meta = detached.a;
                    // Each long in a describes eight slots, one byte per slot, and content[(i <<
                    // 3) + idx] holds the element for slot idx of group i.
                    int last = meta.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long meta1 = meta[i];
                            // A group is scanned only when this mask test on meta1 passes; inside
                            // it a low byte below 128 selects a slot, and shifting right by 8
                            // moves to the next slot.
                            if ((~meta1 << 7 & meta1 & -9187201950435737472L) != -9187201950435737472L) {
                                // Groups before last get 8 slots and group last gets 7, because
                                // ~(i - last) >>> 31 is 1 only when i equals last; e.g. last = 3
                                // scans 8, 8, 8 and 7 slots, then the break ends the loop.
                                int nodeInner = 8 - (~(i - last) >>> 31);
                                for (int idx = 0; idx < nodeInner; ++idx) {
                                    if ((meta1 & 255L) < 128L) {
                                        NodeElement node = (NodeElement) content[(i << 3) + idx];
                                        node.W0();
                                        throw null;
                                    }
                                    meta1 >>= 8;
                                }
                                if (nodeInner != 8) break;
                            }
                            if (i == last) break;
                            ++i;
                        }
                    }
                } else if (rootNode.isAttached) {
                    // A root found in attached is refreshed with W0 before a1; the walk below
                    // expects rootNode.w to be attached and logs an error otherwise.
                    if (attached.c(rootNode)) {
                        rootNode.W0();
                    }
                    rootNode.a1();
                    if (!rootNode.isAttached) {
                        ErrorLogger.log("visitAncestors called on an unattached node");
                    }
                    AbstractNode node = rootNode;
                    int shallowCount = 0;
                    LayoutNode2 nearestNode = LayerProvider.requireLayoutNode(rootNode);
                    do {
                        if (nearestNode == null) break;
                        NodeChain pres = nearestNode.nodeChain;
                        // A layer is walked only when its aggregate z has either bit of 0x1400;
                        // every node carrying 0x400 raises shallowCount as the walk passes it.
                        if ((pres.head.aggregateChildKindSet & 0x1400) != 0) {
                            while (node != null) {
                                int kindSet2 = node.kindSet;
                                if ((kindSet2 & 0x1400) != 0) {
                                    if ((kindSet2 & 0x400) != 0) {
                                        ++shallowCount;
                                    }
                                    if ((node instanceof NodeElement) && detached.c(node)) {
                                        if (shallowCount <= 1) {
                                            NodeElement node2 = (NodeElement) node;
                                            node2.W0();
                                            throw null;
                                        }
                                        NodeElement node3 = (NodeElement) node;
                                        node3.W0();
                                        throw null;
                                    }
                                }
                                node = node.parent;
                            }
                        }
                        // Moves to the parent layer through parent and restarts from that layer's tail
                        // node, ending when there is no parent.
                        nearestNode = nearestNode.parent;
                        node = null;
                        NodeChain group = nearestNode != null ? nearestNode.nodeChain : null;
                        if (group != null) {
                            node = group.tail;
                        }
                    } while (true);
                    Object[] content = detached.b;
                    long[] meta = detached.a;
                    int last = meta.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long meta1 = meta[i];
                            if ((~meta1 << 7 & meta1 & -9187201950435737472L) != -9187201950435737472L) {
                                int nodeInner3 = 8 - (~(i - last) >>> 31);
                                for (int i2 = 0; i2 < nodeInner3; ++i2) {
                                    if ((meta1 & 255L) < 128L) {
                                        NodeElement node4 = (NodeElement) content[(i << 3) + i2];
                                        node4.W0();
                                        throw null;
                                    }
                                    meta1 >>= 8;
                                }
                                if (nodeInner3 != 8) break;
                            }
                            if (i == last) break;
                            ++i;
                        }
                    }
                }
                // e() runs when the root is gone or the layout node reports Inactive.
                if (listener.h() == null || ((LayoutNode) listener.d).a1() == LayoutState.Inactive) {
                    listener.e();
                }
                attached.b();
                detached.b();
                nodeScope.e = false;
                return unit;
            }
            case 5: {
                return ((HostState) this.receiver).focusTarget.requestFocus(7);
            }
            // Shows the picker only when the activity is alive, no picker dialog is showing and
            // the view model lists at least two groups; each early exit returns unit with nothing
            // changed.
            case 6: {
                NodesPanel panel = ((SheetReceiver) this.receiver).panel;
                GroupSource vm = panel.groupSource;
                MainActivity activity = panel.activity;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return unit;
                }
                Dialog dlg = (Dialog) panel.moreDialog;
                if (dlg != null && dlg.isShowing()) {
                    return unit;
                }
                List<GroupItem> list = vm.getGroups();
                if (list == null || list.size() <= 1) {
                    return unit;
                }
                LayoutInflater inflater = LayoutInflater.from(activity);
                FrameLayout parent = new FrameLayout(activity);
                View sheet = inflater.inflate(R.layout.layout_nodes_group_picker_sheet, parent, false);
                TextView tvTitle = (TextView) sheet.findViewById(R.id.tv_sheet_title);
                if (tvTitle != null) {
                    tvTitle.setText(R.string.nodes_group_picker_title);
                }
                ChipGroup chipGroup = (ChipGroup) sheet.findViewById(R.id.cg_nodes_group_picker);
                if (chipGroup == null) {
                    return unit;
                }
                SheetDialog sheetDialog = new SheetDialog(activity);
                String selected = (String) vm.selected.getValue();
                float density = activity.getResources().getDisplayMetrics().density;
                // Sizes are given in dp and scaled by density; at density 2.0 chips are at most
                // 440 px wide and at least 72 px tall, with 24 px side padding and a 36 px corner
                // radius. The int casts drop fractions, e.g. 12 dp at density 2.625 gives 31, not
                // 31.5.
                int maxChipWidth = (int) (220 * density);
                ChipView targetChip = null;
                for (int i = 0; i < list.size(); ++i) {
                    GroupItem item = list.get(i);
                    ChipView chip = new ChipView(activity, 0);
                    chip.setId(View.generateViewId());
                    chip.setText(item.name);
                    chip.setTextSize(2, 14.0f);
                    chip.setSingleLine(true);
                    chip.setEllipsize(TextUtils.TruncateAt.END);
                    chip.setMaxWidth(maxChipWidth);
                    chip.setCheckable(true);
                    chip.setCheckedIconVisible(false);
                    chip.setChipStrokeWidth(0.0f);
                    chip.setChipMinHeight((int) (36 * density));
                    float hPad = (int) (12 * density);
                    chip.setChipStartPadding(hPad);
                    chip.setChipEndPadding(hPad);
                    float vPad = (int) (2 * density);
                    chip.setTextStartPadding(vPad);
                    chip.setTextEndPadding(vPad);
                    ShapeAppearanceBuilder shapeBuilder = chip.getShapeAppearanceModel().j();
                    shapeBuilder.d(18 * density);
                    chip.setShapeAppearanceModel(shapeBuilder.c());
                    // Colours cycle by index modulo the array length; e.g. with four colours the
                    // fifth chip (i=4) reuses colour 0.
                    chip.setChipBackgroundColor(ColorStateList.valueOf(activity.getColor(NodesPanel.PILL_COLORS[i % NodesPanel.PILL_COLORS.length])));
                    chip.setTextColor(activity.getColor(R.color.text_primary));
                    // The chip whose text equals the selected name gets a 2 dp stroke, is passed to the
                    // group's check once added, and is kept as the scroll target.
                    boolean isSelected = Objects.equals(item.name, selected);
                    if (isSelected) {
                        chip.setChipStrokeWidth(2 * density);
                        chip.setChipStrokeColor(ColorStateList.valueOf(activity.getColor(R.color.text_primary)));
                    }
                    chip.setOnClickListener(new ChipClickListener(panel, chip, item, sheetDialog, (byte) 3));
                    chipGroup.addView(chip);
                    if (isSelected) {
                        int chipId = chip.getId();
                        chipGroup.check(chipId);
                        targetChip = chip;
                    }
                }
                NestedScrollView scrollTarget = (NestedScrollView) sheet.findViewById(R.id.sv_nodes_group_picker);
                if (scrollTarget == null) {
                    return unit;
                }
                int maxWidth = activity.getResources().getDisplayMetrics().widthPixels;
                int maxHeight = activity.getResources().getDisplayMetrics().heightPixels;
                int padding = Math.max(0, maxWidth - scrollTarget.getPaddingLeft() - scrollTarget.getPaddingRight());
                // Integer.MIN_VALUE is the AT_MOST mode and 0 the UNSPECIFIED spec, so the chips
                // wrap within the screen width minus the scroll view's side padding and take
                // whatever height they need.
                chipGroup.measure(View.MeasureSpec.makeMeasureSpec(padding, Integer.MIN_VALUE), 0);
                int measuredHeight = chipGroup.getMeasuredHeight() + scrollTarget.getPaddingTop() + scrollTarget.getPaddingBottom();
                ViewGroup.LayoutParams params = scrollTarget.getLayoutParams();
                // The scroll area is as tall as its content but no taller than 40% of the screen;
                // e.g. 900 px of chips on a 2000 px screen is capped at 800.
                params.height = Math.min(measuredHeight, (int) (maxHeight * 0.4f));
                scrollTarget.setLayoutParams(params);
                sheetDialog.setContentView(sheet);
                SurfingUtils.applySheetBackground(activity, sheetDialog);
                sheetDialog.setOnDismissListener(new DismissListener(panel, (byte) 1));
                // Stored in panel.moreDialog so the isShowing check above blocks a second picker
                // while this one is open.
                panel.moreDialog = sheetDialog;
                sheetDialog.show();
                if (targetChip != null) {
                    final NestedScrollView scrollView = scrollTarget;
                    final ChipView target = targetChip;
                    // Scrolling to the selected chip is posted, so it runs later on the UI thread
                    // rather than during show().
                    scrollView.post(new TaskRunnable2(scrollView, target, (byte) 24));
                }
                return unit;
            }
        }
        // Every kind other than 0 to 6 ends here: panel.rootView serves as the root view, falling
        // back to the receiver's view, and a task for panel and root goes to ProxyUrls.schedule.
        SheetReceiver wrapper = (SheetReceiver) this.receiver;
        NodesPanel panel = wrapper.panel;
        View root = (View) panel.rootView;
        if (root == null) {
            root = wrapper.view;
        }
        ProxyUrls.schedule(new TaskRunnable2(panel, root, (byte) 25));
        return unit;
    }
}
