/*
 * Task that sends the owner's prefix followed by the source's uuid through the owner's
 * CallContext; a null prefix or uuid appears as the text null through string concatenation.
 */
package ads.bridge;

public final class SendPrefixedMessageTask extends Task {

    public final EventRequest owner;
    public final SessionPayload source;

    public SendPrefixedMessageTask(EventRequest owner, SessionPayload source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        CallContext context = this.owner.context;
        String message = this.owner.prefix + this.source.uuid;
        context.sendMessage(message);
    }
}
