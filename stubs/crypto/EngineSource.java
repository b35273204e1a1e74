// Stand-in for Tink's EngineSource: EngineWrapper: an engine by algorithm and provider.
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineSource {
    Object create(String algorithm, Provider provider) throws GeneralSecurityException;
}
