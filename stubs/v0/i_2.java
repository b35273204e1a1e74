// Stand-in for CallbackToFutureAdapter.Resolver.
package v0;

public interface i_2 {
    Object h(h_2 completer);
}
