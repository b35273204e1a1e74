// Stand-in for the SuperAwesome SDK's SAInterface: the listener type a banner holds.
package tv.superawesome.sdk.publisher;

public interface SAInterface {
}
