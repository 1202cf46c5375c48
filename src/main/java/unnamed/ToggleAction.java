/*
 * A two-argument callback that does one of three jobs, chosen by the byte type given at
 * construction, and always returns Unit.INSTANCE. Types 0 and 1 compare two LayoutState values and react
 * only when the receiver is attached and the active flag has changed. On activation they obtain a
 * ReleasableHandle through FeatureFlags.observe and retain it; on deactivation they release and
 * clear it. Type 1 also notifies a listener, starts a task, invalidates the receiver and emits
 * gain/loss events. Any other type records a section selection for a named group in the panel's
 * SyncService, rewrites its cached groups, schedules a SelectTask, gives haptic feedback and saves
 * an updated copy of the panel's group list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.github.lanvadex.nativeutil.NativeStrings;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The receiver passed to the superclass is cast differently per branch: TrackedNode for type 0,
 * HostState for type 1 and SheetReceiver otherwise, so a receiver that does not match the type
 * fails with ClassCastException when invoke runs.
 */
public final class ToggleAction extends FunctionReferenceImpl implements Function2 {
    /**
     * Only 0 and 1 have their own branches; every other value takes the default branch.
     */
    public final byte type;

    public ToggleAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte type) {
        super(arity, receiver, owner, name, signature, flags);
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0: {
                LayoutState p1_state = (LayoutState) p1;
                LayoutState p2_state = (LayoutState) p2;
                TrackedNode perm = (TrackedNode) this.receiver;
                // While the node is detached nothing happens, so the handle is acquired and
                // released only while attached.
                if (perm.attached) {
                    boolean shouldGrant = p2_state.isActive();
                    // Work happens only on a transition. Two active states in a row do nothing, so
                    // a handle is never retained twice for one activation.
                    if (shouldGrant != p1_state.isActive()) {
                        if (shouldGrant) {
                            // The callback fills the holder while observe runs, and the value is
                            // read afterwards. If it stays null, the stored handle becomes null
                            // and no retain happens.
                            ValueHolder2 holder = new ValueHolder2();
                            FeatureFlags.observe(perm, new NodeCallback(holder, perm, (byte) 7));
                            ReleasableHandle result = (ReleasableHandle) holder.value;
                            if (result != null) {
                                // Each retain here is paired with the release below when the state
                                // later turns inactive.
                                result.retain();
                            }
                            perm.handle = result;
                        } else {
                            ReleasableHandle current = perm.handle;
                            if (current != null) {
                                current.release();
                            }
                            // Clearing the field means a second deactivation finds null and does
                            // not release the same handle again.
                            perm.handle = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutState p1_state = (LayoutState) p1;
                LayoutState p2_state = (LayoutState) p2;
                HostState state = (HostState) this.receiver;
                if (state.attached) {
                    boolean shouldGrant = p2_state.isActive();
                    if (shouldGrant != p1_state.isActive()) {
                        ChangeListener callback = state.changeListener;
                        if (callback != null) {
                            // The order is listener first, then the NodeTask start and the handle
                            // swap, then invalidation, then the interaction events.
                            callback.invoke(shouldGrant);
                        }
                        if (shouldGrant) {
                            Launcher.start(state.scope(), null, new NodeTask(state, null, (byte) 2), 1);
                            ValueHolder2 holder = new ValueHolder2();
                            FeatureFlags.observe(state, new NodeCallback(holder, state, (byte) 9));
                            ReleasableHandle result = (ReleasableHandle) holder.value;
                            if (result != null) {
                                result.retain();
                            }
                            state.handle = result;
                        } else {
                            ReleasableHandle current = state.handle;
                            if (current != null) {
                                current.release();
                            }
                            state.handle = null;
                        }
                        // Invalidation runs for both directions, after the handle has already been
                        // updated.
                        DiffCallbackBase.invalidate(state);
                        Collector col = state.interactions;
                        if (col != null) {
                            // At most one GainEvent is outstanding. Activating while a marker
                            // exists first emits a LossEvent to close it, so the collector sees
                            // loss then gain. Deactivating emits a LossEvent only when a marker
                            // exists.
                            GainEvent existing = state.activeMarker;
                            if (shouldGrant) {
                                if (existing != null) {
                                    state.emit(col, new LossEvent());
                                    state.activeMarker = null;
                                }
                                GainEvent newAgent = new GainEvent();
                                state.emit(col, newAgent);
                                state.activeMarker = newAgent;
                            } else {
                                if (existing != null) {
                                    state.emit(col, new LossEvent());
                                    state.activeMarker = null;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here the first argument is a group name and the second is the chosen
                // NodeItem, whose name becomes the new selection.
                String p2_text = (String) p1;
                NodeItem p1_color = (NodeItem) p2;
                NativeStrings.getString(4450695251143178030L);
                // The getClass calls throw NullPointerException on a null argument. The strings
                // looked up beside them are not used.
                p2_text.getClass();
                NativeStrings.getString(6261969134325032764L);
                p1_color.getClass();
                String a5_section = p1_color.name;
                SheetReceiver receiver = (SheetReceiver) this.receiver;
                NodesPanel panel = receiver.panel;
                SyncService service = panel.syncService;
                Map groupTextColors_map = service.selections;
                // Nothing happens once the service is closed or when the group name is empty.
                if (!service.stopped.get()) {
                    if (!p2_text.isEmpty()) {
                        // The service is loaded before its groups by name are read, so the lookup below
                        // sees loaded groups.
                        service.ensureLoaded();
                        // If the map already holds this section id for the group, the call is a
                        // no-op: no haptic feedback, no task and no save.
                        if (!Objects.equals(groupTextColors_map.get(p2_text), a5_section)) {
                            GroupItem existingGroup = (GroupItem) service.groups.get(p2_text);
                            // Proceeds when the group is unknown, or when its type matches the
                            // looked-up string ignoring case and its selected id differs.
                            if (existingGroup == null || NativeStrings.getString(-9218594193053670772L).equalsIgnoreCase(existingGroup.type) && !Objects.equals(existingGroup.current, a5_section)) {
                                // The selection map is updated even when no cached group exists.
                                groupTextColors_map.put(p2_text, a5_section);
                                if (existingGroup != null) {
                                    List<NodeItem> groupSections = existingGroup.nodes;
                                    ArrayList<NodeItem> groupNames = new ArrayList(groupSections.size());
                                    boolean has_changed = false;
                                    // The list is copied on write: only sections whose selected
                                    // flag flips are replaced, and the rest are reused. For ids
                                    // [a, b, c] with a selected and the new id c, a and c get
                                    // copies and b is reused. Position is not a constructor
                                    // argument, so it is copied separately.
                                    for (NodeItem section : groupSections) {
                                        boolean b_flag = Objects.equals(section.name, a5_section);
                                        if (section.selected != b_flag) {
                                            NodeItem replacement = new NodeItem(section.name, section.type, b_flag, section.delay, section.alive, section.udp, section.provider, section.icon, section.extra);
                                            replacement.history = section.history;
                                            groupNames.add(replacement);
                                            has_changed = true;
                                        } else {
                                            groupNames.add(section);
                                        }
                                    }
                                    // If no flag flipped, the cached group, the other groups and
                                    // the listener are left untouched.
                                    if (has_changed) {
                                        existingGroup.nodes = groupNames;
                                        existingGroup.current = a5_section;
                                        List<GroupItem> globalGroups = (List) service.model.groups.getValue();
                                        if (globalGroups != null) {
                                            for (GroupItem globalGroup : globalGroups) {
                                                // In every other group, a section whose id equals
                                                // this group's name takes the chosen item's value
                                                // and keeps its own selected flag.
                                                if (!Objects.equals(globalGroup.name, p2_text)) {
                                                    ArrayList<NodeItem> uniqueSections = new ArrayList<NodeItem>(globalGroup.nodes.size());
                                                    boolean has_changed_unique = false;
                                                    for (NodeItem s : (List<NodeItem>) globalGroup.nodes) {
                                                        if (Objects.equals(s.name, p2_text)) {
                                                            NodeItem r = new NodeItem(s.name, p1_color.type, s.selected, s.delay, s.alive, s.udp, s.provider, s.icon, s.extra);
                                                            r.history = s.history;
                                                            uniqueSections.add(r);
                                                            has_changed_unique = true;
                                                        } else {
                                                            uniqueSections.add(s);
                                                        }
                                                    }
                                                    if (has_changed_unique) {
                                                        globalGroup.nodes = uniqueSections;
                                                    }
                                                }
                                            }
                                        }
                                        NodesListener listener = service.listener;
                                        if (listener != null && globalGroups != null) {
                                            // The listener receives a new list holding the same
                                            // GroupItem objects.
                                            listener.onGroupsLoaded(new ArrayList<GroupItem>(globalGroups));
                                        }
                                    }
                                }
                                // The SelectTask and haptic feedback happen whenever the map was
                                // updated, whether or not a cached group existed.
                                ProxyUrls.schedule(new SelectTask(service, p1_color, p2_text));
                                receiver.view.performHapticFeedback(6);
                                GroupSource source = panel.groupSource;
                                source.getClass();
                                NativeStrings.getString(-8903683060370434278L);
                                NativeStrings.getString(8751870665491320153L);
                                a5_section.getClass();
                                // The panel's own list is rewritten separately. Only the first
                                // group whose name matches is replaced, by a copy in which every
                                // section is copied with selected true only for the chosen id. The
                                // copy keeps the group's old current node. It is saved only if such
                                // a group was found.
                                List<GroupItem> groups = source.getGroups();
                                if (!groups.isEmpty()) {
                                    ArrayList<GroupItem> newGroups = new ArrayList(groups.size());
                                    boolean updated = false;
                                    for (GroupItem group : groups) {
                                        if (!updated && Objects2.equal(group.name, p2_text)) {
                                            List<NodeItem> sections = group.nodes;
                                            ArrayList<NodeItem> updatedSections = new ArrayList<>(sections.size());
                                            for (NodeItem section : sections) {
                                                String sectionId = section.name;
                                                boolean selected = Objects2.equal(sectionId, a5_section);
                                                NodeItem secCopy = new NodeItem(sectionId, section.type, selected, section.delay, section.alive, section.udp, section.provider, section.icon, section.extra);
                                                secCopy.history = section.history;
                                                updatedSections.add(secCopy);
                                            }
                                            GroupItem gCopy = new GroupItem(group.name, group.type, group.current, group.icon);
                                            gCopy.nodes = updatedSections;
                                            newGroups.add(gCopy);
                                            updated = true;
                                        } else {
                                            newGroups.add(group);
                                        }
                                    }
                                    if (updated) {
                                        source.setGroups(newGroups);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
