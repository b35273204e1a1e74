/*
 * Immutable value holding two strings that are validated in the constructor. It has value-based
 * equality and hashing, plus a text form that also prints two fixed numbers.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Two non-blank strings.
 */
public final class NonBlankPair {

    public final String firstValue;
    public final String secondValue;

    public NonBlankPair(String first, String second) {
        // Null, empty and whitespace-only values such as "  " are rejected. Only the check trims,
        // so the stored value keeps its original spacing.
        if (first == null || first.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("",
                    ""));
        }
        // The same rule applies to the second value, checked only after the first one passes.
        if (second == null || second.trim().isEmpty()) {

            throw new IllegalArgumentException(StringFog.decrypt("",
                    ""));
        }
        firstValue = first;
        secondValue = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NonBlankPair)) return false;
        NonBlankPair that = (NonBlankPair) o;

        // The constructor guarantees both fields are non-null, so equals can be called on them
        // directly.
        return firstValue.equals(that.firstValue)
                && secondValue.equals(that.secondValue);
    }

    @Override
    public int hashCode() {
        // The three constant terms are the same for every instance, so only the two strings vary
        // the hash, and equal pairs hash equally. For example, ("a","b") gives 97*31+98=3105, then
        // 96257, then 2983969, and finally 92803039.
        int result = firstValue.hashCode();
        result = 31 * result + secondValue.hashCode();
        result = 31 * result + Integer.hashCode(2);
        result = 31 * result + Integer.hashCode(2);
        result = 31 * result + Long.hashCode(300000L);
        return result;
    }

    @Override
    public String toString() {
        // Appends each value after its label, followed by a closing single quote, and then the
        // literal number 2 twice.
        return BaseEventHandler.buildWith("", "", "",
                new StringBuilder()
                        .append(StringFog.decrypt("", "")).append(firstValue)
                        .append('\'').append(StringFog.decrypt("", "")).append(secondValue)
                        .append('\'').append(StringFog.decrypt("", "")).append(2)
                        .append(StringFog.decrypt("", "")).append(2));
    }

}
