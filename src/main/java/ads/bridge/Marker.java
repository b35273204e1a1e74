/*
 * Empty interface with no members, usable only as a type tag.
 */
package ads.bridge;

public interface Marker {}
