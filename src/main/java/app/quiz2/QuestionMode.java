/*
 * Answer modes; OptionsAdapter gives SINGLEER four choices and makes SORT letters draggable.
 */
package app.quiz2;

public enum QuestionMode {
    SINGLE,
    MULTI,
    SORT,
    SINGLEER
}
