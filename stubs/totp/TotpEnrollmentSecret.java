// Stand-in for Firebase Auth's TotpSecret: the secret of a TOTP enrollment.
package totp;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Only plain public fields; Firebase's TotpSecret offers getters and generates QR-code URLs.
 */
public class TotpEnrollmentSecret {
    public final String secretKey;
    public final String hashAlgorithm;
    public final long deadline;
    public final int codeLength;
    public final int codeIntervalSeconds;
    public final String sessionInfo;
    public final FirebaseAuth auth;

    public TotpEnrollmentSecret(String secretKey, String hashAlgorithm, long deadline, int codeLength,
                                int codeIntervalSeconds, String sessionInfo, FirebaseAuth auth) {
        this.secretKey = secretKey;
        this.hashAlgorithm = hashAlgorithm;
        this.deadline = deadline;
        this.codeLength = codeLength;
        this.codeIntervalSeconds = codeIntervalSeconds;
        this.sessionInfo = sessionInfo;
        this.auth = auth;
    }
}
