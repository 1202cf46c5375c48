/*
 * Converts packed colours from one RGB space to another and adapts between their white points when
 * they differ. The constructor folds source-to-XYZ, any white-point adaptation and
 * XYZ-to-destination into one 3x3 matrix. convert then decodes each channel with the source
 * transfer function, multiplies by that matrix, encodes with the destination transfer function and
 * packs the result in the destination space.
 */
package unnamed;

public final class ChromaticAdaptationTransform extends ColorConnector {
    public final TransformSpec destination;
    public final TransformSpec source;
    public final float[] transformMatrix;

    public ChromaticAdaptationTransform(TransformSpec source, TransformSpec destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;

        // Adaptation matrix passed to ItemList.adapt on both the source and the destination side.
        float[] d50Whitepoint = (float[]) AdaptationMatrices.STANDARD.matrix;

        Illuminant sourceWhitepoint = source.whitePoint;
        float[] sourceAdaptationMatrix = source.toXyz;
        Illuminant destinationWhitepoint = destination.whitePoint;
        float[] destinationAdaptationMatrix = destination.fromXyz;

        float[] matrix;

        // When the white points match, the matrix is just destination fromXyz times source toXyz,
        // with no adaptation step.
        if (ItemList.sameWhitePoint(sourceWhitepoint, destinationWhitepoint)) {
            // Same white point: no chromatic adaptation needed
            matrix = ItemList.multiply(destinationAdaptationMatrix, sourceAdaptationMatrix);
        } else {
            float[] sourceXyz = sourceWhitepoint.toXyz();
            float[] destinationXyz = destinationWhitepoint.toXyz();
            Illuminant referenceWhite = NumberUtils.REFERENCE_WHITE;

            // Each side is adapted to the reference white unless it already uses it
            float[] sa = !ItemList.sameWhitePoint(sourceWhitepoint, referenceWhite)
                    ? ItemList.multiply(ItemList.adapt(d50Whitepoint, sourceXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceAdaptationMatrix)
                    : sourceAdaptationMatrix;
            // The destination side runs the other way: when its white point differs from the
            // reference, its adapted toXyz product is inverted, otherwise fromXyz is used as is.
            // The result is multiplied after sa, so source adaptation happens first.
            matrix = ItemList.multiply(!ItemList.sameWhitePoint(destinationWhitepoint, referenceWhite)
                    ? ItemList.inverse(ItemList.multiply(ItemList.adapt(d50Whitepoint, destinationXyz, new float[]{0.964212f, 1.0f, 0.825188f}), destination.toXyz))
                    : destinationAdaptationMatrix, sa);
        }
        transformMatrix = matrix;
    }

    @Override
    public long convert(long v) {
        float r = PackedColors.red(v);
        float g = PackedColors.green(v);
        float b = PackedColors.blue(v);

        // Alpha is read once and passed to pack unchanged; only red, green and blue go through the
        // transfer functions.
        float a = PackedColors.alpha(v);
        double r2 = source.toLinear.apply(r);
        double g2 = source.toLinear.apply(g);
        double b2 = source.toLinear.apply(b);


        // linearize in the source space, apply the combined matrix, re-encode in the destination space

        float d0 = (float) r2;
        float d1 = (float) g2;
        float d2 = (float) b2;
        // The matrix is read column-major: indices 0, 3 and 6 form the first row, so each output
        // channel sums one row against the linear inputs.
        float r1 = transformMatrix[0] * d0 + transformMatrix[3] * d1 + transformMatrix[6] * d2;
        float g1 = transformMatrix[1] * d0 + transformMatrix[4] * d1 + transformMatrix[7] * d2;
        float b1 = transformMatrix[2] * d0 + transformMatrix[5] * d1 + transformMatrix[8] * d2;

        r = (float) destination.fromLinear.apply(r1);
        g = (float) destination.fromLinear.apply(g1);
        b = (float) destination.fromLinear.apply(b1);

        // The result is packed in the destination space, so the returned long carries the
        // destination's colour space along with its channels.
        return AttrResolver.pack(r, g, b, a, destination);
    }
}
