// Stand-in for flutter_contacts's m_2: the posted delivery of a change text to the observer's sink.
package Q;

public class m_2 implements Runnable {
    private final A1.i_2 owner;
    private final String text;

    public m_2(int kind, A1.i_2 owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        owner.a.accept(text);
    }
}
