/*
 * Statement node that declares script variables. For each declared expression it first registers
 * the target name with no value in the context, then evaluates the expression, so an initializer
 * runs against an entry that already exists. The statement yields an empty ObjectValue, and
 * equality and hashing depend only on the declaration list.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DeclareStatement extends AbstractTask {
  public final ArrayList declarations;

  public DeclareStatement(ArrayList declarations) {
    this.declarations = declarations;
  }

  @Override
  public final ObjectValue doExecute(AdContext adContext, AdQualityBridge bridge) {
    // Declarations are handled in list order, so a later initializer can see names that earlier
    // ones set.
    for (Expr expr : (ArrayList<Expr>) declarations) {
      NamedFieldAccessor accessor = null;
      if (expr instanceof NamedFieldAccessor) {
        accessor = (NamedFieldAccessor) expr;
      } else if (expr instanceof NamedFieldWrapper) {
        accessor = ((NamedFieldWrapper) expr).accessor;
      }
      // Declared names start out unset in the context before evaluation
      if (accessor != null) {
        List path = Arrays.asList(new String[] {accessor.path});
        if (path != null) {
          for (String name : (List<String>)path) {
            adContext.register(null, name);
          }
        }
      }
      // Expressions of neither accessor kind are still evaluated, just without registering a name
      // first.
      expr.evaluate(adContext, bridge);
    }
    return new ObjectValue(null);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!super.equals(obj)) {
      return false;
    } else {
      DeclareStatement that = (DeclareStatement) obj;
      return declarations.equals(that.declarations);
    }
  }

  @Override
  public final int hashCode() {
    // Seeding with the class hash keeps this hash apart from that of a bare list with the same
    // declarations.
    int result = DeclareStatement.class.hashCode();
    result = result * 31 + declarations.hashCode();
    return result;
  }

  public final String toString() {
    StringBuilder b =
        new StringBuilder()
            .append(StringFog.decrypt("", ""));
    String str = StringFog.decrypt("", "");
    // The declarations are joined with a separator to form the printed statement.
    String join = TextUtils.join(str, declarations);
    return BaseEventHandler.buildString("", "", b.append(join));
  }
}
