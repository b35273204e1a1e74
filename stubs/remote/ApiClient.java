// Stand-in for Play services's ApiClient: a GoogleApi client.
package remote;

public class ApiClient {
}
