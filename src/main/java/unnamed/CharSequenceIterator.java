package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final int endIndex;
    public int index;
    public final CharSequence text;

    public CharSequenceIterator(CharSequence charSequence, int n) {
        this.text = charSequence;
        this.endIndex = n;
        this.index = 0;
    }

    @Override
    public final char current() {
        int n = this.index;
        if (n == this.endIndex) {
            return '\uffff';
        }
        return this.text.charAt(n);
    }

    @Override
    public final char first() {
        this.index = 0;
        return this.current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int n = this.endIndex;
        if (n == 0) {
            this.index = n;
            return '\uffff';
        }
        this.index = --n;
        return this.text.charAt(n);
    }

    @Override
    public final char next() {
        this.index = ++this.index;
        int n = this.endIndex;
        if (n <= this.index) {
            this.index = n;
            return '\uffff';
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char previous() {
        int n = this.index;
        if (n <= 0) {
            return '\uffff';
        }
        this.index = --n;
        return this.text.charAt(n);
    }

    @Override
    public final char setIndex(int n) {
        if (n <= this.endIndex && n >= 0) {
            this.index = n;
            return this.current();
        }
        ErrorReporter.fail("invalid position");
        return '\u0000';
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
