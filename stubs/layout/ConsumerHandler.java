// Stand-in for androidx.window's ConsumerHandler: ConsumerAdapter.ConsumerHandler: hands a proxy's accept call to the consumer.
package layout;

import consumers.InfoConsumer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import kotlin.jvm.internal.ClassReference;

public class ConsumerHandler implements InvocationHandler {
    private final ClassReference type;
    private final InfoConsumer consumer;

    public ConsumerHandler(ClassReference type, InfoConsumer consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("accept") && args != null && args.length == 1) {
            consumer.accept(type.getJClass().cast(args[0]));
            return null;
        }
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            // Any other method returns the consumer's string here, while androidx.window's handler
            // throws UnsupportedOperationException.
            default:
                return consumer.toString();
        }
    }
}
