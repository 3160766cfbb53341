// Stand-in for Firestore's filter operators (their text in a, ordinals as Firestore orders them).
package l7;

import java.util.List;
import java.util.Objects;

public enum m_2 {
    LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), NOT_EQUAL("!="), GREATER_THAN(">"),
    GREATER_THAN_OR_EQUAL(">="), ARRAY_CONTAINS("array-contains"), ARRAY_CONTAINS_ANY("array-contains-any"),
    IN("in"), NOT_IN("not-in");

    public final String a;

    m_2(String a) {
        this.a = a;
    }

    /** The store evaluates the (in)equality and membership operators; the app uses only EQUAL. */
    boolean test(Object actual, Object expected) {
        switch (this) {
            case EQUAL:
                return Objects.equals(actual, expected);
            case NOT_EQUAL:
                return !Objects.equals(actual, expected);
            case IN:
                return ((List<?>) expected).contains(actual);
            case NOT_IN:
                return !((List<?>) expected).contains(actual);
            default:
                throw new UnsupportedOperationException("The stand-in store does not evaluate '" + a + "'");
        }
    }
}
