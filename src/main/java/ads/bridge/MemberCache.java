/*
 * Decides whether a reflected member matches: its name and its field or return type must satisfy
 * whichever criteria are set.
 */
package ads.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

// A member matcher that scripts fill in: a name and a (field or return) type, each optional.
public final class MemberCache implements FieldMatcher {
    public String name;
    public Class type;

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(Class type) {
        this.type = type;
    }

    @Override
    public final boolean matches(Member member) {
        // Any member that is not a Field is cast to Method, so a Constructor fails here.
        Class memberType = member instanceof Field ? ((Field) member).getType() : ((Method) member).getReturnType();
        // isAssignableFrom lets subtypes pass: type Number matches an Integer field, but type
        // Integer does not match a Number field.
        return (this.name == null || this.name.equals(member.getName())) && (this.type == null || this.type.isAssignableFrom(memberType));
    }
}
