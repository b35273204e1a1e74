/*
 * Evaluates a list of values to a single result object.
 */
package ads.bridge;

import java.util.ArrayList;

public interface ListEvaluator {
    Object evaluate(ArrayList<?> list);
}
