/*
 * Maps stored numeric field codes onto enum constants by declaration order, so reordering the
 * constants changes what every code means.
 */
package app.quiz2;

/**
 * The card fields an Allergieausweis question can ask about or answer with, in the order of their
 * 1-based codes (1 = IMAGE ... 17 = SHARED_BLUTGRUPPE).
 */
public enum FieldType {
    IMAGE, NAME, GEBURTSTAG, MEDIS, BLUTGRUPPE, ALLERGIEN, NUMMER, LAND, UNIQUE_LAST_DIGIT,
    UNIQUE_FIRST_DIGIT, SHARED_ALLERGY, NAMES_OF_MATCHES, BIRTHDAYS_OF_MATCHES, UNIQUE_BLUTGRUPPE,
    BLUTGRUPPE_AND_MEDIS, NUMMERN_OF_MATCHES, SHARED_BLUTGRUPPE;

    /** The 0-based position of the field with the given 1-based code. */
    public static int ordinal(int code) {
        // When it returns, the result equals code - 1, so code 1 gives 0; a code of 0 or above 17
        // throws ArrayIndexOutOfBoundsException.
        return values()[code - 1].ordinal();
    }
}
