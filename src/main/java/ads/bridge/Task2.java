/*
 * Callback contract with one run method taking nothing and returning nothing.
 */
package ads.bridge;

public interface Task2 {
    void run();
}
