/*
 * Declares a type that holds no fields or behavior.
 */
package ads.bridge;

public final class ApiResponse {
}
