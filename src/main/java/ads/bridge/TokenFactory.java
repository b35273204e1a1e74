/*
 * Supplies Token objects to a lexer. Single-character and two-character operators sit in 128-entry
 * arrays indexed by character code; words, keywords, fields and methods sit in maps. If the static
 * initialized flag was true when a factory was built, getCharPair and getOrCreate return shared
 * cached tokens; otherwise they create a new Token on every call. clearInstance drops the
 * singleton and empties its maps.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class TokenFactory {
    public static volatile TokenFactory instance;
    public static volatile boolean initialized;
    public final Token[] charTokens;
    public final boolean cacheEnabled;
    public final HashMap fieldTokens;
    public final HashMap keywordTokens;
    public final HashMap methodTokens;
    public final Token[] punctTokens;
    public final HashMap wordTokens;
    public static final String prefixKey = StringFog.decrypt("", "");
    public static final String suffixKey = StringFog.decrypt("", "");
    public static final List reservedWords = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")});

	/**
	 * Holds the class lock (the inner block takes it again) and then the instance lock while
	 * clearing, so a caller still holding the old instance sees empty maps; the two operator
	 * arrays are kept as they are.
	 */
	public static synchronized void clearInstance() {
        synchronized (TokenFactory.class) {
            TokenFactory tokenFactory = instance;
            instance = null;
            if (tokenFactory != null) {
                synchronized (tokenFactory) {
                    tokenFactory.wordTokens.clear();
                    tokenFactory.keywordTokens.clear();
                    tokenFactory.fieldTokens.clear();
                    tokenFactory.methodTokens.clear();
                }
            }
        }
    }

    public TokenFactory() {
        // Array slots run from 0 to 127, so every character indexed into these arrays must have a
        // code below 128.
        this.charTokens = new Token[128];
        this.punctTokens = new Token[128];
        this.wordTokens = new HashMap();
        this.keywordTokens = new HashMap();
        this.fieldTokens = new HashMap();
        this.methodTokens = new HashMap();
        // cacheEnabled is fixed at construction; changing initialized later does not affect an
        // existing factory.
        this.cacheEnabled = initialized;
        String chars = StringFog.decrypt("", "");
        for (int i = 0; i < chars.length(); i++) {
            char charAt = chars.charAt(i);
            this.charTokens[charAt] = new Token(TokenType.OPERATOR, String.valueOf(charAt));
        }
        // Two-character operators are indexed by their first character.
        for (String operator : Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")})) {
            // Entries whose length is not exactly two are skipped, and a later operator with the
            // same first character replaces an earlier one.
            if (operator.length() == 2) {
                this.punctTokens[operator.charAt(0)] = new Token(TokenType.OPERATOR, operator);
            }
        }
        // Reserved words are preloaded into wordTokens as KEYWORD tokens, followed by two LITERAL
        // entries.
        for (String word : (List<String>) reservedWords) {
            this.wordTokens.put(word, new Token(TokenType.KEYWORD, word));
        }
        HashMap map = this.wordTokens;
        TokenType tokenType = TokenType.LITERAL;
        map.put(StringFog.decrypt("", ""), new Token(tokenType, StringFog.decrypt("", "")));
        this.wordTokens.put(StringFog.decrypt("", ""), new Token(tokenType, StringFog.decrypt("", "")));
    }

    /**
     * With caching on, the lookup uses c alone, and the slot is null when no two-character
     * operator starts with c.
     */
    public final Token getCharPair(char c, char c2) {
        if (!this.cacheEnabled) {
            return new Token(TokenType.OPERATOR, "" + c + c2);
        }
        return this.punctTokens[c];
    }

    /**
     * With caching on, each string maps to one Token per map, created on first use; for example,
     * two calls with "x" return the same object.
     */
    public final Token getOrCreate(HashMap hashMap, TokenType tokenType, String str) {
        if (!this.cacheEnabled) {
            return new Token(tokenType, str);
        }
        Token token = (Token) hashMap.get(str);
        if (token == null) {
            token = new Token(tokenType, str);
            hashMap.put(str, token);
        }
        return token;
    }
}
