/*
 * Runs one of seven spring transitions on a shared TransitionSpec as a resumable state machine.
 * The variant byte is fixed at construction and chooses the emitter, spring and target. Variant 0
 * takes alpha to 0, 1 takes scale to 1 and 4 takes scale to 0. Variants 2 and 3 take x and y to
 * startValue, and 5 and any other value take x and y to endValue. invoke makes a fresh copy
 * through create and runs invokeSuspend on it, so each launch keeps its own label. invokeSuspend
 * re-emits the emitter's current value and then animates to the target, returning the suspend
 * marker whenever a callee suspends.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TransitionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point read on every entry to invokeSuspend: 0 on a fresh run, 1 after emit was called
     * and 2 after animateTo was called. Any other value reaches the reporting branch, which
     * returns null.
     */
    public byte label;
    /**
     * Chosen once per instance and copied by create, so every resumed copy runs the same branch of
     * invokeSuspend.
     */
    public final byte variant;
    /**
     * Shared with every copy made by create; the emitters and springs are read from it on each
     * entry rather than cached.
     */
    public final TransitionSpec spec;

    /**
     * Every branch does the same thing, because the copy made by create keeps this.variant and the
     * variant only matters inside invokeSuspend. scope is passed to create as its value argument,
     * which create does not read.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                return ((TransitionCoroutine) create((Continuation) completion, (TaskScope) scope)).invokeSuspend(unit);
            case 1:
                return ((TransitionCoroutine) create((Continuation) completion, (TaskScope) scope)).invokeSuspend(unit);
            case 2:
                return ((TransitionCoroutine) create((Continuation) completion, (TaskScope) scope)).invokeSuspend(unit);
            case 3:
                return ((TransitionCoroutine) create((Continuation) completion, (TaskScope) scope)).invokeSuspend(unit);
            case 4:
                return ((TransitionCoroutine) create((Continuation) completion, (TaskScope) scope)).invokeSuspend(unit);
            case 5:
                return ((TransitionCoroutine) create((Continuation) completion, (TaskScope) scope)).invokeSuspend(unit);
            default:
                return ((TransitionCoroutine) create((Continuation) completion, (TaskScope) scope)).invokeSuspend(unit);
        }
    }

    /**
     * Passes arity 2 and the continuation to resume on completion to the superclass. label starts
     * at 0 from its field default, so a new instance always begins with the emit step.
     */
    public TransitionCoroutine(TransitionSpec transitionSpec, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.spec = transitionSpec;
    }

    /**
     * Returns a new instance that shares spec and has the same variant code. Any variant outside 0
     * to 5 becomes 6, which still lands in the default branch of invokeSuspend, so the chosen
     * transition is kept.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        Continuation completion;
        switch (this.variant) {
            case 0:
                return new TransitionCoroutine(this.spec, continuation, (byte) 0);
            case 1:
                return new TransitionCoroutine(this.spec, continuation, (byte) 1);
            case 2:
                completion = new TransitionCoroutine(this.spec, continuation, (byte) 2);
                break;
            case 3:
                return new TransitionCoroutine(this.spec, continuation, (byte) 3);
            case 4:
                return new TransitionCoroutine(this.spec, continuation, (byte) 4);
            case 5:
                return new TransitionCoroutine(this.spec, continuation, (byte) 5);
            default:
                return new TransitionCoroutine(this.spec, continuation, (byte) 6);
        }
        return completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared by identity: a callee returning it means the work will resume later,
        // and it is passed up unchanged so the caller also waits.
        Object coroutineSuspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
        TransitionSpec transitionSpec = this.spec;
        // label 0: snap to the current value, label 1: animate to the target, label 2: done
        switch (variant) {
            case 0: {
                // Runs on every entry, including a resume, before the state is read, so a resumed
                // result is checked before any further emit or animation.
                ExtensionLookup.throwOnFailure(result);
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Logger4.report(NativeStrings.getString(-7079438300082424976L));
                            return null;
                        }
                        // Label 2 on entry means the animation has already finished for this copy,
                        // so the block completes with unit without animating again.
                        return unit;
                    }
                } else {
                    Emitter2 emitter = transitionSpec.alphaEmitter;
                    Object current = emitter.currentValue();
                    // label is advanced before emit so that, if emit suspends, the resume enters
                    // with label 1 and goes straight to the animation instead of emitting a second
                    // time.
                    this.label = 1;
                    if (emitter.emit(this, current) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // Reached both from a fresh run whose emit did not suspend and from a resume with
                // label 1; both paths then run the animation step.
                Emitter2 emitter = transitionSpec.alphaEmitter;
                Float target = Float.valueOf(0.0f);
                SpringAnimationSpec springAnimationSpec = transitionSpec.alphaSpring;
                // Set before the call so that a resume after suspension finds label 2 and returns
                // unit instead of restarting the animation.
                this.label = 2;
                // A result other than the marker means the animation finished at once, so unit is
                // returned directly; otherwise the marker tells the caller to wait.
                if (Emitter2.animateTo(emitter, target, springAnimationSpec, null, this, 12) != coroutineSuspended) {
                    return unit;
                }
                return coroutineSuspended;
            }
            // Same two steps as variant 0 on the scale emitter with scaleSpring, except that the
            // target is 1.0 instead of 0.
            case 1: {
                ExtensionLookup.throwOnFailure(result);
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Logger4.report(NativeStrings.getString(5047678937296586322L));
                            return null;
                        }
                        return unit;
                    }
                } else {
                    Emitter2 emitter = transitionSpec.scaleEmitter;
                    Object current = emitter.currentValue();
                    this.label = 1;
                    if (emitter.emit(this, current) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                Emitter2 emitter = transitionSpec.scaleEmitter;
                Float target = Float.valueOf(1.0f);
                SpringAnimationSpec springAnimationSpec = transitionSpec.scaleSpring;
                this.label = 2;
                if (Emitter2.animateTo(emitter, target, springAnimationSpec, null, this, 12) != coroutineSuspended) {
                    return unit;
                }
                return coroutineSuspended;
            }
            // Moves the x emitter to spec.startValue with xSpring. Variant 3 does the same with
            // the y emitter and ySpring.
            case 2: {
                ExtensionLookup.throwOnFailure(result);
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Logger4.report(NativeStrings.getString(3531534275576270425L));
                            return null;
                        }
                        return unit;
                    }
                } else {
                    Emitter2 emitter = transitionSpec.xEmitter;
                    Object current = emitter.currentValue();
                    this.label = 1;
                    if (emitter.emit(this, current) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                Emitter2 emitter = transitionSpec.xEmitter;
                Float target = Float.valueOf(transitionSpec.startValue);
                SpringAnimationSpec springAnimationSpec = transitionSpec.xSpring;
                this.label = 2;
                if (Emitter2.animateTo(emitter, target, springAnimationSpec, null, this, 12) != coroutineSuspended) {
                    return unit;
                }
                return coroutineSuspended;
            }
            case 3: {
                ExtensionLookup.throwOnFailure(result);
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Logger4.report(NativeStrings.getString(1478392838082177482L));
                            return null;
                        }
                        return unit;
                    }
                } else {
                    Emitter2 emitter = transitionSpec.yEmitter;
                    Object current = emitter.currentValue();
                    this.label = 1;
                    if (emitter.emit(this, current) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                Emitter2 emitter = transitionSpec.yEmitter;
                Float target = Float.valueOf(transitionSpec.startValue);
                SpringAnimationSpec springAnimationSpec = transitionSpec.ySpring;
                this.label = 2;
                if (Emitter2.animateTo(emitter, target, springAnimationSpec, null, this, 12) != coroutineSuspended) {
                    return unit;
                }
                return coroutineSuspended;
            }
            // Same steps on the scale emitter, this time toward 0, which is the reverse of variant
            // 1.
            case 4: {
                ExtensionLookup.throwOnFailure(result);
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Logger4.report(NativeStrings.getString(-628989920425602686L));
                            return null;
                        }
                        return unit;
                    }
                } else {
                    Emitter2 emitter = transitionSpec.scaleEmitter;
                    Object current = emitter.currentValue();
                    this.label = 1;
                    if (emitter.emit(this, current) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                Emitter2 emitter = transitionSpec.scaleEmitter;
                Float target = Float.valueOf(0.0f);
                SpringAnimationSpec springAnimationSpec = transitionSpec.scaleSpring;
                this.label = 2;
                if (Emitter2.animateTo(emitter, target, springAnimationSpec, null, this, 12) != coroutineSuspended) {
                    return unit;
                }
                return coroutineSuspended;
            }
            // Moves the x emitter to spec.endValue, mirroring variant 2, which uses startValue.
            case 5: {
                ExtensionLookup.throwOnFailure(result);
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Logger4.report(NativeStrings.getString(-7238265813552199403L));
                            return null;
                        }
                        return unit;
                    }
                } else {
                    Emitter2 emitter = transitionSpec.xEmitter;
                    Object current = emitter.currentValue();
                    this.label = 1;
                    if (emitter.emit(this, current) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                Emitter2 emitter = transitionSpec.xEmitter;
                Float target = Float.valueOf(transitionSpec.endValue);
                SpringAnimationSpec springAnimationSpec = transitionSpec.xSpring;
                this.label = 2;
                if (Emitter2.animateTo(emitter, target, springAnimationSpec, null, this, 12) != coroutineSuspended) {
                    return unit;
                }
                return coroutineSuspended;
            }
            // Covers variant 6 and any value not listed above, and moves the y emitter to
            // spec.endValue with ySpring.
            default: {
                ExtensionLookup.throwOnFailure(result);
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Logger4.report(NativeStrings.getString(1955043584833884758L));
                            return null;
                        }
                        return unit;
                    }
                } else {
                    Emitter2 emitter = transitionSpec.yEmitter;
                    Object current = emitter.currentValue();
                    this.label = 1;
                    if (emitter.emit(this, current) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                Emitter2 emitter = transitionSpec.yEmitter;
                Float target = Float.valueOf(transitionSpec.endValue);
                SpringAnimationSpec springAnimationSpec = transitionSpec.ySpring;
                this.label = 2;
                if (Emitter2.animateTo(emitter, target, springAnimationSpec, null, this, 12) != coroutineSuspended) {
                    return unit;
                }
                return coroutineSuspended;
            }
        }
    }
}
