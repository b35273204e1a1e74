/*
 * The kinds of token a Token can carry.
 */
package ads.bridge;

public enum TokenType {
    OPERATOR, KEYWORD, LITERAL, NAME, NUMBER, TEXT
}
