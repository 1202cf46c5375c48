package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TextBlockNode extends BaseLineParser {
    public final byte kind;
    public final Node node;
    public final Serializable content;

    public TextBlockNode() {
        kind = 1;
        node = new TextNode();
        content = new ArrayList<>();
    }

    @Override
    public final void appendLine(CharSequence sequence) {
        switch (kind) {
            case 1: {
                ((ArrayList) content).add(sequence);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void trimBlankLines() {
        switch (kind) {
            case 1: {
                ArrayList lines = (ArrayList) content;
                int last = lines.size() - 1;
                int index;

                // Skip trailing lines made only of whitespace
                while (true) {
                    index = 0;
                    if (last < 0) {
                        break;
                    }

                    CharSequence line = (CharSequence) lines.get(last);
                    int length = line.length();
                    int firstNonBlank = 0;

                    scan:
                    while (true) {
                        if (firstNonBlank >= length) {
                            firstNonBlank = -1;
                            break;
                        }

                        char ch = line.charAt(firstNonBlank);
                        if (ch != ' ') {
                            switch (ch) {
                                case '\t':
                                case '\n':
                                case '\u000b':
                                case '\f':
                                case '\r':
                                    break;
                                default:
                                    break scan;
                            }
                        }

                        firstNonBlank++;
                    }

                    if (firstNonBlank != -1) {
                        break;
                    }

                    last--;
                }

                StringBuilder builder = new StringBuilder();

                for (; index < last + 1; index++) {
                    builder.append((CharSequence) lines.get(index));
                    builder.append('\n');
                }

                String text = builder.toString();
                ((TextNode) node).literal = text;
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final Node getNode() {
        switch (kind) {
            case 0: {
                return (VisitableNode) node;
            }
            default: {
                return (TextNode) node;
            }
        }
    }

    @Override
    public final void writeTo(TreeWriter writer) {
        switch (kind) {
            case 0: {
                writer.write((String) content, (VisitableNode) node);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final ScanResult measureSpacing(ScanState state) {
        ScanResult result = null;

        switch (kind) {
            case 0: {
                break;
            }
            default: {
                if (state.indent >= 4) {
                    int column = state.column + 4;
                    result = new ScanResult(-1, column, false);
                    break;
                }

                if (state.blank) {
                    result = ScanResult.of(state.nextNonSpace);
                }

                break;
            }
        }

        return result;
    }

    public TextBlockNode(int level, String content) {
        kind = 0;
        node = new VisitableNode();
        ((VisitableNode) node).level = level;
        this.content = content;
    }
}
