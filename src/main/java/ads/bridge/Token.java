/*
 * Immutable token that pairs a TokenType with its text; toString returns only the text.
 */
package ads.bridge;

public final class Token {
    public final TokenType type;
    public final String text;

    public Token(TokenType type, String text) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
