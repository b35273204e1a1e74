// Stand-in for Tink's InstancePolicy: the engine policy.
package crypto;

import java.security.GeneralSecurityException;

public interface InstancePolicy {
    Object createInstance(String algorithm) throws GeneralSecurityException;
}
