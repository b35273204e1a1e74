// Stand-in for a lifecycle library's CreationState: the creation states.
package lifecycle;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED
}
