package app.quiz2;

public final class IndexRange {
    public final int end;
    public final int start;

    /**
     * A start and end pair. Nothing here enforces start <= end.
     */
    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
