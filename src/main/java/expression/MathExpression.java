/*
 * Computes the value of an arithmetic string by recursive descent over one shared cursor, pos.
 * evaluate resets pos and starts at parseSum. parseSum combines results of parseProduct with + and
 * -, parseProduct combines results of parseUnary with * / and %, and parseUnary handles signs and
 * parentheses before falling to parseNumber. Each level loops, so operators of equal rank group
 * left to right: "10 - 4 - 3" gives (10 - 4) - 3 = 3. Results are BigDecimal, returned wrapped in
 * Value.
 */
package expression;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Evaluates an arithmetic expression such as "1200 * 2" or "(500 + 250) / 3" that the server embeds
 * in label text. Supports + - * / %, unary signs, parentheses and decimal numbers; blanks and
 * grouping commas inside numbers are ignored.
 */
public final class MathExpression {

    private final String source;
    /**
     * Index of the next unread character, advanced by every parse method. Because it lives in the
     * instance, calls to evaluate on one object must not overlap.
     */
    private int pos;

    public MathExpression(String source) {
        this.source = source == null ? "" : source;
    }

    /**
     * Parses and computes the whole expression. Throws IllegalArgumentException when the text is
     * not a complete expression.
     */
    public Value evaluate() {
        // Resetting here lets the same instance be evaluated more than once. A null source was
        // stored as "", so it fails with "Number expected at 0".
        pos = 0;
        BigDecimal result = parseSum();
        skipBlanks();
        // Rejects trailing text the grammar could not use, e.g. "2 3" reads 2 and then stops at
        // '3'.
        if (pos < source.length()) {
            throw new IllegalArgumentException("Unexpected '" + source.charAt(pos) + "' at " + pos + " in " + source);
        }
        return new Value(result);
    }

    private BigDecimal parseSum() {
        BigDecimal value = parseProduct();
        while (true) {
            skipBlanks();
            if (eat('+')) {
                value = value.add(parseProduct());
            } else if (eat('-')) {
                value = value.subtract(parseProduct());
            } else {
                return value;
            }
        }
    }

    private BigDecimal parseProduct() {
        BigDecimal value = parseUnary();
        while (true) {
            skipBlanks();
            if (eat('*')) {
                value = value.multiply(parseUnary());
            } else if (eat('/')) {
                // DECIMAL64 keeps 16 significant digits with half-even rounding, so "1 / 3" gives
                // 0.3333333333333333 instead of throwing for a non-terminating result. A zero
                // divisor still throws ArithmeticException.
                value = value.divide(parseUnary(), MathContext.DECIMAL64);
            } else if (eat('%')) {
                value = value.remainder(parseUnary());
            } else {
                return value;
            }
        }
    }

    private BigDecimal parseUnary() {
        skipBlanks();
        if (eat('-')) {
            // Signs bind tighter than * and /, so "-2 * 3" is (-2) * 3 = -6, and "--5" gives 5.
            return parseUnary().negate();
        }
        if (eat('+')) {
            return parseUnary();
        }
        if (eat('(')) {
            BigDecimal inner = parseSum();
            skipBlanks();
            if (!eat(')')) {
                throw new IllegalArgumentException("Missing ')' in " + source);
            }
            return inner;
        }
        return parseNumber();
    }

    private BigDecimal parseNumber() {
        StringBuilder digits = new StringBuilder();
        while (pos < source.length()) {
            char c = source.charAt(pos);
            // Commas are skipped and digits and dots collected, so "1,200.50" becomes "1200.50".
            // Whitespace ends the number, so "1 200" yields 1 and evaluate then rejects the rest.
            if (Character.isDigit(c) || c == '.') {
                digits.append(c);
            } else if (c != ',') {
                break;
            }
            pos++;
        }
        if (digits.length() == 0) {
            throw new IllegalArgumentException("Number expected at " + pos + " in " + source);
        }
        // A text with two dots, such as "1.2.3", makes this constructor throw
        // NumberFormatException, which is an IllegalArgumentException.
        return new BigDecimal(digits.toString());
    }

    private boolean eat(char c) {
        if (pos < source.length() && source.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void skipBlanks() {
        while (pos < source.length() && Character.isWhitespace(source.charAt(pos))) {
            pos++;
        }
    }

    /**
     * The result of {@link #evaluate()}.
     */
    public static final class Value {
        private final BigDecimal number;

        Value(BigDecimal number) {
            this.number = number;
        }

        public BigDecimal toNumber() {
            return number;
        }

        @Override
        public String toString() {
            // toPlainString writes the number without exponent notation, keeping the scale
            // BigDecimal produced, so "1200 * 2" prints 2400 and "1.50 + 1" prints 2.50.
            return number.toPlainString();
        }
    }
}
