package ads.bridge;

public abstract class BackgroundTask extends Task3 {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
