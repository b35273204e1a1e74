/*
 * A predicate over reflected members, used to pick out fields and methods.
 */
package ads.bridge;

import java.lang.reflect.Member;

public interface FieldMatcher {
    boolean matches(Member member);
}
