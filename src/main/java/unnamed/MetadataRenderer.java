/*
 * Feeds timed metadata samples from the renderer's source to a player. render reads samples near
 * the playback position, decodes them with a decoder built for the current format, flattens
 * entries that wrap other supported formats, and holds at most one pending result. When the
 * playback position reaches that result's presentation time, it goes to renderMetadata, either
 * directly or through a Handler message on the given looper. Sample times are rebased by
 * subsampleOffsetUs, which onStreamChanged sets, so onStreamChanged must run before render;
 * onReset returns the offset to unset.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/** A renderer for metadata. */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    /**
     * Receives results; renderMetadata reads its player's metadata state and listeners.
     */
    public final SurfaceCallbackAdapter output;
    /**
     * Null when no looper was given, and then render delivers results on its own thread.
     */
    public final Handler handler;
    public final MetadataDecoderFactory decoderFactory;
    /**
     * Shared by render for samples and by decodeMetadata for wrapped bytes, so each use clears it
     * before filling it.
     */
    public final CountedNode inputBuffer;

    /**
     * Replaced on each stream change and cleared by onReset; render uses it without a null check,
     * so a stream must be set first.
     */
    public MetadataDecoder decoder;
    /**
     * Set once the end-of-stream sample has been read; cleared by a position reset.
     */
    public boolean inputStreamEnded;
    /**
     * Set once input has ended and no result is held; isEnded reports it.
     */
    public boolean outputStreamEnded;

    /**
     * At most one decoded result waiting for its presentation time; while it is set, render reads
     * no more input.
     */
    public Metadata pendingMetadata;
    /**
     * Subtracted from sample times to get presentation times; the sentinel means no stream is set.
     */
    public long subsampleOffsetUs;
    /**
     * Taken from the last format read and attached to each sample before decoding.
     */
    public long formatOffsetUs;

    public MetadataRenderer(SurfaceCallbackAdapter connectComponents, Looper looper) {
        super(5);
        this.output = connectComponents;
        handler =
                looper == null ? null : new Handler(looper, /* callback= */ this);
        this.decoderFactory = MetadataDecoderFactory.DEFAULT;
        inputBuffer = new CountedNode(1);
        // -9223372036854775807L marks an unset time.
        subsampleOffsetUs = -9223372036854775807L;
    }

    /**
     * Converts a stream time to a presentation time and asserts that both values are set: with
     * timeUs 5000000 and an offset of 1000000 it returns 4000000.
     */
    public final long getPresentationTimeUs(long timeUs) {
        Assertions.checkState(timeUs != -9223372036854775807L);
        Assertions.checkState(subsampleOffsetUs != -9223372036854775807L);
        return timeUs - subsampleOffsetUs;
    }

    /**
     * Merges each entry into a copy of the player's static and dynamic metadata and recomputes the
     * player's media metadata. It queues event 14 only when that metadata changed, always queues
     * event 28 with the raw metadata, and then flushes both together.
     */
    public final void renderMetadata(Metadata metadata) {
        SurfaceCallbackAdapter output = this.output;
        PlayerImpl player = output.player;
        MediaMetadata staticAndDynamicMediaMetadata = player.staticAndDynamicMediaMetadata;
        ListenerSet listeners = player.listeners;
        MediaMetadataBuilder builder = staticAndDynamicMediaMetadata.buildUpon();
        for (int i = 0; i < metadata.entries.length; i++) {
            metadata.entries[i].populateMediaMetadata(builder);
        }
        player.staticAndDynamicMediaMetadata = new MediaMetadata(builder);
        MediaMetadata newMediaMetadata = player.buildUpdatedMediaMetadata();
        if (!newMediaMetadata.equals(player.mediaMetadata)) {
            player.mediaMetadata = newMediaMetadata;
            listeners.queueEvent(14, new ListenerEvent(output, (byte) 22));
        }
        listeners.queueEvent(28, new ListenerEvent(metadata, (byte) 23));
        listeners.flushEvents();
    }

    // Handler.Callback implementation.
    @Override
    public final boolean handleMessage(Message msg) {
        // Message 1 carries decoded metadata for the output.
        if (msg.what == 1) {
            renderMetadata((Metadata) msg.obj);
            return true;
        } else {
            // Any other message code is reported and left unhandled by returning false.
            ErrorReporter.reportUnexpected();
            return false;
        }
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int supportsFormat(ConnectionInfo format) {
        // A supported format gets capability 4 when cryptoType is 0 and 2 otherwise; an
        // unsupported format gets 0.
        if (decoderFactory.supportsFormat(format)) {
            return createCapabilities(
                    format.cryptoType == 0 ? 4 : 2,
                    0,
                    0,
                    0);
        }
        return createCapabilities(0, 0, 0, 0);
    }

    @Override
    public final void onStreamChanged(
            ConnectionInfo[] formats,
            long startPositionUs,
            long offsetUs,
            DataKey mediaPeriodId) {
        // Only the first format is used to build the decoder.
        ConnectionInfo format = formats[0];
        decoder = decoderFactory.createDecoder(format);
        Metadata metadata = pendingMetadata;
        if (metadata != null) {
            // Rebases a held result from the old offset to the new one: with an old offset of
            // 1000, a time of 500 and a new offset of 1200, the time becomes 300. A new Metadata
            // is made only when the time changes.
            long presentationTimeUs = (subsampleOffsetUs + metadata.presentationTimeUs) - offsetUs;
            pendingMetadata =
                    metadata.presentationTimeUs != presentationTimeUs
                            ? new Metadata(presentationTimeUs, metadata.entries)
                            : metadata;
        }
        // Assigned after the rebase, because the rebase needs the old value.
        subsampleOffsetUs = offsetUs;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
        // A seek drops the held result and restarts end-of-stream tracking, but the decoder and
        // offset stay.
        pendingMetadata = null;
        inputStreamEnded = false;
        outputStreamEnded = false;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Loop flag that stays true only after a result was delivered, so several due results can
        // go out in one call.
        boolean renderedFirstFrameAfterReset = true;
        while (renderedFirstFrameAfterReset) {
            // Input is read only when nothing is held, so at most one decoded result waits at a
            // time.
            if (!inputStreamEnded && pendingMetadata == null) {
                inputBuffer.clear();
                Curve formatHolder = this.formatHolder;
                formatHolder.clear();
                // A first read with flags 5 decides whether the sample is read now.
                int peekResult = readSource(formatHolder, inputBuffer, /* readFlags= */ 5);
                // A -3 peek without the end-of-stream flag means nothing is available, so no read
                // is tried.
                if (peekResult != -3 || inputBuffer.hasFlag(4)) {
                    boolean readSample;
                    // With timeUs 3000000 and positionUs 2100000, the test 2100000 >= 2000000
                    // holds and the sample is read; at 1900000 it waits.
                    if (peekResult == -4 && !inputBuffer.hasFlag(4)) {
                        // Read the sample only once it is less than a second ahead.
                        readSample = positionUs >= inputBuffer.timeUs - 1000000L;
                    } else if (peekResult == -4 || peekResult == -3) {
                        // For end of stream, or a -3 peek with the end flag, the read waits until
                        // the position, relative to the stream offset, is within a second of a
                        // known stream end; an unknown end means no read.
                        long streamEndPositionUs = this.streamEndPositionUs;
                        long relativePositionUs = positionUs - streamOffsetUs;
                        readSample = streamEndPositionUs != -9223372036854775807L
                                && relativePositionUs >= streamEndPositionUs - 1000000L;
                    } else {
                        // Any other peek result, such as a format, is read at once.
                        readSample = true;
                    }
                    if (readSample) {
                        // The real read with flags 0 consumes what the peek saw.
                        int result = readSource(formatHolder, inputBuffer, /* readFlags= */ 0);
                        if (result == -4) {
                            if (inputBuffer.hasFlag(4)) {
                                inputStreamEnded = true;
                            } else if (inputBuffer.timeUs >= readingStartUs) {
                                // The offset from the last format goes with the sample, and flip
                                // prepares the data for the decoder.
                                inputBuffer.sampleOffsetUs = formatOffsetUs;
                                inputBuffer.flip();
                                Metadata metadata = decoder.decode(inputBuffer);
                                if (metadata != null) {
                                    ArrayList<MetadataEntry> entries = new ArrayList<>(metadata.entries.length);
                                    // Nested entries are expanded, and a result with no entries
                                    // left is dropped.
                                    decodeMetadata(metadata, entries);
                                    if (!entries.isEmpty()) {
                                        pendingMetadata =
                                                new Metadata(
                                                        getPresentationTimeUs(inputBuffer.timeUs), entries.toArray(new MetadataEntry[0]));
                                    }
                                }
                            }
                        } else if (result == -5) {
                            // A format read only updates formatOffsetUs; getClass throws if the
                            // holder has no format.
                            ConnectionInfo format = (ConnectionInfo) formatHolder.format;
                            format.getClass();
                            formatOffsetUs = format.sampleOffsetUs;
                        }
                    }
                }
            }

            // Reset so the loop ends unless a result is delivered below.
            renderedFirstFrameAfterReset = false;
            // A result is due once its time is at or before the presentation time of the current
            // position; this call asserts that the offset is set.
            if (pendingMetadata != null && pendingMetadata.presentationTimeUs <= getPresentationTimeUs(positionUs)) {
                Metadata metadata = pendingMetadata;
                if (handler != null) {
                    handler.obtainMessage(1, metadata).sendToTarget();
                } else {
                    renderMetadata(metadata);
                }
                // Cleared so the next pass may read another sample.
                pendingMetadata = null;
                renderedFirstFrameAfterReset = true;
            }
            // Output ends only after the end-of-stream sample was read and the held result was
            // delivered.
            if (inputStreamEnded && pendingMetadata == null) {
                outputStreamEnded = true;
            }
        }
    }

    @Override
    public final boolean isEnded() {
        return outputStreamEnded;
    }

    @Override
    public final void onReset() {
        // Drops the decoder and marks the offset unset, so onStreamChanged must run before the
        // next render.
        pendingMetadata = null;
        decoder = null;
        subsampleOffsetUs = -9223372036854775807L;
    }

    // Internal methods.
    public final void decodeMetadata(
            Metadata metadata, ArrayList<MetadataEntry> decodedMetadata) {
        // Flattens entries depth first and keeps their order. An entry wrapping a supported format
        // is replaced by the entries decoded from its bytes, recursively; any other entry is kept
        // as it is.
        for (int i = 0; i < metadata.entries.length; i++) {
            MetadataEntry wrappedMetadataEntry = metadata.entries[i];
            ConnectionInfo wrappedMetadataFormat = wrappedMetadataEntry.getWrappedMetadataFormat();
            if (wrappedMetadataFormat != null && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
                MetadataDecoder wrappedMetadataDecoder =
                        decoderFactory.createDecoder(wrappedMetadataFormat);
                byte[] wrappedMetadataBytes = wrappedMetadataEntry.getWrappedMetadataBytes();
                // Throws if a wrapping entry gives no bytes.
                wrappedMetadataBytes.getClass();
                // Reuses the sample buffer, grown to fit the wrapped bytes.
                inputBuffer.clear();
                inputBuffer.ensureCapacity(wrappedMetadataBytes.length);
                inputBuffer.data.put(wrappedMetadataBytes);
                inputBuffer.flip();
                Metadata innerMetadata = wrappedMetadataDecoder.decode(inputBuffer);
                // A null decode drops the wrapping entry without adding anything.
                if (innerMetadata != null) {
                    decodeMetadata(innerMetadata, decodedMetadata);
                }
            } else {
                decodedMetadata.add(metadata.entries[i]);
            }
        }
    }
}
