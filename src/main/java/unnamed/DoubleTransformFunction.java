/*
 * Maps a Double through a TransformSpec in one of two directions chosen by mode. Mode 0 applies
 * inputTransform and then passes the result to BaseFragment.clamp with lowerBound and upperBound.
 * Any other mode clamps the input first and then applies outputTransform, so the transform's
 * output is returned as is.
 */
package unnamed;

public final class DoubleTransformFunction implements ActionCallback2 {
    public final byte mode;
    public final TransformSpec spec;

    public DoubleTransformFunction(TransformSpec spec, byte mode) {
        this.mode = mode;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object value) {
        Double number = (Double) value;
        double numberD = number.doubleValue();
        double result;
        switch (this.mode) {
            case 0: {
                result = BaseFragment.clamp(this.spec.inputTransform.apply(numberD), this.spec.lowerBound, this.spec.upperBound);
                break;
            }
            default: {
                result = this.spec.outputTransform.apply(BaseFragment.clamp(numberD, this.spec.lowerBound, this.spec.upperBound));
                break;
            }
        }
        return result;
    }

}
