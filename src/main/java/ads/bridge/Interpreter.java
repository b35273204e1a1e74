/*
 * A ListEvaluator that can also be told to fail with a message.
 */
package ads.bridge;

public interface Interpreter extends ListEvaluator {
    void fail(String message);
}
