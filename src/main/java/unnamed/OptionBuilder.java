/*
 * Builds two small two-int messages: FirstOption when kind is 0 and JvmMemberSignature otherwise.
 * bits records which of firstInt and secondInt were set. Merges copy only set fields and append
 * unknown fields, and the build methods turn bits into the message's bitField. mergeFrom parses a
 * whole message from the input and merges it, keeping partial data on failure.
 */
package unnamed;

public final class OptionBuilder extends AbstractBuilder implements OptionsOrBuilder {
    public final byte kind;
    /**
     * Bit 1 marks firstInt as set and bit 2 marks secondInt.
     */
    public int bits;
    public int firstInt;
    public int secondInt;

    public OptionBuilder(byte kind) {
        this.kind = kind;
    }

    public final FirstOption buildFirst() {
        FirstOption result = new FirstOption(this);
        int bits = this.bits;
        int from = 1;
        // Both ints are always copied, but only set flags reach bitField: bits equal to 2 gives
        // from 0, then 2.
        if ((bits & 1) != 1) from = 0;
        result.first = this.firstInt;
        if ((bits & 2) == 2) from |= 2;
        result.second = this.secondInt;
        result.bitField = from;
        return result;
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        if (this.kind != 0) {
            JvmMemberSignature parsed;
            JvmMemberSignature partial = null;
            try {
                try {
                    // Throws NullPointerException if the parser is absent, before any input is
                    // read.
                    JvmMemberSignature.PARSER.getClass();
                    parsed = new JvmMemberSignature(input);
                } catch (ParseException2 e) {
                    // Saves the partial message carried by the exception so the outer handler can
                    // merge it.
                    partial = (JvmMemberSignature) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // Keep whatever was read before the failure
                if (partial != null) mergeSecond(partial);
                // The original exception still propagates after the merge.
                throw e;
            }
            mergeSecond(parsed);
        } else {
            FirstOption parsed;
            FirstOption partial = null;
            try {
                try {
                    FirstOption.PARSER.getClass();
                    parsed = new FirstOption(input);
                } catch (ParseException2 e) {
                    partial = (FirstOption) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // Keep whatever was read before the failure
                if (partial != null) mergeFirst(partial);
                throw e;
            }
            mergeFirst(parsed);
        }
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromMessage(MessageLite message) {
        if (this.kind != 0) {
            mergeSecond((JvmMemberSignature) message);
        } else {
            mergeFirst((FirstOption) message);
        }
        return this;
    }

    public final JvmMemberSignature buildSecond() {
        JvmMemberSignature result = new JvmMemberSignature(this);
        int bits = this.bits;
        int from = 1;
        if ((bits & 1) != 1) from = 0;
        result.first = this.firstInt;
        if ((bits & 2) == 2) from |= 2;
        result.second = this.secondInt;
        result.bitField = from;
        return result;
    }

    public final void mergeFirst(FirstOption other) {
        // The default instance carries nothing to merge and is skipped.
        if (other == FirstOption.DEFAULT_INSTANCE) return;
        int otherBits = other.bitField;
        // Only fields set in the source overwrite this builder, so unset fields keep their current
        // values.
        if ((otherBits & 1) == 1) {
            int newFirst = other.first;
            this.bits |= 1;
            this.firstInt = newFirst;
        }
        if ((otherBits & 2) == 2) {
            int newSecond = other.second;
            this.bits |= 2;
            this.secondInt = newSecond;
        }
        // Unknown fields accumulate, with this builder's first and then the source's.
        ByteString merged = this.unknownFields.concat(other.unknownFields);
        this.unknownFields = merged;
    }

    public final void mergeSecond(JvmMemberSignature other) {
        if (other == JvmMemberSignature.DEFAULT_INSTANCE) return;
        int otherBits = other.bitField;
        if ((otherBits & 1) == 1) {
            int newFirst = other.first;
            this.bits |= 1;
            this.firstInt = newFirst;
        }
        if ((otherBits & 2) == 2) {
            int newSecond = other.second;
            this.bits |= 2;
            this.secondInt = newSecond;
        }
        ByteString merged = this.unknownFields.concat(other.unknownFields);
        this.unknownFields = merged;
    }

    @Override
    public final Message2 buildChecked() {
        if (this.kind == 0) {
            FirstOption result = buildFirst();
            // An uninitialized result raises DefaultErrorMessage instead of being returned.
            if (!result.isInitialized()) {
                throw new DefaultErrorMessage();
            }
            return result;
        }
        JvmMemberSignature result = buildSecond();
        if (!result.isInitialized()) {
            throw new DefaultErrorMessage();
        }
        return result;
    }

    @Override
    public final Object clone() {
        if (this.kind != 0) {
            // The copy keeps the same kind and receives this builder's state through a build and
            // merge, so only set fields carry over.
            OptionBuilder copy = new OptionBuilder((byte) 1);
            copy.mergeSecond(buildSecond());
            return copy;
        }
        OptionBuilder copy = new OptionBuilder((byte) 0);
        copy.mergeFirst(buildFirst());
        return copy;
    }
}
