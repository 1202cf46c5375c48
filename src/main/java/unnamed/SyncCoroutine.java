/*
 * A coroutine body with three variants; each variant launches two SuspendCaseLambda jobs in the
 * captured scope, and variant v uses lambda codes 2v and 2v+1 (variant 2 uses 4 and 5). j makes a
 * fresh copy bound to a scope value, invoke builds that copy and runs n on it at once, and n launches
 * both jobs and returns the unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncCoroutine extends vb5 implements Function2 {
    public final byte variant;
    public final SuspendParams params;
    public Object scope;

    public SyncCoroutine(SuspendParams params, dr0 completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.params = params;
    }

    @Override
    public final dr0 j(dr0 completion, Object value) {
        SuspendParams params = this.params;
        switch (this.variant) {
            case 0: {
                SyncCoroutine coroutine = new SyncCoroutine(params, completion, (byte) 0);
                // The copy stores the scope value in the mutable scope field, which n later casts
                // to is0 and reads.
                coroutine.scope = value;
                return coroutine;
            }
            case 1: {
                SyncCoroutine coroutine = new SyncCoroutine(params, completion, (byte) 1);
                coroutine.scope = value;
                return coroutine;
            }
            default: {
                SyncCoroutine coroutine = new SyncCoroutine(params, completion, (byte) 2);
                coroutine.scope = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        is0 coroutineScope = (is0) value;
        dr0 continuation = (dr0) completion;
        switch (this.variant) {
            case 0:
                ((SyncCoroutine) this.j(continuation, coroutineScope)).n(unit);
                return unit;
            case 1:
                ((SyncCoroutine) this.j(continuation, coroutineScope)).n(unit);
                return unit;
            default:
                ((SyncCoroutine) this.j(continuation, coroutineScope)).n(unit);
                return unit;
        }
    }

    @Override
    public final Object n(Object result) {
        Unit unit = Unit.INSTANCE;
        SuspendParams params = this.params;
        is0 coroutineScope = (is0) this.scope;
        switch (this.variant) {
            case 0:
                // xy6.v0 is applied to the incoming result before either job is launched.
                xy6.v0(result);
                ya.J(coroutineScope, null, new SuspendCaseLambda(params, null, (byte) 0), 3);
                ya.J(coroutineScope, null, new SuspendCaseLambda(params, null, (byte) 1), 3);
                return unit;
            case 1:
                xy6.v0(result);
                ya.J(coroutineScope, null, new SuspendCaseLambda(params, null, (byte) 2), 3);
                ya.J(coroutineScope, null, new SuspendCaseLambda(params, null, (byte) 3), 3);
                return unit;
            default:
                xy6.v0(result);
                ya.J(coroutineScope, null, new SuspendCaseLambda(params, null, (byte) 4), 3);
                ya.J(coroutineScope, null, new SuspendCaseLambda(params, null, (byte) 5), 3);
                return unit;
        }
    }
}
