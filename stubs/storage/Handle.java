// Stand-in for a storage library's Handle: a handle.
package storage;

public class Handle {
}
