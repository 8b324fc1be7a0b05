/*
 * Names the three test sections as constants with no data or behaviour of their own.
 */
package app.quiz2;

/**
 * Ordinals follow declaration order: BMS 0, KFF 1, SEK 2. Reordering the constants changes them.
 */
public enum TestSection
{
    BMS,
    KFF,
    SEK;

    private TestSection() {
    }
}
