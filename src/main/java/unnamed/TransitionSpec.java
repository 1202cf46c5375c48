/*
 * The animated values of one transition (alpha, scale, x and y) with the spring each one moves
 * with, and the start and end positions that x and y move between.
 */
package unnamed;

public final class TransitionSpec {
    public final Emitter2 alphaEmitter;
    public final Emitter2 scaleEmitter;
    public final Emitter2 xEmitter;
    public final Emitter2 yEmitter;
    public final SpringAnimationSpec alphaSpring;
    public final SpringAnimationSpec scaleSpring;
    public final SpringAnimationSpec xSpring;
    public final SpringAnimationSpec ySpring;
    public final float startValue;
    public final float endValue;

    public TransitionSpec(Emitter2 alphaEmitter, Emitter2 scaleEmitter, Emitter2 xEmitter, Emitter2 yEmitter,
            SpringAnimationSpec alphaSpring, SpringAnimationSpec scaleSpring, SpringAnimationSpec xSpring,
            SpringAnimationSpec ySpring, float startValue, float endValue) {
        this.alphaEmitter = alphaEmitter;
        this.scaleEmitter = scaleEmitter;
        this.xEmitter = xEmitter;
        this.yEmitter = yEmitter;
        this.alphaSpring = alphaSpring;
        this.scaleSpring = scaleSpring;
        this.xSpring = xSpring;
        this.ySpring = ySpring;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
