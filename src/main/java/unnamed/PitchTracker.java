/*
 * Float-sample audio processor that stores interleaved channel data in input, output and envelope
 * arrays, which grow on demand. It copies bytes into the input array at the current input frame
 * count and writes output frames back out. It estimates a pitch period by average magnitude
 * difference: for each candidate lag it sums absolute sample differences and keeps the lag with
 * the lowest difference per lag. Per-lag differences it stores, along with the one kept by
 * saveEnergy, decide isVoiced; flush zeroes all three.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class PitchTracker implements AudioProcessor {
    public final PitchConfig config;
    /**
     * One average per averaging window, filled by computeAverages and searched by
     * findLagInAverages.
     */
    public final float[] averages;
    public float[] inputBuffer;

    public float[] outputBuffer;
    public float[] envelope;

    public double lowEnergy;
    public double highEnergy;
    public double maxEnergy;

    public PitchTracker(PitchConfig config) {
        this.config = config;

        averages = new float[config.bufferFrames];
        inputBuffer = new float[config.bufferFrames * config.channelCount];
        outputBuffer = new float[config.bufferFrames * config.channelCount];
        envelope = new float[config.bufferFrames * config.channelCount];
    }

    @Override
    public final void readInput(int bytesRead, ByteBuffer buffer) {
        FloatBuffer b = buffer.asFloatBuffer();
        // Four bytes per float, so 32 bytes read gives 8 floats.
        int countPerChannel = bytesRead / 4;

        float[] input = inputBuffer;
        // The floats are appended after the frames already buffered; the byte buffer's position is
        // then advanced by hand, because the float view keeps a position of its own.
        b.get(input, config.inputFrameCount * config.channelCount, countPerChannel);
        ((Buffer) buffer).position(buffer.position() + bytesRead);
    }

    @Override
    public final void writeOutput(int countPerChannel, ByteBuffer buffer) {
        FloatBuffer b = buffer.asFloatBuffer();
        float[] output = outputBuffer;

        // Writes frames times channels floats from the start of the output array, then advances
        // the byte position by 4 bytes per float, so 10 stereo frames move it 80 bytes.
        b.put(output, 0, countPerChannel * config.channelCount);
        ((Buffer) buffer).position(buffer.position() + countPerChannel * 4 * config.channelCount);
    }

    @Override
    public final void interpolateEnvelope(int index, long totalSamples, long currentSamples) {
        for (int i = 0; i < config.channelCount; i++) {
            float from = envelope[index * config.channelCount + i];
            float to = envelope[(index + 1) * config.channelCount + i];
            // span always works out to currentSamples, and ratio sets the weight of the earlier
            // envelope frame: with span 4, ratio 1, from 0 and to 8 the result is (3*8 + 1*0)/4 =
            // 6.
            long rightPosition = (config.oldRatePosition + 1) * currentSamples;
            long ratio = rightPosition - config.newRatePosition * totalSamples;
            long span = rightPosition - config.oldRatePosition * currentSamples;
            outputBuffer[config.outputFrameCount * config.channelCount + i] = ((span - ratio) * to + ratio * from) / span;
        }
    }

    @Override
    public final void clearInput(int startFrame, int count) {
        for (int c = 0; c < count * config.channelCount; c++) {
            // startFrame is used directly as an array index, and count*channelCount consecutive
            // samples are zeroed from there.
            inputBuffer[startFrame + c] = 0.0f;
        }
    }

    @Override
    public final void computeAverages(int numFrames, int averagingWindowSize) {
        int count = config.bufferFrames / averagingWindowSize;
        // Each average covers window times channel count interleaved samples; a window of 2 in
        // stereo averages 4 samples, starting after numFrames frames.
        int sampleCount = averagingWindowSize * config.channelCount;
        int numSamples = numFrames * config.channelCount;

        for (int i = 0; i < count; i++) {
            double sum = 0.0;
            for (int j = 0; j < sampleCount; j++) {
                sum += inputBuffer[i * sampleCount + numSamples + j];
            }
            averages[i] = (float) (sum / sampleCount);
        }
    }

    @Override
    public final int findBestLag(int numFrames, int minPeriod, int maxPeriod) {
        return autocorrelate(inputBuffer, numFrames, minPeriod, maxPeriod);
    }

    @Override public final void saveEnergy() { this.maxEnergy = this.lowEnergy; }

    @Override
    public final void flush() {
        highEnergy = lowEnergy = maxEnergy = 0.0;
    }

    @Override
    public final int getBytesPerSample() {
        return 4; // sizeof(float)
    }

    @Override
    public final Object getInputBuffer() {
        return inputBuffer;
    }

    @Override
    public final Object getOutputBuffer() {
        return outputBuffer;
    }

    @Override
    public final boolean isVoiced() {
        // Voiced only when both energies are known and a previous period exists, the highest
        // difference is at most 3 times the lowest, and 2 times the lowest exceeds 3 times the
        // saved one; low 1, high 2 and saved 0.5 pass.
        if (lowEnergy != 0
                && (config.previousPeriod != 0)
                && !(highEnergy > lowEnergy * 3.0)
                && !(lowEnergy * 2.0 <= maxEnergy * 3.0)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getEnvelope() {
        return envelope;
    }

    @Override
    public final void ensureEnvelopeCapacity(int numFrames) {
        envelope = growArray(config.envelopeFrameCount, numFrames, envelope);
    }

    @Override
    public final void ensureOutputCapacity(int numFrames) {
        outputBuffer = growArray(config.outputFrameCount, numFrames, outputBuffer);
    }

    @Override
    public final void ensureInputCapacity(int numFrames) {
        inputBuffer = growArray(config.inputFrameCount, numFrames, inputBuffer);
    }

    @Override
    public final void crossfade(int period, int channel, int outputFrame, int frame1, int frame2) {
        float[] output = outputBuffer;
        float[] input = inputBuffer;

        for (int i = 0; i < channel; i++) {
            // The parameter named channel serves as the interleave stride as well as the channel
            // loop bound.
            int outIdx = outputFrame * channel + i;
            int in1Idx = frame1 * channel + i;
            int in2Idx = frame2 * channel + i;

            for (int j = 0; j < period; j++) {
                // A linear fade from frame1 into frame2 over period frames: with period 4, j = 1
                // gives 0.75 of the first input plus 0.25 of the second.
                output[outIdx] = (float) (j * input[in2Idx] + input[in1Idx] * (period - j)) / period;
                outIdx += channel;
                in1Idx += channel;
                in2Idx += channel;
            }
        }
    }

    @Override
    public final int findLagInAverages(int minLag, int maxLag) {
        return autocorrelate(averages, 0, minLag, maxLag);
    }

    public final int autocorrelate(float[] buffer, int offset, int minLag, int maxLag) {
        // Each lag compares the first lag samples after base with the samples lag positions later.
        int base = offset * config.channelCount;
        int highEnergyFrame = 255;
        int lowEnergyFrame = 0;
        double highDiff = 0.0;
        double bestLowDiffPerPeriod = 1.0;

        for (int lag = minLag; lag <= maxLag; lag++) {
            double diff = 0.0;
            for (int i = 0; i < lag; i++) {
                diff += Math.abs(buffer[base + i] - buffer[base + i + lag]);
            }

            // The comparison keeps the lowest difference per lag without dividing; the first lag
            // always wins it, because lowEnergyFrame starts at 0.
            if (lowEnergyFrame * diff < lag * bestLowDiffPerPeriod) {
                bestLowDiffPerPeriod = diff;
                lowEnergyFrame = lag;
            }

            // The highest difference per lag is kept the same way. With lag 2 giving a difference
            // of 4 and lag 3 giving 3, the result is lag 3, with lowEnergy 1 and highEnergy 2.
            if (highEnergyFrame * diff > lag * highDiff) {
                highEnergyFrame = lag;
                highDiff = diff;
            }
        }

        // An empty lag range returns 0 and makes lowEnergy 1.0/0, which is infinity in double
        // arithmetic.
        lowEnergy = bestLowDiffPerPeriod / lowEnergyFrame;
        highEnergy = highDiff / highEnergyFrame;
        return lowEnergyFrame;
    }

    public final float[] growArray(int numElements, int appendElements, float[] array) {
        int length = array.length / config.channelCount;
        // Capacity is measured in frames; the array is kept as it is when the current frames plus
        // the frames to append still fit.
        if (numElements + appendElements <= length) {
            return array;
        }
        // Grows to 1.5 times the old frame capacity plus the appended frames: 100 frames needing
        // room for 90 plus 20 becomes 170 frames, with existing samples kept by copyOf.
        int newLength = (3 * length / 2 + appendElements) * config.channelCount;
        return Arrays.copyOf(array, newLength);
    }
}
