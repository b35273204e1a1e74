/*
 * The constructor lexes the whole text into parallel token and line lists. parseBody then walks
 * them once with a cursor by recursive descent, from statements (block, if, var, return,
 * expression) down through assignment, the three binary levels, prefix negation with member and
 * call chains, and primaries. Every fixed piece of syntax is a token sequence from the syntax
 * table, matched whole at the cursor. An empty sequence never matches, so that piece becomes
 * optional where expect is used and absent where match is used. Errors from either phase are
 * CodedExceptions carrying a line number.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

// Turns a script function's body into nodes. Its syntax is read from the nodes' own texts (toString, operator())
// and its tokens from TokenFactory's tables; names, numbers and white space need no text.
final class ScriptParser {
    /**
     * Built once on first use and shared by all parsers; row i holds the template of the constant
     * whose value is i.
     */
    private static Token[][] syntax;
    /**
     * These values index syntax(), so their order must match the rows built there. OR, AND and
     * PLUS must stay consecutive and in that order, because binary steps to the next level by
     * adding one and treats anything above PLUS as the unary level.
     */
    private static final int IF = 0, IF_MID = 1, ELSE = 2, BLOCK_OPEN = 3, BLOCK_CLOSE = 4, VAR = 5, ASSIGN = 6,
            COMMA = 7, END = 8, RETURN = 9, NOT = 10, OR = 11, AND = 12, PLUS = 13, DOT = 14, OPEN = 15, ARG_SEP = 16,
            CLOSE = 17, TYPES_OPEN = 18, TYPES_CLOSE = 19;

    private final ArrayList tokens = new ArrayList();
    private final ArrayList lines = new ArrayList();
    private int pos;

    /**
     * Lexing happens here, so a lexical error is thrown by the constructor before parseBody can
     * run.
     */
    ScriptParser(String text) {
        lex(text, this.tokens, this.lines);
    }

    private static TokenFactory factory() {
        synchronized (TokenFactory.class) {
            if (TokenFactory.instance == null) {
                TokenFactory.instance = new TokenFactory();
            }
            return TokenFactory.instance;
        }
    }

    /**
     * The delimiter is the first half of how Expr.joinArgs renders one empty text argument, so the
     * lexer accepts the quoting the nodes print. This takes that rendering to be an opening and a
     * closing delimiter of equal length.
     */
    private static String quote() {
        String quoted = Expr.joinArgs(new Object[]{""});
        return quoted.substring(0, quoted.length() / 2);
    }

    private static void lex(String text, ArrayList tokens, ArrayList lines) {
        TokenFactory factory = factory();
        String quote = quote();
        int line = 0;
        int i = 0;
        // The factory's monitor is held for the whole pass, so its table lookups and getOrCreate
        // calls cannot interleave with another lex.
        synchronized (factory) {
            while (i < text.length()) {
                char c = text.charAt(i);
                int end = i + 1;
                Token token;
                if (Character.isWhitespace(c)) {
                    line += c == '\n' ? 1 : 0;
                    i = end;
                    continue;
                } else if (!quote.isEmpty() && text.startsWith(quote, i)) {
                    StringBuilder sb = new StringBuilder();
                    // The isEmpty guard above matters because any text starts with an empty string
                    // at every index. The scan stops at the next delimiter, and running off the
                    // end reports an unterminated text on the current line.
                    for (end = i + quote.length(); !text.startsWith(quote, end); end++) {
                        if (end >= text.length()) {
                            throw error(line, quote);
                        }
                        // The backslash itself is dropped and the character after it appended as
                        // is, so an escaped delimiter becomes part of the text instead of ending
                        // it.
                        if (text.charAt(end) == '\\' && end + 1 < text.length()) {
                            end++;
                        }
                        sb.append(text.charAt(end));
                    }
                    end += quote.length();
                    token = new Token(TokenType.TEXT, sb.toString());
                } else if (Character.isDigit(c)) {
                    // A dot joins the number only when a digit follows it: 3.25 is one NUMBER,
                    // while in 3.x the number is 3 and the dot is lexed on its own.
                    while (end < text.length() && (Character.isDigit(text.charAt(end))
                            || text.charAt(end) == '.' && end + 1 < text.length() && Character.isDigit(text.charAt(end + 1)))) {
                        end++;
                    }
                    token = new Token(TokenType.NUMBER, text.substring(i, end));
                } else if (Character.isJavaIdentifierStart(c)) {
                    while (end < text.length() && Character.isJavaIdentifierPart(text.charAt(end))) {
                        end++;
                    }
                    String word = text.substring(i, end);
                    // Known words keep their table's type and come from wordTokens, while any
                    // other identifier becomes a NAME from fieldTokens, both through getOrCreate.
                    Token known = (Token) factory.wordTokens.get(word);
                    token = known != null ? factory.getOrCreate(factory.wordTokens, known.type, word)
                            : factory.getOrCreate(factory.fieldTokens, TokenType.NAME, word);
                } else if (c < 128 && factory.punctTokens[c] != null && text.startsWith(factory.punctTokens[c].text, i)) {
                    // Two-character tokens are tried before single ones, so a pair starting here
                    // wins. The token is looked up from this character and the next, and end skips
                    // both.
                    token = factory.getCharPair(c, text.charAt(i + 1));
                    end = i + 2;
                } else if (c < 128 && factory.charTokens[c] != null) {
                    token = factory.charTokens[c];
                } else {
                    throw error(line, String.valueOf(c));
                }
                tokens.add(token);
                lines.add(line);
                i = end;
            }
        }
    }

    private static CodedException error(int line, String text) {
        return new CodedException(line, null, StringFog.decrypt("", "") + text);
    }

    // The tokens of a node's text between two placeholder names (null: the text's start or end); none where a
    // placeholder is no token of its own, its texts being empty.
    private static Token[] between(Object node, String from, String to) {
        ArrayList tokens = new ArrayList();
        lex(node.toString(), tokens, new ArrayList());
        // start stays -1 when from is null, so the slice begins at index 0, and end stays at size
        // when to is null, so it runs to the last token. Each match overwrites the previous one,
        // so the last occurrence of a placeholder wins.
        int start = -1;
        int end = tokens.size();
        for (int i = 0; i < tokens.size(); i++) {
            String text = ((Token) tokens.get(i)).text;
            start = text.equals(from) ? i : start;
            end = text.equals(to) ? i : end;
        }
        if (from != null && start < 0 || to != null && end == tokens.size()) {
            return new Token[0];
        }
        // A required placeholder that never appears gave an empty template above. Otherwise, for a
        // node printed as A p0 B p1, from p0 to p1 gives only B's tokens.
        return (Token[]) tokens.subList(start + 1, end).toArray(new Token[0]);
    }

    /**
     * Each template is cut from a node built over placeholder names p0 to p3, so the parser
     * accepts exactly the fixed text those nodes print around their parts.
     */
    private static synchronized Token[][] syntax() {
        if (syntax == null) {
            NamedFieldAccessor p0 = new NamedFieldAccessor("p0");
            NamedFieldAccessor p1 = new NamedFieldAccessor("p1");
            NamedFieldAccessor p2 = new NamedFieldAccessor("p2");
            NamedFieldAccessor p3 = new NamedFieldAccessor("p3");
            OrExpression ifNode = new OrExpression(p0, new ExprStatement(p1, false), new ExprStatement(p2, false), (byte) 0);
            BlockNode block = new BlockNode(new ArrayList(Arrays.asList(new ExprStatement(p0, false))), (byte) 1);
            DeclareStatement declare = new DeclareStatement(new ArrayList(Arrays.asList(new NamedFieldWrapper(p0, p1), p2)));
            FunctionExpression call = new FunctionExpression("p0", new ArrayList(Arrays.asList(p1, p2)));
            // TYPES_OPEN lies between the member name and the type list, and TYPES_CLOSE between
            // the type list and the argument list, so TYPES_CLOSE spans all the text separating
            // the two lists.
            InvokeExpr invoke = new InvokeExpr(p0, "p1", new ArrayList(Arrays.asList(p2)), new ArrayList(Arrays.asList(p3)));
            syntax = new Token[][]{
                    between(ifNode, null, "p0"), between(ifNode, "p0", "p1"), between(ifNode, "p1", "p2"),
                    between(block, null, "p0"), between(block, "p0", null),
                    between(declare, null, "p0"), between(declare, "p0", "p1"), between(declare, "p1", "p2"), between(declare, "p2", null),
                    between(new ExprStatement(p0, true), null, "p0"), between(new NegatedExpression(p0), null, "p0"),
                    between(new BinaryExpression(p0, p1, 0), "p0", "p1"), between(new BinaryExpression(p0, p1, 1), "p0", "p1"),
                    between(new BinaryExpression(p0, p1, 2), "p0", "p1"), between(new FieldPathAccessor(p0, "p1"), "p0", "p1"),
                    between(call, "p0", "p1"), between(call, "p1", "p2"), between(call, "p2", null),
                    between(invoke, "p1", "p2"), between(invoke, "p2", "p3")};
        }
        return syntax;
    }

    /**
     * True when the tokens at the cursor equal the template in both type and text. An empty
     * template, or too few remaining tokens, gives false, and the cursor never moves here.
     */
    private boolean peek(int kind) {
        Token[] expected = syntax()[kind];
        if (expected.length == 0 || this.pos + expected.length > this.tokens.size()) {
            return false;
        }
        for (int i = 0; i < expected.length; i++) {
            Token token = (Token) this.tokens.get(this.pos + i);
            if (token.type != expected[i].type || !token.text.equals(expected[i].text)) {
                return false;
            }
        }
        return true;
    }

    private boolean match(int kind) {
        boolean found = peek(kind);
        this.pos += found ? syntax()[kind].length : 0;
        return found;
    }

    /**
     * An empty template counts as optional text and passes without consuming anything; otherwise a
     * mismatch is a syntax error at the cursor.
     */
    private void expect(int kind) {
        if (syntax()[kind].length > 0 && !match(kind)) {
            throw errorHere();
        }
    }

    private CodedException errorHere() {
        int at = Math.min(this.pos, this.tokens.size() - 1);
        return at < 0 ? error(0, "") : error((Integer) this.lines.get(at), this.pos < this.tokens.size() ? ((Token) this.tokens.get(at)).text : "");
    }

    private Token next() {
        if (this.pos >= this.tokens.size()) {
            throw errorHere();
        }
        return (Token) this.tokens.get(this.pos++);
    }

    BlockNode parseBody() {
        ArrayList children = new ArrayList();
        while (this.pos < this.tokens.size()) {
            children.add(statement(1));
        }
        return new BlockNode(children, (byte) 1);
    }

    /**
     * depth is the nesting level given to block and if nodes. A braced block inside depth d gets d
     * + 1 for itself and its children, while an if keeps the depth of its context.
     */
    private AbstractTask statement(int depth) {
        if (match(BLOCK_OPEN)) {
            ArrayList children = new ArrayList();
            while (!match(BLOCK_CLOSE)) {
                if (this.pos >= this.tokens.size()) {
                    throw errorHere();
                }
                children.add(statement(depth + 1));
            }
            return new BlockNode(children, (byte) (depth + 1));
        }
        // The then branch is a single statement, and an ELSE that follows binds to the nearest if,
        // because the inner if's own statement call consumes it first.
        if (match(IF)) {
            Expr condition = expression();
            expect(IF_MID);
            AbstractTask then = statement(depth);
            return new OrExpression(condition, then, match(ELSE) ? statement(depth) : null, (byte) depth);
        }
        AbstractTask result;
        // Each declaration is a full expression, so x = 1 arrives as a NamedFieldWrapper and a
        // bare x as a NamedFieldAccessor.
        if (match(VAR)) {
            ArrayList declarations = new ArrayList();
            do {
                declarations.add(expression());
            } while (match(COMMA));
            result = new DeclareStatement(declarations);
        } else if (match(RETURN)) {
            // A return is bare at the end of input, or when END or a block's closing comes next,
            // so a return right before a block closes carries no value.
            boolean bare = this.pos >= this.tokens.size() || peek(END) || peek(BLOCK_CLOSE);
            result = new ExprStatement(bare ? null : expression(), true);
        } else {
            result = new ExprStatement(expression(), false);
        }
        match(END);
        return result;
    }

    /**
     * Assignment is right-associative and only to a bare name: x = y = 1 becomes a wrapper for x
     * around a wrapper for y around 1. For any other left side, ASSIGN is left unconsumed.
     */
    private Expr expression() {
        Expr left = binary(OR);
        if (left instanceof NamedFieldAccessor && match(ASSIGN)) {
            return new NamedFieldWrapper((NamedFieldAccessor) left, expression());
        }
        return left;
    }

    // OR, AND and PLUS bind ever closer; their BinaryExpression kinds are 0, 1 and 2.
    private Expr binary(int operator) {
        // Each level parses its operands at the next tighter level, and the loop makes each level
        // left-associative: a PLUS b PLUS c groups as (a PLUS b) PLUS c, and a OR b AND c as a OR
        // (b AND c).
        Expr left = operator > PLUS ? unary() : binary(operator + 1);
        while (operator <= PLUS && match(operator)) {
            left = new BinaryExpression(left, binary(operator + 1), operator - OR);
        }
        return left;
    }

    private Expr unary() {
        // Negation nests and covers the whole member chain that follows, since unary parses that
        // chain before wrapping it; NOT NOT a gives two NegatedExpressions.
        if (match(NOT)) {
            return new NegatedExpression(unary());
        }
        Expr expr = primary();
        while (match(DOT)) {
            String member = name(next());
            // After a type list, TYPES_CLOSE already covers the text that opens the argument list,
            // so arguments(CLOSE) follows directly. Without a type list, OPEN starts the
            // arguments, and with no opener at all the member is a field access.
            if (match(TYPES_OPEN)) {
                ArrayList types = arguments(TYPES_CLOSE);
                expr = new InvokeExpr(expr, member, types, arguments(CLOSE));
            } else if (match(OPEN)) {
                expr = new InvokeExpr(expr, member, null, arguments(CLOSE));
            } else {
                expr = new FieldPathAccessor(expr, member);
            }
        }
        return expr;
    }

    private ArrayList arguments(int close) {
        ArrayList args = new ArrayList();
        if (match(close)) {
            return args;
        }
        do {
            args.add(expression());
        } while (match(ARG_SEP));
        expect(close);
        return args;
    }

    private String name(Token token) {
        if (token.type != TokenType.NAME && token.type != TokenType.KEYWORD) {
            // Steps back onto the rejected token so the error reports its text and line.
            this.pos--;
            throw errorHere();
        }
        return token.text;
    }

    private Expr primary() {
        if (match(OPEN)) {
            Expr inner = expression();
            expect(CLOSE);
            return inner;
        }
        Token token = next();
        if (token.type == TokenType.NUMBER) {
            // Digits with a dot become a Double. Otherwise the text is parsed as a long and
            // narrowed to Integer when it fits: 7 gives Integer 7, and 3000000000 gives a Long.
            if (token.text.indexOf('.') >= 0) {
                return new ConstantExpr(Double.valueOf(token.text));
            }
            long value = Long.parseLong(token.text);
            return new ConstantExpr(value == (int) value ? (Object) Integer.valueOf((int) value) : (Object) Long.valueOf(value));
        }
        if (token.type == TokenType.TEXT) {
            return new ConstantExpr(token.text);
        }
        // The texts of true and false become the Boolean constants, and any other LITERAL becomes
        // a null constant.
        if (token.type == TokenType.LITERAL) {
            return new ConstantExpr(token.text.equals(String.valueOf(true)) ? Boolean.TRUE
                    : token.text.equals(String.valueOf(false)) ? Boolean.FALSE : null);
        }
        String name = name(token);
        return match(OPEN) ? new FunctionExpression(name, arguments(CLOSE)) : new NamedFieldAccessor(name);
    }
}
