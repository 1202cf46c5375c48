/*
 * Describes a spring animation by damping ratio, stiffness and an optional threshold, and turns it
 * into a VectorizedSpring, converting the threshold through the converter in the given SpecPair.
 * Equality and hash code cover all three values.
 */
package unnamed;

public final class SpringAnimationSpec implements MarkerInterface {
    public final float dampingRatio;
    public final float stiffness;
    public final Object threshold;

    /**
     * Damping ratio 1.0 and stiffness 1500 are fixed; when bit 4 of i is set the given threshold
     * is dropped and null is stored.
     */
    public SpringAnimationSpec(int i, Object threshold) {
        this(1.0f, 1500.0f, (i & 4) != 0 ? null : threshold);
    }

    @Override
    public final VectorizedAnimation create(SpecPair spec) {
        Object obj = this.threshold;
        // A null threshold is passed on as null without calling the converter.
        VectorValue lf1 = obj == null ? null : (VectorValue) spec.convert.invoke(obj);
        float f = this.dampingRatio;
        float f2 = this.stiffness;
        return new VectorizedSpring(f, f2, lf1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SpringAnimationSpec)) {
            return false;
        }
        SpringAnimationSpec springAnimationSpec = (SpringAnimationSpec) obj;
        return springAnimationSpec.dampingRatio == this.dampingRatio && springAnimationSpec.stiffness == this.stiffness
                && Objects2.areEqual(springAnimationSpec.threshold, this.threshold);
    }

    @Override
    public final int hashCode() {
        Object obj = this.threshold;
        return Float.hashCode(this.stiffness) + HashUtils.combine(((obj != null ? obj.hashCode() : 0) * 31),
                this.dampingRatio, 31);
    }

    public SpringAnimationSpec(float f, float f2, Object threshold) {
        this.dampingRatio = f;
        this.stiffness = f2;
        this.threshold = threshold;
    }
}
