/*
 * Abstract subtype of Task that declares no members of its own.
 */
package ads.bridge;

public abstract class BaseTask extends Task {
}
