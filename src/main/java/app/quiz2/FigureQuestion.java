/*
 * Pairs two ints: the constructor's start becomes id and its end becomes solutionIndex.
 */
package app.quiz2;

public final class FigureQuestion {
    public final int solutionIndex;
    public final int id;

    /**
     * A start and end pair. Nothing here enforces start <= end.
     */
    public FigureQuestion(int start, int end) {
        this.id = start;
        this.solutionIndex = end;
    }
}
