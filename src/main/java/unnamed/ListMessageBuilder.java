/*
 * Accumulates two lists and produces a ClassDataParser message from them. The bitField records
 * ownership: bit 1 set means firstList is a mutable ArrayList the builder created itself, and bit
 * 2 means the same for secondList. mergeMessage shares an incoming list when its own list is empty
 * and copies its own list before the first append, so a list that came from a message is never
 * changed. buildPartial freezes both lists and clears their bits, so the builder and the built
 * message share the lists safely. build adds an isInitialized check, and mergeFrom parses a
 * message from a stream and then merges it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends AbstractBuilder implements OptionsOrBuilder {
    public int bitField;
    public List secondList;
    public List firstList;

    public final ClassDataParser buildPartial() {
        ClassDataParser message = new ClassDataParser(this);
        int bitField = this.bitField;
        if ((bitField & 1) == 1) {
            // Once the list is wrapped as unmodifiable and its bit is cleared, a later merge into
            // this builder copies the list again instead of changing the one the built message now
            // holds.
            this.firstList = Collections.unmodifiableList(this.firstList);
            bitField = this.bitField & (~1);
            this.bitField = bitField;
        }
        message.firstList = this.firstList;
        if ((bitField & 2) == 2) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.bitField &= (~2);
        }
        message.secondList = this.secondList;
        return message;
    }

    @Override
    public final MessageValue build() {
        ClassDataParser message = buildPartial();
        if (!message.isInitialized()) {
            throw new DefaultErrorMessage();
        }
        return message;
    }

    @Override
    public final Object clone() {
        ListMessageBuilder copy = new ListMessageBuilder();
        copy.secondList = Collections.emptyList();
        copy.firstList = Collections.emptyList();
        // buildPartial also freezes this builder's own lists. Because the copy starts with empty
        // lists, mergeMessage makes it share those unmodifiable lists with both bits clear, and
        // the copy only makes its own ArrayList on its first non-empty merge.
        copy.mergeMessage(buildPartial());
        return copy;
    }

    public final void mergeMessage(ClassDataParser message) {
        // The default instance is skipped by identity, which avoids concatenating its unknown
        // fields.
        if (message == ClassDataParser.DEFAULT_INSTANCE) return;
        if (!message.firstList.isEmpty()) {
            if (firstList.isEmpty()) {
                // The message's list is shared without copying. Clearing bit 1 marks it as not
                // owned, so the next append copies it first.
                firstList = message.firstList;
                bitField = (bitField & ~1);
            } else {
                if ((bitField & 1) != 1) {
                    // Copy-on-write: a list that is shared or frozen is copied into a new
                    // ArrayList once, and bit 1 then marks the copy as safe to append to.
                    firstList = new ArrayList(firstList);
                    bitField |= 1;
                }
                firstList.addAll(message.firstList);
            }
        }
        if (!message.secondList.isEmpty()) {
            if (secondList.isEmpty()) {
                secondList = message.secondList;
                bitField = (bitField & ~2);
            } else {
                if ((bitField & 2) != 2) {
                    secondList = new ArrayList(secondList);
                    bitField |= 2;
                }
                secondList.addAll(message.secondList);
            }
        }
        // Unknown fields from every merged message pile up in merge order.
        unknownFields = unknownFields.concat(message.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedInput input, vk1 registry) throws ParseException2 {
        // On a parse failure the partly read message is still merged before rethrowing.
        ClassDataParser unfinished = null;
        try {
            // The getClass call throws NullPointerException if PARSER is null; parsing itself goes
            // through the ClassDataParser constructor.
            ClassDataParser.PARSER.getClass();
            ClassDataParser parsed = new ClassDataParser(input, registry);
            this.mergeMessage(parsed);
            return this;
        } catch (ParseException2 e) {
            unfinished = (ClassDataParser) e.unfinishedMessage;
            throw e;
        } finally {
            if (unfinished != null) {
                this.mergeMessage(unfinished);
            }
        }
    }

    @Override
    public final AbstractBuilder mergeFrom(vx1 message) {
        this.mergeMessage((ClassDataParser) message);
        return this;
    }
}
