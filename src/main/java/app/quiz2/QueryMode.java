/*
 * Three states, LERN, WAIT and ABFRAGE, with ordinals 0, 1 and 2 in declaration order.
 */
package app.quiz2;

public enum QueryMode {
    LERN,
    WAIT,
    ABFRAGE
}
