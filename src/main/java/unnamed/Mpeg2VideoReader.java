/*
 * Splits an MPEG-2 video byte stream into samples by scanning for start codes. The first chunks
 * fill a sequence-header buffer until it is complete. That buffer is then parsed for size, pixel
 * ratio and frame duration, which sets the output format. Each picture or header start code closes
 * the previous sample and commits it with a size worked out from running byte counts. Timestamps
 * come from onTimestamp or are advanced by the frame duration. When a user-data sink is given,
 * units that begin with a 178 start code are gathered, unescaped and handed to it with the current
 * time. createTracks must run before consume.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public final class Mpeg2VideoReader implements Source {

    /**
     * Indexed by the low nibble of header byte 7 minus one. For example, nibble 4 gives 29.97, and
     * a frame duration of 1000000 / 29.97 = 33366 us.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};

    public String formatId;

    public SampleOutput output;

    public final String mimeType;

    /**
     * Gathers bytes from a 179 start code to the end of the header, plus one 181 extension if
     * present. Its array starts at 128 bytes.
     */
    public final SequenceHeaderBuffer sequenceHeader;

    public final UserDataReader sink;

    public long currentTimeUs;

    public long totalBytes;

    public boolean headerParsed;

    public boolean previousWasPicture;

    /**
     * Absolute offset, measured the same way as totalBytes, of the start code that opened the
     * current sample.
     */
    public long lastPictureStart;

    public final boolean[] startCodeFlags;

    public final StartCodeBuffer userData;

    public boolean seenFirstFrame;

    public long frameDurationUs;

    public long pendingTimeUs;

    public boolean gopSeen;

    public final BinaryReader userDataScratch;

    public Mpeg2VideoReader(UserDataReader userDataReader, String mimeType) {
        boolean[] flags = new boolean[4];
        this.startCodeFlags = flags;

        SequenceHeaderBuffer headerBuffer = new SequenceHeaderBuffer();
        headerBuffer.data = new byte[128];
        this.sequenceHeader = headerBuffer;

        this.sink = userDataReader;
        this.mimeType = mimeType;
        // User data is only buffered when a sink exists. Otherwise both fields stay null, and
        // consume checks for that.
        if (userDataReader != null) {
            StartCodeBuffer startCodeBuffer = new StartCodeBuffer(178);
            this.userData = startCodeBuffer;
            this.userDataScratch = new BinaryReader();
        } else {
            this.userData = null;
            this.userDataScratch = null;
        }
        // -9223372036854775807L marks an unset timestamp
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(BinaryReader binaryReader) {
        // Throws NullPointerException if createTracks has not set the output yet.
        this.output.getClass();
        int position = binaryReader.position;
        int limit = binaryReader.limit;
        byte[] data = binaryReader.data;
        // The running total includes this whole chunk before scanning, so totalBytes - bytesToEnd
        // below is the absolute offset of a start code inside it.
        this.totalBytes += binaryReader.bytesLeft();

        int bytesLeft = binaryReader.bytesLeft();
        SampleOutput sampleOutput = this.output;
        sampleOutput.appendData(bytesLeft, binaryReader);

        while (true) {
            // Returns limit when no start code is found. The flags keep a partial prefix from the
            // previous chunk, so the offset can come before position, which makes
            // lengthToStartCode negative.
            int startCodeOffset = ExtensionLookup.findStartCode(data, position, limit, this.startCodeFlags);
            SequenceHeaderBuffer header = this.sequenceHeader;
            StartCodeBuffer userDataBuffer = this.userData;
            if (startCodeOffset == limit) {
                if (!this.headerParsed) {
                    header.append(data, position, limit);
                }
                if (userDataBuffer != null) {
                    userDataBuffer.append(data, position, limit);
                    return;
                }
                return;
            }
            byte[] currentData = binaryReader.data;
            int startCodeValue = currentData[startCodeOffset + 3] & 255;
            int lengthToStartCode = startCodeOffset - position;
            if (!this.headerParsed) {
                if (lengthToStartCode > 0) {
                    header.append(data, position, startCodeOffset);
                }
                // Prefix bytes already appended at the end of the last chunk are removed from the
                // header length.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (header.started) {
                    int headerLength = header.length - bytesAlreadyPassed;
                    header.length = headerLength;
                    // The header is finished at the next start code, unless that code is the first
                    // 181, which starts the extension instead.
                    if (header.extensionOffset != 0 || startCodeValue != 181) {
                        header.started = false;
                        String str = this.formatId;
                        Objects.requireNonNull(str);

                        byte[] headerBytes = Arrays.copyOf((byte[]) header.data, headerLength);
                        int sizeByte = headerBytes[5];
                        // Width and height are 12 bits each. For example, bytes 0x2D 0x01 0xE0
                        // give width (0x2D << 4) | 0 = 720 and height (0x1 << 8) | 0xE0 = 480.
                        int width = ((headerBytes[4] & 255) << 4) | ((sizeByte & 255) >> 4);
                        int height = ((sizeByte & 15) << 8) | (headerBytes[6] & 255);
                        int aspectRatioCode = (headerBytes[7] & 240) >> 4;
                        float pixelRatio = 1.0f;
                        // For 720x480, code 2 gives 1920 / 2160 = 0.889, code 3 gives 7680 / 6480
                        // = 1.185, and any other code keeps 1.0.
                        if (aspectRatioCode != 2) {
                            if (aspectRatioCode == 3) {
                                pixelRatio = (float) (height << 4) / (width * 9);
                            } else if (aspectRatioCode == 4) {
                                pixelRatio = (float) (height * 121) / (width * 100);
                            }
                        } else {
                            pixelRatio = (float) (height << 2) / (width * 3);
                        }

                        TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
                        formatBuilder.id = str;
                        formatBuilder.containerType = Base64Util.normalize(this.mimeType);
                        formatBuilder.sampleType = Base64Util.normalize("video/mpeg2");
                        formatBuilder.width = width;
                        formatBuilder.height = height;
                        formatBuilder.pixelRatio = pixelRatio;
                        formatBuilder.initData = Collections.singletonList(headerBytes);
                        ConnectionInfo format = new ConnectionInfo(formatBuilder);

                        long frameDuration = 0;
                        int frameRateIndex = (headerBytes[7] & 15) - 1;
                        if (frameRateIndex >= 0) {
                            double[] frameRates = FRAME_RATES;
                            if (frameRateIndex < frameRates.length) {
                                double frameRate = frameRates[frameRateIndex];
                                int extensionByte = headerBytes[header.extensionOffset + 9];
                                int numerator = (extensionByte & 96) >> 5;
                                int denominator = extensionByte & 31;
                                // Two bit fields from the extension scale the rate. Numerator 1
                                // with denominator 0 gives (1 + 1) / (0 + 1), which doubles the
                                // table rate. Equal fields leave the rate unchanged.
                                if (numerator != denominator) {
                                    frameRate = (numerator + 1.0d) / (denominator + 1) * frameRate;
                                }
                                frameDuration = (long) (1000000.0d / frameRate);
                            }
                        }
                        Pair pairCreate = Pair.create(format, Long.valueOf(frameDuration));
                        this.output.setFormat((ConnectionInfo) pairCreate.first);
                        this.frameDurationUs = ((Long) pairCreate.second).longValue();
                        this.headerParsed = true;
                    } else {
                        // Records where the extension begins in the buffer, so the frame-rate byte
                        // can be read at extensionOffset + 9.
                        header.extensionOffset = headerLength;
                        header.append(SequenceHeaderBuffer.START_CODE_PREFIX, 0, 3);
                    }
                } else {
                    if (startCodeValue == 179) {
                        header.started = true;
                    }
                    // The three prefix bytes are appended here because position moves past them.
                    // The start code value byte arrives with the next append.
                    header.append(SequenceHeaderBuffer.START_CODE_PREFIX, 0, 3);
                }
            }
            if (userDataBuffer != null) {
                int bytesAlreadyPassed;
                if (lengthToStartCode > 0) {
                    userDataBuffer.append(data, position, startCodeOffset);
                    bytesAlreadyPassed = 0;
                } else {
                    bytesAlreadyPassed = -lengthToStartCode;
                }
                // Here bytesAlreadyPassed holds any prefix bytes that straddled the chunk
                // boundary, and finish returns true once a unit is complete.
                if (userDataBuffer.finish(bytesAlreadyPassed)) {
                    byte[] unitData = userDataBuffer.data;
                    int unescapedLength = ExtensionLookup.unescape(userDataBuffer.length, unitData);
                    String info = MediaUtil.INFO;
                    byte[] unescapedData = userDataBuffer.data;
                    BinaryReader scratch = this.userDataScratch;
                    scratch.reset(unescapedLength, unescapedData);
                    this.sink.consume(this.currentTimeUs, scratch);
                }
                // A new unit starts only for a 178 start code whose third prefix byte is 1.
                if (startCodeValue == 178 && binaryReader.data[startCodeOffset + 2] == 1) {
                    userDataBuffer.start(startCodeValue);
                }
            }
            // A picture (0) or header (179) start code ends the current sample.
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesToEnd = limit - startCodeOffset;
                if (this.previousWasPicture && this.headerParsed) {
                    long sampleTimeUs = this.currentTimeUs;
                    if (sampleTimeUs != -9223372036854775807L) {
                        // The committed size excludes the bytes after this start code. For
                        // example, with totalBytes 5000, lastPictureStart 1000 and bytesToEnd 300,
                        // the size is 3700, and the last 300 bytes belong to the next sample.
                        this.output.commitSample(sampleTimeUs, this.gopSeen ? 1 : 0, (int) (this.totalBytes - this.lastPictureStart) - bytesToEnd, bytesToEnd, null);
                    }
                }
                // A new sample only begins after a picture, or at the very first frame, so header
                // and GOP units that follow a picture join that picture's successor.
                if (!this.seenFirstFrame || this.previousWasPicture) {
                    this.lastPictureStart = this.totalBytes - bytesToEnd;
                    long nextTimeUs = this.pendingTimeUs;
                    if (nextTimeUs == -9223372036854775807L) {
                        long previousTimeUs = this.currentTimeUs;
                        // With no pending timestamp, time advances one frame: 1000000 + 33366 =
                        // 1033366. If there is no time yet, it stays unset.
                        nextTimeUs = previousTimeUs != -9223372036854775807L ? previousTimeUs + this.frameDurationUs : -9223372036854775807L;
                    }
                    this.currentTimeUs = nextTimeUs;
                    this.gopSeen = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.seenFirstFrame = true;
                }
                this.previousWasPicture = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                this.gopSeen = true;
            }
            // Resumes just past the three-byte prefix, so the value byte is scanned again as data.
            position = startCodeOffset + 3;
        }
    }

    /**
     * Clears the scan flags, buffers, byte count and timestamps, so the next chunk is treated as a
     * new stream start.
     */
    @Override
    public final void reset() {
        ExtensionLookup.clearPrefixFlags(this.startCodeFlags);
        SequenceHeaderBuffer header = this.sequenceHeader;
        header.started = false;
        header.length = 0;
        header.extensionOffset = 0;
        StartCodeBuffer userDataBuffer = this.userData;
        if (userDataBuffer != null) {
            userDataBuffer.reset();
        }
        this.totalBytes = 0L;
        this.seenFirstFrame = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    /**
     * Commits whatever has built up since the last start code as the final sample, with no
     * trailing bytes.
     */
    @Override
    public final void finishSample() {
        this.output.getClass();
        long sampleTimeUs = this.currentTimeUs;
        if (sampleTimeUs != -9223372036854775807L) {
            this.output.commitSample(sampleTimeUs, this.gopSeen ? 1 : 0, (int) (this.totalBytes - this.lastPictureStart), 0, null);
        }
    }

    /**
     * The flags are ignored, and the time only takes effect when the next sample starts.
     */
    @Override
    public final void onTimestamp(int flags, long timeUs) {
        this.pendingTimeUs = timeUs;
    }

    /**
     * The output is registered with track type 2, and the user-data sink gets its own tracks from
     * the same provider.
     */
    @Override
    public final void createTracks(TrackProvider trackProvider, TrackIdSource trackIdSource) {
        trackIdSource.generateNewId();
        trackIdSource.checkInitialized();
        this.formatId = trackIdSource.formatId;
        trackIdSource.checkInitialized();
        this.output = trackProvider.track(trackIdSource.trackId, 2);
        UserDataReader userDataReader = this.sink;
        if (userDataReader != null) {
            userDataReader.createTracks(trackProvider, trackIdSource);
        }
    }
}
