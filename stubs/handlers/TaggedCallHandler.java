// Stand-in for Flutter's TaggedCallHandler: a method-call handler.
package handlers;

public class TaggedCallHandler {
    public final Object target;

    public TaggedCallHandler(Object target, int kind) {
        this.target = target;
    }
}
