// Stand-in for a storage library's WrappedHandle: a wrapped handle.
package results;

public class WrappedHandle {
}
