/*
 * Expression node for a function call. It evaluates every argument, then resolves the name in a
 * fixed order: the report name sends the first argument to ErrorReporter; otherwise a CallNode
 * from the context is tried, then one from the bridge's ad unit, and finally the bridge's tracker
 * handles the call. The name is normalized on construction, and equality and hashing use the name
 * and the arguments.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public class FunctionExpression extends Expr {
  public static final String REPORT_FUNCTION_NAME =
      StringFog.decrypt("", "");

  public final String name;
  public final Expr[] args;

  public FunctionExpression(String name, ArrayList list) {
    // Because the name is normalized here, both lookups and equals compare the normalized form.
    this.name = NameSanitizer.normalize(name);
    this.args = new Expr[list.size()];
    list.toArray(args);
  }

  @Override
  public ObjectValue evaluate(AdContext adContext, AdQualityBridge bridge) {
    // Arguments are resolved left to right before any lookup, so their side effects occur even for
    // the report call.
    ArrayList resolvedArgs = new ArrayList();
    for (Expr arg : args) {
      ObjectValue argument = arg.resolve(adContext, bridge);
      resolvedArgs.add(argument.value);
    }
    if (name.equals(REPORT_FUNCTION_NAME)) {
      // Requires at least one argument; with none, get(0) throws IndexOutOfBoundsException.
      ErrorReporter.reportError(
          StringFog.decrypt("", ""),
          bridge.getSdkVersionTag()
              + StringFog.decrypt("", "")
              + resolvedArgs.get(0),
          null,
          null);
      return new ObjectValue(null);
    }

    CallNode node = null;
    try {
      // Any lookup failure, including a non-CallNode value that causes ClassCastException, is
      // swallowed and treated as not found.
      node = (CallNode) adContext.lookup(name);
    } catch (Exception ignored) {
    }

    if (node != null) {
      ObjectValue objectValue =
          node.execute(adContext, adContext.scope, bridge, resolvedArgs);
      // The result is rewrapped, so a null return becomes an empty ObjectValue.
      return objectValue != null ? new ObjectValue(objectValue.value) : new ObjectValue(null);
    } else {
      node = bridge.adUnit.findFunction(name);
      if (node != null) {
        ObjectValue subroutineReturn =
            node.execute(adContext, adContext.scope, bridge, resolvedArgs);
        // A unit-defined result is returned as-is apart from clearing isBoolean; a null result
        // here would throw NullPointerException.
        subroutineReturn.isBoolean = false;
        return subroutineReturn;
      } else {
        // Neither a script-defined nor a unit-defined function: delegate to the bridge's handler
        CallContext context = bridge.callContext;
        Object undefinedFunctionResult =
            bridge.tracker.handleCall(bridge, name, resolvedArgs, context, adContext);
        return new ObjectValue(undefinedFunctionResult);
      }
    }
  }

  /**
   * Builds the name, an opening token and the joined arguments; toString passes the argument
   * expressions in.
   */
  public String formatCall(Object[] paramArrayOfObject) {
    StringBuilder c =
        new StringBuilder().append(name).append(StringFog.decrypt("", ""));
    String group = joinArgs(paramArrayOfObject);
    return BaseEventHandler.buildString("", "", c.append(group));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!super.equals(obj)) {
      return false;
    } else {
      FunctionExpression that = (FunctionExpression) obj;
      if (!this.name.equals(that.name)) {
        return false;
      } else {
        return Arrays.equals(this.args, that.args);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = result * 31 + Arrays.hashCode(this.args);
    return result;
  }

  @Override
  public String toString() {
    return formatCall(this.args);
  }
}
