/*
 * Recognizes lines whose first non-space character is '>' and whose indent is under four columns,
 * and treats them as a container block that accepts any child block. The factory's tryStart opens
 * a new ArrowRule on such a line, and tryContinue keeps an open one going on later lines. Both
 * return null when the marker is absent, and both compute the same column: just past the marker
 * and one optional space or tab.
 */
package app.network;

public final class ArrowRule extends BlockRuleBase {
    private final ArrowBlock helper = new ArrowBlock();

    @Override
    public final BlockContinuation tryContinue(ParserState state) {
        int start = state.getNextNonSpaceIndex();
        if (!isArrowAt(state, start)) {
            return null;
        }
        int newIndex = start;
        int newIndex2 = state.getColumn() + state.getIndent();
        CharSequence sequence = state.getLine();
        int newIndex3 = newIndex + 1;
        // The column skips the '>' and, if the next character is a space or tab, that one as well:
        // for "> a" at column 0 with indent 0 it is 2, and for ">a" it is 1.
        return new BlockContinuationImpl(-1, ParsingUtils.isSpaceOrTab(sequence, newIndex3) ? newIndex2 + 2 : newIndex2 + 1, false);
    }

    // True when the line has a '>' at the given index and is indented by fewer than four columns.
    static boolean isArrowAt(ParserState state, int index) {
        CharSequence sequence = state.getLine();
        return state.getIndent() < 4 && index < sequence.length() && sequence.charAt(index) == '>';
    }

    @Override
    public final BlockNode getBlock() {
        return helper;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final boolean canContain(BlockNode paragraph) {
        return true;
    }

    public static final class ArrowRuleFactory extends BlockRuleFactory {
        @Override
        public final BlockStart tryStart(ParserState state, MatchedRule match) {
            int start = state.getNextNonSpaceIndex();
            if (!ArrowRule.isArrowAt(state, start)) {
                return null;
            }
            int newCursor = start;
            int newCursor2 = state.getColumn() + state.getIndent();
            // Records the same column that tryContinue computes as the end of the new block start.
            return new TokenBuilder2(new ArrowRule()).setEnd(ParsingUtils.isSpaceOrTab(state.getLine(), newCursor + 1) ? newCursor2 + 2 : newCursor2 + 1);
        }
    }
}
