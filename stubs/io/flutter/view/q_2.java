// Stand-in for Flutter's q_2: a surface-producer callback.
package io.flutter.view;

public interface q_2 {
    void a();

    void b();
}
