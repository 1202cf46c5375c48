/*
 * Coroutine body that finds the index of the first selected child of a group and, if one exists,
 * hands that index to the range source on the default dispatcher while a loading flag is raised.
 * The first call runs the search and starts the work. If that call suspends, the continuation
 * re-enters invokeSuspend with started set, and that pass only checks the result. Once the flag is
 * set true, every later exit clears it, including when an exception is rethrown.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class FirstSelectedFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Records that the suspending call was issued, so the next invokeSuspend is handled as a
     * resume and not as a fresh start.
     */
    public boolean started;
    public final boolean enabled;
    public final GroupItem owner;
    public final MutableState2 loadingState;
    public final RangeSource repository;

    public FirstSelectedFinder(boolean z, GroupItem groupItem, MutableState2 mutableState2, RangeSource rangeSource, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.owner = groupItem;
        this.loadingState = mutableState2;
        this.repository = rangeSource;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FirstSelectedFinder(this.enabled, this.owner, this.loadingState, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstSelectedFinder) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean resumed = this.started;
        Unit unit = Unit.INSTANCE;
        if (!resumed) {
            ExtensionLookup.throwOnFailure(obj);
            // When disabled, the coroutine finishes at once and never touches the loading state.
            if (!this.enabled) {
                return unit;
            }
            java.util.List children = this.owner.nodes;
            NativeStrings.getString(-2580044547517588775L);
            Iterator it = children.iterator();
            int i = 0;
            // This is a linear search: i counts items up to the first selected one, and running
            // out of items sets -1. For example, selected flags false, true, true give i = 1.
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((ProxyTask) it.next()).selected) {
                    break;
                } else {
                    i++;
                }
            }
            if (i == -1) {
                return unit;
            }
            this.loadingState.setValue(Boolean.TRUE);
            Object access;
            try {
                RangeSource orderRepository = this.repository;
                // Set before withContext, so that if the call suspends, the resumed invocation
                // takes the else branch.
                this.started = true;
                access = BuildersKt.withContext(Dispatchers.getDefault(), new SelectLambda(orderRepository, i, (Continuation) null), this);
            } catch (Throwable th) {
                this.loadingState.setValue(Boolean.FALSE);
                throw th;
            }
            Object obj2 = CoroutineIntrinsics.COROUTINE_SUSPENDED;
            // On suspension the marker is returned up the stack, and the loading flag stays true
            // until the resume path clears it.
            if (access == obj2) {
                return obj2;
            }
        } else {
            if (!resumed) {
                Logger4.fail(NativeStrings.getString(254448933708541747L));
                return null;
            }
            // Resumed after the suspended call
            try {
                ExtensionLookup.throwOnFailure(obj);
            } catch (Throwable th2) {
                this.loadingState.setValue(Boolean.FALSE);
                throw th2;
            }
        }
        this.loadingState.setValue(Boolean.FALSE);
        return unit;
    }
}
